/*
 * Declares a single callback for asking the implementer to reload its payment methods.
 */
package com.melvevio.ui.paymentmethod;

public interface PaymentMethodsListener {
    void refreshPaymentMethods();
}
