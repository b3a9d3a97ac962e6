package com.melvevio.ui.common.util

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.h_2

/**
 * Touch is blocked before progress starts and is cleared in stopBlockingProgressForActivity.
 */
fun h_2.startBlockingProgressForActivity(activity: AppCompatActivity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    startProgress()
}

/**
 * A dialog has its own window, so both the dialog window and the host window are blocked. A null
 * window is skipped.
 */
fun h_2.startBlockingProgressForDialog(frag: DialogFragment) {
    frag.dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    frag.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    startProgress()
}

/**
 * Throws when the fragment is detached or the host is not an AppCompatActivity.
 */
fun h_2.startBlockingProgressForFragment(fragment: Fragment) {
    val activity = fragment.requireActivity() as AppCompatActivity
    startBlockingProgressForActivity(activity)
}

fun h_2.startProgress() {
    u()
}

fun h_2.stopBlockingProgressForActivity(activity: AppCompatActivity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    stopProgress()
}

/**
 * Mirrors startBlockingProgressForDialog, so both windows must be cleared here.
 */
fun h_2.stopBlockingProgressForDialog(frag: DialogFragment) {
    frag.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    frag.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    stopProgress()
}

fun h_2.stopBlockingProgressForFragment(fragment: Fragment) {
    val activity = fragment.requireActivity() as AppCompatActivity
    stopBlockingProgressForActivity(activity)
}

fun h_2.stopProgress() {
    h { }
}
