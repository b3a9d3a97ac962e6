/*
 * Shows a single card payment method screen in edit or add mode, chosen by the editMode navigation
 * argument. In edit mode the card from the arguments fills the form and only the expiry field
 * stays editable. Save validates the new expiry and asks the presenter to update it, while Delete
 * asks for confirmation and then asks the presenter to delete. The presenter's results come back
 * through the observers registered in initialize: they stop the Save progress, then either clear
 * saved payment methods and navigate up, or show an error snackbar. In add mode Save only checks
 * that the fields are filled in.
 */
package com.melvevio.ui.paymentmethod

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam
import com.melvevio.model.paymentmethods.PaymentMethodUpdateRequestParam
import com.melvevio.model.paymentmethods.PaymentMethodUpdateResponse
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.addAfterTextChangedListener
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.util.startProgress
import com.melvevio.ui.common.util.stopProgress
import com.melvevio.ui.common.widget.CardNumberTextWatcher
import com.melvevio.ui.common.widget.ConfirmDialog
import com.melvevio.ui.common.widget.ExpiryDateWatcher as ExpiryTextWatcher
import kotlinx.android.synthetic.main.fragment_payment_methods_card.*
import timber.log.Timber

class PaymentMethodsCardFragment : BaseMelveVioFragment() {

