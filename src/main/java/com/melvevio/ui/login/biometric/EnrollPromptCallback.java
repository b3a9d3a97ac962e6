package com.melvevio.ui.login.biometric;

import androidx.biometric.BiometricPrompt;

import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;

/**
 * Enroll callback. It switches easy sign-in on or off and reports to a single callback: null for
 * an error, TRUE or FALSE for a failed attempt.
 */
public final class EnrollPromptCallback extends BiometricPrompt.b {
    final androidx.appcompat.app.c activity;
    final l_2 authErrorOrFailedAction;
    final kotlin.b0.c.a authSuccessAction;

    EnrollPromptCallback(androidx.appcompat.app.c activity, l_2 authErrorOrFailedAction, kotlin.b0.c.a authSuccessAction) {
        this.activity = activity;
        this.authErrorOrFailedAction = authErrorOrFailedAction;
        this.authSuccessAction = authSuccessAction;
    }

    @Override
    public void a(int errorCode, CharSequence errorString) {
        k_2.c(errorString, "errorString");
        super.a(errorCode, errorString);
        // Only these error codes disable easy sign-in and notify the caller
        switch (errorCode) {
            case 2:
            case 3:
            case 7:
                break;
            default:
                switch (errorCode){
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        break;
                    default:
                        n.a.a.b("Error Authenticating using BioMetrics: " + errorCode + ": " + errorString);
                        return;
                }

        }
        n.a.a.b("Error Authenticating using BioMetrics: " + errorCode + ": " + errorString);
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        // With no storage, the setting stays as it was, but the caller is still notified.
        if (storage != null) {
            storage.setEasySignInEnabled(false);
        }
        // Callbacks run on the executor thread, so the UI action is posted to the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authErrorOrFailedAction.G(null);
            }
        });
    }

    @Override
    public void b() {
        super.b();
        n.a.a.a("onAuthenticationFailed");
        BiometricHelper helper = BiometricHelper.instance;
        // The first two failures pass TRUE. The third resets the count to 0 and passes FALSE, so
        // the next attempt starts from 1 again.
        BiometricHelper.setFailedAttempts(helper, BiometricHelper.getFailedAttempts(helper) + 1);
        if (BiometricHelper.getFailedAttempts(helper) < 3) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    authErrorOrFailedAction.G(Boolean.TRUE);
                }
            });
            return;
        }
        BiometricHelper.setFailedAttempts(helper, 0);
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                authErrorOrFailedAction.G(Boolean.FALSE);
            }
        });
    }

    @Override
    public void c(BiometricPrompt.c result) {
        k_2.c(result, "result");
        super.c(result);
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        if (storage != null) {
            storage.setEasySignInEnabled(true);
        }
        n.a.a.a("onAuthenticationSucceeded");
        // Unlike the error path, this runs on the executor thread, so the action must not touch
        // views directly.
        authSuccessAction.invoke();
    }
}
