/*
 * Builds the navigation request to the add-payment-method destination, carrying an updating flag
 * and a note number. The static factory's create wraps both values in a private NavDirections
 * object. The navigation library reads that object back as an action id plus a Bundle of
 * arguments. Two requests with the same flag and note number are equal.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayAddPaymentMethodDirections {
  /**
   * Shared entry point, since the factory's no-argument constructor is private.
   */
  public static final EasyPayAddPaymentMethodDirectionsFactory factory =
      new EasyPayAddPaymentMethodDirectionsFactory(null);

  public static final class EasyPayAddPaymentMethodDirectionsFactory {
    private EasyPayAddPaymentMethodDirectionsFactory() {
    }

    /**
     * No checks are made; the values are stored as given and only written to a Bundle when
     * getArguments runs.
     */
    public final NavDirections create(boolean isUpdating, long noteNo) {
      return new ActionAddNewPaymentMethod(isUpdating, noteNo);
    }

    public EasyPayAddPaymentMethodDirectionsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }

  private static final class ActionAddNewPaymentMethod implements NavDirections {
    private final boolean isUpdating;

    private final long noteNo;

    public ActionAddNewPaymentMethod(boolean isUpdating, long noteNo) {
      this.isUpdating = isUpdating;
      this.noteNo = noteNo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ActionAddNewPaymentMethod(boolean isUpdating, long noteNo, int mask, DefaultConstructorMarker
        defaultMarker) {
      // The default for isUpdating here is true, not false: mask 1 with isUpdating false yields
      // isUpdating true and keeps noteNo.
      this((mask & 1) != 0 ? true : isUpdating, (mask & 2) != 0 ? 0L : noteNo);
    }

    public ActionAddNewPaymentMethod() {
      // Mask 3 sets both bits, so the false and 0 passed here are replaced, leaving isUpdating
      // true and noteNo 0.
      this(false, 0L, 3, null);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The key strings must match the argument names the destination reads from its Bundle.
      result.putBoolean("isUpdating", this.isUpdating);
      result.putLong("noteNo", this.noteNo);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionAddNewPaymentMethod;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ActionAddNewPaymentMethod)) {
        return false;
      } else {
        ActionAddNewPaymentMethod other = (ActionAddNewPaymentMethod) o;
        return this.isUpdating == other.isUpdating && this.noteNo == other.noteNo;
      }
    }

    @Override
    public int hashCode() {
      boolean matching = this.isUpdating;
      // The fields are mixed in the same order equals compares them; e.g. isUpdating true and
      // noteNo 5 give 1 * 31 + 5 = 36.
      return (matching ? 1 : 0) * 31 + Long.hashCode(this.noteNo);
    }

    @Override
    public String toString() {
      return "ActionAddNewPaymentMethod(isUpdating=" + this.isUpdating + ", noteNo=" + this.noteNo + ")";
    }
  }
}
