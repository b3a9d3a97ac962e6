/*
 * Draws a divider drawable under each visible RecyclerView child except the last, from the
 * parent's start padding to its width minus its end padding. A null drawable draws nothing, and
 * its height falls back to zero.
 */
package com.melvevio.ui.common.widget.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerDecoration(
    private val drawable: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd

        // Iterate over all visible items and draw the divider of specified height
        val childCount = parent.childCount
        val height = drawable?.intrinsicHeight ?: 0

        // Stopping at childCount - 1 skips the last visible child, so a list with zero or one
        // child draws no divider.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + height
            drawable?.setBounds(left, top, right, bottom)

            drawable?.draw(canvas)
        }
    }
}
