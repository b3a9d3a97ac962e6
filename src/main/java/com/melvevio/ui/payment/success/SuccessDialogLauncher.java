/*
 * Shows the payment-success dialog through a single shared instance. Each call sends a success
 * analytics event and then creates a new dialog fragment that carries the confirmation number.
 */
package com.melvevio.ui.payment.success;

import androidx.fragment.app.FragmentManager;

import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.analytics.AnalyticsSink;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDialogLauncher {
    public static final SuccessDialogLauncher instance = new SuccessDialogLauncher();

    private SuccessDialogLauncher() {
    }

    public final void showSuccessDialog(FragmentManager fragmentManager, String confirmationNumber) {
        Intrinsics.checkParameterIsNotNull(confirmationNumber, "confirmationNumber");
        AnalyticsSink.AnalyticsTracker.sendEvent(AnalyticsDispatcher.Analytics, "mobile_payment", "api", "make_payment_success", 0L, 8, null);
        MakePaymentSuccessDialogFragment fragment = MakePaymentSuccessDialogFragment.Factory.newInstance(confirmationNumber);
        boolean isAdded = fragment.isAdded();
        // If the fragment manager is null, no dialog is shown, but the analytics event above has
        // already been sent.
        if (!isAdded && fragmentManager != null) {
            fragment.show(fragmentManager, "overview.makepayment.success.prompt");
        }
    }
}
