/*
 * Shows battery order items in a RecyclerView as header rows and battery rows. setBatteries
 * replaces the whole backing list and redraws it. getItemViewType reports each item's battery type
 * value, onCreateViewHolder turns that value into a header or battery holder, and onBindViewHolder
 * hands the item and the shared order listener to the holder.
 */
package com.melvevio.ui.order.batteries;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.order.battery.BatteryOrderListItem;
import com.melvevio.model.order.battery.BatteryType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatteriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and fills it only through setBatteries, which copies the caller's
     * elements in rather than keeping the caller's list.
     */
    private final List<BatteryOrderListItem> batteries;

    private final OrderNowListener orderNowListener;

    public BatteriesAdapter(OrderNowListener orderNowListener) {
        Intrinsics.checkParameterIsNotNull(orderNowListener, "orderNowListener");
        this.orderNowListener = orderNowListener;
        this.batteries = new ArrayList<>();
    }

    public final void setBatteries(List<BatteryOrderListItem> batteries) {
        Intrinsics.checkParameterIsNotNull(batteries, "batteries");
        this.batteries.clear();
        this.batteries.addAll(batteries);
        // This is a full refresh with no per-item change information, so every visible row
        // rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.batteries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder later receives.
        return this.batteries.get(position).getBatteryType().getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires every holder made in onCreateViewHolder to implement
        // BatteryOrderItemView.
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        ((BatteryOrderItemView) viewHolder).bind(batteries.get(position), orderNowListener);
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Only the system and sensor header values get a header holder; every other value,
        // including unknown ones, gets a BatteryViewHolder.
        return viewType == BatteryType.SYSTEM_HEADER.getValue() || viewType == BatteryType.SENSOR_HEADER.getValue() ? new BatteryHeaderViewHolder(parent) : new BatteryViewHolder(parent);
    }
}
