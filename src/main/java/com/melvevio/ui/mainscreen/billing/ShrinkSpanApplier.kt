/*
 * Configures a SpanConfig to draw its text at 65% size, with a span that does not extend over text
 * inserted at either edge.
 */
package com.melvevio.ui.mainscreen.billing

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.melvevio.ui.common.util.SpanConfig

object ShrinkSpanApplier {

    fun applySpan(config: SpanConfig) {
        with (config) {
            span = RelativeSizeSpan(.65f)
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        }
    }
}
