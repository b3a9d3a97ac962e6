/*
 * Gives every item in a RecyclerView the same offsets on all four sides, taken from dimension
 * resources. The values are looked up again each time an item is laid out.
 */
package com.melvevio.ui.payment.paymentselection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * All four fields hold dimension resource IDs, not pixel counts.
     */
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Each set bit of the mask makes that side fall back to R.dimen.none_0dp.
    public SpacingItemDecoration(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 10 (2 + 8) sets top and bottom to none_0dp and keeps the left and
        // right values.
        this((mask & 1) != 0 ? R.dimen.none_0dp : left, (mask & 2) != 0 ? R.dimen.none_0dp : top, (mask & 4) != 0 ? R.dimen.none_0dp : right, (mask & 8) != 0 ? R.dimen.none_0dp : bottom);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        Resources resources = context.getResources();
        // Each ID is turned into whole pixels for the current display density, so the same
        // resource gives larger offsets on denser screens.
        outRect.set(resources.getDimensionPixelSize(this.left), resources.getDimensionPixelSize(this.top), resources.getDimensionPixelSize(this.right), resources.getDimensionPixelSize(this.bottom));
    }
}
