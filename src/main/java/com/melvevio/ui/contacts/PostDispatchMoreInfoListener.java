/*
 * Click listener for the post-dispatch more-info button. It reports onPositionAction(2), matching
 * header title 2, and ignores the tap when the listener is null.
 */
package com.melvevio.ui.contacts;

import android.view.View;

final class PostDispatchMoreInfoListener implements View.OnClickListener {
   final ContactsAdapter.ContactItemListener listener;

   PostDispatchMoreInfoListener(ContactsAdapter.ContactItemListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      ContactsAdapter.ContactItemListener target = this.listener;
      if (target != null) {
         target.onPositionAction(2);
      }

   }
}
