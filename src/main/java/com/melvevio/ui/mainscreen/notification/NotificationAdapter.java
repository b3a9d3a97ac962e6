/*
 * Shows a list of NotificationItem in a RecyclerView. setNotifications replaces the adapter's own
 * list and redraws every row; each row is inflated from in_app_notification_item, and
 * bindNotification fills in its title and description, hiding either one when it is empty. The
 * view holder caches findViewById results per id, so repeated binds on a recycled holder skip the
 * lookup.
 */
package com.melvevio.ui.mainscreen.notification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.model.notification.NotificationItem;
import com.melvevio.ui.common.util.ViewExtensionsKt;
import com.melvevio.ui.common.util.ViewForms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * Owned by the adapter: setNotifications copies into it, so later changes to the caller's list
     * do not reach the rows until setNotifications runs again.
     */
    private final ArrayList<NotificationItem> notifications = new ArrayList<>();

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        /**
         * Created on the first lookup; maps a view id to the View found for it in this holder's
         * item view.
         */
        private HashMap viewCache;

        public NotificationViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflate$default(viewGroup, R.layout.in_app_notification_item, false, 2, null));
        }

        @Override // kotlinx.android.extensions.LayoutContainer
        public View getContainerView() {
            return this.itemView;
        }

        public final void bindNotification(NotificationItem notificationItem) {
            CharSequence contentTitle = notificationItem.getContentTitle();
            CharSequence contentText = notificationItem.getContentText();
            // Both branches are needed because holders are recycled: a title removed for an
            // earlier item has to be shown again before the new text is set.
            if (contentTitle.length() > 0) {
                int i = ViewIds.notificationItemTitleId;
                TextView textView = (TextView) findCachedView(i);
                ViewForms.show(textView);
                TextView textView2 = (TextView) findCachedView(i);
                textView2.setText(contentTitle);
            } else {
                TextView textView3 = (TextView) findCachedView(ViewIds.notificationItemTitleId);
                ViewForms.remove(textView3);
            }
            if (contentText.length() > 0) {
                int i2 = ViewIds.notificationItemDescId;
                TextView textView4 = (TextView) findCachedView(i2);
                ViewForms.show(textView4);
                TextView textView5 = (TextView) findCachedView(i2);
                textView5.setText(contentText);
                // Returning here skips the removal below, which runs only for an empty
                // description.
                return;
            }
            TextView textView6 = (TextView) findCachedView(ViewIds.notificationItemDescId);
            ViewForms.remove(textView6);
        }

        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // A cached null counts as a miss, so an id not found in the layout is looked up again
            // on every call.
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = getContainerView();
                // With no container view, returns null without caching anything.
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        ArrayList<NotificationItem> arrayList = this.notifications;
        notificationViewHolder.bindNotification(arrayList.get(i));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NotificationViewHolder(viewGroup);
    }

    public final void setNotifications(List<NotificationItem> list) {
        this.notifications.clear();
        // Clearing first makes the new list replace the old one completely; an empty list leaves
        // no rows.
        this.notifications.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }
}
