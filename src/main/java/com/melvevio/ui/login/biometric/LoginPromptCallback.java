/*
 * Handles results of the login prompt from BiometricHelper.showLoginPrompt and passes them to the
 * caller on the main thread. Every error reaches authErrorAction with its code and message; only
 * the log level differs.
 */
package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPromptCallback extends BiometricPrompt.AuthenticationCallback {
    final androidx.appcompat.app.AppCompatActivity activity;
    final Function2 authErrorAction;
    final kotlin.jvm.functions.Function0 authSuccessAction;

    LoginPromptCallback(androidx.appcompat.app.AppCompatActivity activity, Function2 authErrorAction, kotlin.jvm.functions.Function0 authSuccessAction) {
        this.activity = activity;
        this.authErrorAction = authErrorAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errString) {
        Intrinsics.checkParameterIsNotNull(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // Code 13 is logged at debug level as a negative-button press, and any other code at error
        // level; either way the caller decides what follows.
        if (errorCode == 13) {
            timber.log.Timber.d("Negative button pressed: " + errorCode + ": " + errString);
        } else {
            timber.log.Timber.e("Error Authenticating using BioMetrics: " + errorCode + ": " + errString);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // errString is turned into a String so the two-argument callback gets plain types.
                authErrorAction.invoke(Integer.valueOf(errorCode), errString.toString());
            }
        });
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A failed match is only logged; the prompt stays open for another try and nothing is
        // counted.
        timber.log.Timber.d("onAuthenticationFailed");
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        super.onAuthenticationSucceeded(result);
        timber.log.Timber.d("onAuthenticationSucceeded");
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authSuccessAction.invoke();
            }
        });
    }
}
