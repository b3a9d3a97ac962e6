/*
 * A bottom-sheet dialog fragment that uses the rounded sheet theme and opens fully expanded.
 * onCreateDialog builds the BottomSheetDialog with that theme, marks the fragment as not
 * cancelable, and attaches a shared show listener. When the dialog appears, the listener finds the
 * sheet's container view and sets its behavior to STATE_EXPANDED. Subclasses may set isCancelable
 * again later in their own lifecycle.
 */
package com.melvevio.ui.common.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvevio.android.R

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here comes from the getTheme override below.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The setCancelable determines whether the dialog will be dismissed when the user touches the area outside the dialog bounds.
        // Otherwise we disallow this action
        this.isCancelable = false
        bottomSheetDialog.setOnShowListener(ExpandOnShowListener)
        return bottomSheetDialog
    }

    @StyleRes
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

// ********************************************************************
// * PRIVATE
// ********************************************************************


    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        /**
         * The design_bottom_sheet container is looked up only once the dialog is shown. Forcing it
         * to STATE_EXPANDED opens tall content at full height rather than at the collapsed peek
         * height. The listener is a stateless singleton shared by every instance.
         */
        override fun onShow(dialog: DialogInterface?) {
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.also {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
