/*
 * Holds the navigation arguments read by the card payment-method fragment: an edit-mode flag and
 * an optional PaymentMethod stored under "card". fromBundle goes through the shared Companion,
 * which uses false and null for any missing key. The mask constructor reproduces those defaults.
 * equals and hashCode compare both fields, so argument sets built from equal values match.
 */
package com.melvevio.ui.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.paymentmethods.PaymentMethod;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsCardFragmentArgs implements NavArgs {

    /**
     * A single shared instance lets the static fromBundle delegate without allocating on each
     * call.
     */
    public static final Companion Companion = new Companion(null);

    private final boolean editMode;

    private final PaymentMethod card;

    public PaymentMethodsCardFragmentArgs(boolean editMode, PaymentMethod card) {
        this.editMode = editMode;
        this.card = card;
    }

    public final PaymentMethod getCard() {
        return card;
    }

    public final boolean getEditMode() {
        return editMode;
    }

    // bits of mask select the default value for each argument
    public PaymentMethodsCardFragmentArgs(boolean editMode, PaymentMethod card, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 forces editMode to false but keeps the given card, while mask 3
        // resets both fields to false and null. The marker is never read.
        this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : card);
    }

    public PaymentMethodsCardFragmentArgs() {
        // Same result as a Bundle with neither "editMode" nor "card" present.
        this(false, null, 3, null);
    }

    public static final PaymentMethodsCardFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PaymentMethodsCardFragmentArgs fromBundle(Bundle bundle) {
            PaymentMethod paymentMethod;
            // The loader must be set before reading "card" so a parcelled PaymentMethod can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(PaymentMethodsCardFragmentArgs.class.getClassLoader());
            boolean containsKey = bundle.containsKey("editMode");
            boolean editMode = false;
            if (containsKey) {
                editMode = bundle.getBoolean("editMode");
            }
            // The key name "card" must match the one written by ActionAddEditCard.getArguments, or
            // the card is silently read as null.
            if (bundle.containsKey("card")) {
                // This test depends only on the PaymentMethod class, so it passes or fails
                // identically on every call, whatever the Bundle holds.
                if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                    // A stored null yields a null card. A value of another type makes the cast
                    // throw ClassCastException.
                    paymentMethod = (PaymentMethod) bundle.get("card");
                } else {
                    throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                paymentMethod = null;
            }
            return new PaymentMethodsCardFragmentArgs(editMode, paymentMethod);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsCardFragmentArgs) {
                PaymentMethodsCardFragmentArgs paymentMethodsCardFragmentArgs = (PaymentMethodsCardFragmentArgs) obj;
                // areEqual treats two null cards as equal; otherwise the comparison relies on
                // PaymentMethod.equals.
                if (this.editMode == paymentMethodsCardFragmentArgs.editMode && Intrinsics.areEqual(this.card, paymentMethodsCardFragmentArgs.card)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean mode = this.editMode;
        // Worked value: editMode false with a card whose hash is 7 gives 0*31+7 = 7, and editMode
        // true with the same card gives 31+7 = 38.
        int result = mode ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        int hash = result * 31;
        PaymentMethod paymentMethod = this.card;
        return hash + (paymentMethod != null ? paymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentMethodsCardFragmentArgs(editMode=" + this.editMode + ", card=" + this.card + ")";
    }
}
