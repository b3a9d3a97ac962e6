/*
 * Runs the card step of a payment. When the view is created it asks the presenter whether the
 * payment type can be saved. That result starts a flow, the flow returns a config, and the config
 * becomes the URL of a web form loaded in a WebView. The page reports back through a JavaScript
 * bridge. On completion the fragment submits the payment and finishes the activity with the
 * confirmation number. isSavable carries the savable answer from the first result to the moment
 * the page finishes loading, and progress blocks window touches until a result or an error
 * arrives.
 */
package com.melvevio.ui.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.navArgs
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.makepayment.CardPaymentRequestParam
import com.melvevio.model.makepayment.CreditCardDetails
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.makepayment.PaymentConfigResponse
import com.melvevio.model.makepayment.PaymentDetails
import com.melvevio.security.SecureStorage
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showErrorSnackbar
import timber.log.Timber

class CCPaymentDetailsFragment : BaseMelveVioFragment() {

    /**
     * It is created on first access without locking, which only holds up if it is used from the
     * main thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { CCPaymentDetailsPresenter(this) }

    private val args: CCPaymentDetailsArgs by navArgs()

    /**
     * Set before startFlow runs, so it is known by the time the page finishes loading. It stays
     * false unless the savable check succeeds with true.
     */
    private var isSavable: Boolean = false

    override fun getScreenName(): String = "card_payment_details_screen"
    override fun getTitleRes(): Int = R.string.payment

