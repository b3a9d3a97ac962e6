/*
 * Carries a single note number into the easy-pay enroll prompt screen and rebuilds it from a
 * navigation Bundle, defaulting to 0 when the key is absent. Two instances are equal exactly when
 * their note numbers match.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayEnrollPromptFragmentArgs implements NavArgs {
  public static final EasyPayEnrollPromptFragmentArgsFactory factory =
      new EasyPayEnrollPromptFragmentArgsFactory(null);

  private final long noteNo;

  public EasyPayEnrollPromptFragmentArgs(long noteNo) {
    this.noteNo = noteNo;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public EasyPayEnrollPromptFragmentArgs(long noteNo, int mask, DefaultConstructorMarker defaultMarker)
      {
    this((mask & 1) != 0 ? 0L : noteNo);
  }

  public EasyPayEnrollPromptFragmentArgs() {
    // Mask 1 discards the 0 passed in and applies the default, which is also 0.
    this(0L, 1, null);
  }

  public static final EasyPayEnrollPromptFragmentArgs fromBundle(Bundle bundle) {
    return factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EasyPayEnrollPromptFragmentArgs)) {
      return false;
    } else {
      EasyPayEnrollPromptFragmentArgs other = (EasyPayEnrollPromptFragmentArgs) o;
      return this.noteNo == other.noteNo;
    }
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32-bit halves, so noteNo 4294967297 (2^32 + 1) hashes to
    // 0, the same as noteNo 0.
    return Long.hashCode(this.noteNo);
  }

  @Override
  public String toString() {
    return "EasyPayEnrollPromptFragmentArgs(noteNo=" + this.noteNo + ")";
  }

  public static final class EasyPayEnrollPromptFragmentArgsFactory {
    private EasyPayEnrollPromptFragmentArgsFactory() {
    }

    public final EasyPayEnrollPromptFragmentArgs fromBundle(Bundle bundle) {
      // A null bundle throws NullPointerException at this first call.
      bundle.setClassLoader(EasyPayEnrollPromptFragmentArgs.class.getClassLoader());
      // A missing key yields 0, the same value the no-argument constructor gives.
      long noteNo = bundle.containsKey("noteNo") ? bundle.getLong("noteNo") : 0L;
      return new EasyPayEnrollPromptFragmentArgs(noteNo);
    }

    public EasyPayEnrollPromptFragmentArgsFactory(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }
}
