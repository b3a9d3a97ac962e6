package com.melvevio.ui.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.b0.d.k_2;

public final class BrowserExtensionsKt {
    public static final void openInCustomTab(Context $this$browse, String url) {
        k_2.c($this$browse, "$this$browse");
        k_2.c(url, "url");

        try {
            e.c.b.b.a intentBuilder;
            intentBuilder = new e.c.b.b.a();
            intentBuilder.a();
            intentBuilder.b().a($this$browse, Uri.parse(url));
        } catch (ActivityNotFoundException exception) {
            // On ActivityNotFoundException the same URL opens through a plain ACTION_VIEW intent.
            // That second startActivity sits outside the try, so a failure there reaches the
            // caller.
            n.a.a.d(exception, "Chrome Custom tab not supported.");
            $this$browse.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }

    }
}
