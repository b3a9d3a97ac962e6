@file:JvmName("ViewForms")

package com.melvevio.ui.common.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

// Kotlin forms of the inflate helpers in ViewExtensionsKt. The Fragment forms inflate with no
// parent (inflate2); the ViewGroup forms inflate against the group (inflate3).

fun Fragment.inflate(layoutId: Int): View = ViewExtensionsKt.inflate2(this, layoutId)

@JvmName("inflateFor")
fun inflate(fragment: Fragment, layoutId: Int): View = ViewExtensionsKt.inflate2(fragment, layoutId)

fun Fragment.inflate2(layoutId: Int): View = ViewExtensionsKt.inflate2(this, layoutId)

@JvmName("inflate2For")
fun inflate2(fragment: Fragment, layoutId: Int): View = ViewExtensionsKt.inflate2(fragment, layoutId)

fun Fragment.inflateLayout(layoutId: Int): View = ViewExtensionsKt.inflate2(this, layoutId)

fun ViewGroup.inflate3(layoutId: Int, attachToRoot: Boolean = false): View =
    ViewExtensionsKt.inflate3(this, layoutId, attachToRoot)

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    ViewExtensionsKt.inflate(this, layoutId, attachToRoot)
