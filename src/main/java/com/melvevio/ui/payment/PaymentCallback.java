/*
 * Callback for a confirmed payment that carries the amount, date and note number.
 */
package com.melvevio.ui.payment;

public abstract interface PaymentCallback {
    public abstract void onPaymentConfirmed(float paymentAmount, String paymentDate, long noteNo);
}
