/*
 * Adapts a Kotlin single-argument function into a View.OnClickListener by invoking it with the
 * clicked view.
 */
package com.melvevio.ui.contacts;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaClickListener implements View.OnClickListener {

    private final Function1 clickAction;

    LambdaClickListener(final Function1 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View v) {
        // Throws if the function returns null; otherwise its result is ignored.
        Intrinsics.checkExpressionValueIsNotNull(clickAction.invoke(v), "invoke(...)");
    }

}
