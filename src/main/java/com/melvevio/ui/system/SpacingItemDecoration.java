/*
 * Adds a gap below each row of view type 1, which is the type AlarmHistoryEventItem reports, and
 * paints that gap in a light color. getItemOffsets reserves the space, and onDraw fills the same
 * strip beneath those children with dividerPaint. Both methods use the pixel spacing that the
 * constructor computes once.
 */
package com.melvevio.ui.system;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.android.R;
import com.melvevio.ui.common.util.FormatExtensionsKt;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final Paint dividerPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view,
                                 RecyclerView parent,
                                 RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, reported as -1, are skipped without an offset.
        if (position <= -1) return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer viewType = adapter != null ? adapter.getItemViewType(position) : null;
        // Header rows (type 0) and rows of any other type get an empty rect, so only event rows
        // push the following row down by spacing pixels.
        if (viewType != null && viewType == 1) {
            outRect.set(0, 0, 0, spacing);
        }
        else {
            outRect.setEmpty();
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {

        int childCount = parent.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            //child view
            View view = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            Integer viewType =
                    adapter != null ? adapter.getItemViewType(position) : 0;

            if (viewType == 1) {
                // The strip runs from the child's bottom edge to bottom plus spacing, which is
                // exactly the area reserved in getItemOffsets, so the color fills the gap without
                // covering the row.
                c.drawRect(
                        (float)view.getLeft(),
                        (float)view.getBottom(),
                        view.getRight(),
                        (float)view.getBottom() + spacing,
                        dividerPaint);
            }
        }
    }

    public SpacingItemDecoration(Context context, float spacing) {
        super();

        // The spacing is truncated to an int before the dp conversion, so 8.7f is treated as 8 dp.
        int px = FormatExtensionsKt.dpToPx((int)spacing);
        this.spacing = px;
        Paint paint = new Paint();
        int color = ContextCompat.getColor(context, R.color.veryLightBlue);
        paint.setColor(color);

        this.dividerPaint = paint;
    }

}
