/*
 * Holds the noteNo and isUpdating arguments of the payment-method screen and rebuilds them from a
 * navigation Bundle. Both arguments are optional. fromBundle, reached statically or through the
 * factory, substitutes 0L and false for absent keys, and the no-argument constructor yields the
 * same values through the mask constructor.
 */
package com.melvevio.ui.easypay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EasyPayPaymentMethodFragmentArgs implements NavArgs {
  public static final EasyPayPaymentMethodFragmentArgs.EasyPayPaymentMethodFragmentArgsFactory factory = new EasyPayPaymentMethodFragmentArgsFactory(
      null);

  private final long noteNo;

  private final boolean isUpdating;

  public EasyPayPaymentMethodFragmentArgs(long noteNo, boolean isUpdating) {
    this.noteNo = noteNo;
    this.isUpdating = isUpdating;
  }

  public final long getNoteNo() {
    return this.noteNo;
  }

  public final boolean isUpdating() {
    return this.isUpdating;
  }

  // Applies the default value of every argument whose bit is set in mask.
  public EasyPayPaymentMethodFragmentArgs(long noteNo, boolean isUpdating, int mask,
      DefaultConstructorMarker marker) {
    // Bits follow this class's parameter order, so bit 1 is noteNo and bit 2 is isUpdating, the
    // reverse of ActionEasyPayAddBank. Mask 2 alone gives (noteNo, false).
    this((mask & 1) != 0 ? 0L : noteNo, (mask & 2) != 0 ? false : isUpdating);
  }

  public EasyPayPaymentMethodFragmentArgs() {
    this(0L, false, 3, null);
  }

  public static final EasyPayPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
    return EasyPayPaymentMethodFragmentArgs.factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o instanceof EasyPayPaymentMethodFragmentArgs) {
      EasyPayPaymentMethodFragmentArgs that = (EasyPayPaymentMethodFragmentArgs)o;
      if (this.noteNo != that.noteNo) return false;
      if (this.isUpdating != that.isUpdating) return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from noteNo's hash, so (5L, true) gives 5·31 + 1 = 156.
    int result = Long.hashCode(this.noteNo);
    result = 31 * result + (this.isUpdating ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder __result = new StringBuilder("EasyPayPaymentMethodFragmentArgs(");
    __result.append("noteNo=").append(noteNo).append(", ");
    __result.append("isUpdating=").append(isUpdating);
    __result.append(")");
    return __result.toString();
  }

  public static final class EasyPayPaymentMethodFragmentArgsFactory {
    private EasyPayPaymentMethodFragmentArgsFactory() {
    }

    /**
     * @return A EasyPayPaymentMethodFragmentArgs instance.
     */
    public final EasyPayPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
      // Set before any read, as in the other fromBundle, even though only primitives are read
      // here.
      bundle.setClassLoader(EasyPayPaymentMethodFragmentArgs.class.getClassLoader());
      long noteNo;
      boolean isUpdating;
      // Uses the same key names that ActionEasyPayAddBank's getArguments writes.
      if (bundle.containsKey("noteNo")) {
        noteNo = bundle.getLong("noteNo");

      } else {
        noteNo = 0L;
      }
      if (bundle.containsKey("isUpdating")) {
        isUpdating = bundle.getBoolean("isUpdating");

      } else {
        isUpdating = false;
      }
      return new EasyPayPaymentMethodFragmentArgs(noteNo, isUpdating);
    }

    public EasyPayPaymentMethodFragmentArgsFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
