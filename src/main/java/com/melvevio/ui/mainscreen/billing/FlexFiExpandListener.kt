/*
 * Toggles a FlexFi installment's detail area when its name label is tapped, and updates the
 * label's end icon to match. The collapseView and expandView helpers do the toggling, and the icon
 * is loaded through the owning fragment's context.
 */
package com.melvevio.ui.mainscreen.billing

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvevio.android.R
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.common.util.collapseView
import com.melvevio.ui.common.util.expandView

internal class FlexFiExpandListener(
        private val textView: TextView,
        private val fragment: BillingFragment,
        installment: FlexFiInstallment,
        private val layout: ConstraintLayout
) : View.OnClickListener {

    override fun onClick(view: View) {
        val drawableId: Int
        // Any state other than VISIBLE, including GONE or INVISIBLE, is treated as collapsed and
        // gets expanded.
        if (layout.visibility == View.VISIBLE) {
            layout.collapseView()
            drawableId = R.drawable.ic_expand_24dp
        } else {
            layout.expandView()
            drawableId = R.drawable.ic_collapse_24dp
        }
        // Only the end drawable is set; the other three slots are cleared to null.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(fragment.requireContext(), drawableId),
                null
        )
    }
}
