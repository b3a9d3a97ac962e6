/*
 * Handles results of the prompt built by BiometricHelper.createEnrollPrompt. Success stores the
 * easy sign-in flag as true. A chosen set of errors stores it as false and reports null. Failed
 * matches are counted in BiometricHelper's static counter, so the caller learns whether to let the
 * user retry. Every report to the caller is posted to the activity's main thread.
 */
package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;

import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollPromptCallback extends BiometricPrompt.AuthenticationCallback {
    final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Receives null for an error, TRUE for a failed match that may be retried, and FALSE when the
     * third failure since the last reset arrives.
     */
    final Function1 authErrorOrFailedAction;
    final kotlin.jvm.functions.Function0 authSuccessAction;

    EnrollPromptCallback(androidx.appcompat.app.AppCompatActivity activity, Function1 authErrorOrFailedAction, kotlin.jvm.functions.Function0 authSuccessAction) {
        this.activity = activity;
        this.authErrorOrFailedAction = authErrorOrFailedAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errorString) {
        Intrinsics.checkParameterIsNotNull(errorString, "errorString");
        super.onAuthenticationError(errorCode, errorString);
        // Only these error codes disable easy sign-in and notify the caller
        switch (errorCode) {
            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
            case BiometricPrompt.ERROR_TIMEOUT:
            case BiometricPrompt.ERROR_LOCKOUT:
                break;
            default:
                switch (errorCode){
                    case BiometricPrompt.ERROR_USER_CANCELED:
                    case BiometricPrompt.ERROR_NO_BIOMETRICS:
                    case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                    case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                        break;
                    default:
                        timber.log.Timber.e("Error Authenticating using BioMetrics: " + errorCode + ": " + errorString);
                        return;
                }

        }
        timber.log.Timber.e("Error Authenticating using BioMetrics: " + errorCode + ": " + errorString);
        // The storage may be null; then the flag is left as it is, but the caller is still
        // notified.
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setFlag(false);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Null marks an error, as opposed to TRUE or FALSE from onAuthenticationFailed.
                authErrorOrFailedAction.invoke(null);
            }
        });
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        timber.log.Timber.d("onAuthenticationFailed");
        BiometricHelper helper = BiometricHelper.instance;
        // The count lives in static state, so it includes failures from earlier enroll prompts.
        BiometricHelper.setFailedAttempts(helper, BiometricHelper.getFailedAttempts(helper) + 1);
        // Example: the first and second failures raise the count to 1 and 2 and report TRUE; the
        // third raises it to 3, resets it to 0 and reports FALSE.
        if (BiometricHelper.getFailedAttempts(helper) < 3) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    authErrorOrFailedAction.invoke(Boolean.TRUE);
                }
            });
            return;
        }
        BiometricHelper.setFailedAttempts(helper, 0);
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authErrorOrFailedAction.invoke(Boolean.FALSE);
            }
        });
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        super.onAuthenticationSucceeded(result);
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            // The flag is set before the success action is posted, so the action sees easy sign-in
            // turned on.
            storage.setFlag(true);
        }
        timber.log.Timber.d("onAuthenticationSucceeded");
        // Callbacks run on the executor thread; the action shows a dialog, so it is posted to the
        // main thread like the other paths.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authSuccessAction.invoke();
            }
        });
    }
}
