@file:JvmName("HelperForms")

package com.melvevio.ui.common.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.ProgressButton

// The other forms callers use of the helpers in StringHelpers.kt, FragmentHelpers.kt and
// LoadingButtonHelpers.kt: plain forms taking the receiver as the first argument, and a few
// extension forms. Each one delegates to the helper it names.

// region strings

fun isValidEmail(email: String): Boolean = email.isValidEmail()

fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumber.isValidPhoneNumber()

fun removeNonDigits(text: String): String = text.removeNonDigits()

/** Null or blank gives "", as the plain formatPhoneNumber. */
fun String?.formatPhoneNumber(): String = formatPhoneNumber(this)

fun makeUrlSpan(text: String, textHighlight: String, url: String): SpannableString =
    text.makeUrlSpan(textHighlight, url)

/** isBold also sets the clickable part in bold. */
fun makeClickableSpan(text: String, clickablePart: String, underline: Boolean = true, isBold: Boolean = false, action: () -> Unit): SpannableString =
    text.makeClickableSpan(clickablePart, underline, action).apply {
        val i = text.indexOf(clickablePart)
        if (isBold) setSpan(StyleSpan(Typeface.BOLD), i, i + clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * Trims the text and turns every run of whitespace inside it into one space. For example,
 * " John   Smith " becomes "John Smith".
 */
fun String.normalizeSpaces(): String = trim().replace(Regex("\\s+"), " ")

// endregion strings

// region fragments

fun hideKeyboardFromFragment(fragment: Fragment) = fragment.hideKeyboardFromFragment()

fun hideKeyboardFromDialog(dialog: DialogFragment) = dialog.hideKeyboardFromDialog()

fun Fragment.hideKeyboard() = hideKeyboardFromFragment()

fun showLongToastFromFragment(fragment: Fragment, msg: String) = fragment.showLongToastFromFragment(msg)

fun startBlockingProgress(progressBar: ProgressBar, fragment: Fragment) = progressBar.startBlockingProgress(fragment)

fun stopBlockingProgress(progressBar: ProgressBar, fragment: Fragment) = progressBar.stopBlockingProgress(fragment)

/** The progress-button form blocks touches as startBlockingProgressForFragment does. */
fun startBlockingProgress(button: ProgressButton, fragment: Fragment) = button.startBlockingProgressForFragment(fragment)

fun stopBlockingProgress(button: ProgressButton, fragment: Fragment) = button.stopBlockingProgressForFragment(fragment)

// endregion fragments

// region progress buttons

fun startProgress(button: ProgressButton) = button.startProgress()

fun stopProgress(button: ProgressButton) = button.stopProgress()

fun startBlockingProgressForFragment(button: ProgressButton, fragment: Fragment) =
    button.startBlockingProgressForFragment(fragment)

fun stopBlockingProgressForFragment(button: ProgressButton, fragment: Fragment) =
    button.stopBlockingProgressForFragment(fragment)

fun startBlockingProgressForDialog(button: ProgressButton, dialog: DialogFragment) =
    button.startBlockingProgressForDialog(dialog)

fun stopBlockingProgressForDialog(button: ProgressButton, dialog: DialogFragment) =
    button.stopBlockingProgressForDialog(dialog)

// endregion progress buttons
