/*
 * Hosts a web card-verification form and turns its result into a move to the confirm-card screen.
 * onResume asks the presenter to load a flow. The presenter's paymentConfig result is observed,
 * and on success a payment URL is built and loaded into a WebView with a JavaScript bridge. The
 * bridge callbacks hop to the UI thread to show or hide a touch-blocking progress state. On
 * completion, they navigate with either a switch-to-card or an enroll-card parameter, chosen by
 * args.isUpdating. noteNo is copied from the navigation args in onViewCreated and goes into both
 * parameters.
 */
package com.melvevio.ui.easypay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.easypay.EasyPayEnrollCardParam
import com.melvevio.model.easypay.EasyPaySwitchToCardParam
import com.melvevio.model.easypay.EnrollCreditCardFormParam
import com.melvevio.model.easypay.SwitchCardDetailsParam
import com.melvevio.model.easypay.SwitchToCardPaymentDetailsParam
import com.melvevio.model.makepayment.PaymentConfigResponse
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.payment.PaymentJsBridge
import com.melvevio.ui.payment.WebFormUrlBuilder
import kotlinx.android.synthetic.main.fragment_easy_pay_card.*
import timber.log.Timber

class EasyPayCardFragment : BaseEasyPayFragment() {
    /**
     * Supplies isUpdating, noteNo and flowId from the navigation graph.
     */
    private val args: EasyPayCardFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_easy_pay_card
    }

    override fun getTitleRes(): Int {
        return R.string.toolbar_title_adt_easypay
    }

    override fun usesBackIcon(): Boolean {
        return true
    }

    private var switchParam: EasyPaySwitchToCardParam? = null
    private var enrollParam: EasyPayEnrollCardParam? = null
    /**
     * Stays 0 until onViewCreated copies args.noteNo.
     */
    private var noteNo = 0L

    /**
     * NONE skips synchronization, so the presenter must only be touched from the main thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        EasyPayCardPresenter(this)
    }

    override fun initialize() {
        // Results only arrive after onResume calls loadFlow.
        observeNonNull(presenter.paymentConfig, ::onPaymentConfigResponse)
    }

    private fun hideProgress() {
        // This undoes the FLAG_NOT_TOUCHABLE set in showProgress. If a path skips it, the whole
        // window stays unable to take touches.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        progress.visibility = View.GONE
    }

    private fun onPaymentConfigResponse(result: ResultState<PaymentConfigResponse>) {
        when (result) {
            is ResultState.Success -> {
                Timber.d("PaymentConfig Success: ${result.data}")
                // result.data is the response wrapper, and its data field is the config given to
                // the URL builder.
                val paymentConfig = result.data.data
                val src = WebFormUrlBuilder.INSTANCE.buildPaymentUrl(paymentConfig)
                loadCardPage(src)
            }
            is ResultState.Error -> {
                Timber.e("PaymentConfig Error: ${result.apiError}")
                showErrorSnackbar(
                    webViewContainer,
                    getString(R.string.error_generic_message),
                    true
                )
            }
            else -> {
                showErrorSnackbar(
                    webViewContainer,
                    getString(R.string.error_generic_message),
                    true
                )
            }
        }

    }

    /*
     * After CC verified..create payload object
     */
    private fun enrollCard(uID: String) {
        // The credit card form carries only the uID returned by the page.
        enrollParam = EasyPayEnrollCardParam(creditCardForm = EnrollCreditCardFormParam(uID))
        Timber.d("EasyPay Enroll Card : $enrollParam")
        hideProgress()
        // The first argument, false, marks enrollment. Only enrollParam is passed and the switch
        // slot is null, the mirror image of switchCard.
        findNavController().navigate(
            EasyPayConfirmCardDirections.factory.create(
                false, null,
                "", null,
                noteNo,
                enrollParam, null
            )
        )
    }

    private fun switchCard(uID: String) {
        // noteNo goes in as the payment details and the page's uID as the card details.
        switchParam = EasyPaySwitchToCardParam(
            SwitchToCardPaymentDetailsParam(noteNo),
            SwitchCardDetailsParam(uID)
        )
        Timber.d("EasyPay Switch to Card: $switchParam")
        hideProgress()
        findNavController().navigate(
            EasyPayConfirmCardDirections.factory.create(
                true, null,
                "", null,
                noteNo,
                null, switchParam
            )
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadCardPage(src: String) {
        // Load up the WebView with the IFRAME
        // and hook up the callbacks from the page.

        // Setup web view
        cardWebView.settings.javaScriptEnabled = true
        // JavaScript interface methods are called on a WebView background thread, not the UI
        // thread. That is why each callback posts its view work with runOnUiThread. If the
        // activity is gone, the callback is dropped.
        cardWebView.addJavascriptInterface(
            PaymentJsBridge(object : PaymentJsBridge.PaymentJsCallbacks {

                override fun onPaymentCompleted(code: String, uID: String, message: String, rURL: String) {
                    Timber.d("CC verified successfully")
                    Timber.d("code: $code uID: $uID message: $message rURL: $rURL")
                    // If updating, an existing payment is switched to the card. Otherwise a new
                    // card enrollment is made.
                    if (args.isUpdating) {
                        Timber.d("EasyPay Switch to Card version 2")
                        activity?.runOnUiThread {
                            switchCard(uID)
                        }
                    } else {
                        Timber.d("EasyPay Setup Card version 2")
                        activity?.runOnUiThread {
                            enrollCard(uID)
                        }
                    }
                }

                override fun onIFrameFinished() {
                    activity?.runOnUiThread {
                        Timber.d("iFrame Finished loading")
                        hideProgress()
                    }
                }


                override fun onStartPayment() {
                    Timber.d("Start EasyPay Card")
                    activity?.runOnUiThread {
                        // Touches stay blocked until onIFrameFinished, onPaymentError or a
                        // completion path calls hideProgress.
                        showProgress()
                    }
                }


                override fun onPaymentError(message: String) {
                    Timber.d("Paymentech WebView: Error message: $message")
                    activity?.runOnUiThread {
                        hideProgress()
                        showErrorSnackbar(webViewContainer, message, true)
                    }
                }
            }), "Android"
        )

        // Load the URL
        cardWebView.loadUrl(src)


    }

    override fun onResume() {
        super.onResume()
        // flowId is a string resource id. Because this runs on every resume, the flow is requested
        // again and the form reloads each time the screen comes back.
        val flowId = getString(args.flowId)
        presenter.loadFlow(flowId)
    }

    private fun showProgress() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        progress.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("EasyPay Card isUpdating: ${args.isUpdating}")
        Timber.d("Make payment EasyPayCardFragment FlexFi Note: ${args.noteNo}")
        // Copied here so the navigation callbacks use the same value.
        noteNo = args.noteNo
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This item comes from the menu the host activity inflates.
            R.id.closeEasyPay -> {
                showExitDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
