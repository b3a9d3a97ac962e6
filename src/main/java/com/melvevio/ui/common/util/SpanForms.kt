@file:JvmName("SpanForms")

package com.melvevio.ui.common.util

import android.text.SpannableString

// Kotlin forms of SpanExtensionsKt.applySpan, with the SpanConfig block as a receiver lambda.

fun SpannableString.applySpan(target: String, apply: SpanConfig.() -> Unit) =
    SpanExtensionsKt.applySpan(this, target, apply)

@JvmName("applySpanTo")
fun applySpan(text: SpannableString, target: String, apply: SpanConfig.() -> Unit) =
    SpanExtensionsKt.applySpan(text, target, apply)
