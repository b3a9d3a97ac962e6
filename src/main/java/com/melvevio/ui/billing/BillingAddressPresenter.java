package com.melvevio.ui.billing;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.api.state.StateData;
import com.melvevio.model.billingaddress.BillingAddress;
import com.melvevio.model.billingaddress.UpdateBillingAddress;
import com.melvevio.model.billingaddress.UpdateBillingAddressParam;
import com.melvevio.ui.base.ViewModelHolder;

import java.util.List;

/**
 * Presenter for the [BillingAddressModalFragment]
 *
 * @param modalFragment the [BillingAddressModalFragment] associated with this Presenter
 */
public final class BillingAddressPresenter extends ViewModelHolder<BillingAddressViewModel> {

    /**
     * Reads the field below, which is set only after the superclass constructor has returned.
     */
    @Override
    protected Class<BillingAddressViewModel> getViewModelClass() {
        return viewModelClass;
    }

    private final Class<BillingAddressViewModel> viewModelClass = BillingAddressViewModel.class;

    /**
     * Trigger a request to get the datasource data
     */
    public final void requestAddress() {
        // Nothing is returned; the address arrives through getBillingAddress.
        getViewModel().refresh();
    }

    /**
     * Get the valid state list
     *
     * @return a [List] containing the valid states
     */
    public final List<StateData> getStates(Context context) {
        // Delegates to the ViewModel and passes the context through unchanged.
        return getViewModel().getStates(context);
    }

    /**
     * Get the [LiveData] that represent a [BillingAddress] retrieved from source
     *
     * @return the [LiveData] instance
     */
    public final LiveData<ApiResult<BillingAddress>> getBillingAddress() {
        return getViewModel().getBillingAddress();
    }

    /**
     * Get the [LiveData] that represent a [UpdateBillingAddress] retrieved from source
     *
     * @return the [LiveData] instance
     */
    public final LiveData<ApiResult<UpdateBillingAddress>> getUpdateResult() {
        return getViewModel().getUpdateResult();
    }

    /**
     * Clear the cached billing address and load it again
     */
    public final void refreshAll() {
        getViewModel().refreshAll();
    }

    /**
     * Update billing address
     *
     * @param param the param object required to perform the update
     */
    public final void updateBillingAddress(UpdateBillingAddressParam param) {
        // Nothing is returned; the outcome is published through getUpdateResult.
        getViewModel().updateBillingAddress(param);
    }

    public BillingAddressPresenter(BillingAddressModalFragment modalFragment) {
        super(modalFragment);
    }
}
