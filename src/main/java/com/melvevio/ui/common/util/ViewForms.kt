@file:JvmName("ViewForms")

package com.melvevio.ui.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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

/**
 * Returns the receiver so calls can be chained; visibility is only written when it differs from
 * the target.
 */
fun View.show(): View = apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }

fun View.hide(): View = apply { if (visibility != View.INVISIBLE) visibility = View.INVISIBLE }

fun View.remove(): View = apply { if (visibility != View.GONE) visibility = View.GONE }

/**
 * HIDE_NOT_ALWAYS leaves a keyboard open if it was shown explicitly rather than implicitly.
 */
fun View.hideKeyboard(): Boolean {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.expandView() {
    visibility = View.VISIBLE
    animate()
            .translationY(0f)
            .alpha(1f)
            .setListener(null)
}

fun View.collapseView() {
    // Slides up by a tenth of the height while fading out; for example, a 200px view ends at
    // -20px.
    val translate = (height * -0.1).toFloat()
    animate()
            .translationY(translate)
            .alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@collapseView.visibility = View.GONE
                }
            })
}
