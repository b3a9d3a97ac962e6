/*
 * Exposes four methods to the payment page's JavaScript through WebView's JavascriptInterface and
 * forwards each call, with its arguments unchanged, to the matching PaymentJsCallbacks method.
 */
package com.melvevio.ui.payment

import android.webkit.JavascriptInterface

/**
 * JavaScript <-> Android communication bridge for the payment iFrame.
 */
class PaymentJsBridge(callbacks: PaymentJsCallbacks) {

    private var callbacks: PaymentJsCallbacks? = callbacks

    interface PaymentJsCallbacks {
        fun onStartPayment()
        fun onIFrameFinished()
        fun onPaymentCompleted(confirmationId: String, piid: String, type: String, paymentMethod: String)
        fun onPaymentError(description: String)
    }

    /**
     * WebView runs annotated methods on its own background thread, so callbacks also run off the
     * main thread.
     */
    @JavascriptInterface
    fun startPayment() {
        callbacks?.onStartPayment()
    }

    @JavascriptInterface
    fun iFrameFinishedLoading() {
        callbacks?.onIFrameFinished()
    }

    /**
     * Arguments map by position: code becomes confirmationId, uID piid, message type and rURL
     * paymentMethod.
     */
    @JavascriptInterface
    fun completePayment_v2(code: String, uID: String, message: String, rURL: String) {
        callbacks?.onPaymentCompleted(code, uID, message, rURL)
    }

    @JavascriptInterface
    fun displayErrors(message: String) {
        callbacks?.onPaymentError(message)
    }
}
