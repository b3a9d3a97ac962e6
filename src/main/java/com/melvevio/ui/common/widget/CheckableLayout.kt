/*
 * A FrameLayout that can be checked. When checked, it shows a check-mark image near its top end
 * corner and adds android state_checked to its drawable state, so state-list backgrounds react. A
 * click can only check the layout, never uncheck it. Unchecking needs setChecked(false).
 * setChecked keeps the drawable state and the mark's visibility in step.
 */
package com.melvevio.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import com.melvevio.android.R
import com.melvevio.ui.common.util.dpToPx

class CheckableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    private var checked = false
    private var checkMark = ImageView(context)

    init {
        initCheckMark()
    }

    /**
     * Negative 9dp margins push the mark past the layout's edges. The mark starts hidden because
     * checked is false.
     */
    private fun initCheckMark() {
        checkMark.setImageResource(R.drawable.ic_check_mark_18dp)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginEnd = (-9).dpToPx()
        params.topMargin = (-9).dpToPx()
        params.gravity = Gravity.TOP
        params.gravity = Gravity.END
        checkMark.layoutParams = params
        addView(checkMark)
        updateCheckMark(checked)
    }

    private fun updateCheckMark(checked: Boolean) {
        checkMark.visibility = if (checked) View.VISIBLE else View.GONE
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that state_checked can be merged into the returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        return drawableState
    }

    /**
     * Only an unchecked layout toggles. Clicking an already checked one leaves it checked but
     * still runs the normal click handling.
     */
    override fun performClick(): Boolean {
        if (!isChecked) {
            toggle()
        }
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // refreshDrawableState calls onCreateDrawableState again, which picks up the new checked
        // value.
        refreshDrawableState()
        updateCheckMark(this.checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
