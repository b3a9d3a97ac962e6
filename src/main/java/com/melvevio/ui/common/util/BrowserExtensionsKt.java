/*
 * Opens a URL in a Custom Tab that has a share menu item. If no activity can handle the tab, it
 * opens the URL with whatever app answers a plain VIEW intent.
 */
package com.melvevio.ui.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserExtensionsKt {
    public static final void openInCustomTab(Context $this$browse, String url) {
        Intrinsics.checkParameterIsNotNull($this$browse, "$this$browse");
        Intrinsics.checkParameterIsNotNull(url, "url");

        try {
            androidx.browser.customtabs.CustomTabsIntent.Builder intentBuilder;
            intentBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            intentBuilder.addDefaultShareMenuItem();
            intentBuilder.build().launchUrl($this$browse, Uri.parse(url));
        } catch (ActivityNotFoundException exception) {
            timber.log.Timber.e(exception, "Chrome Custom tab not supported.");
            $this$browse.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }

    }
}
