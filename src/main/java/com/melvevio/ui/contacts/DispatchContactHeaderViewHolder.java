/*
 * Binds a contact-list header row based on the entry's integer title. Title 0 gives a
 * location-number header with the add icon, label drawables and more-info button removed. Title 1
 * gives a pre-dispatch header and title 2 a post-dispatch header, each with its own click
 * listeners and accessibility descriptions. The listeners forward taps to the ContactItemListener
 * passed in on each bind. Any other title value leaves the row's views as they were.
 */
package com.melvevio.ui.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.apptentive.AccessibilityUtils;
import com.melvevio.ui.common.util.ViewExtensionsKt;
import com.melvevio.ui.common.util.ViewForms;

/**
 * Views are looked up from itemView on every bind rather than held in fields.
 */
public final class DispatchContactHeaderViewHolder extends RecyclerView.ViewHolder implements ContactItemBinder {
   /**
    * Kept only to reach a Context for the string resources read in bind.
    */
   private final ViewGroup parent;

   @Override
   public void bind(ContactEntry contact, ContactsAdapter.ContactItemListener listener) {
      // The title selects the header variant: 0 is location number, 1 is pre-dispatch, 2 is
      // post-dispatch.
      int type = contact.getTitle();
      if (type != 0) {
         if (type != 1) {
            if (type == 2) {
               View view = this.itemView;
               TextView contactType = (TextView)view.findViewById(ViewIds.contactType);
               contactType.setText(this.parent.getContext().getString(R.string.post_dispatch_contacts_title));
               view = this.itemView;
               ImageButton moreInfo = (ImageButton)view.findViewById(ViewIds.btnMoreInfo);
               // The title-0 branch hides this button, so showing it here restores it when a
               // recycled row was last bound as the location header.
               ViewForms.show(moreInfo);
               // In this branch, tapping more-info reports onPositionAction(2) and tapping add
               // reports onOptionAction(false).
               view = this.itemView;
               ((ImageButton)view.findViewById(ViewIds.btnMoreInfo)).setOnClickListener(new PostDispatchMoreInfoListener(listener));
               view = this.itemView;
               ((ImageView)view.findViewById(ViewIds.addContact)).setOnClickListener(new PostDispatchAddContactListener(listener));
               // The same AccessibilityUtils instance sets focus descriptions on both the add icon
               // and the more-info button.
               AccessibilityUtils accessibility = AccessibilityUtils.instance;
               view = this.itemView;
               ImageView addContact = (ImageView)view.findViewById(ViewIds.addContact);
               String description = this.parent.getContext().getString(R.string.cd_post_dispatch_contacts);
               accessibility.focusWithDescription(addContact, description);
               view = this.itemView;
               moreInfo = (ImageButton)view.findViewById(ViewIds.btnMoreInfo);
               description = this.parent.getContext().getString(R.string.cd_post_dispatch_contacts_more_info_btn);
               accessibility.focusWithDescription(moreInfo, description);
            }
         } else {
            View view = this.itemView;
            TextView contactType = (TextView)view.findViewById(ViewIds.contactType);
            contactType.setText(this.parent.getContext().getString(R.string.pre_dispatch_contacts_title));
            view = this.itemView;
            ImageButton moreInfo = (ImageButton)view.findViewById(ViewIds.btnMoreInfo);
            ViewForms.show(moreInfo);
            // The pre-dispatch listeners report onPositionAction(1) for more-info and
            // onOptionAction(true) for add, the counterparts of the post-dispatch values 2 and
            // false.
            view = this.itemView;
            ((ImageButton)view.findViewById(ViewIds.btnMoreInfo)).setOnClickListener(new PreDispatchMoreInfoListener(listener));
            view = this.itemView;
            ((ImageView)view.findViewById(ViewIds.addContact)).setOnClickListener(new PreDispatchAddContactListener(listener));
            // In this branch only the add icon gets an accessibility description.
            AccessibilityUtils accessibility = AccessibilityUtils.instance;
            view = this.itemView;
            ImageView addContact = (ImageView)view.findViewById(ViewIds.addContact);
            String description = this.parent.getContext().getString(R.string.cd_pre_dispatch_contacts);
            accessibility.focusWithDescription(addContact, description);
         }
      } else {
         // The location-number header offers no add or more-info action, so each of them is
         // removed below.
         View view = this.itemView;
         TextView contactType = (TextView)view.findViewById(ViewIds.contactType);
         contactType.setText(this.parent.getContext().getString(R.string.location_number_title));
         view = this.itemView;
         ((ImageView)view.findViewById(ViewIds.addContact)).setVisibility(View.GONE);
         // Clearing the label's compound drawables and making it non-clickable removes any icon
         // and tap target the layout gives the label.
         view = this.itemView;
         ((TextView)view.findViewById(ViewIds.contactType)).setCompoundDrawables(null, null, null, null);
         view = this.itemView;
         TextView typeLabel = (TextView)view.findViewById(ViewIds.contactType);
         typeLabel.setClickable(false);
         view = this.itemView;
         ImageButton moreInfo = (ImageButton)view.findViewById(ViewIds.btnMoreInfo);
         ViewForms.hide(moreInfo);
      }

   }

   /**
    * Inflates the item_contact_header layout against parent. The viewType argument is not read.
    */
   public DispatchContactHeaderViewHolder(ViewGroup parent, int viewType) {
      super(ViewExtensionsKt.inflate$default(parent, R.layout.item_contact_header, false, 2, null));
      this.parent = parent;
   }
}
