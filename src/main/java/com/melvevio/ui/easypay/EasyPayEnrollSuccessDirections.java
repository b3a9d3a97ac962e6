/*
 * Builds the navigation action for the enrollment-success screen, carrying two flags, isCC and
 * isBank, and a noteNo. The static actionFactory hands out instances through createAction.
 * getArguments writes the three values into a Bundle under their field names for the destination
 * to read.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayEnrollSuccessDirections {
  public static final EasyPayEnrollSuccessDirections.EasyPayEnrollSuccessActionFactory actionFactory = new EasyPayEnrollSuccessActionFactory(
      null);

  private static final class ActionEasyPayEnrollSuccess implements NavDirections {
    private final boolean isCC;

    private final boolean isBank;

    private final long noteNo;

    public ActionEasyPayEnrollSuccess(boolean isCC, boolean isBank, long noteNo) {
      this.isCC = isCC;
      this.isBank = isBank;
      this.noteNo = noteNo;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public ActionEasyPayEnrollSuccess(boolean isCC, boolean isBank, long noteNo, int mask,
        DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 reset isCC, isBank and noteNo. For example, mask 5 keeps isBank and yields
      // (false, isBank, 0L).
      this((mask & 1) != 0 ? false : isCC, (mask & 2) != 0 ? false : isBank,
          (mask & 4) != 0 ? 0L : noteNo);
    }

    public ActionEasyPayEnrollSuccess() {
      // Mask 7 sets every bit, so all three arguments take their defaults: false, false, 0L.
      this(false, false, 0L, 7, null);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both flags are written separately, so a Bundle may carry both as true or both as false;
      // nothing here keeps them exclusive.
      __outBundle.putBoolean("isCC", this.isCC);
      __outBundle.putBoolean("isBank", this.isBank);
      __outBundle.putLong("noteNo", this.noteNo);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.actionEasyPayEnrollSuccess;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof ActionEasyPayEnrollSuccess) {
        ActionEasyPayEnrollSuccess that = (ActionEasyPayEnrollSuccess)o;
        if (this.isCC != that.isCC) return false;
        if (this.isBank != that.isBank) return false;
        if (this.noteNo != that.noteNo) return false;
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: isCC true, isBank false and noteNo 0 give 1·31·31 = 961.
      int result = this.isCC ? 1 : 0;
      result = 31 * result + (this.isBank ? 1 : 0);
      result = 31 * result + Long.hashCode(this.noteNo);
      return result;
    }

    @Override
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionEasyPayEnrollSuccess(");
      __result.append("isCC=").append(isCC).append(", ");
      __result.append("isBank=").append(isBank).append(", ");
      __result.append("noteNo=").append(noteNo);
      __result.append(")");
      return __result.toString();
    }
  }

  public static final class EasyPayEnrollSuccessActionFactory {
    private EasyPayEnrollSuccessActionFactory() {
    }

    public final NavDirections createAction(boolean isCC, boolean isBank, long noteNo) {
      // Uses the primary constructor, so every argument is taken as given.
      return new ActionEasyPayEnrollSuccess(isCC, isBank, noteNo);
    }

    public EasyPayEnrollSuccessActionFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
