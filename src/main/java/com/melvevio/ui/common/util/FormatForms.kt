/*
 * Gives Kotlin callers formatTwoDecimals and dpToPx as functions and properties. Each one
 * delegates to FormatExtensionsKt, which produces the actual text and pixel values.
 */
@file:JvmName("FormatForms")

package com.melvevio.ui.common.util

// Kotlin forms of the Java statics in FormatExtensionsKt.

fun Double.formatTwoDecimals(): String = FormatExtensionsKt.formatTwoDecimals(this)

fun Float.formatTwoDecimals(): String = FormatExtensionsKt.formatTwoDecimals(this)

/**
 * The separate JVM name keeps this distinct from the Double extension's identical signature.
 */
@JvmName("formatTwoDecimalsOf")
fun formatTwoDecimals(value: Double): String = FormatExtensionsKt.formatTwoDecimals(value)

@JvmName("formatTwoDecimalsOf")
fun formatTwoDecimals(value: Float): String = FormatExtensionsKt.formatTwoDecimals(value)

/** Same text as formatTwoDecimals, read as a property. */
val Double.asTwoDecimal: String
    get() = FormatExtensionsKt.formatTwoDecimals(this)

/**
 * The function and the dpToPx property below give the same result for the same Int.
 */
fun Int.dpToPx(): Int = FormatExtensionsKt.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = FormatExtensionsKt.dpToPx(dp)

val Int.dpToPx: Int
    get() = FormatExtensionsKt.dpToPx(this)
