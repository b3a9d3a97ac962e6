/*
 * Builds the navigation request to the easy-pay card confirmation destination. It carries an
 * updating flag, a note number, a name and four parameter objects: enroll bank, manage bank,
 * enroll card and switch to card. The static factory's create wraps the seven values in a private
 * NavDirections object, and createDefault first swaps chosen arguments for defaults according to a
 * bit mask. When navigation runs, getArguments writes each value into a Bundle, using Parcelable
 * or Serializable storage depending on the parameter's type. Requests compare, hash and print by
 * all seven fields.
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

public final class EasyPayConfirmCardDirections {
  public static final EasyPayConfirmCardDirectionsFactory factory =
      new EasyPayConfirmCardDirectionsFactory(null);

  public static final class EasyPayConfirmCardDirectionsFactory {
    private EasyPayConfirmCardDirectionsFactory() {
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections createDefault(
        EasyPayConfirmCardDirectionsFactory receiver, boolean isUpdating, EasyPayEnrollBankParam
        easyPayEnrollBank, String name, EasyPayManageBankParam manageBankParam, long noteNo,
        EasyPayEnrollCardParam easyPayEnrollNewCard, EasyPaySwitchToCardParam
        easyPaySwitchToCard, int mask, Object marker) {
      // Bit 4 is never tested, so name is always passed as given. The other bits map as 1
      // isUpdating, 2 easyPayEnrollBank, 8 manageBankParam, 16 noteNo, 32 easyPayEnrollNewCard and
      // 64 easyPaySwitchToCard. For example, mask 18 (2 + 16) sends a null bank parameter and
      // noteNo 0 and keeps the rest. The marker argument is not read.
      return receiver.create((mask & 1) != 0 ? false : isUpdating, (mask & 2) != 0 ? null :
          easyPayEnrollBank, name, (mask & 8) != 0 ? null : manageBankParam, (mask & 16) != 0 ?
          0L : noteNo, (mask & 32) != 0 ? null : easyPayEnrollNewCard, (mask & 64) != 0 ? null :
          easyPaySwitchToCard);
    }

    public final NavDirections create(boolean isUpdating, EasyPayEnrollBankParam easyPayEnrollBank, String name,
                          EasyPayManageBankParam manageBankParam, long noteNo, EasyPayEnrollCardParam
            easyPayEnrollNewCard, EasyPaySwitchToCardParam easyPaySwitchToCard) {
      // Any of the object arguments may be null; they are stored as they are.
      return new ActionEasyPayConfirmCard(isUpdating, easyPayEnrollBank, name, manageBankParam,
          noteNo, easyPayEnrollNewCard, easyPaySwitchToCard);
    }

    public EasyPayConfirmCardDirectionsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }

  /**
   * Some Bundle keys differ from the field names, e.g. enrollBankParam is written under
   * easyPayEnrollBank.
   */
  private static final class ActionEasyPayConfirmCard implements NavDirections {
    private final boolean isUpdating;

    private final EasyPayEnrollBankParam enrollBankParam;

    private final String name;

    private final EasyPayManageBankParam manageBankParam;

    private final long noteNo;

    private final EasyPayEnrollCardParam enrollCardParam;

    private final EasyPaySwitchToCardParam switchToCardParam;

    public ActionEasyPayConfirmCard(boolean isUpdating, EasyPayEnrollBankParam enrollBankParam,
        String name, EasyPayManageBankParam manageBankParam, long noteNo, EasyPayEnrollCardParam
        enrollCardParam, EasyPaySwitchToCardParam switchToCardParam) {
      this.isUpdating = isUpdating;
      this.enrollBankParam = enrollBankParam;
      this.name = name;
      this.manageBankParam = manageBankParam;
      this.noteNo = noteNo;
      this.enrollCardParam = enrollCardParam;
      this.switchToCardParam = switchToCardParam;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putBoolean("isUpdating", this.isUpdating);
      // The test is made on the declared class, not on the stored value, so every instance takes
      // the same branch. A type that is neither Parcelable nor Serializable has its key left out
      // of the Bundle altogether, and a null field is stored as a null value under its key.
      if (Parcelable.class.isAssignableFrom(EasyPayEnrollBankParam.class)) {
        result.putParcelable("easyPayEnrollBank", this.enrollBankParam);
      } else if (Serializable.class.isAssignableFrom(EasyPayEnrollBankParam.class)) {
        result.putSerializable("easyPayEnrollBank", (Serializable) (Object) this.enrollBankParam);
      }
      // name may be null and is stored as null.
      result.putString("name", this.name);
      if (Parcelable.class.isAssignableFrom(EasyPayManageBankParam.class)) {
        result.putParcelable("manageBankParam", this.manageBankParam);
      } else if (Serializable.class.isAssignableFrom(EasyPayManageBankParam.class)) {
        result.putSerializable("manageBankParam", (Serializable) (Object) this.manageBankParam);
      }
      result.putLong("noteNo", this.noteNo);
      if (Parcelable.class.isAssignableFrom(EasyPayEnrollCardParam.class)) {
        result.putParcelable("easyPayEnrollNewCard", this.enrollCardParam);
      } else if (Serializable.class.isAssignableFrom(EasyPayEnrollCardParam.class)) {
        result.putSerializable("easyPayEnrollNewCard", (Serializable) (Object) this.enrollCardParam);
      }
      if (Parcelable.class.isAssignableFrom(EasyPaySwitchToCardParam.class)) {
        result.putParcelable("easyPaySwitchToCard", this.switchToCardParam);
      } else if (Serializable.class.isAssignableFrom(EasyPaySwitchToCardParam.class)) {
        result.putSerializable("easyPaySwitchToCard", (Serializable) (Object) this.switchToCardParam);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionEasyPayConfirmCard;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ActionEasyPayConfirmCard)) {
        return false;
      } else {
        ActionEasyPayConfirmCard other = (ActionEasyPayConfirmCard) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // parameters compare without throwing.
        return this.isUpdating == other.isUpdating && Intrinsics.areEqual(this.enrollBankParam, other.enrollBankParam) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.manageBankParam, other.manageBankParam) && this.noteNo == other.noteNo && Intrinsics.areEqual(this.enrollCardParam, other.enrollCardParam) && Intrinsics.areEqual(this.switchToCardParam, other.switchToCardParam);
      }
    }

    @Override
    public int hashCode() {
      boolean matching = this.isUpdating;
      // Each null field adds 0, and fields are folded in the same order equals checks them, so
      // equal objects get equal hashes.
      return ((((((matching ? 1 : 0) * 31
          + (this.enrollBankParam != null ? this.enrollBankParam.hashCode() : 0)) * 31
          + (this.name != null ? this.name.hashCode() : 0)) * 31
          + (this.manageBankParam != null ? this.manageBankParam.hashCode() : 0)) * 31
          + Long.hashCode(this.noteNo)) * 31
          + (this.enrollCardParam != null ? this.enrollCardParam.hashCode() : 0)) * 31
          + (this.switchToCardParam != null ? this.switchToCardParam.hashCode() : 0);
    }

    @Override
    public String toString() {
      // The labels use the Bundle key names rather than the field names.
      return "ActionEasyPayConfirmCard(isUpdating=" + this.isUpdating + ", easyPayEnrollBank=" + this.enrollBankParam + ", name=" + this.name + ", manageBankParam=" + this.manageBankParam + ", noteNo=" + this.noteNo + ", easyPayEnrollNewCard=" + this.enrollCardParam + ", easyPaySwitchToCard=" + this.switchToCardParam + ")";
    }
  }
}
