/*
 * Navigation arguments for the edit dispatch contact screen: an editing flag and a required
 * DispatchContactParam, read from a Bundle through the nested Factory. fromBundle takes isEditing
 * as false when the key is absent. It throws IllegalArgumentException when dispatch_contact is
 * missing or null. equals, hashCode and toString all work on the two field values, so two args
 * with the same flag and equal contacts compare equal.
 */
package com.melvevio.ui.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.emergencyContacts.DispatchContactParam;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditDispatchContactFragmentArgs implements NavArgs {

    /**
     * A single shared Factory backs the static fromBundle.
     */
    public static final Factory factory = new Factory(null);

    /**
     * False when the bundle has no "isEditing" key.
     */
    private final boolean isEditing;
    /**
     * Never null when built through fromBundle, but the public constructor accepts null, and
     * equals and hashCode handle that case.
     */
    private final DispatchContactParam dispatchContact;

    public EditDispatchContactFragmentArgs(boolean editing, DispatchContactParam dispatchContact) {
        this.isEditing = editing;
        this.dispatchContact = dispatchContact;
    }

    public final DispatchContactParam getDispatchContact() {
        return this.dispatchContact;
    }

    public final boolean getIsEditing() {
        return this.isEditing;
    }

    public static final EditDispatchContactFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        EditDispatchContactFragmentArgs other;

        // The same instance is equal at once. Otherwise the other object must be this type with
        // the same flag and a contact equal by Intrinsics.areEqual, which counts two nulls as
        // equal.
        if (this != o) {
            if (o instanceof EditDispatchContactFragmentArgs) {
                other = (EditDispatchContactFragmentArgs) o;
                if (this.isEditing == other.isEditing
                        && Intrinsics.areEqual(this.dispatchContact, other.dispatchContact)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        boolean editing = this.isEditing;
        // Example: editing true with a null contact gives 1*31 + 0 = 31, and editing false with a
        // null contact gives 0.
        int editingHash = editing ? 1 : 0;
        int result = editingHash * 31;
        DispatchContactParam param = this.dispatchContact;
        int paramHash;
        if (param != null) {
            paramHash = param.hashCode();
        } else {
            paramHash = 0;
        }

        return result + paramHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EditDispatchContactFragmentArgs(isEditing=");
        builder.append(this.isEditing);
        builder.append(", dispatchContact=");
        builder.append(this.dispatchContact);
        builder.append(")");
        return builder.toString();
    }

    public static final class Factory {
        private Factory() {
        }

        public final EditDispatchContactFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before any read so the bundle can rebuild the
            // DispatchContactParam object stored in it.
            bundle.setClassLoader(EditDispatchContactFragmentArgs.class.getClassLoader());
            boolean editing;
            if (bundle.containsKey("isEditing")) {
                editing = bundle.getBoolean("isEditing");
            } else {
                editing = false;
            }

            if (bundle.containsKey("dispatch_contact")) {
                // Checks that DispatchContactParam is a type a Bundle can hold; if not, throws
                // UnsupportedOperationException before the cast.
                if (!Parcelable.class.isAssignableFrom(DispatchContactParam.class)
                        && !Serializable.class.isAssignableFrom(DispatchContactParam.class)) {
                    StringBuilder message = new StringBuilder();
                    message.append(DispatchContactParam.class.getName());
                    message.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message.toString());
                }

                // A key that is present but holds null is rejected below rather than returned.
                DispatchContactParam param = (DispatchContactParam) bundle.get("dispatch_contact");
                if (param != null) {
                    return new EditDispatchContactFragmentArgs(editing, param);
                } else {
                    throw new IllegalArgumentException("Argument \"dispatch_contact\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"dispatch_contact\" is missing and does not have an android:defaultValue");
            }
        }

        /**
         * Lets the outer class create its single Factory; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
