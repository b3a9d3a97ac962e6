/*
 * Dismisses the given dialog when the view it is attached to is clicked.
 */
package com.melvevio.ui.billing

import android.app.AlertDialog
import android.view.View

class DismissOnClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
