/*
 * Shows one FAQ row: the question, an HTML answer with clickable links, and an expand or collapse
 * icon. bind fills the views from the Faq's expanded flag and makes both the row and the icon call
 * toggleExpanded. toggleExpanded animates the answer, flips the flag on the Faq itself, swaps the
 * icon, asks the adapter to redraw the row, then refreshes the accessibility descriptions. Because
 * the expanded state lives on the Faq and not the holder, a recycled holder always shows what its
 * newly bound item says. Views are found through a per-holder cache keyed by id.
 */
package com.melvevio.ui.faq;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.apptentive.AccessibilityUtils;
import com.melvevio.model.Faq;
import com.melvevio.ui.common.util.StringHelpersKt;
import com.melvevio.ui.common.util.ViewForms;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.android.extensions.LayoutContainer;

final class FaqViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    /**
     * Created lazily on the first lookup. A null result is stored, but the next lookup treats it
     * as a miss and searches again.
     */
    private HashMap viewCache;

    public FaqViewHolder(ViewGroup viewGroup) {
        // The row is inflated without being attached to the parent, since RecyclerView attaches it
        // itself.
        super(ViewExtensionsKt.inflate(viewGroup, R.layout.fragment_faq_item, false));
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
    }

    /**
     * The branch reads the flag before it is flipped, so an expanded item collapses and shows the
     * expand icon. The flip comes before the redraw and the description updates, so both reflect
     * the new state.
     */
    private final void toggleExpanded(Faq faq, FaqAdapter faqAdapter) {
        int iconRes;
        if (faq.isExpanded()) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.answerLabel);
            Intrinsics.checkExpressionValueIsNotNull(textView, "answerLabel");
            ViewForms.collapseView(textView);
            iconRes = R.drawable.ic_expand_14dp;
        } else {
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.answerLabel);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "answerLabel");
            ViewForms.expandView(textView2);
            iconRes = R.drawable.ic_collapse_14dp;
        }
        faq.setExpanded(!faq.isExpanded());
        int actionId = ViewIds.action;
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(actionId);
        Intrinsics.checkExpressionValueIsNotNull(imageButton, "action");
        Context context = imageButton.getContext();
        // When the button has no context, the icon swap is skipped, but the state change and
        // redraw still happen.
        if (context != null) {
            ((ImageButton) _$_findCachedViewById(actionId)).setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        }
        // The redraw runs bind again, which sets visibility, alpha and translation from the
        // flipped flag.
        faqAdapter.notifyItemChanged(getAdapterPosition());
        updateItemDescription(faq);
        updateActionDescription(faq.isExpanded());
    }

    /**
     * Labels the button by what the next tap will do: an expanded row reads as collapse, and a
     * collapsed one as expand.
     */
    private final void updateActionDescription(boolean expanded) {
        if (expanded) {
            AccessibilityUtils accessibilityUtils = AccessibilityUtils.instance;
            int actionId = ViewIds.action;
            ImageButton imageButton = (ImageButton) _$_findCachedViewById(actionId);
            Intrinsics.checkExpressionValueIsNotNull(imageButton, "action");
            ImageButton imageButton2 = (ImageButton) _$_findCachedViewById(actionId);
            Intrinsics.checkExpressionValueIsNotNull(imageButton2, "action");
            Context context = imageButton2.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "action.context");
            String string = context.getString(R.string.cd_collapse);
            Intrinsics.checkExpressionValueIsNotNull(string, "action.context.getString(R.string.cd_collapse)");
            accessibilityUtils.focusWithDescription(imageButton, string);
            return;
        }
        AccessibilityUtils accessibilityUtils2 = AccessibilityUtils.instance;
        int actionId2 = ViewIds.action;
        ImageButton imageButton3 = (ImageButton) _$_findCachedViewById(actionId2);
        Intrinsics.checkExpressionValueIsNotNull(imageButton3, "action");
        ImageButton imageButton4 = (ImageButton) _$_findCachedViewById(actionId2);
        Intrinsics.checkExpressionValueIsNotNull(imageButton4, "action");
        Context context2 = imageButton4.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "action.context");
        String string2 = context2.getString(R.string.cd_expand);
        Intrinsics.checkExpressionValueIsNotNull(string2, "action.context.getString(R.string.cd_expand)");
        accessibilityUtils2.focusWithDescription(imageButton3, string2);
    }

    /**
     * The expanded format string is filled with three values: the question, the answer rendered
     * from HTML, and the expanded word. The collapsed one takes two: the question and the
     * collapsed word. Each resource string must accept that many arguments.
     */
    private final void updateItemDescription(Faq faq) {
        if (faq.isExpanded()) {
            AccessibilityUtils accessibilityUtils = AccessibilityUtils.instance;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            Context context = view2.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            String string = context.getString(R.string.cd_faq_expanded_item);
            Intrinsics.checkExpressionValueIsNotNull(string, "itemView.context.getStri…ing.cd_faq_expanded_item)");
            Object[] objArr = new Object[3];
            objArr[0] = faq.getQuestion();
            objArr[1] = StringHelpersKt.fromHtmlCompact(faq.getAnswer());
            View view3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            Context context2 = view3.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "itemView.context");
            objArr[2] = context2.getString(R.string.cd_expanded);
            String format = String.format(string, Arrays.copyOf(objArr, 3));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            accessibilityUtils.focusWithDescription(view, format);
            return;
        }
        AccessibilityUtils accessibilityUtils2 = AccessibilityUtils.instance;
        View view4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        View view5 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
        Context context3 = view5.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "itemView.context");
        String string2 = context3.getString(R.string.cd_faq_collapsed_item);
        Intrinsics.checkExpressionValueIsNotNull(string2, "itemView.context.getStri…ng.cd_faq_collapsed_item)");
        Object[] objArr2 = new Object[2];
        objArr2[0] = faq.getQuestion();
        View view6 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view6, "itemView");
        Context context4 = view6.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "itemView.context");
        objArr2[1] = context4.getString(R.string.cd_collapsed);
        String format2 = String.format(string2, Arrays.copyOf(objArr2, 2));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        accessibilityUtils2.focusWithDescription(view4, format2);
    }

    /**
     * Returns null only when there is no container view; otherwise the found view is cached under
     * its id.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public View getContainerView() {
        return this.itemView;
    }

    /**
     * Every view property that depends on the item is set again here, because a recycled holder
     * keeps whatever the previous bind or toggle left.
     */
    public final void bind(Faq faq, FaqAdapter faqAdapter) {
        Intrinsics.checkParameterIsNotNull(faq, "faq");
        Intrinsics.checkParameterIsNotNull(faqAdapter, "faqAdapter");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.questionLabel);
        Intrinsics.checkExpressionValueIsNotNull(textView, "questionLabel");
        textView.setText(faq.getQuestion());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.answerLabel);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(StringHelpersKt.fromHtmlCompact(faq.getAnswer()));
        // Visibility follows the model flag, so an item stays expanded or collapsed across
        // scrolling.
        textView2.setVisibility(faq.isExpanded() ? View.VISIBLE : View.GONE);
        // A holder collapsed before keeps the faded, raised answer that collapseView leaves.
        textView2.setAlpha(1f);
        textView2.setTranslationY(0f);
        // Descriptions are refreshed on each bind, so a recycled holder never announces the
        // previous item's text.
        updateItemDescription(faq);
        updateActionDescription(faq.isExpanded());
        View containerView = getContainerView();
        if (containerView != null) {
            // Each listener captures this bind's faq and adapter, replacing any set by an earlier
            // bind.
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    toggleExpanded(faq, faqAdapter);
                }
            });
        }
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(ViewIds.action);
        if (imageButton != null) {
            // The icon choice matches toggleExpanded: collapse when expanded, expand when
            // collapsed.
            imageButton.setImageDrawable(ContextCompat.getDrawable(imageButton.getContext(),
                    faq.isExpanded() ? R.drawable.ic_collapse_14dp : R.drawable.ic_expand_14dp));
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    toggleExpanded(faq, faqAdapter);
                }
            });
        }
    }
}
