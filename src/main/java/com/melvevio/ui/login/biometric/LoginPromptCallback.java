package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.b0.c.p;
import kotlin.b0.d.k_2;

/**
 * Login prompt callback. It forwards results only and never reads or writes the easy sign-in
 * setting.
 */
public final class LoginPromptCallback extends BiometricPrompt.b {
    final androidx.appcompat.app.c activity;
    final p authErrorAction;
    final kotlin.b0.c.a authSuccessAction;

    LoginPromptCallback(androidx.appcompat.app.c activity, p authErrorAction, kotlin.b0.c.a authSuccessAction) {
        this.activity = activity;
        this.authErrorAction = authErrorAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void a(final int errorCode, final CharSequence errString) {
        k_2.c(errString, "errString");
        super.a(errorCode, errString);
        // Code 13 gets its own log message. It is still forwarded as an error with its code and
        // message.
        if (errorCode == 13) {
            n.a.a.a("Negative button pressed: " + errorCode + ": " + errString);
        } else {
            n.a.a.b("Error Authenticating using BioMetrics: " + errorCode + ": " + errString);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authErrorAction.y(Integer.valueOf(errorCode), errString.toString());
            }
        });
    }

    @Override
    public void b() {
        super.b();
        n.a.a.a("onAuthenticationFailed");
    }

    @Override
    public void c(BiometricPrompt.c result) {
        k_2.c(result, "result");
        super.c(result);
        n.a.a.a("onAuthenticationSucceeded");
        // Posted to the main thread, so the success action may update the UI.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authSuccessAction.invoke();
            }
        });
    }
}
