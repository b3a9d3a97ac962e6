/*
 * Feeds a RecyclerView with InfoCarouselItem cards: it keeps its own item list, creates an
 * OverviewAdViewHolder for each slot and binds the item at each position.
 */
package com.melvevio.ui.mainscreen.overview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.InfoCarouselItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewAdsAdapter extends RecyclerView.Adapter<OverviewAdViewHolder> {
    private final List<InfoCarouselItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OverviewAdViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public OverviewAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new OverviewAdViewHolder(parent);
    }

    /**
     * Copies the given elements into the adapter's own list, so later edits to itemList do not
     * show until setItems is called again. An empty list clears the row, and notifyDataSetChanged
     * rebinds every slot.
     */
    public final void setItems(List<InfoCarouselItem> itemList) {
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }
}
