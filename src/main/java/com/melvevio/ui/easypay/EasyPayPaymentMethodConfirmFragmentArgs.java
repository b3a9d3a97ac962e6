/*
 * Holds the seven arguments the payment-method confirm screen receives and rebuilds them from a
 * navigation Bundle. fromBundle, reached statically or through the factory, reads each key that
 * EasyPayConfirmDirections writes. Missing optional keys become false, 0L or null, while a missing
 * name key throws. The four param objects are fetched with Bundle.get and cast, after a check that
 * their class implements Parcelable or Serializable. The resulting object is immutable, exposes
 * each value through a getter, and compares all seven fields in equals and hashCode.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.easypay.EasyPayEnrollBankParam;
import com.melvevio.model.easypay.EasyPayEnrollCardParam;
import com.melvevio.model.easypay.EasyPayManageBankParam;
import com.melvevio.model.easypay.EasyPaySwitchToCardParam;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EasyPayPaymentMethodConfirmFragmentArgs implements NavArgs {
  public static final EasyPayPaymentMethodConfirmFragmentArgs.EasyPayPaymentMethodConfirmFragmentArgsFactory factory = new EasyPayPaymentMethodConfirmFragmentArgsFactory(
      null);

  private final boolean isUpdating;

  /**
   * Null whenever the key is missing; the other three param fields behave the same way.
   */
  private final EasyPayEnrollBankParam easyPayEnrollBank;

  /**
   * The only required argument; it may still be null when the Bundle held the key with a null
   * value.
   */
  private final String name;

  private final EasyPayManageBankParam manageBankParam;

  private final long noteNo;

  private final EasyPayEnrollCardParam easyPayEnrollNewCard;

  private final EasyPaySwitchToCardParam easyPaySwitchToCard;

  public EasyPayPaymentMethodConfirmFragmentArgs(boolean isUpdating,
      EasyPayEnrollBankParam easyPayEnrollBank, String name,
      EasyPayManageBankParam manageBankParam, long noteNo,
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

  public final boolean isUpdating() {
    return this.isUpdating;
  }

  public final EasyPayEnrollBankParam getEasyPayEnrollBank() {
    return this.easyPayEnrollBank;
  }

  public final String getName() {
    return this.name;
  }

  public final EasyPayManageBankParam getManageBankParam() {
    return this.manageBankParam;
  }

  public final long getNoteNo() {
    return this.noteNo;
  }

  public final EasyPayEnrollCardParam getEasyPayEnrollNewCard() {
    return this.easyPayEnrollNewCard;
  }

  public final EasyPaySwitchToCardParam getEasyPaySwitchToCard() {
    return this.easyPaySwitchToCard;
  }

  public static final EasyPayPaymentMethodConfirmFragmentArgs fromBundle(Bundle bundle) {
    // Both entry points share one factory, so they behave identically.
    return EasyPayPaymentMethodConfirmFragmentArgs.factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o instanceof EasyPayPaymentMethodConfirmFragmentArgs) {
      EasyPayPaymentMethodConfirmFragmentArgs that = (EasyPayPaymentMethodConfirmFragmentArgs)o;
      if (this.isUpdating != that.isUpdating) return false;
      // areEqual treats two nulls as equal, so two argument sets that both lack a param still
      // match.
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
    // Uses the same 31-based fold in the same field order as ActionEasyPayConfirm, so an action
    // and the args built from the same values hash alike.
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
    // Renders text such as EasyPayPaymentMethodConfirmFragmentArgs(isUpdating=false, ...,
    // easyPaySwitchToCard=null), with each param printed by its own toString.
    StringBuilder __result = new StringBuilder("EasyPayPaymentMethodConfirmFragmentArgs(");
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

  /**
   * Stateless; the public marker constructor just delegates to the private one for the static
   * factory field.
   */
  public static final class EasyPayPaymentMethodConfirmFragmentArgsFactory {
    private EasyPayPaymentMethodConfirmFragmentArgsFactory() {
    }

    /**
     * @return A EasyPayPaymentMethodConfirmFragmentArgs instance.
     * @throws IllegalArgumentException when a required argument is missing.
     */
    public final EasyPayPaymentMethodConfirmFragmentArgs fromBundle(Bundle bundle) {
      // Setting the class loader before any read lets the Bundle unparcel the app's own Parcelable
      // classes; without it, reading the param objects can fail when they are unmarshalled.
      bundle.setClassLoader(EasyPayPaymentMethodConfirmFragmentArgs.class.getClassLoader());
      EasyPayEnrollBankParam easyPayEnrollBank;
      EasyPayManageBankParam manageBankParam;
      EasyPayEnrollCardParam easyPayEnrollNewCard;
      EasyPaySwitchToCardParam easyPaySwitchToCard;
      boolean isUpdating;
      // isUpdating defaults to false when the key is absent; a key that is present always wins,
      // even if its value is false.
      if (bundle.containsKey("isUpdating")) {
        isUpdating = bundle.getBoolean("isUpdating");

      } else {
        isUpdating = false;
      }
      // Each param object is optional: an absent key leaves the field null and skips the type
      // check.
      if (bundle.containsKey("easyPayEnrollBank")) {
        // The check is on the declared class, not on the stored value. If the Bundle holds another
        // type under this key, the cast throws ClassCastException.
        if (Parcelable.class.isAssignableFrom(EasyPayEnrollBankParam.class) || Serializable.class.isAssignableFrom(EasyPayEnrollBankParam.class)) {
          easyPayEnrollBank = (EasyPayEnrollBankParam) bundle.get("easyPayEnrollBank");
        } else {
          throw new UnsupportedOperationException(EasyPayEnrollBankParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

      } else {
        easyPayEnrollBank = null;
      }
      String name;
      if (bundle.containsKey("name")) {
        // getString returns null if the stored value is null or not a String, so name can be null
        // here.
        name = bundle.getString("name");
      } else {
        // name has no default, so a Bundle built without it, an empty one for example, stops here.
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("manageBankParam")) {
        if (Parcelable.class.isAssignableFrom(EasyPayManageBankParam.class) || Serializable.class.isAssignableFrom(EasyPayManageBankParam.class)) {
          manageBankParam = (EasyPayManageBankParam) bundle.get("manageBankParam");
        } else {
          throw new UnsupportedOperationException(EasyPayManageBankParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

      } else {
        manageBankParam = null;
      }
      long noteNo;
      if (bundle.containsKey("noteNo")) {
        // An absent noteNo becomes 0L, the same value createActionDefault uses for bit 16.
        noteNo = bundle.getLong("noteNo");

      } else {
        noteNo = 0L;
      }
      if (bundle.containsKey("easyPayEnrollNewCard")) {
        if (Parcelable.class.isAssignableFrom(EasyPayEnrollCardParam.class) || Serializable.class.isAssignableFrom(EasyPayEnrollCardParam.class)) {
          easyPayEnrollNewCard = (EasyPayEnrollCardParam) bundle.get("easyPayEnrollNewCard");
        } else {
          throw new UnsupportedOperationException(EasyPayEnrollCardParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

      } else {
        easyPayEnrollNewCard = null;
      }
      if (bundle.containsKey("easyPaySwitchToCard")) {
        if (Parcelable.class.isAssignableFrom(EasyPaySwitchToCardParam.class) || Serializable.class.isAssignableFrom(EasyPaySwitchToCardParam.class)) {
          easyPaySwitchToCard = (EasyPaySwitchToCardParam) bundle.get("easyPaySwitchToCard");
        } else {
          throw new UnsupportedOperationException(EasyPaySwitchToCardParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

      } else {
        easyPaySwitchToCard = null;
      }
      // Worked case: a Bundle holding only name = "A" gives (false, null, "A", null, 0L, null,
      // null).
      return new EasyPayPaymentMethodConfirmFragmentArgs(isUpdating, easyPayEnrollBank, name, manageBankParam, noteNo, easyPayEnrollNewCard, easyPaySwitchToCard);
    }

    public EasyPayPaymentMethodConfirmFragmentArgsFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
