package com.melvevio.ui.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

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
