/*
 * Click listener for the post-dispatch header's add icon. It reports onOptionAction(false), while
 * the pre-dispatch counterpart passes true. A null listener makes the tap do nothing.
 */
package com.melvevio.ui.contacts;

import android.view.View;

final class PostDispatchAddContactListener implements View.OnClickListener {
   final ContactsAdapter.ContactItemListener listener;

   PostDispatchAddContactListener(ContactsAdapter.ContactItemListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      ContactsAdapter.ContactItemListener target = this.listener;
      if (target != null) {
         target.onOptionAction(false);
      }

   }
}
