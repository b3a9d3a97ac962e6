/*
 * Holds the three arguments the easy-pay card screen receives, an updating flag, a note number and
 * a flow id, and rebuilds them from a navigation Bundle. The class-level fromBundle delegates to
 * the shared factory, which reads each key and falls back to a default when the key is absent.
 * Equality and hashing cover all three fields.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayCardFragmentArgs implements NavArgs {
  public static final EasyPayCardFragmentArgsFactory factory =
      new EasyPayCardFragmentArgsFactory(null);

  private final boolean isUpdating;

  private final long noteNo;

  /**
   * Defaults to the string resource id R.string.flow_id_easypay_new, not to 0.
   */
  private final int flowId;

  public EasyPayCardFragmentArgs(boolean isUpdating, long noteNo, int flowId) {
    this.isUpdating = isUpdating;
    this.noteNo = noteNo;
    this.flowId = flowId;
  }

  public final int getFlowId() {
    return flowId;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  public final boolean isUpdating() {
    return isUpdating;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public EasyPayCardFragmentArgs(boolean isUpdating, long noteNo, int flowId,
      int mask, DefaultConstructorMarker defaultMarker) {
    this((mask & 1) != 0 ? false : isUpdating, (mask & 2) != 0 ? 0L : noteNo, (mask & 4) != 0 ?
        R.string.flow_id_easypay_new : flowId);
  }

  public EasyPayCardFragmentArgs() {
    // Mask 7 sets all three bits, so the result is false, 0 and R.string.flow_id_easypay_new; the
    // 0 passed for flowId never survives.
    this(false, 0L, 0, 7, null);
  }

  public static final EasyPayCardFragmentArgs fromBundle(Bundle bundle) {
    return factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EasyPayCardFragmentArgs)) {
      return false;
    } else {
      EasyPayCardFragmentArgs other = (EasyPayCardFragmentArgs) o;
      return this.isUpdating == other.isUpdating && this.noteNo == other.noteNo && this.flowId == other.flowId;
    }
  }

  @Override
  public int hashCode() {
    boolean matching = this.isUpdating;
    // e.g. isUpdating false, noteNo 2 and flowId 10 give ((0 * 31 + 2) * 31) + 10 = 72.
    return (((matching ? 1 : 0) * 31 + Long.hashCode(this.noteNo)) * 31) + this.flowId;
  }

  @Override
  public String toString() {
    return "EasyPayCardFragmentArgs(isUpdating=" + this.isUpdating + ", noteNo=" + this.noteNo +
        ", flowId=" + this.flowId + ")";
  }

  public static final class EasyPayCardFragmentArgsFactory {
    private EasyPayCardFragmentArgsFactory() {
    }

    public EasyPayCardFragmentArgsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }

    public final EasyPayCardFragmentArgs fromBundle(Bundle bundle) {
      // The loader is set before any read so stored values resolve against this class's loader; a
      // null bundle throws NullPointerException here.
      bundle.setClassLoader(EasyPayCardFragmentArgs.class.getClassLoader());
      boolean isUpdating = bundle.containsKey("isUpdating") ? bundle.getBoolean("isUpdating") :
          false;
      long noteNo = bundle.containsKey("noteNo") ? bundle.getLong("noteNo") : 0L;
      // These fallbacks match the mask constructor's defaults, so a missing key and a defaulted
      // argument produce equal objects.
      int flowId = bundle.containsKey("flowId") ? bundle.getInt("flowId") : R.string.flow_id_easypay_new;
      return new EasyPayCardFragmentArgs(isUpdating, noteNo, flowId);
    }
  }
}
