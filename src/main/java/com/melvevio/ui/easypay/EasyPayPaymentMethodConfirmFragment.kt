/*
 * Confirmation step of the EasyPay flow. It shows the chosen payment method and amount from the
 * navigation arguments. When the user ticks the agreement and taps Finish, it sends one enroll,
 * manage or switch request through the presenter. The results are observed from initialize:
 * success calls presenter.reset(), and failure shows a snackbar. Navigation to the success screen
 * happens only in the billing-widgets callback, whatever that result is. The Finish button's
 * blocking progress is shared state: the click starts it, and either showError or the billing
 * callback stops it.
 */
package com.melvevio.ui.easypay

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

import timber.log.Timber
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.SecureStorage
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.easypay.EasyPayEnrollResponse
import com.melvevio.model.easypay.EasyPayManageResponse
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.makeClickableSpan
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment

class EasyPayPaymentMethodConfirmFragment : BaseEasyPayFragment() {
    override fun getTitleRes(): Int =
        R.string.toolbar_title_adt_easypay

    override fun getLayoutId(): Int =
        R.layout.fragment_easypay_payment_method_confirm

    /**
     * Created on first access without locking and bound to this fragment; every request and every
     * observed result stream below goes through it.
     */
    private val presenter: EasyPayPaymentMethodConfirmViewModelHolder by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayPaymentMethodConfirmViewModelHolder(this)
    }
    /**
     * The four nullable payment args steer the whole screen: isUpdating chooses between the
     * manage/switch pair and the enroll pair, and whichever arg is non-null picks the request, the
     * labels and the success flags.
     */
    private val args by navArgs<EasyPayPaymentMethodConfirmFragmentArgs>()

    override fun usesBackIcon(): Boolean =
        true

    /**
     * Writes noteNo onto the bank enrollment object held by the args before passing it on; if that
     * arg is null nothing is sent and the button keeps spinning.
     */
    private fun enrollBank() {
        args.easyPayEnrollBank?.let {
            // Apply note number from the navigation arguments
            it.noteNo = args.noteNo
            presenter.enrollBank(it)
        }
    }

    /**
     * Same as enrollBank but for a new card: the args' noteNo is written onto the card object, and
     * a null arg sends nothing.
     */
    private fun enrollCard() {
        args.easyPayEnrollNewCard?.let {
            // Apply note number from the navigation arguments
            it.noteNo = args.noteNo
            presenter.enrollCard(it)
        }
    }

    /**
     * Unlike the enroll paths, the manage request is passed as is, with no noteNo copied onto it.
     */
    private fun manageBank() {
        args.manageBankParam?.let {
            presenter.manageBank(it)
        }
    }

    /**
     * Passed unchanged like manageBank; a null arg sends nothing.
     */
    private fun switchToCard() {
        args.easyPaySwitchToCard?.let {
            presenter.switchToCard(it)
        }
    }

    /**
     * Card args are checked before bank args, so if both kinds were set the card flags (true,
     * false) win; bank gives (false, true), and no arg at all gives (false, false), always with
     * the same noteNo.
     */
    private fun navigateNext() {
        if (args.easyPaySwitchToCard != null || args.easyPayEnrollNewCard != null) {
            findNavController().navigate(
                EasyPayEnrollSuccessDirections.actionFactory.createAction(true, false, args.noteNo)
            )
        } else if (args.manageBankParam != null || args.easyPayEnrollBank != null) {
            findNavController().navigate(
                EasyPayEnrollSuccessDirections.actionFactory.createAction(false, true, args.noteNo)
            )
        } else {
            findNavController().navigate(
                EasyPayEnrollSuccessDirections.actionFactory.createAction(false, false, args.noteNo)
            )
        }
    }

    /**
     * Registers all result observers; the billing-widgets one is the only path that leads to
     * navigateNext.
     */
    override fun initialize() {
        observeNonNull(presenter.billingWidgets(), this::onBillingInfoRefreshed)
        observeNonNull(presenter.enrollBankResult(), this::onEnrollmentResponse)
        observeNonNull(presenter.manageResult(), this::onEasyPaySwitchBankResponse)
        observeNonNull(presenter.enrollCardResult(), this::onEnrolledWithNewCard)
        observeNonNull(presenter.switchToCardResult(), this::onSwitchedToCard)
        observeNonNull(presenter.fullNameResult(), this::onUserFullNameFetched)
        observeNonNull(presenter.installment(), this::setupFlexFiPayment)
    }

    /**
     * Stops the Finish button progress and navigates on both success and failure, so a failed
     * refresh only leaves an error log.
     */
    private fun onBillingInfoRefreshed(resultState: ResultState<BillingWidgetsResponse>) {
        val finishButton = requireView().findViewById<CircularProgressButton>(R.id.btnFinish)
        finishButton.stopBlockingProgressForFragment(this)
        if (resultState is ResultState.Success<BillingWidgetsResponse>) {
            Timber.i("Billing Widget Info refreshed successfully: ${resultState.data}")
        } else {
            Timber.e("Billing Widget Info refreshed failed: $resultState")
        }
        navigateNext()
    }

    /**
     * Success only resets the presenter and leaves the progress running; any non-Success state is
     * treated as an Error, and a null API message falls back to the generic string.
     */
    private fun onEasyPaySwitchBankResponse(resultState: ResultState<EasyPayManageResponse>) {
        if (resultState is ResultState.Success<EasyPayManageResponse>) {
            Timber.i("EasyPay Manage Switch Bank: Success: ${resultState.data}")
            presenter.reset()
        } else {
            Timber.i("EasyPay Manage Switch Bank: Failure: $resultState")
            showError(
                (resultState as ResultState.Error<EasyPayManageResponse>).apiError.message
                    ?: getString(R.string.error_generic_message)
            )
        }
    }

    /**
     * Same success and failure handling as the bank callbacks, for the new-card enrollment result.
     */
    private fun onEnrolledWithNewCard(resultState: ResultState<EasyPayEnrollResponse>) {
        if (resultState is ResultState.Success<EasyPayEnrollResponse>) {
            Timber.i("EasyPay New Card Enrollment: Success: ${resultState.data}")
            presenter.reset()
        } else {
            Timber.e("EasyPay New Card Enrollment: Failure: $resultState")
            showError(
                (resultState as ResultState.Error<EasyPayEnrollResponse>).apiError.message
                    ?: getString(R.string.error_generic_message)
            )
        }
    }

    /**
     * Result of enrollBank; failure shows the API message or the generic one and stops the
     * progress.
     */
    private fun onEnrollmentResponse(resultState: ResultState<EasyPayEnrollResponse>) {
        if (resultState is ResultState.Success<EasyPayEnrollResponse>) {
            Timber.i("EasyPay Bank Enrollment: Success: ${resultState.data}")
            presenter.reset()
        } else {
            Timber.e("EasyPay Bank Enrollment: Failure: $resultState")
            showError(
                (resultState as ResultState.Error<EasyPayEnrollResponse>).apiError.message
                    ?: getString(R.string.error_generic_message)
            )
        }
    }

    /**
     * Every failure path goes through here, so this is where the spinner started by the Finish
     * click is released.
     */
    private fun showError(message: String) {
        val fragmentContainerView = requireView().findViewById<ConstraintLayout>(R.id.mainUiContainer)
        showErrorSnackbar(fragmentContainerView, message)
        val finishButton = requireView().findViewById<CircularProgressButton>(R.id.btnFinish)
        finishButton.stopBlockingProgressForFragment(this)
    }

    /**
     * Result of switchToCard, which shares the manage response type with the switch-bank result
     * but has its own stream.
     */
    private fun onSwitchedToCard(resultState: ResultState<EasyPayManageResponse>) {
        if (resultState is ResultState.Success<EasyPayManageResponse>) {
            Timber.i("EasyPay Card to Switch: Success: ${resultState.data}")
            presenter.reset()
        } else {
            Timber.e("EasyPay Card to Switch: Failure: $resultState")
            showError(
                (resultState as ResultState.Error<EasyPayManageResponse>).apiError.message
                    ?: getString(R.string.error_generic_message)
            )
        }
    }

    private fun onUserFullNameFetched(resultState: ResultState<String>) {
        if (resultState is ResultState.Success<String>) {
            val message = resultState.data
        }
    }

    /**
     * The click starts blocking progress first; every branch then either sends a request or calls
     * showError, which stops it again.
     */
    private fun setupFinishButton() {
        val finishButton = requireView().findViewById<CircularProgressButton>(R.id.btnFinish)
        finishButton.setOnClickListener {
            finishButton.startBlockingProgressForFragment(this)
            // Only manageBankParam and easyPaySwitchToCard are looked at when updating. For
            // example, isUpdating = true with only easyPayEnrollBank set ends in the generic
            // error, not an enrollment.
            if (args.isUpdating) {
                if (args.manageBankParam != null) {
                    manageBank()
                } else if (args.easyPaySwitchToCard != null) {
                    switchToCard()
                } else {
                    showError(getString(R.string.error_generic_message))
                }
            } else {
                // New card is checked before bank when both enroll args are present.
                if (args.easyPayEnrollNewCard != null) {
                    enrollCard()
                } else if (args.easyPayEnrollBank != null) {
                    enrollBank()
                } else {
                    showError(getString(R.string.error_generic_message))
                }
            }
        }
    }

    /**
     * Replaces the topic, amount and confirmation texts with the installment's name and its amount
     * formatted to two decimals.
     */
    private fun setupFlexFiPayment(flexFi: FlexFiInstallment) {
        requireView().findViewById<TextView>(R.id.paymentTopic).text =
            getString(R.string.flexfi_auto_pay_payment_amount, flexFi.name)
        requireView().findViewById<TextView>(R.id.paymentAmount).text =
            getString(R.string.flex_fi_installment_amount, flexFi.installmentAmt.formatTwoDecimals())
        requireView().findViewById<TextView>(R.id.confirmationInfo).text =
            getString(R.string.flex_fi_confirmation_info)

    }

    /**
     * Ties the Finish button's enabled state to the checkbox and turns the terms phrase inside the
     * agreement text into a link.
     */
    private fun setupAgreement() {
        val agreeCb = requireView().findViewById<AppCompatCheckBox>(R.id.agree_cb)
        agreeCb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Looks the button up on each change instead of capturing it, so it acts on the
                // current view.
                requireView().findViewById<Button>(R.id.btnFinish).isEnabled = isChecked
            }
        })
        val agreementText = getString(R.string.easy_pay_confirm_agreement)
        val termsAndConditionsText = getString(R.string.terms_and_conditions)
        // The terms URL is built from the base URL held in SecureStorage when the screen is set
        // up, not when the link is tapped.
        val url = getString(R.string.url_terms_of_use, SecureStorage.instance.storage?.getBaseUrl())

        val termsView = requireView().findViewById<TextView>(R.id.terms_and_conditions)
        termsView.text = agreementText.makeClickableSpan(termsAndConditionsText, false) {
            termsView.context?.openInCustomTab(url)
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link text
        // does nothing.
        termsView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the span from flashing a colored background when pressed.
        termsView.highlightColor = Color.TRANSPARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchFullName()

        setupAgreement()
        // The edit button in this shared layout is hidden here, so the payment method cannot be
        // changed from the confirm step.
        val easyPayBackButton = requireView().findViewById<ImageButton>(R.id.editSelectedPayMethod)
        easyPayBackButton.visibility = View.GONE
        setupFinishButton()

        Timber.i("EasyPay Confirm: args.isUpdating: ${args.isUpdating}")
        Timber.i("EasyPay Confirm: args.easyPayEnrollBank: ${args.easyPayEnrollBank}")
        Timber.i("EasyPay Confirm: args.manageBankParam: ${args.manageBankParam}")
        Timber.i("EasyPay Confirm: args.name: ${args.name}")
        Timber.i("EasyPay Confirm: args.easyPayEnrollNewCard: ${args.easyPayEnrollNewCard}")
        Timber.i("EasyPay Confirm: args.easyPaySwitchToCard: ${args.easyPaySwitchToCard}")
        Timber.i("EasyPay Confirm: args.noteNo: ${args.noteNo}")

        // A noteNo of 0 is treated as absent: the presenter is not told about it, and the topic
        // and amount show the generic monthly label and unknown-amount text instead.
        if (args.noteNo != 0L) {
            presenter.setNoteNo(args.noteNo)
        } else {
            requireView().findViewById<TextView>(R.id.paymentTopic).text =
                getString(R.string.monthly_payment_amount)
            requireView().findViewById<TextView>(R.id.paymentAmount).text =
                getString(R.string.pt_unknown_amount)
        }

        // These four blocks write to the same views, so if more than one arg were set the last
        // non-null one (new card) would decide what is shown.
        args.easyPayEnrollBank?.let { enrollBank ->
            requireView().findViewById<ImageView>(R.id.selected_payment_logo).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), enrollBank.logo)
            )
            requireView().findViewById<TextView>(R.id.selectPayName).text = args.name
            // Only the last four characters are shown, for example "000123456789" becomes "6789";
            // a shorter number is shown whole.
            requireView().findViewById<TextView>(R.id.selectPayDetail).text =
                getString(R.string.easy_pay_bank_name, enrollBank.bankForm.accountNumber.takeLast(4))
        }

        args.manageBankParam?.let { manageBankParam ->
            requireView().findViewById<ImageView>(R.id.selected_payment_logo).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), manageBankParam.logo)
            )
            requireView().findViewById<TextView>(R.id.selectPayName).text = args.name
            requireView().findViewById<TextView>(R.id.selectPayDetail).text =
                getString(R.string.easy_pay_bank_name, manageBankParam.bankDetails.accountNumber.takeLast(4))
        }

        // For cards no details are shown, only the generic card icon, type and number strings.
        args.easyPaySwitchToCard?.let {
            requireView().findViewById<ImageView>(R.id.selected_payment_logo).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_card_50x30dp)
            )
            requireView().findViewById<TextView>(R.id.selectPayName).text =
                getString(R.string.generic_card_type)
            requireView().findViewById<TextView>(R.id.selectPayDetail).text =
                getString(R.string.generic_card_number)
        }

        args.easyPayEnrollNewCard?.let {
            requireView().findViewById<ImageView>(R.id.selected_payment_logo).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_card_50x30dp)
            )
            requireView().findViewById<TextView>(R.id.selectPayName).text =
                getString(R.string.generic_card_type)
            requireView().findViewById<TextView>(R.id.selectPayDetail).text =
                getString(R.string.generic_card_number)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.closeEasyPay -> {
                val finishButton = requireView().findViewById<CircularProgressButton>(R.id.btnFinish)
                // A visible Finish button means the flow is still unconfirmed, so leaving asks
                // through the exit dialog; otherwise the host is closed directly.
                if (finishButton.visibility == View.VISIBLE) {
                    showExitDialog()
                } else {
                    finishHost()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
}
