/*
 * Shows one InfoCarouselItem as a card with an icon and a label, inflated from home_ad_list_item.
 * OverviewAdsAdapter creates a holder for each visible slot and calls bind with the item at that
 * position. A tap on the card sends an analytics event carrying the item's analytics label and
 * then opens the item's URL in a custom tab.
 */
package com.melvevio.ui.mainscreen.overview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.melvevio.ViewIds;
import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.analytics.AnalyticsSink;
import com.melvevio.android.R;
import com.melvevio.model.InfoCarouselItem;
import com.melvevio.ui.common.util.BrowserExtensionsKt;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewAdViewHolder extends RecyclerView.ViewHolder {
    public OverviewAdViewHolder(ViewGroup parent) {
        // The item view is inflated under parent before the parameter check runs, because a Java
        // constructor must call super first.
        super(ViewExtensionsKt.inflate$default(parent, R.layout.home_ad_list_item, false, 2, null));
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }

    /**
     * Each call replaces the icon, the label and the click listener, so a recycled holder carries
     * nothing over from the item it showed before; the new listener captures this call's item.
     */
    public final void bind(final InfoCarouselItem infoCarouselItem) {
        Intrinsics.checkParameterIsNotNull(infoCarouselItem, "item");
        View iconParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(iconParent, "itemView");
        ((ImageView) iconParent.findViewById(ViewIds.infoIcon)).setImageResource(infoCarouselItem.getIcon());
        View labelParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(labelParent, "itemView");
        TextView label = (TextView) labelParent.findViewById(ViewIds.infoLabel);
        Intrinsics.checkExpressionValueIsNotNull(label, "itemView.infoLabel");
        label.setText(infoCarouselItem.getLabel());
        View cardParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(cardParent, "itemView");
        // Tapping the card logs the selection and opens the item's link
        ((MaterialCardView) cardParent.findViewById(ViewIds.infoCard)).setOnClickListener(clicked -> {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "overview_tab", "user_select",
                    infoCarouselItem.getAnalyticsLabel());
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            Context context = itemView.getContext();
            // With no context the analytics event has already been sent, but no tab is opened.
            if (context != null) {
                BrowserExtensionsKt.openInCustomTab(context, infoCarouselItem.getUrl());
            }
        });
    }
}
