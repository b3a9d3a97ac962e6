/*
 * Attaches a span to the first occurrence of a target substring in a SpannableString. The span is
 * either one the caller configures through SpanConfig or a URLSpan for a given URL.
 */
package com.melvevio.ui.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class SpanExtensionsKt {
   public static final void applySpan(SpannableString $this$span, String target, Function1<? super SpanConfig,Unit> apply) {
      Intrinsics.checkParameterIsNotNull($this$span, "$this$span");
      Intrinsics.checkParameterIsNotNull(target, "target");
      Intrinsics.checkParameterIsNotNull(apply, "apply");
      SpanConfig config = new SpanConfig();
      // The config is filled before the search runs. The lambda must set span, or getSpan throws.
      apply.invoke(config);
      // The search is case-sensitive, starts at index 0 and spans only the first match. For "Read
      // our terms" and "terms", start is 9 and end is 14.
      int start = StringsKt.indexOf((CharSequence)$this$span, target, 0, false);
      int end = start + target.length();
      $this$span.setSpan(config.getSpan(), start, end, config.getFlags());
   }

   public static final void setUrlSpan(SpannableString $this$urlSpan, String target, String url) {
      Intrinsics.checkParameterIsNotNull($this$urlSpan, "$this$urlSpan");
      Intrinsics.checkParameterIsNotNull(target, "target");
      Intrinsics.checkParameterIsNotNull(url, "url");
      // If target is absent, indexOf gives -1 and setSpan receives a negative start, which
      // SpannableString rejects.
      int start = StringsKt.indexOf((CharSequence)$this$urlSpan, target, 0, false);
      int end = start + target.length();
      // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the target stays outside the
      // link.
      $this$urlSpan.setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }
}
