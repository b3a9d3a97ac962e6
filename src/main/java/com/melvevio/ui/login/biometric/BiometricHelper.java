/*
 * Shows the androidx biometric prompts used to enroll in easy sign-in and to log in with it. One
 * shared instance builds each prompt on a lazily created single-thread executor, wires it to one
 * of three callback classes, and starts authentication at once. The callbacks post their results
 * back to the main thread. EnrollPromptCallback keeps a failed-attempt count in static state here,
 * which lasts for the whole process.
 */
package com.melvevio.ui.login.biometric;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import com.melvevio.android.R;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class BiometricHelper {
    /**
     * Created on first use by ExecutorProvider; Kotlin's lazy synchronizes that first call by
     * default, so every prompt shares one executor thread.
     */
    private static final Lazy executorLazy;
    /**
     * Static, so the count carries over between prompts until a callback sets it back to zero.
     */
    private static int failedAttempts;

    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BiometricHelper.class), "executor", "getExecutor()Ljava/util/concurrent/ExecutorService;"))};
    /**
     * The private constructor makes this the only instance; callers reach the prompt methods
     * through it.
     */
    public static final BiometricHelper instance = new BiometricHelper();

    static {
        executorLazy = LazyKt.lazy(ExecutorProvider.INSTANCE);
        failedAttempts = 0;
    }

    private BiometricHelper() {}

    // Accessors used by the prompt callbacks to count failed attempts
    public static final int getFailedAttempts(BiometricHelper helper) {
        // The helper argument is ignored; the value is the shared static field.
        return failedAttempts;
    }

    public static final void setFailedAttempts(BiometricHelper helper, int attempts) {
        failedAttempts = attempts;
    }

    /**
     * Does the same as showEnrollPrompt, but for an AppCompatActivity with a one-argument error
     * callback, and it returns the prompt, already started, so the caller can keep or cancel it.
     */
    public final BiometricPrompt createEnrollPrompt(AppCompatActivity activity, kotlin.jvm.functions.Function0<Unit> authSuccessAction, Function1<? super Boolean, Unit> authErrorOrFailedAction) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(authSuccessAction, "authSuccessAction");
        Intrinsics.checkParameterIsNotNull(authErrorOrFailedAction, "authErrorOrFailedAction");
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new EnrollPromptCallback(activity, authErrorOrFailedAction, authSuccessAction));
        // build() rejects a prompt that has no negative button text unless device credentials are
        // allowed, and they are not here; presses of that button arrive through
        // onAuthenticationError. Requiring confirmation makes the user tap to confirm after a
        // passive biometric such as a face match.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.easy_sign_in_title_prompt_enroll))
                .setDescription(activity.getString(R.string.easy_sign_in_description_prompt))
                .setNegativeButtonText(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .setConfirmationRequired(true)
                .build();
        // Throws if build() returned null; the string is only the message used in that case.
        Intrinsics.checkExpressionValueIsNotNull(promptInfo, "BiometricPrompt.PromptIn\u2026rue)\n            .build()");
        // authenticate runs before the return, so the prompt is already showing when the caller
        // receives it.
        biometricPrompt.authenticate(promptInfo);
        return biometricPrompt;
    }

    public final void showEnrollPrompt(final androidx.fragment.app.FragmentActivity activity, final kotlin.jvm.functions.Function0<Unit> authSuccessAction, final Function2<? super Integer, ? super String, Unit> authErrorAction) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(authSuccessAction, "authSuccessAction");
        Intrinsics.checkParameterIsNotNull(authErrorAction, "authErrorAction");
        // The callback gets the activity so it can post results to the main thread.
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new FragmentEnrollPromptCallback(activity, authErrorAction, authSuccessAction));
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.easy_sign_in_title_prompt_enroll))
                .setDescription(activity.getString(R.string.easy_sign_in_description_prompt))
                .setNegativeButtonText(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .setConfirmationRequired(true)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(promptInfo, "BiometricPrompt.PromptIn\u2026rue)\n            .build()");
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Differs from the enroll prompts in its title string and in passing false to setConfirmationRequired. Its callback
     * never changes the easy sign-in setting.
     */
    public final void showLoginPrompt(AppCompatActivity activity, final kotlin.jvm.functions.Function0<Unit> authSuccessAction, final Function2<? super Integer, ? super String, Unit> authErrorAction) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(authSuccessAction, "authSuccessAction");
        Intrinsics.checkParameterIsNotNull(authErrorAction, "authErrorAction");

        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, getExecutor(), new LoginPromptCallback(activity, authErrorAction, authSuccessAction));
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.easy_sign_in_title_prompt_login))
                .setDescription(activity.getString(R.string.easy_sign_in_description_prompt))
                .setNegativeButtonText(activity.getString(R.string.easy_sign_in_negative_prompt_login))
                .setConfirmationRequired(false)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(promptInfo, "BiometricPrompt.PromptIn\u2026lse)\n            .build()");
        biometricPrompt.authenticate(promptInfo);
    }

    private final ExecutorService getExecutor() {
        // Reading the lazy runs ExecutorProvider on the first call only; later calls get that same
        // executor.
        Lazy lazy = executorLazy;
        KProperty property = properties[0];
        return (ExecutorService) lazy.getValue();
    }
}
