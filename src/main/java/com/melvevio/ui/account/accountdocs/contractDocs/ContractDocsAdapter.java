/*
 * Feeds a list of CustomerDocs to a RecyclerView, creating a ContractDocViewHolder for each row
 * and binding each row with the shared selection listener.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.CustomerDoc;

import java.util.ArrayList;
import java.util.List;

public final class ContractDocsAdapter extends RecyclerView.Adapter<ContractDocViewHolder> {

    private final ContractDocSelectListener listener;
    /**
     * Owned by the adapter and replaced only through setContracts.
     */
    private final List<CustomerDoc> contracts;

    public ContractDocsAdapter(ContractDocSelectListener itemSelectListener) {
        super();
        this.listener = itemSelectListener;
        this.contracts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ContractDocViewHolder holder, int position) {
        holder.bind(contracts.get(position), listener);
    }

    @Override
    public ContractDocViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ContractDocViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    /**
     * Copies the given items into the adapter's own list in place of the old content, then redraws
     * all rows; later changes to the caller's list are not seen.
     */
    public final void setContracts(List<CustomerDoc> contract) {
        contracts.clear();
        contracts.addAll(contract);
        notifyDataSetChanged();
    }
}
