/*
 * Click listener for the pre-dispatch more-info button. It reports onPositionAction(1), matching
 * header title 1, and ignores the tap when the listener is null.
 */
package com.melvevio.ui.contacts;

import android.view.View;

final class PreDispatchMoreInfoListener implements View.OnClickListener {
   final ContactsAdapter.ContactItemListener listener;

   PreDispatchMoreInfoListener(ContactsAdapter.ContactItemListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      ContactsAdapter.ContactItemListener target = this.listener;
      if (target != null) {
         target.onPositionAction(1);
      }

   }
}
