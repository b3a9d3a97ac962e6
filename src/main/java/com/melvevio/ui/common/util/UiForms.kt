@file:JvmName("UiForms")

package com.melvevio.ui.common.util

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Kotlin forms of the Java statics in UiExtensionsKt: the extension forms and the plain forms
// that Kotlin callers use. The plain forms carry their own JVM names, because on the JVM an
// extension and a plain function with the same parameters have the same signature.

fun Fragment.showErrorSnackbar(view: View, message: String, longDuration: Boolean = false) =
    UiExtensionsKt.showErrorSnackbar(this, view, message, longDuration)

@JvmName("showErrorSnackbarFor")
fun showErrorSnackbar(fragment: Fragment, view: View, message: String) =
    UiExtensionsKt.showErrorSnackbar(fragment, view, message, false)

fun Fragment.showSuccessSnackbar(view: View, message: String) =
    UiExtensionsKt.showSuccessSnackbar(this, view, message)

@JvmName("showSuccessSnackbarFor")
fun showSuccessSnackbar(fragment: Fragment, view: View, message: String) =
    UiExtensionsKt.showSuccessSnackbar(fragment, view, message)

fun TextInputLayout.showError(message: String) = UiExtensionsKt.showError(this, message)

@JvmName("showErrorOn")
fun showError(layout: TextInputLayout, message: String) = UiExtensionsKt.showError(layout, message)

fun TextInputLayout.clearError() = UiExtensionsKt.clearError(this)

@JvmName("clearErrorOn")
fun clearError(layout: TextInputLayout) = UiExtensionsKt.clearError(layout)

fun TextView.underline() = UiExtensionsKt.underline(this)

fun TextInputEditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) =
    UiExtensionsKt.addAfterTextChangedListener(this, afterTextChanged)
