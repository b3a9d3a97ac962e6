/*
 * Shows the confirmation after an EasyPay enrollment or payment-method change and routes the user
 * onward. The mode comes from the host: inside EasyPayManageActivity the updated title and message
 * are shown, otherwise the enrolled ones, with a FlexFi-specific message when the navigation args
 * carry a non-zero note number. The success button engages a named interaction through
 * ApptentiveHelper and falls back to finishing the activity when it cannot be shown, while the
 * close menu item finishes the host.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import timber.log.Timber

class EasyPaySuccessFragment : BaseEasyPayFragment() {

    private val args: EasyPaySuccessFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_easypay_success
    override fun initialize() {
    }

    override fun usesBackIcon(): Boolean = false

    private var noteNo: Long = 0L
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {

    }

    // Engages the given event if it can be shown, otherwise closes the host activity.
    private fun submitEasyPayFlow(eventName: String) {
        // The answer arrives in the callback, and this method finishes the activity only when the
        // interaction cannot be shown.
        ApptentiveHelper.canShowInteraction(
            eventName
        ) { canShow ->
            if (canShow) {
                ApptentiveHelper.engage(
                    requireContext(),
                    eventName
                )
            } else {
                activity?.finish()
            }
        }
    }

    override fun getTitleRes(): Int {
        return R.string.toolbar_title_adt_easypay
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.closeEasyPay) {
            finishHost()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onViewReady()

        val flow: Boolean = activity is EasyPayManageActivity

        // A note number of 0 means no FlexFi note, e.g. noteNo 0 gives the plain enrolled message
        // and 57 gives the FlexFi one; this text is used only outside the manage flow.
        val flexFiMessage = if (args.noteNo != 0L)
            getString(R.string.flex_fi_easypay_success_message_enrolled)
        else
            getString(R.string.easypay_success_message_enrolled)

        Timber.d("Make payment EasyPayNewBankFragment FlexFi Note: ${args.noteNo}")
        noteNo = args.noteNo

        requireView().findViewById<TextView>(ViewIds.successTitle).text = if (flow)
            getString(R.string.easypay_success_title_updated)
        else
            getString(R.string.easypay_success_title_enrolled)

        requireView().findViewById<TextView>(ViewIds.successMessage).text = if (flow)
            getString(R.string.easypay_success_message_updated)
        else flexFiMessage

        // isCC is checked before isBank, so both being true reports change_payment_cc; in the
        // manage flow with neither flag set the activity just finishes, and outside it the
        // enrollment event fires whatever the flags are.
        requireView().findViewById<MaterialButton>(ViewIds.successButton).setOnClickListener {
            if (flow) {
                if (args.isCC)
                    submitEasyPayFlow("change_payment_cc")
                else if (args.isBank)
                    submitEasyPayFlow("change_payment_bank")
                else
                    activity?.finish()
            } else
                submitEasyPayFlow("enroll_in_easy_pay")
        }
    }
}
