/*
 * Holder for the header rows of the battery list, inflated from the batteries_header layout. bind
 * picks the header and sub-header strings from the item's battery type, using one pair of strings
 * for system headers and another for sensor headers.
 */
package com.melvevio.ui.order.batteries;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.model.order.battery.BatteryOrderListItem;
import com.melvevio.model.order.battery.BatteryType;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryHeaderViewHolder extends RecyclerView.ViewHolder implements BatteryOrderItemView {

    /**
     * Kept so that bind can reach a Context to load string resources.
     */
    private final ViewGroup parent;

    public BatteryHeaderViewHolder(ViewGroup parent) {
        super(ViewExtensionsKt.inflate(parent, R.layout.batteries_header, false));
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.parent = parent;
    }

    @Override
    public void bind(BatteryOrderListItem item, OrderNowListener orderNowListener) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(orderNowListener, "orderNowListener");
        // Any other battery type leaves both text views untouched, so a reused holder would keep
        // the text from its earlier bind.
        if (item.getBatteryType() == BatteryType.SYSTEM_HEADER) {
            // The views are looked up by id on every bind rather than cached in fields.
            TextView header = (TextView) itemView.findViewById(ViewIds.header);
            header.setText(parent.getContext().getString(R.string.batteries_system_header));
            TextView subHeader = (TextView) itemView.findViewById(ViewIds.subHeader);
            subHeader.setText(parent.getContext().getString(R.string.batteries_system_sub_header));
        } else if (item.getBatteryType() == BatteryType.SENSOR_HEADER) {
            TextView header = (TextView) itemView.findViewById(ViewIds.header);
            header.setText(parent.getContext().getString(R.string.batteries_sensor_header));
            TextView subHeader = (TextView) itemView.findViewById(ViewIds.subHeader);
            subHeader.setText(parent.getContext().getString(R.string.batteries_sensor_sub_header));
        }
    }
}
