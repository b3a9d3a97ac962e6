package com.melvevio.ui.common.support;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melvevio.android.R;
import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;
import com.melvevio.ui.common.widget.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interface to indicate that an activity/method is the handler for an easypay payment
 * activity flow.
 */
public interface EasyPayPaymentHandler {

    /**
     * Runs continuePayment unless payments are disabled, in which case the payments disabled
     * prompt is shown instead.
     *
     * @see EasyPayPaymentHandlerDefaults#checkPaymentsEnabled
     */
    default void guardPaymentAction(Context context, FragmentManager fm, Function0<Unit> continuePayment) {
        EasyPayPaymentHandlerDefaults.checkPaymentsEnabled(this, context, fm, continuePayment);
    }

    /**
     * Same check as {@link #guardPaymentAction}, before the payment prompt is shown.
     */
    default void showPaymentPrompt(Context context, FragmentManager fm, Function0<Unit> continuePayment) {
        EasyPayPaymentHandlerDefaults.checkPaymentsEnabled(this, context, fm, continuePayment);
    }

    /**
     * Same check as {@link #guardPaymentAction}, before an EasyPay flow starts.
     */
    default void startEasyPayFlow(Context context, FragmentManager fm, Function0<Unit> continuePayment) {
        EasyPayPaymentHandlerDefaults.checkPaymentsEnabled(this, context, fm, continuePayment);
    }

    public final static class EasyPayPaymentHandlerDefaults {
        /**
         * Perform precondition checks. Shows the payments disabled prompt or continues the payment.
         *
         * @param context         the context
         * @param fm              the fragment manager
         * @param continuePayment a function to call if we can continue paying the bill
         */
        public static void checkPaymentsEnabled(EasyPayPaymentHandler handler, Context context, FragmentManager fm, Function0<Unit> continuePayment) {
            // A null storage does not block: the prompt is skipped and continuePayment is invoked.
            // Exactly one of the two branches runs per call.
            EncryptedPrefs storage = SecureStorage.instance.getStorage();
            if (storage != null && storage.isEnabled()) {
                showPaymentsDisabled(handler, context, fm);
            } else {
                continuePayment.invoke();
            }
        }

        /**
         * The prompt is not cancelable, so it can only be closed with its OK button.
         */
        private static void showPaymentsDisabled(EasyPayPaymentHandler handler, Context context, FragmentManager fm) {
            ConfirmDialog dialog = ConfirmDialog.FACTORY.create(fm);
            String title = context.getString(R.string.error);
            dialog.setTitle(title);
            String message = context.getString(R.string.error_payments_disabled);
            dialog.setMessage(message);
            String okText = context.getString(R.string.ok);
            // Mask 2 sets only bit 1: okText is kept, and the null action is replaced by
            // DefaultAgreeAction.
            ConfirmDialog.setAgreeButtonDefault(dialog, okText, null, 2, null);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
