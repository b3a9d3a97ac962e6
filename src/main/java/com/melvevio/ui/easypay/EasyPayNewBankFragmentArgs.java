/*
 * Holds the updating flag and note number given to the new-bank screen, and rebuilds them from a
 * navigation Bundle through the shared factory. Missing keys fall back to false and 0, the same
 * defaults the mask constructor uses. Equality and hashing cover both fields.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayNewBankFragmentArgs implements NavArgs {
  /**
   * Static instance that the class-level fromBundle delegates to.
   */
  public static final EasyPayNewBankFragmentArgsFactory factory =
      new EasyPayNewBankFragmentArgsFactory(null);

  private final boolean isUpdating;

  private final long noteNo;

  public EasyPayNewBankFragmentArgs(boolean isUpdating, long noteNo) {
    this.isUpdating = isUpdating;
    this.noteNo = noteNo;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  public final boolean isUpdating() {
    return isUpdating;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public EasyPayNewBankFragmentArgs(boolean isUpdating, long noteNo, int mask, DefaultConstructorMarker
      defaultMarker) {
    this((mask & 1) != 0 ? false : isUpdating, (mask & 2) != 0 ? 0L : noteNo);
  }

  public EasyPayNewBankFragmentArgs() {
    // Mask 3 sets both bits, so the result is isUpdating false and noteNo 0.
    this(false, 0L, 3, null);
  }

  public static final EasyPayNewBankFragmentArgs fromBundle(Bundle bundle) {
    return factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EasyPayNewBankFragmentArgs)) {
      return false;
    } else {
      EasyPayNewBankFragmentArgs other = (EasyPayNewBankFragmentArgs) o;
      return this.isUpdating == other.isUpdating && this.noteNo == other.noteNo;
    }
  }

  @Override
  public int hashCode() {
    boolean matching = this.isUpdating;
    // e.g. isUpdating true and noteNo 3 give 1 * 31 + 3 = 34, while false with the same note gives
    // 3.
    return (matching ? 1 : 0) * 31 + Long.hashCode(this.noteNo);
  }

  @Override
  public String toString() {
    return "EasyPayNewBankFragmentArgs(isUpdating=" + this.isUpdating + ", noteNo=" + this.noteNo + ")";
  }

  public static final class EasyPayNewBankFragmentArgsFactory {
    private EasyPayNewBankFragmentArgsFactory() {
    }

    public final EasyPayNewBankFragmentArgs fromBundle(Bundle bundle) {
      // This runs before the reads so stored values resolve with this class's loader; a null
      // bundle throws NullPointerException.
      bundle.setClassLoader(EasyPayNewBankFragmentArgs.class.getClassLoader());
      // A missing key gives false, matching the default-argument path.
      boolean isUpdating = bundle.containsKey("isUpdating") ? bundle.getBoolean("isUpdating") :
          false;
      long noteNo = bundle.containsKey("noteNo") ? bundle.getLong("noteNo") : 0L;
      return new EasyPayNewBankFragmentArgs(isUpdating, noteNo);
    }

    public EasyPayNewBankFragmentArgsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }
}
