/*
 * Builds the navigation request to the easy-pay payment-methods destination with a note number and
 * an updating flag. Here noteNo comes first and isUpdating second, and the mask bits follow that
 * order. The factory's create wraps both values in a private NavDirections object, which supplies
 * the action id and writes the values into a Bundle.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayPaymentMethodsDirections {
  public static final EasyPayPaymentMethodsDirectionsFactory factory =
      new EasyPayPaymentMethodsDirectionsFactory(null);

  public static final class EasyPayPaymentMethodsDirectionsFactory {
    private EasyPayPaymentMethodsDirectionsFactory() {
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static NavDirections createDefault(
        EasyPayPaymentMethodsDirectionsFactory receiver, long noteNo, boolean isUpdating, int
        mask, Object marker) {
      // Bit 1 resets noteNo to 0 and bit 2 resets isUpdating to false; e.g. mask 2 keeps the note
      // number and forces false. The marker argument is not read.
      return receiver.create((mask & 1) != 0 ? 0L : noteNo, (mask & 2) != 0 ? false : isUpdating);
    }

    public final NavDirections create(long noteNo, boolean isUpdating) {
      // The values are stored unchecked; a note number of 0 is passed on like any other.
      return new ActionEasyPayPaymentMethods(noteNo, isUpdating);
    }

    public EasyPayPaymentMethodsDirectionsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }

  private static final class ActionEasyPayPaymentMethods implements NavDirections {
    private final long noteNo;

    private final boolean isUpdating;

    public ActionEasyPayPaymentMethods(long noteNo, boolean isUpdating) {
      this.noteNo = noteNo;
      this.isUpdating = isUpdating;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ActionEasyPayPaymentMethods(long noteNo, boolean isUpdating, int mask,
        DefaultConstructorMarker defaultMarker) {
      this((mask & 1) != 0 ? 0L : noteNo, (mask & 2) != 0 ? false : isUpdating);
    }

    public ActionEasyPayPaymentMethods() {
      // Mask 3 replaces both values, giving noteNo 0 and isUpdating false.
      this(0L, false, 3, null);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The keys must match the argument names the destination reads from its Bundle.
      result.putLong("noteNo", this.noteNo);
      result.putBoolean("isUpdating", this.isUpdating);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionEasyPayPaymentMethods;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ActionEasyPayPaymentMethods)) {
        return false;
      } else {
        ActionEasyPayPaymentMethods other = (ActionEasyPayPaymentMethods) o;
        return this.noteNo == other.noteNo && this.isUpdating == other.isUpdating;
      }
    }

    @Override
    public int hashCode() {
      int result = Long.hashCode(this.noteNo);
      boolean matching = this.isUpdating;
      // The hash starts from noteNo and folds isUpdating in last, matching this class's field
      // order; e.g. noteNo 2 and true give 2 * 31 + 1 = 63.
      return result * 31 + (matching ? 1 : 0);
    }

    @Override
    public String toString() {
      return "ActionEasyPayPaymentMethods(noteNo=" + this.noteNo + ", isUpdating=" + this.isUpdating + ")";
    }
  }
}
