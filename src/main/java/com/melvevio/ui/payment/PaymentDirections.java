/*
 * Navigation directions for the payment screens, with one NavDirections type for editing a bank
 * account and one for editing a credit card. Each carries an editMode flag and an optional
 * PaymentMethod. The static methods and Companion factories only construct these objects; the
 * navigation library then reads getActionId and getArguments to choose the destination and fill
 * its arguments. Both types base equals, hashCode and toString on their two fields.
 */
package com.melvevio.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;
import com.melvevio.model.paymentmethods.PaymentMethod;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Direction to the edit-bank-account destination; bank may be null, and the no-argument
     * constructor gives editMode false and no bank.
     */
    private static final class ActionEditBankAccount implements NavDirections {
        private final boolean editMode;
        private final PaymentMethod bank;

        public ActionEditBankAccount() {
            // Mask 3 sets bits 1 and 2, so both arguments fall back to their defaults, false and
            // null.
            this(false, null, 3, null);
        }

        public ActionEditBankAccount(boolean editMode, PaymentMethod bank) {
            this.editMode = editMode;
            this.bank = bank;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("editMode", this.editMode);
            // Chooses how to store the bank from the PaymentMethod type. Parcelable wins if both
            // apply, and if neither applies the bundle holds only "editMode". A null bank is
            // stored as null under "bank".
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putParcelable("bank", (Parcelable) this.bank);
            } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putSerializable("bank", (Serializable) (Object) this.bank);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionEditBankAccount;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionEditBankAccount) {
                    ActionEditBankAccount actionEditBankAccount = (ActionEditBankAccount) obj;
                    // Equal only when editMode matches and the banks match under
                    // Intrinsics.areEqual, which treats two nulls as equal.
                    if (this.editMode != actionEditBankAccount.editMode || !Intrinsics.areEqual(this.bank, actionEditBankAccount.bank)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The flag contributes 1 for true and 0 for false. So editMode true with a null bank
            // hashes to 31, and editMode false with a null bank hashes to 0. Objects equal under
            // equals get equal hashes.
            boolean mode = this.editMode;
            int result = 1;
            if (!mode) {
                result = mode ? 1 : 0;
            }
            int hash = result * 31;
            PaymentMethod method = this.bank;
            return hash + (method != null ? method.hashCode() : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionEditBankAccount(editMode=" + this.editMode + ", bank=" + this.bank + ")";
        }

        /**
         * Bit 1 of mask resets editMode to false and bit 2 resets bank to null; (true, b, 2, null)
         * gives editMode true and no bank.
         */
        public ActionEditBankAccount(boolean editMode, PaymentMethod bank, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : bank);
        }
    }

    /**
     * Same shape as the bank direction, but it stores the payment method under "card" and reports
     * actionEditCreditCard as its action id.
     */
    private static final class ActionEditCreditCard implements NavDirections {
        private final boolean editMode;
        private final PaymentMethod card;

        public ActionEditCreditCard() {
            this(false, null, 3, null);
        }

        public ActionEditCreditCard(boolean editMode, PaymentMethod card) {
            this.editMode = editMode;
            this.card = card;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("editMode", this.editMode);
            // Same Parcelable-first choice as for banks, under the key "card"; a type that is
            // neither leaves only "editMode" in the bundle.
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putParcelable("card", (Parcelable) this.card);
            } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putSerializable("card", (Serializable) (Object) this.card);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionEditCreditCard;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionEditCreditCard) {
                    ActionEditCreditCard actionEditCreditCard = (ActionEditCreditCard) obj;
                    // Equal only when editMode matches and the cards match under
                    // Intrinsics.areEqual, which treats two nulls as equal.
                    if (this.editMode != actionEditCreditCard.editMode || !Intrinsics.areEqual(this.card, actionEditCreditCard.card)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Same hashing as the bank direction: editMode true with a null card gives 31,
            // editMode false with a null card gives 0.
            boolean mode = this.editMode;
            int result = 1;
            if (!mode) {
                result = mode ? 1 : 0;
            }
            int hash = result * 31;
            PaymentMethod method = this.card;
            return hash + (method != null ? method.hashCode() : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionEditCreditCard(editMode=" + this.editMode + ", card=" + this.card + ")";
        }

        /**
         * Bit 1 of mask resets editMode to false and bit 2 resets card to null, as in the bank
         * direction.
         */
        public ActionEditCreditCard(boolean editMode, PaymentMethod card, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : card);
        }
    }

    /**
     * Static forms of the Companion factories, for Kotlin callers (which see Companion as the
     * nested class, not the field).
     */
    public static NavDirections actionEditBankAccount(boolean editMode, PaymentMethod paymentMethod) {
        return Companion.actionEditBankAccount(editMode, paymentMethod);
    }

    public static NavDirections actionEditCreditCard(boolean editMode, PaymentMethod paymentMethod) {
        return Companion.actionEditCreditCard(editMode, paymentMethod);
    }

    /**
     * Factories return the general NavDirections type, so callers reach only the action id and
     * arguments, never the private classes.
     */
    public static final class Companion {
        private Companion() {
        }

        public final NavDirections actionEditBankAccount(boolean editMode, PaymentMethod paymentMethod) {
            // A null paymentMethod is accepted and later stored as null under "bank" when the type
            // check picks a bundle slot.
            return new ActionEditBankAccount(editMode, paymentMethod);
        }

        public final NavDirections actionEditCreditCard(boolean editMode, PaymentMethod paymentMethod) {
            // A null paymentMethod is accepted here as well and ends up as null under "card".
            return new ActionEditCreditCard(editMode, paymentMethod);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
