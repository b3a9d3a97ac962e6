/*
 * Builds the navigation action to the card payment screen. It packs the payment amount, payment
 * date, note number and flow id into a Bundle under the keys CCPaymentDetailsArgs.parseBundle
 * reads. Callers either pass all four values to Companion.actionCCPayment or use the static
 * three-argument form, which goes through actionCCPayment$default with mask 8. ActionCCPayment is
 * a private value object whose equality, hash and toString cover all four fields.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import java.util.Objects;

public final class CCPaymentNavDirections {
    public static final CCPaymentNavDirections.Companion Companion = new CCPaymentNavDirections.Companion();

    private static final class ActionCCPayment implements NavDirections {
        private final String paymentAmount;
        private final String paymentDate;
        private final long noteNo;
        private final int flowId;

        public ActionCCPayment(String paymentAmount, String paymentDate, long noteNo, int flowId) {
            this.paymentAmount = paymentAmount;
            this.paymentDate = paymentDate;
            this.noteNo = noteNo;
            this.flowId = flowId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // putString stores a null as given, and the receiving parseBundle rejects a null
            // amount or date with IllegalArgumentException, so both strings must be non-null here.
            result.putString("paymentAmount", this.paymentAmount);
            result.putString("paymentDate", this.paymentDate);
            result.putLong("noteNo", this.noteNo);
            result.putInt("flowId", this.flowId);
            return result;
        }

        @Override
        public int getActionId() {
            // The navigation controller uses this id to pick the graph action that receives the
            // bundle.
            return R.id.actionCCPayment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionCCPayment) {
                    ActionCCPayment other = (ActionCCPayment) o;
                    if (Objects.equals(paymentAmount, other.paymentAmount) && Objects.equals(paymentDate, other.paymentDate)
                            && noteNo == other.noteNo && flowId == other.flowId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String amount = paymentAmount;
            // Same fold and field order as CCPaymentDetailsArgs.hashCode, so equal values give
            // equal hashes in both classes.
            int result = (amount != null ? amount.hashCode() : 0) * 31;
            String date = paymentDate;
            return ((result + (date != null ? date.hashCode() : 0)) * 31 + Long.hashCode(noteNo)) * 31 + flowId;
        }

        @Override
        public String toString() {
            return "ActionCCPayment(paymentAmount=" + paymentAmount + ", paymentDate=" + paymentDate + ", noteNo="
                    + noteNo + ", flowId=" + flowId + ")";
        }
    }

    /**
     * Static form of the Companion factory with the default flowId, for Kotlin callers (which see
     * Companion as the nested class, not the field).
     */
    public static NavDirections actionCCPayment(String paymentAmount, String paymentDate, long noteNo) {
        // Only bit 8 is set, so the passed noteNo survives and the placeholder 0 for flowId is
        // replaced. For example, ("10.00", "d", 42) yields noteNo 42 and flowId
        // R.string.flow_id_onetime_pay.
        return Companion.actionCCPayment$default(Companion, paymentAmount, paymentDate, noteNo, 0, 8, null);
    }

    public static final class Companion {
        public final NavDirections actionCCPayment(String paymentAmount, String paymentDate, long noteNo, int flowId) {
            // Each call creates a new ActionCCPayment; two calls with the same arguments still
            // compare equal because equality is by value.
            return new CCPaymentNavDirections.ActionCCPayment(paymentAmount, paymentDate, noteNo, flowId);
        }

        // Substitutes the default noteNo (bit 4) and flowId (bit 8) for the arguments flagged in mask.
        public static NavDirections actionCCPayment$default(CCPaymentNavDirections.Companion companion, String paymentAmount, String paymentDate, long noteNo, int flowId, int mask, Object handler) {
            // With mask 12 both defaults apply, giving noteNo 0 and the one-time-pay flow id
            // whatever values were passed; the two string arguments have no defaults and no mask
            // bits.
            if ((mask & 4) != 0) {
                noteNo = 0;
            }

            if ((mask & 8) != 0) {
                flowId = R.string.flow_id_onetime_pay;
            }

            return companion.actionCCPayment(paymentAmount, paymentDate, noteNo, flowId);
        }

        private Companion() {
        }
    }
}
