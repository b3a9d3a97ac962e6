/*
 * Shows a dialog that reports a finished payment with its confirmation number and closes when the
 * done button is tapped. Callers build it through newInstance, which stores the number in the
 * arguments bundle. onViewCreated reads the number back under the same CONFIRMATION_NUMBER key and
 * formats it into the message string.
 */
package com.melvevio.ui.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.ui.common.util.inflateLayout

class MakePaymentSuccessDialogFragment : DialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            inflateLayout(R.layout.dialog_make_payment_success)

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The stored value is read with get and then toString, so it is converted to text before
        // it fills the message format.
        requireView().findViewById<TextView>(ViewIds.successMessage).apply {
            text = getString(
                    R.string.mk_payment_success_dialog_message,
                    arguments?.get(CONFIRMATION_NUMBER).toString()
            )
        }
        requireView().findViewById<MaterialButton>(ViewIds.doneButton).apply {
            setOnClickListener {
                // Tapping done records the one_time_payment event first and then dismisses the
                // dialog.
                ApptentiveHelper.engage(requireActivity(), "one_time_payment")
                dismiss()
            }
        }
    }

    companion object Factory {
        private const val CONFIRMATION_NUMBER = "confirmationNumber"

        /**
         * The number goes through the arguments bundle rather than a constructor parameter because
         * the framework keeps arguments when it re-creates the fragment.
         */
        fun newInstance(confirmationNumber: String) =
                MakePaymentSuccessDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(CONFIRMATION_NUMBER, confirmationNumber)
                    }
                }
    }
}
