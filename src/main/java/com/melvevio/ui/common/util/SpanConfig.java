/*
 * Mutable holder that the applySpan lambda fills with a span object and its Spanned flags.
 */
package com.melvevio.ui.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class SpanConfig {
   /**
    * Stays 0 when the lambda does not set it.
    */
   private int flags;
   public Object span;

   public final int getFlags() {
      return this.flags;
   }

   public final Object getSpan() {
      Object span = this.span;
      // Reading span before it is set throws UninitializedPropertyAccessException instead of
      // returning null.
      if (span == null) {
         Intrinsics.throwUninitializedPropertyAccessException("span");
         throw null;
      }

      return span;
   }

   public final void setFlags(int flags) {
      this.flags = flags;
   }

   public final void setSpan(Object span) {
      Intrinsics.checkParameterIsNotNull(span, "<set-?>");
      this.span = span;
   }
}
