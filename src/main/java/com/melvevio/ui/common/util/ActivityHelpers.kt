/*
 * Activity and Context shortcuts that hide or show the soft keyboard for the focused view and show
 * long or short toasts.
 */
package com.melvevio.ui.common.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.hideKeyboard() {
    // Nothing happens when no view holds focus; the focused view's window token picks the window
    // whose keyboard is hidden, and focus is then cleared from that view.
    currentFocus?.let { v ->
        ((getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }
}

fun Context.showLongToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun AppCompatActivity.showKeyboard() {
    // The focused view is the input target; without focus this does nothing.
    currentFocus?.let { v ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(v, 0)
    }
}
