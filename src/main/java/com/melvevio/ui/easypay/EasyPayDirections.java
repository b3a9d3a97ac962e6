/*
 * Builds the two navigation actions that lead to adding a bank account or a card. Each carries an
 * isUpdating flag and a noteNo, and the card action also carries a flowId. The static factory
 * returns them through addBankAction and addCardAction, which always pass every argument
 * explicitly. Each action's getArguments writes its fields into a Bundle under their field names.
 * The mask constructors supply false, 0L or, for flowId, R.string.flow_id_easypay_new when the
 * matching bit is set.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayDirections {
  public static final EasyPayDirections.EasyPayActionFactory factory = new EasyPayActionFactory(
      null);

  private static final class ActionEasyPayAddBank implements NavDirections {
    private final boolean isUpdating;

    private final long noteNo;

    public ActionEasyPayAddBank(boolean isUpdating, long noteNo) {
      this.isUpdating = isUpdating;
      this.noteNo = noteNo;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putBoolean("isUpdating", this.isUpdating);
      __outBundle.putLong("noteNo", this.noteNo);
      return __outBundle;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public ActionEasyPayAddBank(boolean isUpdating, long noteNo, int mask,
        DefaultConstructorMarker marker) {
      // Bit 1 picks isUpdating's default and bit 2 picks noteNo's.
      this((mask & 1) != 0 ? false : isUpdating, (mask & 2) != 0 ? 0L : noteNo);
    }

    public ActionEasyPayAddBank() {
      // Mask 3 sets both bits, so the passed values are ignored and the result is (false, 0L).
      this(false, 0L, 3, null);
    }

    @Override
    public int getActionId() {
      return R.id.actionEasyPayAddBank;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof ActionEasyPayAddBank) {
        ActionEasyPayAddBank that = (ActionEasyPayAddBank)o;
        if (this.isUpdating != that.isUpdating) return false;
        if (this.noteNo != that.noteNo) return false;
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = this.isUpdating ? 1 : 0;
      // Long.hashCode folds the two 32-bit halves together with XOR, so noteNo values above the
      // int range still spread across the hash.
      result = 31 * result + Long.hashCode(this.noteNo);
      return result;
    }

    @Override
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionEasyPayAddBank(");
      __result.append("isUpdating=").append(isUpdating).append(", ");
      __result.append("noteNo=").append(noteNo);
      __result.append(")");
      return __result.toString();
    }
  }

  private static final class ActionEasyPayAddCard implements NavDirections {
    private final boolean isUpdating;

    private final long noteNo;

    /**
     * Stored and passed as a plain int; by default it holds the string resource id
     * R.string.flow_id_easypay_new.
     */
    private final int flowId;

    public ActionEasyPayAddCard(boolean isUpdating, long noteNo, int flowId) {
      this.isUpdating = isUpdating;
      this.noteNo = noteNo;
      this.flowId = flowId;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putBoolean("isUpdating", this.isUpdating);
      __outBundle.putLong("noteNo", this.noteNo);
      __outBundle.putInt("flowId", this.flowId);
      return __outBundle;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public ActionEasyPayAddCard(boolean isUpdating, long noteNo, int flowId, int mask,
        DefaultConstructorMarker marker) {
      // Bit 4 selects flowId's default, the resource id R.string.flow_id_easypay_new, rather than
      // 0.
      this((mask & 1) != 0 ? false : isUpdating, (mask & 2) != 0 ? 0L : noteNo,
          (mask & 4) != 0 ? R.string.flow_id_easypay_new : flowId);
    }

    public ActionEasyPayAddCard() {
      // The 0 passed for flowId never survives: mask 7 sets all three bits, giving (false, 0L,
      // R.string.flow_id_easypay_new).
      this(false, 0L, 0, 7, null);
    }

    @Override
    public int getActionId() {
      return R.id.actionEasyPayAddCard;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;

      if (o instanceof ActionEasyPayAddCard) {
        ActionEasyPayAddCard that = (ActionEasyPayAddCard)o;
        if (this.isUpdating != that.isUpdating) return false;
        if (this.noteNo != that.noteNo) return false;
        if (this.flowId != that.flowId) return false;
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = this.isUpdating ? 1 : 0;
      result = 31 * result + Long.hashCode(this.noteNo);
      // flowId is already an int, so it is added as is.
      result = 31 * result + flowId;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder __result = new StringBuilder("ActionEasyPayAddCard(");
      __result.append("isUpdating=").append(isUpdating).append(", ");
      __result.append("noteNo=").append(noteNo).append(", ");
      __result.append("flowId=").append(flowId);
      __result.append(")");
      return __result.toString();
    }
  }

  public static final class EasyPayActionFactory {
    private EasyPayActionFactory() {
    }

    /**
     * @return A NavDirections instance.
     */
    public final NavDirections addBankAction(boolean isUpdating, long noteNo) {
      // Uses the primary constructor, so no defaults apply; a caller wanting them passes false and
      // 0L itself.
      return new ActionEasyPayAddBank(isUpdating, noteNo);
    }

    /**
     * @return A NavDirections instance.
     */
    public final NavDirections addCardAction(boolean isUpdating, long noteNo, int flowId) {
      // flowId also passes through untouched; a caller wanting the default flowId supplies
      // R.string.flow_id_easypay_new itself.
      return new ActionEasyPayAddCard(isUpdating, noteNo, flowId);
    }

    public EasyPayActionFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
