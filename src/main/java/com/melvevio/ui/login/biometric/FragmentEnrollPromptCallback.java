/*
 * Handles results of the prompt from BiometricHelper.showEnrollPrompt. Success stores the easy
 * sign-in flag as true and runs the success action. Every error is passed on with its code and
 * message, and only code 13 also stores the flag as false. Failed matches are only logged, leaving
 * the prompt open.
 */
package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentEnrollPromptCallback extends BiometricPrompt.AuthenticationCallback {
    final FragmentActivity activity;
    final Function2 authErrorAction;
    final kotlin.jvm.functions.Function0 authSuccessAction;

    FragmentEnrollPromptCallback(FragmentActivity activity, Function2 authErrorAction, kotlin.jvm.functions.Function0 authSuccessAction) {
        this.activity = activity;
        this.authErrorAction = authErrorAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errString) {
        Intrinsics.checkParameterIsNotNull(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // 13 is the code LoginPromptCallback logs as a negative-button press. This branch clears
        // the flag without logging, while all other codes are logged but leave the flag unchanged.
        if (errorCode == 13) {
            EncryptedPrefs storage = SecureStorage.instance.getStorage();
            if (storage != null) {
                storage.setFlag(false);
            }
        } else {
            timber.log.Timber.e("Error Authenticating using BioMetrics: " + errorCode + ": " + errString);
        }
        // Both branches reach this point, so the caller hears about every error, including ones
        // that changed nothing in storage.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authErrorAction.invoke(Integer.valueOf(errorCode), errString.toString());
            }
        });
    }

    @Override
    public void onAuthenticationFailed() {
        // Unlike EnrollPromptCallback, this does not touch BiometricHelper's failure count.
        super.onAuthenticationFailed();
        timber.log.Timber.d("onAuthenticationFailed");
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        super.onAuthenticationSucceeded(result);
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setFlag(true);
        }
        timber.log.Timber.d("onAuthenticationSucceeded");
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authSuccessAction.invoke();
            }
        });
    }
}
