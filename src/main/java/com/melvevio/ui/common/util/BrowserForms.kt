/*
 * Offers two Kotlin forms of the same call: an extension on Context and a plain form.
 */
@file:JvmName("BrowserForms")

package com.melvevio.ui.common.util

import android.content.Context

// Kotlin forms of BrowserExtensionsKt.openInCustomTab.

fun Context.openInCustomTab(url: String) = BrowserExtensionsKt.openInCustomTab(this, url)

/**
 * A separate JVM name avoids clashing with the extension's identical signature.
 */
@JvmName("openInCustomTabFrom")
fun openInCustomTab(context: Context, url: String) = BrowserExtensionsKt.openInCustomTab(context, url)
