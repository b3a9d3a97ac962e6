/*
 * RecyclerView adapter for contact rows. updateContacts replaces the whole list and redraws it.
 * Each row's title becomes its view type, which picks a header holder for types 0 to 2 and a
 * contact holder for any other value. Every holder is bound through ContactItemBinder with the
 * shared listener.
 */
package com.melvevio.ui.contacts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.model.emergencyContacts.DispatchContactParam;
import com.melvevio.model.emergencyContacts.EmergencyContactPrimaryParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ContactEntry> contacts;
    private final ContactItemListener listener;

    public ContactsAdapter(ContactItemListener listener) {
        this.listener = listener;
        this.contacts = new ArrayList<>();
    }

    public final void updateContacts(List<ContactEntry> contacts) {
        Intrinsics.checkParameterIsNotNull(contacts, "contacts");
        this.contacts.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next call.
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getTitle();
    }

    /**
     * The holder is cast to ContactItemBinder, so every holder that onCreateViewHolder creates
     * must implement it, or binding throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((ContactItemBinder) holder).bind(contacts.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Example: title 1 creates a DispatchContactHeaderViewHolder with viewType 1, while title
        // -1, the ContactEntry default, creates a ContactViewHolder.
        return viewType != 0 && viewType != 1 && viewType != 2
                ? new ContactViewHolder(parent)
                : new DispatchContactHeaderViewHolder(parent, viewType);
    }

    public interface ContactItemListener {
        void onDispatchContactAction(boolean secondary, DispatchContactParam model);
        void onPositionAction(int position);
        void onPrimaryContactAction(boolean isPrimary, EmergencyContactPrimaryParam primaryContactModel, DispatchContactParam secondaryContact);
        void onOptionAction(boolean isAdd);
    }

}
