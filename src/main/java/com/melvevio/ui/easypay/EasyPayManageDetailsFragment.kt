/*
 * Shows the payment method on file for automatic payments, either for the account-wide EasyPay
 * enrollment or for one FlexFi installment, and lets the user go on to replace it. onViewCreated
 * reads noteNo and starts the presenter, and initialize routes the presenter's two results into
 * bindEasyPayDetails or setupFlexFiPayment. Both binders write the same views, so whichever result
 * is bound last decides what is shown.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.bill.EasyPayDetails
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.widget.CheckableLayout
import timber.log.Timber

class EasyPayManageDetailsFragment : BaseEasyPayFragment() {

    /**
     * The lazy has no locking, so the presenter must be created and used from one thread; it is
     * built with this fragment on first access.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageDetailsPresenter(this) }

    private val args: EasyPayManageDetailsFragmentArgs by navArgs()

    /**
     * The note number is copied from args in onViewCreated and read on each click of the edit
     * button, so 0 is what the EasyPay path sends along.
     */
    private var installmentId: Long = 0

    override fun getTitleRes() = R.string.toolbar_title_adt_easypay
    override fun getLayoutId() = R.layout.fragment_easypay_manage_details
    override fun getScreenName() = "easypay_monthly_payment_screen"
    override fun usesBackIcon() = true

    /**
     * Only Success carries data; every other state is logged and turned into null, which hides the
     * card.
     */
    private fun onEasyPayDetailsFetched(easyPay: ResultState<EasyPayDetails>) {
        var easyPayDetails: EasyPayDetails?
        when (easyPay) {
            is ResultState.Success -> {
                Timber.d("EasyPay Detail data: ${easyPay.data}")
                easyPayDetails = easyPay.data
            }
            else -> {
                Timber.e("EasyPay Detail data error: $easyPay")
                easyPayDetails = null
            }
        }
        bindEasyPayDetails(easyPayDetails)
    }

    /**
     * Topic and amount are reset to the generic monthly labels first, so this path always shows
     * the amount as unknown and overwrites a FlexFi header.
     */
    private fun bindEasyPayDetails(easyPayDetails: EasyPayDetails?) {
        requireView().findViewById<TextView>(ViewIds.paymentTopic).text = getString(R.string.monthly_payment_amount)
        requireView().findViewById<TextView>(ViewIds.paymentAmount).text = getString(R.string.pt_unknown_amount)

        // Without details, the warning and the card are hidden and nothing else is bound.
        if (easyPayDetails == null) {
            requireView().findViewById<CheckableLayout>(ViewIds.easyPayWarning).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(ViewIds.easyPayCard).visibility = View.GONE
            return
        }

        requireView().findViewById<ImageView>(ViewIds.selectPayLogo).setImageResource(easyPayDetails.logo)
        // Only "ach" and "cc" are handled; any other enrollmentType leaves name and detail as they
        // were. takeLast(4) keeps the last four characters, so "000123456789" becomes "6789", and
        // it returns the whole string when it is shorter.
        if (easyPayDetails.enrollmentType == "ach") {
            requireView().findViewById<TextView>(ViewIds.selectPayName).text =
                getString(
                    R.string.easy_pay_bank_name,
                    easyPayDetails.achAccountNumber.takeLast(4)
                )
            requireView().findViewById<TextView>(ViewIds.selectPayDetail).text =
                easyPayDetails.achAccountType
        }
        if (easyPayDetails.enrollmentType == "cc") {
            Timber.d("EasyPay Manage: ${easyPayDetails.enrollmentType} / ${easyPayDetails.ccNumber.takeLast(4)} / ${easyPayDetails.ccExpiryDate}")
            requireView().findViewById<TextView>(ViewIds.selectPayName).text =
                getString(
                    R.string.easy_pay_card_title,
                    easyPayDetails.ccType,
                    easyPayDetails.ccNumber.takeLast(4)
                )
            requireView().findViewById<TextView>(ViewIds.selectPayDetail).text =
                getString(R.string.expires_date, easyPayDetails.ccExpiryDate)
        }

        // Recent changes lock editing: the warning shows, the edit button is hidden and the
        // confirmation text is not set. Otherwise the button opens the add-payment-method screen
        // with true and installmentId.
        if (easyPayDetails.hasRecentChanges) {
            showEasyPayWarning()
        } else {
            requireView().findViewById<CheckableLayout>(ViewIds.easyPayWarning).visibility = View.GONE
            requireView().findViewById<ImageButton>(ViewIds.editSelectedPayMethod).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigate(
                        EasyPayAddPaymentMethodDirections
                            .factory.create(
                                true,
                                installmentId
                            )
                    )
                }
            }
            requireView().findViewById<TextView>(ViewIds.confirmationInfo).text =
                getString(R.string.easypay_confirmation_info)
        }
    }

    /**
     * This binds the same views as bindEasyPayDetails but from the installment's paymentDetail,
     * with the installment name in the topic and installmentAmt passed through formatTwoDecimals.
     */
    private fun setupFlexFiPayment(flexFi: FlexFiInstallment) {
        requireView().findViewById<TextView>(ViewIds.paymentTopic).text =
            getString(R.string.flexfi_auto_pay_payment_amount, flexFi.name)

        requireView().findViewById<TextView>(ViewIds.paymentAmount).text =
            getString(R.string.flex_fi_installment_amount, flexFi.installmentAmt.formatTwoDecimals())

        requireView().findViewById<ImageView>(ViewIds.selectPayLogo).setImageResource(flexFi.paymentDetail.logo)
        if (flexFi.paymentDetail.enrollmentType == "ach") {
            requireView().findViewById<TextView>(ViewIds.selectPayName).text =
                getString(
                    R.string.easy_pay_bank_name,
                    flexFi.paymentDetail.achAccountNumber.takeLast(4)
                )
            requireView().findViewById<TextView>(ViewIds.selectPayDetail).text =
                flexFi.paymentDetail.achAccountType
        }
        if (flexFi.paymentDetail.enrollmentType == "cc") {
            Timber.d("EasyPay Manage: ${flexFi.paymentDetail.enrollmentType} / ${flexFi.paymentDetail.ccNumber.takeLast(4)} / ${flexFi.paymentDetail.ccExpDate}")
            requireView().findViewById<TextView>(ViewIds.selectPayName).text =
                getString(
                    R.string.easy_pay_card_title,
                    flexFi.paymentDetail.ccType,
                    flexFi.paymentDetail.ccNumber.takeLast(4)
                )
            requireView().findViewById<TextView>(ViewIds.selectPayDetail).text =
                getString(R.string.expires_date, flexFi.paymentDetail.ccExpDate)
        }

        // This path uses changesMadeRecently and the FlexFi confirmation text but keeps the same
        // lock rule and edit navigation.
        if (flexFi.paymentDetail.changesMadeRecently) {
            showEasyPayWarning()
        } else {
            requireView().findViewById<CheckableLayout>(ViewIds.easyPayWarning).visibility = View.GONE
            requireView().findViewById<ImageButton>(ViewIds.editSelectedPayMethod).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigate(
                        EasyPayAddPaymentMethodDirections
                            .factory.create(
                                true,
                                installmentId
                            )
                    )
                }
            }
            requireView().findViewById<TextView>(ViewIds.confirmationInfo).text =
                getString(R.string.flexfi_auto_pay_confirmation_info)
        }
    }

    private fun showEasyPayWarning() {
        requireView().findViewById<CheckableLayout>(ViewIds.easyPayWarning).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(ViewIds.editSelectedPayMethod).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These calls only subscribe the binders; loading starts in onViewCreated.
     */
    override fun initialize() {
        observeNonNull(presenter.easyPayDetails, ::onEasyPayDetailsFetched)
        observeNonNull(presenter.installment, ::setupFlexFiPayment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Close finishes the host at once, unlike the payment method screen, which asks first.
            R.id.closeEasyPay -> {
                finishHost()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("Make payment fragment FlexFi Note: ${args.noteNo}")
        // A value of 0 asks the presenter to refresh; any other value selects that note.
        installmentId = args.noteNo
        if (installmentId == 0L) {
            presenter.refresh()
        } else {
            presenter.selectNote(installmentId)
        }
    }
}
