package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.c;

import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import kotlin.b0.c.p;
import kotlin.b0.d.k_2;

/**
 * Fragment-activity enroll callback. It passes every error code and message to the caller.
 */
public final class FragmentEnrollPromptCallback extends BiometricPrompt.b {
    final c activity;
    final p authErrorAction;
    final kotlin.b0.c.a authSuccessAction;

    FragmentEnrollPromptCallback(c activity, p authErrorAction, kotlin.b0.c.a authSuccessAction) {
        this.activity = activity;
        this.authErrorAction = authErrorAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void a(final int errorCode, final CharSequence errString) {
        k_2.c(errString, "errString");
        super.a(errorCode, errString);
        // Only code 13 disables easy sign-in and skips the error log. Every code, 13 included,
        // still reaches authErrorAction.
        if (errorCode == 13) {
            EncryptedPrefs storage = SecureStorage.instance.getStorage();
            if (storage != null) {
                storage.setEasySignInEnabled(false);
            }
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
        // Failed attempts are only logged here; they are not counted, unlike in
        // EnrollPromptCallback.
        super.b();
        n.a.a.a("onAuthenticationFailed");
    }

    @Override
    public void c(BiometricPrompt.c result) {
        k_2.c(result, "result");
        super.c(result);
        // Storage is enabled before the success action is posted, so the action sees easy sign-in
        // already on.
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setEasySignInEnabled(true);
        }
        n.a.a.a("onAuthenticationSucceeded");
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authSuccessAction.invoke();
            }
        });
    }
}
