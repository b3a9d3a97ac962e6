/*
 * Holds the note number passed to the easy-pay manage-details screen, with a factory that reads it
 * back from a navigation Bundle. An absent noteNo key and the no-argument constructor both produce
 * noteNo 0. Equality and hashing use that one field.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayManageDetailsFragmentArgs implements NavArgs {
  /**
   * Static instance behind the class-level fromBundle.
   */
  public static final EasyPayManageDetailsFragmentArgsFactory factory =
      new EasyPayManageDetailsFragmentArgsFactory(null);

  private final long noteNo;

  public EasyPayManageDetailsFragmentArgs(long noteNo) {
    this.noteNo = noteNo;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public EasyPayManageDetailsFragmentArgs(long noteNo, int mask, DefaultConstructorMarker defaultMarker)
      {
    // Only bit 1 is tested; with it set, the result is noteNo 0 whatever value was passed.
    this((mask & 1) != 0 ? 0L : noteNo);
  }

  public EasyPayManageDetailsFragmentArgs() {
    this(0L, 1, null);
  }

  public static final EasyPayManageDetailsFragmentArgs fromBundle(Bundle bundle) {
    return factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EasyPayManageDetailsFragmentArgs)) {
      return false;
    } else {
      EasyPayManageDetailsFragmentArgs other = (EasyPayManageDetailsFragmentArgs) o;
      return this.noteNo == other.noteNo;
    }
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.noteNo);
  }

  @Override
  public String toString() {
    return "EasyPayManageDetailsFragmentArgs(noteNo=" + this.noteNo + ")";
  }

  public static final class EasyPayManageDetailsFragmentArgsFactory {
    private EasyPayManageDetailsFragmentArgsFactory() {
    }

    public final EasyPayManageDetailsFragmentArgs fromBundle(Bundle bundle) {
      // This runs before reading so the Bundle uses this class's loader; passing null throws
      // NullPointerException.
      bundle.setClassLoader(EasyPayManageDetailsFragmentArgs.class.getClassLoader());
      // getLong alone also returns 0 for a missing key, but the containsKey check keeps the
      // default explicit.
      long noteNo = bundle.containsKey("noteNo") ? bundle.getLong("noteNo") : 0L;
      return new EasyPayManageDetailsFragmentArgs(noteNo);
    }

    public EasyPayManageDetailsFragmentArgsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }
}
