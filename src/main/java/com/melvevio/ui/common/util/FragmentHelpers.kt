/*
 * Fragment and DialogFragment helpers that forward keyboard and toast calls to the host activity
 * or context, size a dialog's window, and pair a ProgressBar with touch blocking on the activity
 * window. The forwarding helpers do nothing when the fragment is detached and its activity or
 * context is null. The progress pair uses requireActivity instead, so it throws when the fragment
 * is detached.
 */
package com.melvevio.ui.common.util

import android.content.Context
import android.view.WindowManager
import android.widget.ProgressBar
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.hideKeyboardFromDialog() {
    view?.let { v ->
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }
}

fun Fragment.hideKeyboardFromFragment() {
    (activity as? AppCompatActivity)?.hideKeyboard()
}

fun Fragment.showLongToastFromFragment(msg: String) {
    context?.showLongToast(msg)
}

/**
 * The values go straight to Window.setLayout, so pixel sizes and constants such as MATCH_PARENT
 * both work; nothing happens before the dialog exists.
 */
fun DialogFragment.setDialogSize(width: Int, height: Int) {
    dialog?.run {
        window?.setLayout(
            width,
            height
        )
    }
}

fun Fragment.showShortToastFromFragment(msg: String) {
    context?.showShortToast(msg)
}

fun Fragment.showKeyboardFromFragment() {
    (activity as? AppCompatActivity)?.showKeyboard()
}

/**
 * Must be paired with stopBlockingProgress: FLAG_NOT_TOUCHABLE stays on the activity window until
 * cleared, and the whole screen ignores touches meanwhile.
 */
fun ProgressBar.startBlockingProgress(fragment: Fragment) {
    show()
    val activity = fragment.requireActivity() as AppCompatActivity
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun ProgressBar.stopBlockingProgress(fragment: Fragment) {
    remove()
    val activity = fragment.requireActivity() as AppCompatActivity
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
