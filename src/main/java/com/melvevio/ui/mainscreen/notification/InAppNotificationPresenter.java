/*
 * Feeds the in-app notification modal from NotificationViewModel: refreshAll reloads seven
 * sources, and getNotifications combines the same seven LiveData streams into one LiveData of an
 * Integer paired with a list of NotificationItem.
 */
package com.melvevio.ui.mainscreen.notification;

import androidx.lifecycle.LiveData;

import com.melvevio.model.notification.NotificationItem;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

import kotlin.Pair;

public final class InAppNotificationPresenter extends ViewModelHolder<NotificationViewModel> {
    @Override // com.melvevio.ui.base.ViewModelHolder
    protected Class<NotificationViewModel> getViewModelClass() {
        return NotificationViewModel.class;
    }

    public final LiveData<Pair<Integer, List<NotificationItem>>> getNotifications() {
        // All seven sources go to mergeLiveData in this order; a source added here gets no
        // matching reload unless refreshAll also calls its refresh method.
        return getViewModel().mergeLiveData(getViewModel().getHistory(), getViewModel().getSystemInfo(), getViewModel().getBillingWidget(), getViewModel().getBillingAddress(), getViewModel().getAccountCancellation(), getViewModel().getTravelReminders(), getViewModel().getEasyPayHardDeclines());
    }

    public final void refreshAll() {
        getViewModel().refreshHistory();
        getViewModel().refreshSystemInfo();
        getViewModel().refreshBillingWidget();
        getViewModel().refreshBillingAddress();
        getViewModel().refreshAccountCancellation();
        getViewModel().refreshTravelReminders();
        getViewModel().refreshEasyPayHardDeclines();
    }

    public InAppNotificationPresenter(InAppNotificationModalFragment inAppNotificationModalFragment) {
        super(inAppNotificationModalFragment);
    }
}