    /**
     * No locking guards the lazy creation, so this relies on the presenter first being touched
     * from a single thread.
     */
    private val presenter: PaymentMethodsCardPresenter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentMethodsCardPresenter(this)
    }

    /**
     * Holds editMode, which picks the mode, title and screen name, and card, which may be null and
     * is read only in edit mode.
     */
    private val args: PaymentMethodsCardFragmentArgs by navArgs()

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Hides the edit-mode controls while the delete request runs; onCardDeleted makes them visible
     * again only when the request fails.
     */
    private fun deleteCard(cardId: String) {
        editModeUi.visibility = View.GONE
        btnSave.startProgress()
        presenter.deletePaymentMethod(PaymentMethodDeleteRequestParam(cardId))
    }

    /**
     * The expiry is sent exactly as the field shows it, after formatting by the expiry text
     * watcher.
     */
    private fun buildUpdateRequest(card: PaymentMethod) = PaymentMethodUpdateRequestParam(
        id = card.id, expiryDate = cardExpiration.text.toString()
    )


    /**
     * Check that the month is between 1 and 12
     * Check that the year is same or greater than the current year
     * Check that the year is same or greater than the year of the configured card
     * In the same year the month should be same or greater than the configured month
     */
    private fun isExpiryValid(oldExpiry: String, newExpiry: String): Boolean {
        // Validate expiry date
        Timber.d("Update card expiry date: old - $oldExpiry / new - $newExpiry")
        // Input shorter than seven characters is rejected before parsing. Parsing takes the first
        // two characters as the month and the last four as the year, and the stored expiry is
        // parsed the same way.
        if (newExpiry.isBlank() || newExpiry.length < 7) {
            cardExpirationContainer.showError(getString(R.string.pm_error_card_invalid_expiry))
            return false
        }
        val oldMonthInt = oldExpiry.take(2).toInt()
        val oldYearInt = oldExpiry.takeLast(4).toInt()
        val newMonthInt = newExpiry.take(2).toInt()
        val newYearInt = newExpiry.takeLast(4).toInt()
        // Check month
        if (newMonthInt < 1 || newMonthInt > 12) {
            cardExpirationContainer.showError(getString(R.string.pm_error_card_month))
            return false
        }
        // Check year
        if ((newYearInt < DateUtils.getCurrentYear()) || newYearInt < oldYearInt) {
            cardExpirationContainer.showError(getString(R.string.pm_error_card_year))
            return false
        }
        // If its same year then it should be at least same or more then existing one
        if (newYearInt == oldYearInt) {
            // The old month is only a floor when the years match. With the same year, old month 05
            // and new month 04 fail, while 05 or later passes.
            if (newMonthInt < oldMonthInt) {
                cardExpirationContainer.showError(getString(R.string.pm_error_card_year))
                return false
            }
        }
        return true
    }

    /**
     * Progress stops first whatever the outcome. On success the cached payment methods are cleared
     * before navigating up, so the list screen does not show the deleted card.
     */
    private fun onCardDeleted(resultState: ResultState<Boolean>) {
        btnSave.stopProgress()
        if (resultState is ResultState.Success) {
            Timber.d("Delete Payment method: Card: Success: App layer: ${resultState.data}")
            presenter.clearSavedPaymentMethods()
            this.findNavController().navigateUp()
            showSuccessSnackbar(mainUiContainer, getString(R.string.success_msg_card_deleted))
        } else {
            Timber.d("Delete Payment method: Card: Error: App Layer: $resultState")
            // Restores the controls that deleteCard hid, so the user can try again.
            editModeUi.visibility = View.VISIBLE
            showErrorSnackbar(mainUiContainer, getString(R.string.error_generic_message))
        }

    }

    /**
     * A failed update leaves the form and the typed expiry as they are, so Save can be pressed
     * again without re-entering it.
     */
    private fun onCardUpdated(resultState: ResultState<PaymentMethodUpdateResponse>) {
        btnSave.stopProgress()
        if (resultState is ResultState.Success) {
            Timber.d("Update payment method: Card: Success: App Layer: ${resultState.data}")
            presenter.clearSavedPaymentMethods()
            this.findNavController().navigateUp()
            showSuccessSnackbar(mainUiContainer, getString(R.string.success_msg_card_expiry_updated))
        } else {
            Timber.d("Update payment method: Card: Error: App Layer: $resultState")
            showErrorSnackbar(mainUiContainer, getString(R.string.error_generic_message))
        }
    }

    /**
     * Card number and zip are shown but locked; only the expiry can change. If args.card is null
     * the form stays empty and neither Save nor Delete gets a click listener.
     */
    private fun showEditMode() {
        editModeUi.visibility = View.VISIBLE
        addModeUi.visibility = View.GONE
        addModeFormUi.visibility = View.GONE
        cardNumber.isEnabled = false
        cardBillingZip.isEnabled = false
        Timber.d("Edit Card data: ${args.card}")
        args.card?.let { card ->
            cardNumber.setText(card.maskedAccountNumber)
            cardExpiration.apply {
                setText(card.expiryDate)
                // The listener is added after setText, so filling in the stored expiry does not
                // fire it. Afterwards Save is enabled only while the text differs from the card's
                // stored expiry.
                addAfterTextChangedListener {
                    cardExpirationContainer.clearError()
                    btnSave.isEnabled = !card.expiryDate.contentEquals(cardExpiration.text.toString())
                }
            }
            cardLogo.setImageResource(card.logo)
            cardBillingZip.setText(card.zipCode)
            bindEditSaveButton(card)
            deleteButton.setOnClickListener {
                // deleteCard runs only from the positive button; cancelling leaves the card
                // untouched.
                ConfirmDialog.factory.create(parentFragmentManager).apply {
                    setMessage(getString(R.string.prompt_message_payment_method_delete))
                    setPositiveButton(getString(R.string.delete)) {
                        deleteCard(card.id)
                    }
                    setNegativeButton(getString(R.string.cancel))
                    show()
                }
            }
        }
    }

    /**
     * Uses the add-mode Save handler, which performs only blank-field checks.
     */
    private fun showAddMode() {
        editModeUi.visibility = View.GONE
        addModeUi.visibility = View.VISIBLE
        addModeFormUi.visibility = View.VISIBLE
        cardNumber.isEnabled = true
        bindAddSaveButton()
    }

    private fun bindEditSaveButton(card: PaymentMethod) {
        btnSave.setOnClickListener {
            // The error is cleared and progress started only after validation passes; a failed
            // check leaves the error that isExpiryValid set.
            if (isExpiryValid(card.expiryDate, cardExpiration.text.toString())) {
                cardExpirationContainer.clearError()
                btnSave.startProgress()
                presenter.updatePaymentMethod(buildUpdateRequest(card))
            }
        }
    }

    private fun bindAddSaveButton() {
        btnSave.setOnClickListener {
            // Each field is checked on its own and hasError accumulates, so every empty field
            // shows its error on one click, and fields that are now filled have their error
            // cleared.
            var hasError = false
            if (!args.editMode && cardNumber.text.isNullOrBlank()) {
                hasError = true
                cardNumberContainer.error = getString(R.string.error_card_number)
            } else cardNumberContainer.error = null

            if (cardExpiration.text.isNullOrBlank()) {
                hasError = true
                cardExpirationContainer.error = getString(R.string.error_card_expiry)
            } else cardExpirationContainer.error = null

            if (cardBillingZip.text.isNullOrBlank()) {
                hasError = true
                cardBillingZipContainer.error = getString(R.string.error_card_zip)
            } else cardBillingZipContainer.error = null

            if (!hasError) {
                btnSave.startProgress()
                // Only shows progress for two seconds; nothing is submitted
                Handler().postDelayed({
                    // Finish loading progress
                    btnSave.stopProgress()
                }, 2000)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_payment_methods_card
    override fun getTitleRes() =
        if (args.editMode) R.string.toolbar_title_edit_card else R.string.toolbar_title_add_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onOptionsItemSelected would not receive the close menu item.
        setHasOptionsMenu(true)
    }

    override fun getScreenName(): String {
        return if (args.editMode) {
            "edit_card_payment_screen"
        } else {
            "add_card_screen"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumes the close item and asks for confirmation; exiting finishes the whole
            // hosting activity rather than popping this screen.
            R.id.closeEasyPay -> {
                showExitDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showExitDialog() {
        ConfirmDialog.factory.create(parentFragmentManager).apply {
            setMessage(getString(R.string.prompt_message_easypay_setup_exit))
            setPositiveButton(getString(R.string.exit)) {
                finishActivity()
            }
            setNegativeButton(getString(R.string.cancel))
        }.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollView.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            // Hide the keyboard; the touch still reaches the scroll view
            false
        }
        // The mode is applied before the formatting watchers are attached, so the values
        // pre-filled in edit mode are not passed through them.
        if (args.editMode) showEditMode() else showAddMode()
        // Add number formatting
        cardNumber.addTextChangedListener(CardNumberTextWatcher())
        // Add expiry date formatting
        cardExpiration.addTextChangedListener(ExpiryTextWatcher())
        // The expiry format hint shows only while the field is focused and empty, and is removed
        // when focus leaves an empty field.
        cardExpiration.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && cardExpiration.text.isNullOrBlank()) {
                cardExpiration.hint = getString(R.string.card_expiry_format)
            }
            if (!hasFocus && cardExpiration.text.isNullOrBlank()) {
                cardExpiration.hint = ""
            }
        }
    }

    override fun initialize() {
        // Routes the presenter's update and delete results to onCardUpdated and onCardDeleted.
        // These are the only places where the Save progress is stopped after a request.
        observeNonNull(presenter.updateResponse, ::onCardUpdated)
        observeNonNull(presenter.deleteResult, ::onCardDeleted)
    }

}