    /**
     * These three observers form a chain: savable result, then config result, then payment result.
     * Each handler triggers the next presenter call.
     */
    override fun initialize() {
        observeNonNull(presenter.paymentTypeSavableResult, ::onSavableInformationFetched)
        observeNonNull(presenter.paymentConfigResult, ::onPaymentConfigResponse)
        observeNonNull(presenter.paymentResult, ::onMadePayment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step header is formatted with step number 2 and the card info label.
        val title: TextView = requireView().findViewById<TextView>(ViewIds.steps)
        title.text = getString(
            R.string.cc_payment_info,
            2,
            getString(R.string.cc_info)
        )

        // Set up Terms of Use link
        setupTermsOfUseLink()

        // Check whether the payment type can be saved
        presenter.refreshPaymentTypeSavable()
    }

    /**
     * Set up the Terms of Use link
    */
    private fun setupTermsOfUseLink() {
        // The base URL is read from SecureStorage on each click and inserted into the terms URL
        // format. If the fragment has no context, the click does nothing.
        requireView().findViewById<TextView>(ViewIds.termsOfUse).setOnClickListener {
            context?.let { context ->
                val baseUrl = SecureStorage.instance.storage.baseUrl
                val url = getString(R.string.url_terms_of_use, baseUrl)
                openInCustomTab(context, url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentPage(url: String) {
        // JavaScript must be enabled for the page to call the bridge registered below.
        requireView().findViewById<WebView>(ViewIds.paymentWebView).settings.javaScriptEnabled = true

        // The bridge is registered as "Android" before loadUrl, so the page can reach it from its
        // first script. WebView runs bridge methods on a background thread, so each callback posts
        // its view work through runOnUiThread. If the activity is gone, that work is dropped.
        requireView().findViewById<WebView>(ViewIds.paymentWebView).addJavascriptInterface(PaymentJsBridge(object : PaymentJsBridge.PaymentJsCallbacks {
            override fun onIFrameFinished() {
                Timber.i("iFrame Finished loading")

                // Hides the spinner and reveals the form controls. The save switch is shown only
                // when isSavable is true.
                activity?.runOnUiThread {
                    Timber.i("iFrame Finished loading ${requireView().findViewById<SwitchCompat>(ViewIds.saveForFutureUse).visibility} / ${isSavable}")
                    requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE

                    requireView().findViewById<Group>(ViewIds.afterLoadedUi).visibility = View.VISIBLE

                    if (!isSavable) {
                        requireView().findViewById<SwitchCompat>(ViewIds.saveForFutureUse).visibility = View.GONE
                    } else {
                        requireView().findViewById<SwitchCompat>(ViewIds.saveForFutureUse).visibility = View.VISIBLE
                    }
                }
            }

            // Of the page's values, only uID goes into the request; code, message and rURL are
            // just logged. profileId and selectedSavedAccountId are empty strings here.
            override fun onPaymentCompleted(
                code: String,
                uID: String,
                message: String,
                rURL: String
            ) {
                Timber.i("CC verified successfully")

                Timber.i(
                    "amount: ${args.paymentAmount} " +
                            "postDate: ${args.paymentDate} " +
                            "code: $code uID: $uID message: $message rURL: $rURL"
                )

                // The request is built on the UI thread because it reads the save switch's checked
                // state from the view.
                activity?.runOnUiThread {
                    presenter.makeCardPayment(
                        CardPaymentRequestParam(
                            paymentDetails = PaymentDetails(
                                noteNo = args.noteNo,
                                paymentAmount = args.paymentAmount,
                                postDate = args.paymentDate,
                                selectedSavedAccountId = ""
                            ),
                            creditCardDetails = CreditCardDetails(
                                profileId = "",
                                uID = uID,
                                savePayment = requireView().findViewById<SwitchCompat>(ViewIds.saveForFutureUse).isChecked,
                            )
                        )
                    )
                }
            }

            // showProgress blocks touches on the whole window; only hideProgress, called from
            // onPaymentError or onMadePayment, lifts the block.
            override fun onStartPayment() {
                Timber.i("Start Payment")

                activity?.runOnUiThread {
                    showProgress()
                }
            }

            // The page's own message is shown as is, and touches are restored so the form can be
            // used again.
            override fun onPaymentError(message: String) {
                Timber.e("Webview: Error message: $message")
                activity?.runOnUiThread {
                    hideProgress()
                    showErrorSnackbar(
                        requireView().findViewById<ConstraintLayout>(ViewIds.webViewContainer),
                        message
                    )
                }
            }
        }), "Android")

        requireView().findViewById<WebView>(ViewIds.paymentWebView).loadUrl(url)
    }

    private fun showProgress() {
        // FLAG_NOT_TOUCHABLE is passed as both value and mask, so only that flag changes.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Any result other than Success counts as not savable. The flow starts in every case, so a
     * failed savable check never stops the form from loading.
     */
    private fun onSavableInformationFetched(resultState: ResultState<Boolean>) {
        Timber.i("onSavableInformationFetched: $resultState")
        isSavable = if (resultState is ResultState.Success) {
            resultState.data
        } else {
            false
        }

        // args.flowId is a string resource id, resolved here to the flow name the presenter
        // expects.
        val flowId = getString(args.flowId)
        presenter.startFlow(flowId)
    }

    private fun onPaymentConfigResponse(result: ResultState<PaymentConfigResponse>) {
        when (result) {
            is ResultState.Success -> {
                Timber.i("PaymentConfig Success: ${result.data}")
                // The config's inner data is turned into the form URL. On Error, no page is loaded
                // and only the generic message appears.
                val url = WebFormUrlBuilder.INSTANCE.buildPaymentUrl(result.data.data)
                loadPaymentPage(url)
            }

            is ResultState.Error -> {
                Timber.e("PaymentConfig Error: ${result.apiError}")
                showErrorSnackbar(
                    requireView().findViewById<ConstraintLayout>(ViewIds.webViewContainer),
                    getString(R.string.error_generic_message)
                )
            }
        }
    }

    private fun onMadePayment(result: ResultState<MakePaymentResponse>) {
        // Called first, so the window touch block is lifted on both success and failure.
        hideProgress()
        when (result) {
            is ResultState.Success -> {
                Timber.i(
                    "${result.data.confirmationNumber} " +
                            "${result.data.transactionDate} " +
                            "${result.data.postDate} "
                )

                // The payment caches are cleared before the activity finishes.
                presenter.clearCaches()
                finishWithConfirmation(result.data.confirmationNumber.toString())
            }

            is ResultState.Error -> {
                // The event is tracked before the snackbar. The API error message is preferred,
                // and the generic text is used when that message is null.
                AnalyticsDispatcher.trackEvent("mobile_payment", "api", "make_payment_failed")
                showErrorSnackbar(
                    requireView().findViewById<ConstraintLayout>(ViewIds.webViewContainer),
                    result.apiError.message ?: getString(R.string.error_generic_message)
                )
            }
        }
    }

    /**
     * The caller receives RESULT_OK with the extra "confirmationNumber". If the fragment has no
     * activity, nothing is set or finished.
     */
    private fun finishWithConfirmation(confirmationNumber: String) {
        Timber.i("Make Card Payment Response: $confirmationNumber")
        val resultIntent: Intent = Intent().apply {
            putExtra("confirmationNumber", confirmationNumber)
        }

        activity?.run {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cc_payment_details
}
