/*
 * Builds the navigation action that carries up to seven arguments to the payment-method confirm
 * screen. The static actionFactory creates ActionEasyPayConfirm objects through createAction, or
 * through createActionDefault, which first puts defaults into the arguments flagged in a bit mask.
 * When navigation runs, getArguments packs each field into a Bundle under its field name.
 * EasyPayPaymentMethodConfirmFragmentArgs.fromBundle reads those same keys back, so renaming a key
 * on one side alone makes the other side see it as absent. The action is immutable, and equals and
 * hashCode compare all seven fields.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;
import com.melvevio.model.easypay.EasyPayEnrollBankParam;
import com.melvevio.model.easypay.EasyPayEnrollCardParam;
import com.melvevio.model.easypay.EasyPayManageBankParam;
import com.melvevio.model.easypay.EasyPaySwitchToCardParam;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EasyPayConfirmDirections {
  /**
   * Single shared factory; the null marker only selects the public constructor, which delegates to
   * the private one.
   */
  public static final EasyPayConfirmDirections.EasyPayConfirmActionFactory actionFactory = new EasyPayConfirmActionFactory(
      null);

  /**
   * Immutable value object; every field is copied into the Bundle by getArguments and compared by
   * equals and hashCode.
   */
  private static final class ActionEasyPayConfirm implements NavDirections {
    private final boolean isUpdating;

    private final EasyPayEnrollBankParam easyPayEnrollBank;

    /**
     * The only argument whose key the receiving fromBundle requires; its value may still be null.
     */
    private final String name;

    private final EasyPayManageBankParam manageBankParam;

    private final long noteNo;

    private final EasyPayEnrollCardParam easyPayEnrollNewCard;

    private final EasyPaySwitchToCardParam easyPaySwitchToCard;

    public ActionEasyPayConfirm(boolean isUpdating, EasyPayEnrollBankParam easyPayEnrollBank,
        String name, EasyPayManageBankParam manageBankParam, long noteNo,
        EasyPayEnrollCardParam easyPayEnrollNewCard,
        EasyPaySwitchToCardParam easyPaySwitchToCard) {
      this.isUpdating = isUpdating;
      this.easyPayEnrollBank = easyPayEnrollBank;
      this.name = name;
      this.manageBankParam = manageBankParam;
      this.noteNo = noteNo;
      this.easyPayEnrollNewCard = easyPayEnrollNewCard;
      this.easyPaySwitchToCard = easyPaySwitchToCard;
    }

    @Override
    public Bundle getArguments() {
      // The four param objects go in by type: putParcelable if their class implements Parcelable,
      // else putSerializable if it implements Serializable. A class that is neither leaves its key
      // out, and the receiver then reads that argument as null.
      Bundle __outBundle = new Bundle();
      __outBundle.putBoolean("isUpdating", this.isUpdating);
      if (Parcelable.class.isAssignableFrom(EasyPayEnrollBankParam.class)) {
        __outBundle.putParcelable("easyPayEnrollBank", this.easyPayEnrollBank);
      } else if (Serializable.class.isAssignableFrom(EasyPayEnrollBankParam.class)) {
        __outBundle.putSerializable("easyPayEnrollBank", (Serializable) (Object) this.easyPayEnrollBank);
      }
      // putString stores the key even when name is null, so the receiver's required-key check
      // still passes.
      __outBundle.putString("name", this.name);
      if (Parcelable.class.isAssignableFrom(EasyPayManageBankParam.class)) {
        __outBundle.putParcelable("manageBankParam", this.manageBankParam);
      } else if (Serializable.class.isAssignableFrom(EasyPayManageBankParam.class)) {
        __outBundle.putSerializable("manageBankParam", (Serializable) (Object) this.manageBankParam);
      }
      __outBundle.putLong("noteNo", this.noteNo);
      if (Parcelable.class.isAssignableFrom(EasyPayEnrollCardParam.class)) {
        __outBundle.putParcelable("easyPayEnrollNewCard", this.easyPayEnrollNewCard);
      } else if (Serializable.class.isAssignableFrom(EasyPayEnrollCardParam.class)) {
        __outBundle.putSerializable("easyPayEnrollNewCard", (Serializable) (Object) this.easyPayEnrollNewCard);
      }
      if (Parcelable.class.isAssignableFrom(EasyPaySwitchToCardParam.class)) {
        __outBundle.putParcelable("easyPaySwitchToCard", this.easyPaySwitchToCard);
      } else if (Serializable.class.isAssignableFrom(EasyPaySwitchToCardParam.class)) {
        __outBundle.putSerializable("easyPaySwitchToCard", (Serializable) (Object) this.easyPaySwitchToCard);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id of the navigation-graph action this object triggers.
      return R.id.actionEasyPayConfirm;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof ActionEasyPayConfirm) {
        ActionEasyPayConfirm that = (ActionEasyPayConfirm)o;
        if (this.isUpdating != that.isUpdating) return false;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, and a null against a value
        // does not.
        if (!Intrinsics.areEqual(this.easyPayEnrollBank, that.easyPayEnrollBank)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.manageBankParam, that.manageBankParam)) return false;
        if (this.noteNo != that.noteNo) return false;
        if (!Intrinsics.areEqual(this.easyPayEnrollNewCard, that.easyPayEnrollNewCard)) return false;
        if (!Intrinsics.areEqual(this.easyPaySwitchToCard, that.easyPaySwitchToCard)) return false;
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 or 0 and folds in each field with factor 31, a null counting as 0. For
      // example, isUpdating true with every other field null or 0 gives 31^6 = 887503681.
      int result = this.isUpdating ? 1 : 0;
      result = 31 * result + (this.easyPayEnrollBank != null ? this.easyPayEnrollBank.hashCode() : 0);
      result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
      result = 31 * result + (this.manageBankParam != null ? this.manageBankParam.hashCode() : 0);
      result = 31 * result + Long.hashCode(this.noteNo);
      result = 31 * result + (this.easyPayEnrollNewCard != null ? this.easyPayEnrollNewCard.hashCode() : 0);
      result = 31 * result + (this.easyPaySwitchToCard != null ? this.easyPaySwitchToCard.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionEasyPayConfirm(isUpdating=false, easyPayEnrollBank=null, ...),
      // with each param rendered by its own toString.
      StringBuilder __result = new StringBuilder("ActionEasyPayConfirm(");
      __result.append("isUpdating=").append(isUpdating).append(", ");
      __result.append("easyPayEnrollBank=").append(easyPayEnrollBank).append(", ");
      __result.append("name=").append(name).append(", ");
      __result.append("manageBankParam=").append(manageBankParam).append(", ");
      __result.append("noteNo=").append(noteNo).append(", ");
      __result.append("easyPayEnrollNewCard=").append(easyPayEnrollNewCard).append(", ");
      __result.append("easyPaySwitchToCard=").append(easyPaySwitchToCard);
      __result.append(")");
      return __result.toString();
    }
  }

  /**
   * Stateless; reached through the static actionFactory field.
   */
  public static final class EasyPayConfirmActionFactory {
    private EasyPayConfirmActionFactory() {
    }

    /**
     * Applies the default value of every argument whose bit is set in {@code i}.
     *
     * @return A NavDirections instance.
     */
    public static NavDirections createActionDefault(
        EasyPayConfirmActionFactory receiver,
        boolean isUpdating, EasyPayEnrollBankParam easyPayEnrollBank, String name,
        EasyPayManageBankParam manageBankParam, long noteNo,
        EasyPayEnrollCardParam easyPayEnrollNewCard,
        EasyPaySwitchToCardParam easyPaySwitchToCard, int i, Object obj) {
      // Tested bits: 1 isUpdating, 2 easyPayEnrollBank, 8 manageBankParam, 16 noteNo, 32
      // easyPayEnrollNewCard, 64 easyPaySwitchToCard. Bit 4 is not tested, so name always passes
      // through as given. For example, i = 24 resets manageBankParam to null and noteNo to 0 and
      // keeps the rest.
      if((i & 1) != 0) {
        isUpdating = false;

      }
      if((i & 2) != 0) {
        easyPayEnrollBank = null;

      }
      if((i & 8) != 0) {
        manageBankParam = null;

      }
      if((i & 16) != 0) {
        noteNo = 0L;

      }
      if((i & 32) != 0) {
        easyPayEnrollNewCard = null;

      }
      if((i & 64) != 0) {
        easyPaySwitchToCard = null;

      }
      // Goes through the receiver's createAction, so the result is the same kind of object a
      // direct call builds.
      return receiver.createAction(isUpdating, easyPayEnrollBank, name, manageBankParam, noteNo, easyPayEnrollNewCard, easyPaySwitchToCard);
    }

    public final NavDirections createAction(boolean isUpdating, EasyPayEnrollBankParam easyPayEnrollBank,
        String name, EasyPayManageBankParam manageBankParam, long noteNo,
        EasyPayEnrollCardParam easyPayEnrollNewCard,
        EasyPaySwitchToCardParam easyPaySwitchToCard) {
      // Arguments are stored as given; nothing is checked or defaulted here.
      return new ActionEasyPayConfirm(isUpdating, easyPayEnrollBank, name, manageBankParam, noteNo,
          easyPayEnrollNewCard, easyPaySwitchToCard);
    }

    public EasyPayConfirmActionFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
