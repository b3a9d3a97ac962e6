/*
 * Shows a full-screen modal with a summary of the current bill and lets the user close it or move
 * on to payment. When the fragment attaches, it keeps the host as a payment listener if the host
 * implements MakePaymentView, and clears that reference on detach. The toolbar's navigation icon
 * closes the modal. The pay button closes it and then calls the listener's showMakePayment with
 * 0L.
 */
package com.melvevio.ui.billing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.payment.MakePaymentView

/**
 * Modal fragment that is shown with the summary of the current bill
 */
class BillSummaryModalFragment : BaseFullScreenModalFragment() {

    override fun getLayoutId() = R.layout.fragment_bill_summary_modal

    override fun getScreenName() = "billing_summary_screen"

    private var paymentListener: MakePaymentView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null when the host does not implement MakePaymentView, so the pay
        // button will then only close the modal.
        paymentListener = context as? MakePaymentView
    }

    override fun observeViewModel() {
        // do Nothing
    }

    override fun onDetach() {
        super.onDetach()
        paymentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            this.dismiss()
        }

        requireView().findViewById<MaterialButton>(ViewIds.makePaymentButton).setOnClickListener {
            // The block runs only while fragmentManager is non-null, so a click that arrives after
            // the fragment has left its manager does nothing.
            fragmentManager?.let {
                this.dismiss()
                paymentListener?.showMakePayment(0L)
            }
        }
    }
}
