package com.melvevio.ui.common.util;

import android.text.SpannableString;
import android.text.style.URLSpan;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.g0.j_2;
import kotlin.v;

public final class SpanExtensionsKt {
   public static final void applySpan(SpannableString $this$span, String target, l_2<? super SpanConfig,v> apply) {
      k_2.c($this$span, "$this$span");
      k_2.c(target, "target");
      k_2.c(apply, "apply");
      SpanConfig config = new SpanConfig();
      // apply runs before the search and must assign span, or getSpan throws.
      apply.G(config);
      int start = j_2.P((CharSequence)$this$span, target, 0, false, 6, (Object)null);
      // end is exclusive: a five-character target found at 10 spans 10 to 15.
      int end = start + target.length();
      $this$span.setSpan(config.getSpan(), start, end, config.getFlags());
   }

   public static final void setUrlSpan(SpannableString $this$urlSpan, String target, String url) {
      k_2.c($this$urlSpan, "$this$urlSpan");
      k_2.c(target, "target");
      k_2.c(url, "url");
      int start = j_2.P((CharSequence)$this$urlSpan, target, 0, false, 6, (Object)null);
      int end = start + target.length();
      // Each call creates a new URLSpan, and only the text matching target is linked.
      $this$urlSpan.setSpan(new URLSpan(url), start, end, 33);
   }
}
