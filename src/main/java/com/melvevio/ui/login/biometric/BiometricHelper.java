package com.melvevio.ui.login.biometric;

import androidx.appcompat.app.c;
import androidx.biometric.BiometricPrompt;

import com.melvevio.android.R;

import java.util.concurrent.ExecutorService;

import kotlin.b0.c.l_2;
import kotlin.b0.c.p;
import kotlin.b0.d.k_2;
import kotlin.b0.d.t;
import kotlin.b0.d.x;
import kotlin.e0.j_2;
import kotlin.g_2;
import kotlin.i_2;
import kotlin.v;

/**
 * Singleton with static state. All prompts built here share one executor and one failed-attempt
 * counter for the whole process.
 */
public final class BiometricHelper {
    private static final g_2 executorLazy;
    /**
     * Counted only by EnrollPromptCallback. It is not synchronized; prompt callbacks run on the
     * shared single-thread executor, so its updates happen one at a time.
     */
    private static int failedAttempts;

    static final j_2[] properties = {x.f(new t(x.b(BiometricHelper.class), "executor", "getExecutor()Ljava/util/concurrent/ExecutorService;"))};
    public static final BiometricHelper instance = new BiometricHelper();

    static {
        // Every prompt draws its executor from this one holder, so callbacks of different prompts
        // never run at the same time.
        executorLazy = i_2.b(ExecutorProvider.INSTANCE);
        failedAttempts = 0;
    }

    private BiometricHelper() {}

    // Accessors used by the prompt callbacks to count failed attempts
    public static final int getFailedAttempts(BiometricHelper helper) {
        return failedAttempts;
    }

    public static final void setFailedAttempts(BiometricHelper helper, int attempts) {
        failedAttempts = attempts;
    }

    /**
     * Takes an appcompat activity and a one-argument callback (see EnrollPromptCallback for the
     * null, TRUE and FALSE values). It is the only variant that returns the prompt to the caller.
     */
    public final BiometricPrompt createEnrollPrompt(c activity, kotlin.b0.c.a<v> authSuccessAction, l_2<? super Boolean, v> authErrorOrFailedAction) {
        k_2.c(activity, "activity");
        k_2.c(authSuccessAction, "authSuccessAction");
        k_2.c(authErrorOrFailedAction, "authErrorOrFailedAction");
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new EnrollPromptCallback(activity, authErrorOrFailedAction, authSuccessAction));
        BiometricPrompt.e_2 promptInfo = new BiometricPrompt.e_2.a()
                .e(activity.getString(R.string.easy_sign_in_title_prompt_enroll))
                .d(activity.getString(R.string.easy_sign_in_description_prompt))
                .c(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .b(true)
                .a();
        k_2.b(promptInfo, "BiometricPrompt.PromptIn\u2026rue)\n            .build()");
        biometricPrompt.s(promptInfo);
        return biometricPrompt;
    }

    /**
     * Same prompt text as createEnrollPrompt, but on a fragment activity. Errors reach the caller
     * with code and message, and nothing is returned.
     */
    public final void showEnrollPrompt(final androidx.fragment.app.c activity, final kotlin.b0.c.a<v> authSuccessAction, final p<? super Integer, ? super String, v> authErrorAction) {
        k_2.c(activity, "activity");
        k_2.c(authSuccessAction, "authSuccessAction");
        k_2.c(authErrorAction, "authErrorAction");
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new FragmentEnrollPromptCallback(activity, authErrorAction, authSuccessAction));
        BiometricPrompt.e_2 promptInfo = new BiometricPrompt.e_2.a()
                .e(activity.getString(R.string.easy_sign_in_title_prompt_enroll))
                .d(activity.getString(R.string.easy_sign_in_description_prompt))
                .c(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .b(true)
                .a();
        k_2.b(promptInfo, "BiometricPrompt.PromptIn\u2026rue)\n            .build()");
        biometricPrompt.s(promptInfo);
    }

    /**
     * Differs from the enroll prompts in its title string and in passing false to b. Its callback
     * never changes the easy sign-in setting.
     */
    public final void showLoginPrompt(c activity, final kotlin.b0.c.a<v> authSuccessAction, final p<? super Integer, ? super String, v> authErrorAction) {
        k_2.c(activity, "activity");
        k_2.c(authSuccessAction, "authSuccessAction");
        k_2.c(authErrorAction, "authErrorAction");

        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new LoginPromptCallback(activity, authErrorAction, authSuccessAction));
        BiometricPrompt.e_2 promptInfo = new BiometricPrompt.e_2.a()
                .e(activity.getString(R.string.easy_sign_in_title_prompt_login))
                .d(activity.getString(R.string.easy_sign_in_description_prompt))
                .c(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .b(false)
                .a();
        k_2.b(promptInfo, "BiometricPrompt.PromptIn\u2026lse)\n            .build()");
        biometricPrompt.s(promptInfo);
    }

    private final ExecutorService getExecutor() {
        g_2 lazy = executorLazy;
        j_2 property = properties[0];
        return (ExecutorService) lazy.getValue();
    }
}
