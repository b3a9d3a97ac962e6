/*
 * Click listener for the pre-dispatch header's add icon. It reports onOptionAction(true), while
 * the post-dispatch counterpart passes false. A null listener makes the tap do nothing.
 */
package com.melvevio.ui.contacts;

import android.view.View;

final class PreDispatchAddContactListener implements View.OnClickListener {
   final ContactsAdapter.ContactItemListener listener;

   PreDispatchAddContactListener(ContactsAdapter.ContactItemListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      ContactsAdapter.ContactItemListener target = this.listener;
      if (target != null) {
         target.onOptionAction(true);
      }

   }
}
