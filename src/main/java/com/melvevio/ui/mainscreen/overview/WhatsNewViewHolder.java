/*
 * Shows one WhatsNewBanner as a card from home_new_card_item: an image, a title, and an info line
 * built by placing the banner's info and link text into a two-placeholder string resource.
 * makeClickableSpan attaches a click callback tied to the link text. That callback sends the same
 * overview_tab user_select event as the ad cards, with the banner's analytics label, and opens the
 * banner URL in a custom tab.
 */
package com.melvevio.ui.mainscreen.overview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.analytics.AnalyticsSink;
import com.melvevio.android.R;
import com.melvevio.model.WhatsNewBanner;
import com.melvevio.ui.common.util.BrowserExtensionsKt;
import com.melvevio.ui.common.util.StringHelpersKt;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewViewHolder extends RecyclerView.ViewHolder {
    public WhatsNewViewHolder(ViewGroup parent) {
        super(ViewExtensionsKt.inflate$default(parent, R.layout.home_new_card_item, false, 2, null));
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }

    public final void bind(final WhatsNewBanner newsBanner) {
        Intrinsics.checkParameterIsNotNull(newsBanner, "newsBanner");
        View imageParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(imageParent, "itemView");
        ((ImageView) imageParent.findViewById(ViewIds.bannerImage)).setImageResource(newsBanner.getBannerImage());
        View titleParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(titleParent, "itemView");
        TextView title = (TextView) titleParent.findViewById(ViewIds.feature);
        Intrinsics.checkExpressionValueIsNotNull(title, "itemView.feature");
        title.setText(newsBanner.getTitle());
        View contextParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(contextParent, "itemView");
        // The combined string is built first because makeClickableSpan takes it together with the
        // link text.
        String infoWithLink = contextParent.getContext().getString(R.string.double_placeholder_strings, newsBanner.getInfo(), newsBanner.getLinkText());
        Intrinsics.checkExpressionValueIsNotNull(infoWithLink, "itemView.context.getStri…Banner.linkText\n        )");
        View infoParent = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(infoParent, "itemView");
        final TextView info = (TextView) infoParent.findViewById(ViewIds.bannerInfo);
        // The link text inside the info logs the selection and opens the banner's link
        info.setText(StringHelpersKt.makeClickableSpan(infoWithLink, newsBanner.getLinkText(), false, () -> {
            AnalyticsDispatcher.trackEvent(AnalyticsSink.DEFAULT, "overview_tab", "user_select",
                    newsBanner.getAnalyticsLabel());
            Context context = info.getContext();
            // Unlike the ad card, a null context here fails the check instead of skipping the
            // browser.
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            BrowserExtensionsKt.openInCustomTab(context, newsBanner.getUrl());
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
        // Without LinkMovementMethod a TextView does not pass taps to clickable spans in its text,
        // so the link would not respond.
        info.setMovementMethod(LinkMovementMethod.getInstance());
        // Color 0 is transparent, so tapping the link shows no highlight behind it.
        info.setHighlightColor(0);
    }
}
