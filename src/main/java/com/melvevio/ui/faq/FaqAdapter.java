/*
 * Supplies a list of Faq items to a RecyclerView, one row per item. Each new row gets a
 * FaqViewHolder, and the item at the row's position is bound into it. The adapter passes itself to
 * bind so the holder can ask for its own row to be redrawn after expanding or collapsing.
 */
package com.melvevio.ui.faq;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.Faq;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class FaqAdapter extends RecyclerView.Adapter<FaqViewHolder> {
    /**
     * Row order and count follow this list; getItemCount is its size.
     */
    private final List<Faq> faqs;

    public FaqAdapter(List<Faq> list) {
        Intrinsics.checkParameterIsNotNull(list, "faqs");
        this.faqs = list;
    }

    @Override
    public void onBindViewHolder(FaqViewHolder faqViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(faqViewHolder, "holder");
        // The holder calls notifyItemChanged on this adapter when its item toggles.
        faqViewHolder.bind(this.faqs.get(position), this);
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new FaqViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }
}
