/*
 * Adds spacing around RecyclerView items along one direction. getItemOffsets looks up each child's
 * adapter position and the adapter's item count. It gives every item spacing on its leading side
 * and only the last item spacing on its trailing side, so neighbours are separated by exactly one
 * gap. With useEdgeSpacing, the first item's leading side and the last item's trailing side use
 * edgeSpacing instead. All values are in dp and are converted with dpToPx.
 */
package com.melvevio.ui.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ui.common.util.FormatExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean useEdgeSpacing;
    private final int edgeSpacing;
    /**
     * Compared against RecyclerView.HORIZONTAL and VERTICAL; any other value leaves outRect
     * unchanged, because the switch has no default branch.
     */
    private final int orientation;

    // Default-arguments constructor: each mask bit selects the default for one parameter.
    public ListSpacingDecoration(int orientation, int spacing, boolean useEdgeSpacing, int edgeSpacing, int mask,
                                 DefaultConstructorMarker marker) {
        // The default orientation of 1 equals RecyclerView.VERTICAL.
        this((mask & 1) != 0 ? 1 : orientation, (mask & 2) != 0 ? 0 : spacing,
                (mask & 4) != 0 ? false : useEdgeSpacing, (mask & 8) != 0 ? 0 : edgeSpacing);
    }

    // Kotlin callers leave out edgeSpacing, which then defaults to 0.
    public ListSpacingDecoration(int orientation, int spacing, boolean useEdgeSpacing) {
        this(orientation, spacing, useEdgeSpacing, 0);
    }

    public ListSpacingDecoration(int orientation, int spacing, boolean useEdgeSpacing, int edgeSpacing) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.useEdgeSpacing = useEdgeSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");

        int childPosition = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter the count is null, so no item is treated as last and no trailing gap
        // is added.
        Integer adapterItemCount = adapter != null ? adapter.getItemCount() : null;

        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                outRect.left = (childPosition == 0)
                        ? (useEdgeSpacing ? FormatExtensionsKt.dpToPx(edgeSpacing) : FormatExtensionsKt.dpToPx(spacing))
                        : FormatExtensionsKt.dpToPx(spacing);
                outRect.right = (adapterItemCount != null && childPosition == adapterItemCount - 1)
                        ? (useEdgeSpacing ? FormatExtensionsKt.dpToPx(edgeSpacing) : FormatExtensionsKt.dpToPx(spacing))
                        : 0;
                outRect.top = 0;
                outRect.bottom = 0;
                break;
            case RecyclerView.VERTICAL:
                outRect.left = 0;
                outRect.right = 0;
                // Example: VERTICAL, spacing 8, useEdgeSpacing true, edgeSpacing 16 and three
                // items give tops of 16, 8 and 8 dp and bottoms of 0, 0 and 16 dp; a single item
                // gets 16 dp on both sides.
                outRect.top = (childPosition == 0)
                        ? (useEdgeSpacing ? FormatExtensionsKt.dpToPx(edgeSpacing) : FormatExtensionsKt.dpToPx(spacing))
                        : FormatExtensionsKt.dpToPx(spacing);
                outRect.bottom = (adapterItemCount != null && childPosition == adapterItemCount - 1)
                        ? (useEdgeSpacing ? FormatExtensionsKt.dpToPx(edgeSpacing) : FormatExtensionsKt.dpToPx(spacing))
                        : 0;
                break;
        }
    }
}
