/*
 * Number helpers for display: two-decimal strings, dp-to-pixel conversion and US currency text.
 */
package com.melvevio.ui.common.util;

import android.content.res.Resources;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FormatExtensionsKt {
   public static final String formatTwoDecimals(double $this$formatTwoDecimals) {
      // %.2f rounds and uses the default format locale. 3.14159 gives "3.14", but a locale with
      // comma decimals gives "3,14".
      String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{$this$formatTwoDecimals}, 1));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(this, *args)");
      return formatted;
   }

   public static final String formatTwoDecimals(float $this$formatTwoDecimals) {
      String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{$this$formatTwoDecimals}, 1));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(this, *args)");
      return formatted;
   }

   public static final int dpToPx(int $this$dpToPx) {
      Resources system = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
      // Uses the system display density and truncates toward zero. 10 dp at density 2.625 is
      // 26.25, returned as 26.
      return (int)((float) $this$dpToPx * system.getDisplayMetrics().density);
   }

   public static final String formatCurrency(double $this$formatCurrency) {
      // Locale.US fixes the symbol and grouping whatever the device locale, so 1234.5 becomes
      // "$1,234.50".
      return NumberFormat.getCurrencyInstance(Locale.US).format($this$formatCurrency).toString();
   }
}
