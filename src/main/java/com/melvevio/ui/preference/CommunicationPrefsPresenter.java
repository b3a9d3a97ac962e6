/*
 * Gives the communication preference fragment a narrow API over its CommunicationPrefViewModel,
 * which the ViewModelHolder base provides from the class returned by getViewModelClass. Each
 * request method asks the view model to refresh one source, and the fragment observes the matching
 * getter, whose LiveData wraps the outcome in an ApiResult. Calls are forwarded with no caching or
 * state of their own.
 */
package com.melvevio.ui.preference;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.model.AccountInfo;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.communicationPrefs.PmocNotificationContact;
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber;
import com.melvevio.ui.base.ViewModelHolder;

/**
 * Presenter class for [CommunicationPreferenceFragment].
 */

public final class CommunicationPrefsPresenter extends ViewModelHolder<CommunicationPrefViewModel> {

    /**
     * Returned through getViewModelClass so the base class knows which view model type to supply
     * for the fragment.
     */
    private final Class<CommunicationPrefViewModel> viewModelClass;

    public CommunicationPrefsPresenter(CommunicationPreferenceFragment fragment) {
        super(fragment);
        this.viewModelClass = CommunicationPrefViewModel.class;
    }

    @Override
    protected Class<CommunicationPrefViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    /**
     * Only forwards the contact to the view model; this class keeps no copy of it.
     */
    public void updateNotificationContact(PmocNotificationContact pmocNotificationContact) {
        getViewModel().setNotificationParam(pmocNotificationContact);
    }

    public void requestAccountInfo() {
        getViewModel().refreshAccount();
    }

    public void requestBillingWidgets() {
        getViewModel().refreshBillingWidgets();
    }

    public void requestCommunicationPrefs() {
        getViewModel().refreshCommunicationPrefs();
    }

    public void requestPrimaryPhoneNumber() {
        getViewModel().refreshPrimaryPhoneNumber();
    }

    /**
     * Each getter returns whatever LiveData the view model exposes, so observers attached here see
     * later refresh results from the same view model.
     */
    public final LiveData<ApiResult<AccountInfo>> getAccountInfo() {
        return getViewModel().getAccountInfo();
    }

    public final LiveData<ApiResult<BillingWidgetsResponse>> getBillingWidgets() {
        return getViewModel().getBillingWidgets();
    }

    public final LiveData<ApiResult<CommunicationPrefs>> getCommunicationPrefs() {
        return getViewModel().getCommunicationPrefs();
    }

    public final LiveData<ApiResult<GenericResponse>> getNotificationResult() {
        return getViewModel().getNotificationResult();
    }

    public final LiveData<ApiResult<PrimaryPhoneNumber>> getPrimaryPhoneNumber() {
        return getViewModel().getPrimaryPhoneNumber();
    }

    /**
     * Clearing is delegated entirely, so what the communication prefs LiveData emits afterwards is
     * decided by the view model.
     */
    public final void clearCommunicationPrefs() {
        getViewModel().clearCommunicationPrefs();
    }
}
