/*
 * Builds the navigation actions that lead from the payment methods list to the bank and card
 * add/edit screens. Each action holds an edit-mode flag and an optional PaymentMethod, packs them
 * into a Bundle under "editMode" plus "bank" or "card", and names its destination through a
 * resource id. The receiving side reads those keys back in PaymentMethodsBankFragmentArgs and
 * PaymentMethodsCardFragmentArgs, so the key strings here must match theirs. Callers obtain
 * actions only through the shared ActionsFactory, which returns them typed as NavDirections.
 */
package com.melvevio.ui.paymentmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;
import com.melvevio.model.paymentmethods.PaymentMethod;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsFragmentDirections {

    /**
     * The only way to create actions from outside, since both action classes are private.
     */
    public static final ActionsFactory actions = new ActionsFactory(null);

    /**
     * The action to the bank add/edit screen; its Bundle is read back by
     * PaymentMethodsBankFragmentArgs.fromBundle.
     */
    private static final class ActionAddEditBank implements NavDirections {
        private final boolean editMode;

        private final PaymentMethod bank;

        public ActionAddEditBank(boolean editMode, PaymentMethod bank) {
            this.editMode = editMode;
            this.bank = bank;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // "editMode" is always written, even when false, so the receiver never falls back to
            // its default.
            bundle.putBoolean("editMode", this.editMode);
            // Parcelable is tried first, so if PaymentMethod implemented both interfaces it would
            // be stored as a parcel. Because the check is on the class and not on the value, a
            // null bank is still written under the key, as null.
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putParcelable("bank", (Parcelable) this.bank);
            } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                // If PaymentMethod implemented neither interface, the "bank" key would be left out
                // entirely, and the receiver would read a null bank.
                bundle.putSerializable("bank", (Serializable) (Object) this.bank);
            }
            return bundle;
        }

        // bits of mask select the default value for each argument
        public ActionAddEditBank(boolean editMode, PaymentMethod bank, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 keeps editMode but drops bank to null, and mask 3 resets both
            // fields. The marker is never read.
            this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : bank);
        }

        public ActionAddEditBank() {
            this(false, null, 3, null);
        }

        @Override
        public int getActionId() {
            // The id must name a navigation action defined in the app's navigation resources;
            // NavController uses it to choose the destination.
            return R.id.actionAddEditBank;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionAddEditBank) {
                    ActionAddEditBank actionAddEditBank = (ActionAddEditBank) obj;
                    // Two actions are equal only when both flags match and areEqual holds for the
                    // banks, where two nulls count as equal.
                    if (this.editMode == actionAddEditBank.editMode && Intrinsics.areEqual(this.bank, actionAddEditBank.bank)) {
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
            // The flag adds 31 when true and nothing when false. For example, editMode true with a
            // null bank hashes to 31.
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
            return "ActionAddEditBank(editMode=" + this.editMode + ", bank=" + this.bank + ")";
        }
    }

    /**
     * The action to the card add/edit screen; its Bundle is read back by
     * PaymentMethodsCardFragmentArgs.fromBundle under the same keys.
     */
    private static final class ActionAddEditCard implements NavDirections {
        private final boolean editMode;

        private final PaymentMethod card;

        public ActionAddEditCard(boolean editMode, PaymentMethod card) {
            this.editMode = editMode;
            this.card = card;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("editMode", this.editMode);
            // As with the bank action, the branch depends only on PaymentMethod's class, so a null
            // card is written as a null value under "card".
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class)) {
                bundle.putParcelable("card", (Parcelable) this.card);
            } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                // Reached only if PaymentMethod is Serializable but not Parcelable. If it is
                // neither, no "card" entry is written.
                bundle.putSerializable("card", (Serializable) (Object) this.card);
            }
            return bundle;
        }

        // bits of mask select the default value for each argument
        public ActionAddEditCard(boolean editMode, PaymentMethod card, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 resets editMode to false and bit 2 resets card to null; for example, mask
            // 3 gives the same result as the no-argument constructor.
            this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? null : card);
        }

        public ActionAddEditCard() {
            this(false, null, 3, null);
        }

        @Override
        public int getActionId() {
            // Navigating with this action uses this id to select the card destination.
            return R.id.actionAddEditCard;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionAddEditCard) {
                    ActionAddEditCard actionAddEditCard = (ActionAddEditCard) obj;
                    // Equality uses the flag plus areEqual on the cards, matching how hashCode
                    // combines the same two fields.
                    if (this.editMode == actionAddEditCard.editMode && Intrinsics.areEqual(this.card, actionAddEditCard.card)) {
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
            // Example: editMode false with a card whose hash is 5 gives 0*31+5 = 5.
            boolean mode = this.editMode;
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
            return "ActionAddEditCard(editMode=" + this.editMode + ", card=" + this.card + ")";
        }
    }

    /**
     * Exposed as the static actions field. Its public constructor takes an unused marker and
     * delegates to the private one.
     */
    public static final class ActionsFactory {
        private ActionsFactory() {
        }

        public ActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the bank action typed as NavDirections, so callers see only getActionId and
         * getArguments.
         */
        public final NavDirections actionAddEditBank(boolean editMode, PaymentMethod bank) {
            return new ActionAddEditBank(editMode, bank);
        }

        /**
         * Any PaymentMethod, or null, is accepted here; the flag and the card are not checked
         * against each other.
         */
        public final NavDirections actionAddEditCard(boolean editMode, PaymentMethod card) {
            return new ActionAddEditCard(editMode, card);
        }
    }
}
