/*
 * Opens the bank-account payment modal. It creates a MakePaymentBankModalFragment and puts the
 * amount, date and note number into its argument bundle under "paymentAmount", "paymentDate" and
 * "noteNo". It then sets the caller's callback as the fragment's result listener and shows the
 * fragment through the given FragmentManager.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankModalLauncher {
    public static final BankModalLauncher INSTANCE = new BankModalLauncher();

    private BankModalLauncher() {
    }

    /**
     * A null fragmentManager, paymentDate or action is rejected with an exception before any
     * fragment is built.
     */
    public final void showBankModal(FragmentManager fragmentManager, float paymentAmount, String paymentDate, Function1<? super String, Unit> action, long noteNo) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(paymentDate, "paymentDate");
        Intrinsics.checkParameterIsNotNull(action, "action");
        MakePaymentBankModalFragment makePaymentBankModalFragment = new MakePaymentBankModalFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("paymentAmount", paymentAmount);
        bundle.putString("paymentDate", paymentDate);
        bundle.putLong("noteNo", noteNo);
        // Arguments and listener are attached before show(), so both are in place before the
        // fragment transaction is started.
        makePaymentBankModalFragment.setArguments(bundle);
        makePaymentBankModalFragment.setResultListener(action);
        // The fixed tag is the name a tag lookup in this FragmentManager would use to find the
        // modal.
        makePaymentBankModalFragment.show(fragmentManager, "make.payment.ach.new.bank.account");
    }
}
