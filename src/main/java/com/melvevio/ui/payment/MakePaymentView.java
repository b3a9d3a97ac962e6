/*
 * Callback contract for a make-payment screen: one method shows the payment for a note number and
 * the other shows a payment date string.
 */
package com.melvevio.ui.payment;

public interface MakePaymentView {

    public static final class DefaultImpls {
        /**
         * A non-null superMarker throws UnsupportedOperationException. Otherwise bit 1 of mask
         * replaces noteNo with 0, so a call with mask 1 shows note 0 whatever noteNo was passed.
         */
        public static void showMakePayment$default(MakePaymentView makePaymentView, long noteNo, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMakePayment");
            } else if ((mask & 1) != 0) {
                noteNo = 0;
                makePaymentView.showMakePayment(noteNo);
            } else {
                makePaymentView.showMakePayment(noteNo);
            }
        }
    }

    void showMakePayment(long noteNo);

    void showPaymentDate(String paymentDate);
}
