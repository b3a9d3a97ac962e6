/*
 * Holds the arguments of the order confirmation screen: the confirmation number, the ordered
 * battery's pricing review and the shipping option, all nullable. fromBundle rebuilds them from
 * the Bundle written by the purchase confirmation action. Keys that are absent get the same
 * defaults as the no-argument constructor. equals, hashCode and toString cover all three fields.
 */
package com.melvevio.ui.order.batteries.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.order.battery.BatteryPricingReview;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatteriesOrderConfirmationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final String confirmationNumber;

    private final BatteryPricingReview orderedBattery;

    private final String shippingOption;

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final BatteryPricingReview getOrderedBattery() {
        return this.orderedBattery;
    }

    public final String getShippingOption() {
        return this.shippingOption;
    }

    /**
     * There are no null checks, so any field may be null and callers of the getters must handle
     * that.
     */
    public BatteriesOrderConfirmationFragmentArgs(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption) {
        this.confirmationNumber = confirmationNumber;
        this.orderedBattery = orderedBattery;
        this.shippingOption = shippingOption;
    }

    /**
     * Forwards to Companion.fromBundle so that callers need not go through the Companion field.
     */
    public static final BatteriesOrderConfirmationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference or for an instance of this type whose three fields
        // all match, counting two nulls as equal.
        if (this != other) {
            if (other instanceof BatteriesOrderConfirmationFragmentArgs) {
                BatteriesOrderConfirmationFragmentArgs otherArgs = (BatteriesOrderConfirmationFragmentArgs) other;
                if (Intrinsics.areEqual(this.confirmationNumber, otherArgs.confirmationNumber) && Intrinsics.areEqual(this.orderedBattery, otherArgs.orderedBattery) && Intrinsics.areEqual(this.shippingOption, otherArgs.shippingOption)) {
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
        // This is the same 31-based fold as the navigation action, so when all three fields are
        // null the result is 0.
        int result = (confirmationNumber != null ? confirmationNumber.hashCode() : 0) * 31;
        BatteryPricingReview orderedBattery = this.orderedBattery;
        int result1 = (result + (orderedBattery != null ? orderedBattery.hashCode() : 0)) * 31;
        String shippingOption = this.shippingOption;
        return result1 + (shippingOption != null ? shippingOption.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteriesOrderConfirmationFragmentArgs(confirmationNumber=" + this.confirmationNumber + ", orderedBattery=" + this.orderedBattery + ", shippingOption=" + this.shippingOption + ")";
    }

    // Bits of defaultsMask select the default for confirmation number (1), ordered battery (2) and shipping option (4)
    public BatteriesOrderConfirmationFragmentArgs(String confirmationNumber, BatteryPricingReview orderedBattery, String shippingOption, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1+4) replaces both strings with a single space and keeps the given
        // battery.
        this((defaultsMask & 1) != 0 ? " " : confirmationNumber, (defaultsMask & 2) != 0 ? null : orderedBattery, (defaultsMask & 4) != 0 ? " " : shippingOption);
    }

    public BatteriesOrderConfirmationFragmentArgs() {
        this(null, null, null, 7, null);
    }

    public static final class Companion {
        public final BatteriesOrderConfirmationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes,
            // which the default loader may not see.
            bundle.setClassLoader(BatteriesOrderConfirmationFragmentArgs.class.getClassLoader());
            // A missing key yields a single space, but a key that is present with a null value
            // yields null.
            String confirmationNumber = bundle.containsKey("confirmationNumber") ? bundle.getString("confirmationNumber") : " ";
            BatteryPricingReview orderedBattery;
            if (bundle.containsKey("orderedBattery")) {
                // The type check runs only when the key is present. A BatteryPricingReview that is
                // neither Parcelable nor Serializable fails here with
                // UnsupportedOperationException instead of a later cast error.
                if (!Parcelable.class.isAssignableFrom(BatteryPricingReview.class) && !Serializable.class.isAssignableFrom(BatteryPricingReview.class)) {
                    throw new UnsupportedOperationException(BatteryPricingReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // bundle.get does no type check, so a stored value of another type makes this cast
                // throw ClassCastException.
                orderedBattery = (BatteryPricingReview) bundle.get("orderedBattery");
            } else {
                orderedBattery = null;
            }

            String shippingOption = bundle.containsKey("shippingOption") ? bundle.getString("shippingOption") : " ";
            return new BatteriesOrderConfirmationFragmentArgs(confirmationNumber, orderedBattery, shippingOption);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
