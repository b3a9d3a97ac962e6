/*
 * Holds the navigation arguments read by the bank payment-method fragment: an edit-mode flag and
 * an optional PaymentMethod. fromBundle delegates to the Companion, which reads the "editMode" and
 * "bank" keys and falls back to false and null when a key is absent. The mask constructor produces
 * those same defaults. equals, hashCode and toString all work on both fields, so two instances
 * built from equal values are interchangeable.
 */
package com.melvevio.ui.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.paymentmethods.PaymentMethod;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsBankFragmentArgs implements NavArgs {

    /**
     * A single shared instance, so the static fromBundle can delegate without creating a Companion
     * on each call.
     */
    public static final Companion Companion = new Companion(null);

    private final boolean editMode;

    private final PaymentMethod bank;

    public PaymentMethodsBankFragmentArgs(boolean editMode, PaymentMethod bank) {
        this.editMode = editMode;
        this.bank = bank;
    }

    public final PaymentMethod getBank() {
        return bank;
    }

    public final boolean getEditMode() {
        return editMode;
    }

    // bits of mask select the default value for each argument
    public PaymentMethodsBankFragmentArgs(boolean editMode, PaymentMethod bank, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 sets both bits and gives editMode false and bank null, whatever was
        // passed. Mask 2 keeps the given editMode but forces bank to null. The marker argument is
        // never read.
        this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : bank);
    }

    /**
     * Equivalent to reading a Bundle that holds neither key: editMode false, bank null.
     */
    public PaymentMethodsBankFragmentArgs() {
        this(false, null, 3, null);
    }

    public static final PaymentMethodsBankFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PaymentMethodsBankFragmentArgs fromBundle(Bundle bundle) {
            PaymentMethod paymentMethod;
            // The class loader is set before any read, so the Bundle can rebuild a parcelled
            // PaymentMethod using this app's classes.
            bundle.setClassLoader(PaymentMethodsBankFragmentArgs.class.getClassLoader());
            // An absent "editMode" key leaves the default false in place; only a present key is
            // read with getBoolean.
            boolean containsKey = bundle.containsKey("editMode");
            boolean editMode = false;
            if (containsKey) {
                editMode = bundle.getBoolean("editMode");
            }
            if (bundle.containsKey("bank")) {
                // The check is on the declared class, not on the stored value, so it gives the
                // same answer on every call. Only if PaymentMethod implemented neither interface
                // would a present "bank" key reach the throw.
                if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                    // A null stored under "bank" comes back as null. A value of any other type
                    // makes this cast throw ClassCastException.
                    paymentMethod = (PaymentMethod) bundle.get("bank");
                } else {
                    throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                paymentMethod = null;
            }
            return new PaymentMethodsBankFragmentArgs(editMode, paymentMethod);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsBankFragmentArgs) {
                PaymentMethodsBankFragmentArgs paymentMethodsBankFragmentArgs = (PaymentMethodsBankFragmentArgs) obj;
                // Intrinsics.areEqual treats two null banks as equal and otherwise calls
                // bank.equals, so equality depends on PaymentMethod's own equals.
                if (this.editMode == paymentMethodsBankFragmentArgs.editMode && Intrinsics.areEqual(this.bank, paymentMethodsBankFragmentArgs.bank)) {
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
        // editMode contributes 1 or 0 before the multiply by 31. For example, true with a null
        // bank gives 1*31+0 = 31, and false with a null bank gives 0.
        int result = mode ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        int hash = result * 31;
        PaymentMethod paymentMethod = this.bank;
        return hash + (paymentMethod != null ? paymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The bank is printed through its own toString, so whatever that method includes appears
        // wherever these arguments are logged.
        return "PaymentMethodsBankFragmentArgs(editMode=" + this.editMode + ", bank=" + this.bank + ")";
    }
}
