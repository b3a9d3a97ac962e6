/*
 * Holds the single required argument of the order review screen, a non-null pricing review.
 * fromBundle checks three things in turn: that the key is present, that the type can travel in a
 * Bundle, and that the value is not null. It throws at the first failure, and the constructor also
 * rejects null.
 */
package com.melvevio.ui.order.batteries.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.order.battery.BatteryPricingReview;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatteriesOrderReviewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final BatteryPricingReview showBatteryOrderReview;

    public final BatteryPricingReview getShowBatteryOrderReview() {
        return this.showBatteryOrderReview;
    }

    public BatteriesOrderReviewFragmentArgs(BatteryPricingReview showBatteryOrderReview) {
        // A null value throws here at once, so an instance built through this constructor always
        // holds a review.
        Intrinsics.checkParameterIsNotNull(showBatteryOrderReview, "showBatteryOrderReview");
        this.showBatteryOrderReview = showBatteryOrderReview;
    }

    public static final BatteriesOrderReviewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteriesOrderReviewFragmentArgs) {
                BatteriesOrderReviewFragmentArgs otherArgs = (BatteriesOrderReviewFragmentArgs) other;
                if (Intrinsics.areEqual(this.showBatteryOrderReview, otherArgs.showBatteryOrderReview)) {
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
        BatteryPricingReview review = this.showBatteryOrderReview;
        return review != null ? review.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BatteriesOrderReviewFragmentArgs(showBatteryOrderReview=" + this.showBatteryOrderReview + ")";
    }

    public static final class Companion {
        public final BatteriesOrderReviewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            bundle.setClassLoader(BatteriesOrderReviewFragmentArgs.class.getClassLoader());
            // There is no default for this key, so a missing key throws IllegalArgumentException
            // instead of falling back to a value.
            if (!bundle.containsKey("showBatteryOrderReview")) {
                throw new IllegalArgumentException("Required argument \"showBatteryOrderReview\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(BatteryPricingReview.class) && !Serializable.class.isAssignableFrom(BatteryPricingReview.class)) {
                throw new UnsupportedOperationException(BatteryPricingReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // bundle.get returns the stored object unchecked, so the cast throws if another type
            // was stored.
            BatteryPricingReview review = (BatteryPricingReview) bundle.get("showBatteryOrderReview");
            // A key that is present but holds null is rejected separately from a missing key and
            // gets its own message.
            if (review == null) {
                throw new IllegalArgumentException("Argument \"showBatteryOrderReview\" is marked as non-null but was passed a null value.");
            }
            return new BatteriesOrderReviewFragmentArgs(review);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
