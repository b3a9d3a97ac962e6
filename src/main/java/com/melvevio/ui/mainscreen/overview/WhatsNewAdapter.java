/*
 * Feeds a RecyclerView with WhatsNewBanner cards, keeping its own banner list and binding each
 * position through a WhatsNewViewHolder.
 */
package com.melvevio.ui.mainscreen.overview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.WhatsNewBanner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewViewHolder> {
    private List<WhatsNewBanner> banners = new ArrayList<>();

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(WhatsNewViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(banners.get(position));
    }

    @Override
    public WhatsNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new WhatsNewViewHolder(parent);
    }

    /**
     * Replaces the contents with the elements of bannerList rather than keeping that list, so
     * later edits by the caller have no effect. An empty list empties the row, and
     * notifyDataSetChanged rebinds every slot.
     */
    public final void setBanners(List<WhatsNewBanner> bannerList) {
        Intrinsics.checkParameterIsNotNull(bannerList, "bannerList");
        banners.clear();
        banners.addAll(bannerList);
        notifyDataSetChanged();
    }
}
