/*
 * Builds the navigation action to the purchase confirmation screen with three arguments: a
 * confirmation number, the ordered battery's pricing review and a shipping option. Callers reach
 * it through the static method or through the Companion, and both return an
 * ActionBatteriesPurchaseConfirmation. The navigation library then reads that object's action id
 * and argument Bundle. The keys written in getArguments are the ones
 * BatteriesOrderConfirmationFragmentArgs reads back.
 */
package com.melvevio.ui.order.batteries.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;
import com.melvevio.model.order.battery.BatteryPricingReview;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBatteriesPurchaseConfirmationDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Value object whose equality covers all three arguments, so two actions with equal arguments
     * compare equal.
     */
    private static final class ActionBatteriesPurchaseConfirmation implements NavDirections {

        private final String confirmationNumber;

        private final BatteryPricingReview orderedBattery;

        private final String shippingOption;

        @Override
        public int getActionId() {
            return R.id.actionBatteriesPurchaseConfirmation;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putString("confirmationNumber", this.confirmationNumber);
            // Parcelable is tried first and Serializable second. If the class is neither, the key
            // is left out of the bundle, and the receiving args then treat the battery as null.
            if (Parcelable.class.isAssignableFrom(BatteryPricingReview.class)) {
                arguments.putParcelable("orderedBattery", (Parcelable) this.orderedBattery);
            } else if (Serializable.class.isAssignableFrom(BatteryPricingReview.class)) {
                arguments.putSerializable("orderedBattery", (Serializable) (Object) this.orderedBattery);
            }

            arguments.putString("shippingOption", this.shippingOption);
            return arguments;
        }

        public ActionBatteriesPurchaseConfirmation(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption) {
            this.confirmationNumber = confirmationNumber;
            this.orderedBattery = orderedBattery;
            this.shippingOption = shippingOption;
        }

        // Bits of defaultsMask select the default for confirmation number (1), ordered battery (2) and shipping option (4)
        public ActionBatteriesPurchaseConfirmation(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: the no-argument constructor passes mask 7 (1+2+4), so both strings become a
            // single space and the battery becomes null. Mask 2 would keep the given strings and
            // null only the battery.
            this((defaultsMask & 1) != 0 ? " " : confirmationNumber, (defaultsMask & 2) != 0 ? null : orderedBattery, (defaultsMask & 4) != 0 ? " " : shippingOption);
        }

        public ActionBatteriesPurchaseConfirmation() {
            this(null, null, null, 7, null);
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference returns true at once. Otherwise the other object must be this
            // type and match on all three fields, and a null field equals only a null.
            if (this != other) {
                if (other instanceof ActionBatteriesPurchaseConfirmation) {
                    ActionBatteriesPurchaseConfirmation otherAction = (ActionBatteriesPurchaseConfirmation) other;
                    if (Intrinsics.areEqual(this.confirmationNumber, otherAction.confirmationNumber) && Intrinsics.areEqual(this.orderedBattery, otherAction.orderedBattery) && Intrinsics.areEqual(this.shippingOption, otherAction.shippingOption)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String confirmationNumber = this.confirmationNumber;
            // Each field contributes its hash, or 0 when null, folded with multiplier 31. Example:
            // confirmation number "a" (hash 97) with the other two null gives (97 × 31 + 0) × 31 +
            // 0 = 93217.
            int result = (confirmationNumber != null ? confirmationNumber.hashCode() : 0) * 31;
            BatteryPricingReview orderedBattery = this.orderedBattery;
            int result1 = (result + (orderedBattery != null ? orderedBattery.hashCode() : 0)) * 31;
            String shippingOption = this.shippingOption;
            return result1 + (shippingOption != null ? shippingOption.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionBatteriesPurchaseConfirmation(confirmationNumber=" + this.confirmationNumber + ", orderedBattery=" + this.orderedBattery + ", shippingOption=" + this.shippingOption + ")";
        }
    }

    /**
     * The static form Kotlin callers use (they can't reach the Companion field's methods by name).
     */
    public static NavDirections actionBatteriesPurchaseConfirmation(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption) {
        return Companion.actionBatteriesPurchaseConfirmation(confirmationNumber, orderedBattery, shippingOption);
    }

    /**
     * Holds the factory. The constructor that takes a DefaultConstructorMarker only delegates to
     * the private one and is the one the static field uses.
     */
    public static final class Companion {
        public final NavDirections actionBatteriesPurchaseConfirmation(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption) {
            // No defaults apply on this path: null arguments are stored as null and are not
            // replaced by the single-space defaults.
            return new ActionBatteriesPurchaseConfirmation(confirmationNumber, orderedBattery, shippingOption);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
