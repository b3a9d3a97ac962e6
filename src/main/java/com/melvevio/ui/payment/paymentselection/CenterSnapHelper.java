package com.melvevio.ui.payment.paymentselection;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snaps only along the horizontal axis. The vertical distance is always 0.
 */
public final class CenterSnapHelper extends LinearSnapHelper {
    private OrientationHelper orientationHelper;

    /**
     * The helper is built once from the first layout manager it receives, then reused even if a
     * different one is passed later.
     */
    private final OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = this.orientationHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Measures from the start padding edge to the view's decorated start. For example, a start at
     * 300 px with 16 px of start padding gives a 284 px scroll.
     */
    private final int distanceToCenter(View view, OrientationHelper helper) {
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    // Picks the first visible child or the one after it; nothing once the last item is in view.
    private final View findCenterView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = getOrientationHelper(layoutManager);
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        boolean isLastItemVisible = linearLayoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (findFirstVisibleItemPosition == -1 || isLastItemVisible) {
            return null;
        }
        View findViewByPosition = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
        // The first visible view wins only if its end is past 0 and at least half its width in;
        // otherwise the next item is chosen. For example, with a 200 px width, an end at 120
        // picks the first view and an end at 50 picks the next.
        if (helper.getDecoratedEnd(findViewByPosition) >= helper.getDecoratedMeasurement(findViewByPosition) / 2 && helper.getDecoratedEnd(findViewByPosition) > 0) {
            return findViewByPosition;
        } else {
            if (linearLayoutManager.findLastVisibleItemPosition() != layoutManager.getItemCount() - 1) {
                return layoutManager.findViewByPosition(findFirstVisibleItemPosition + 1);
            }
            return null;
        }
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
        Intrinsics.checkParameterIsNotNull(view, "view");
        int[] iArr = new int[2];
        // iArr[1] stays 0, so no vertical correction is ever requested.
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToCenter(view, getOrientationHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        return iArr;
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
        return layoutManager instanceof LinearLayoutManager ? findCenterView(layoutManager) : super.findSnapView(layoutManager);
    }
}
