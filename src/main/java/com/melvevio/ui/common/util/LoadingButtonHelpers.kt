/*
 * Pairs a ProgressButton's loading animation with blocking touches on the windows behind it. Start
 * variants set FLAG_NOT_TOUCHABLE and then animate; stop variants clear the same flag and revert
 * the animation. Each start variant has a stop variant that clears the same windows, so calls need
 * to be matched by kind, or a window can stay untouchable.
 */
package com.melvevio.ui.common.util

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.ProgressButton

fun ProgressButton.startBlockingProgressForActivity(activity: AppCompatActivity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    startProgress()
}

/**
 * Blocks both the dialog's own window and the activity window beneath it; each is skipped when
 * null, so a detached dialog only animates.
 */
fun ProgressButton.startBlockingProgressForDialog(frag: DialogFragment) {
    frag.dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    frag.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    startProgress()
}

fun ProgressButton.startBlockingProgressForFragment(fragment: Fragment) {
    // Throws IllegalStateException when the fragment is detached, and ClassCastException when the
    // host is not an AppCompatActivity.
    val activity = fragment.requireActivity() as AppCompatActivity
    startBlockingProgressForActivity(activity)
}

fun ProgressButton.startProgress() {
    startAnimation()
}

fun ProgressButton.stopBlockingProgressForActivity(activity: AppCompatActivity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    stopProgress()
}

fun ProgressButton.stopBlockingProgressForDialog(frag: DialogFragment) {
    frag.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    frag.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    stopProgress()
}

fun ProgressButton.stopBlockingProgressForFragment(fragment: Fragment) {
    val activity = fragment.requireActivity() as AppCompatActivity
    stopBlockingProgressForActivity(activity)
}

fun ProgressButton.stopProgress() {
    // The callback is empty, so nothing runs once the button has returned to its normal shape.
    revertAnimation { }
}
