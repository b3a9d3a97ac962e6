/*
 * Fetches and updates the customer's billing address, keeping the fetched result in a shared cache
 * under one key. A read serves a cached Success at once, otherwise calls the API, maps the reply,
 * caches it and reports it; an update is compared with the cached address and sent only when it
 * differs. The API client and the three mappers are built lazily on first use and reused by this
 * instance, and results reach callers only through the onResult callbacks.
 */
package com.melvevio.billingaddress.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.BillingAddressApi;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.billing2.BillingAddressModel;
import com.melvevio.networklibrary.melvevio.model.billing2.GetBillingAddressModel;
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.billing.address.BillingAddressData;
import com.melvevio.billing.address.UpdateBillingAddressData;
import com.melvevio.billing.address.UpdateBillingAddressParamData;
import com.melvevio.repository.repo.BaseRepository;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingAddressRepository extends BaseRepository {

    public BillingAddressRepository() {
    }

    /**
     * Each delegate runs its provider on first access; NONE skips locking, so concurrent first
     * access could run a provider more than once.
     */
    private final Lazy billingAddressApi$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillingAddressApiProvider.INSTANCE);
    private final Lazy billingAddressDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillingAddressDataMapperProvider.INSTANCE);
    private final Lazy billingAddressParamMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillingAddressParamMapperProvider.INSTANCE);
    private final Lazy updateBillingAddressDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, UpdateBillingAddressDataMapperProvider.INSTANCE);

    private final BillingAddressApi getBillingAddressApi() {
        Lazy lazy = this.billingAddressApi$delegate;
        return (BillingAddressApi) lazy.getValue();
    }

    private final BillingAddressDataMapper getBillingAddressDataMapper() {
        Lazy lazy = this.billingAddressDataMapper$delegate;
        return (BillingAddressDataMapper) lazy.getValue();
    }

    private final BillingAddressParamDataMapper getBillingAddressParamMapper() {
        Lazy lazy = this.billingAddressParamMapper$delegate;
        return (BillingAddressParamDataMapper) lazy.getValue();
    }

    private final UpdateBillingAddressDataMapper getUpdateBillingAddressDataMapper() {
        Lazy lazy = this.updateBillingAddressDataMapper$delegate;
        return (UpdateBillingAddressDataMapper) lazy.getValue();
    }

    public final void clearBillingAddressCache() {
        // Removing the entry makes the next getCustomerBillingAddress call the API instead of
        // serving the cached Success.
        CacheHolder.INSTANCE.getMelveVioCache2().remove("bill.billingaddress.getcustomerbillingaddress");
    }

    public final void getCustomerBillingAddress(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<BillingAddressData>, Unit> onResult) {
        // Only a cached Success short-circuits; a cached Error, or nothing cached, leads to a
        // fresh API call.
        ApiResult<BillingAddressData> localState = (ApiResult<BillingAddressData>) CacheHolder.INSTANCE.getMelveVioCache2().get("bill.billingaddress.getcustomerbillingaddress");
        if ((localState instanceof ApiResult.Success)) {
            onResult.invoke(localState);
        } else {
            getBillingAddressApi().getBillingAddress(disposable, (ApiResult<GetBillingAddressModel> resultState) -> {
                ApiResult<BillingAddressData> newState;
                if (resultState instanceof ApiResult.Success) {
                    BillingAddressModel address = ((ApiResult.Success<GetBillingAddressModel>) resultState).getData().getBillingAddressModel();
                    if (address == null) {
                        // A successful response with no address becomes an empty model, so callers
                        // get a Success holding blank strings and false flags.
                        address = new BillingAddressModel();
                    }
                    newState = new ApiResult.Success<>(getBillingAddressDataMapper().mapBillingAddress(address));
                } else if (resultState instanceof ApiResult.Error) {
                    // The API error object is translated by the app-level ErrorMapper, a different
                    // class from the network ErrorMapper used for the fallback below.
                    newState = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<GetBillingAddressModel>) resultState).getError()), null);
                } else {
                    // Any state that is neither Success nor Error becomes a generic Unknown Error
                    // built by the network ErrorMapper.
                    newState = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Every result is cached; the caller receives the cached state.
                CacheHolder.INSTANCE.getMelveVioCache2().put("bill.billingaddress.getcustomerbillingaddress", newState);
                // The callback receives what the cache returns after the put, not newState
                // directly, and is skipped if that lookup returns null. A stored Error sits in the
                // cache but is bypassed by the Success check at the next read.
                ApiResult<BillingAddressData> cachedState = (ApiResult<BillingAddressData>) CacheHolder.INSTANCE.getMelveVioCache2().get("bill.billingaddress.getcustomerbillingaddress");
                if (cachedState != null) {
                    onResult.invoke(cachedState);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void updateBillingAddress(io.reactivex.disposables.CompositeDisposable disposable, UpdateBillingAddressParamData param, Function1<? super ApiResult<UpdateBillingAddressData>, Unit> onResult) {
        timber.log.Timber.d("Update Billing AccountAddressModel Param Data Layer: " + param);
        ApiResult<BillingAddressData> localState = (ApiResult<BillingAddressData>) CacheHolder.INSTANCE.getMelveVioCache2().get("bill.billingaddress.getcustomerbillingaddress");
        // Without a cached address the update is refused as well.
        boolean isCacheExactMatch = true;
        if ((localState instanceof ApiResult.Success)) {
            ApiResult.Success<BillingAddressData> success = (ApiResult.Success<BillingAddressData>) localState;
            timber.log.Timber.d("Cached Billing AccountAddressModel: " + success.getData());
            // Compares the address lines, state, city and the first five characters of the cached
            // zip code; suite, country, address type and mail flags are ignored. For a cached zip
            // of 123456789 and a param zip of 12345, take(5) yields 12345 and the zips match; a
            // param zip of 123456789 would count as a change.
            isCacheExactMatch = Objects.equals(((BillingAddressData) success.getData()).getAddressLine1(), param.getAddressLine1()) && Objects.equals(((BillingAddressData) success.getData()).getAddressLine2(), param.getAddressLine2()) && Objects.equals(((BillingAddressData) success.getData()).getState(), param.getState()) && Objects.equals(((BillingAddressData) success.getData()).getCity(), param.getCity()) && Objects.equals(kotlin.text.StringsKt.take(((BillingAddressData) success.getData()).getZipCode(), 5), param.getZipCode());
        }
        if (isCacheExactMatch) {
            timber.log.Timber.d("Requesting update for same data: " + param);
            // A no-change request is reported as an Error carrying this message, synchronously and
            // without any network call.
            ApiResult<UpdateBillingAddressData> noChanges = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("There is no changes in address.")), null);
            onResult.invoke(noChanges);
        } else {
            // The param is converted to the request model only here, after the duplicate check has
            // passed.
            getBillingAddressApi().updateBillingAddress(disposable, getBillingAddressParamMapper().toRemote(param), (ApiResult<UpdateBillingAddressModel> resultState) -> {
                ApiResult<UpdateBillingAddressData> result;
                if (resultState instanceof ApiResult.Success) {
                    UpdateBillingAddressModel remote = ((ApiResult.Success<UpdateBillingAddressModel>) resultState).getData();
                    String messageCode = remote.getMessageCode();
                    // A message code in the response means the update failed.
                    if (messageCode == null || kotlin.text.StringsKt.isBlank(messageCode)) {
                        timber.log.Timber.d("Update BillingAddress Remote: " + remote);
                        // A successful update does not touch the cached address, so it keeps the
                        // pre-update values until clearBillingAddressCache is called.
                        result = new ApiResult.Success<>(getUpdateBillingAddressDataMapper().mapUpdateBillingAddress(remote));
                    } else {
                        timber.log.Timber.e("Error updating Billing Address: message: " + remote.getMessageCode());
                        // The non-blank message code is passed to the app ErrorMapper to build the
                        // Error, so callers see a failure even though the API reported Success.
                        result = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(remote.getMessageCode()), null);
                    }
                } else if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error<UpdateBillingAddressModel> error = (ApiResult.Error<UpdateBillingAddressModel>) resultState;
                    timber.log.Timber.e("Update Billing AccountAddressModel Remote Error: " + error.getError());
                    result = new ApiResult.Error<>(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(error.getError()), null);
                } else {
                    timber.log.Timber.e("Update Billing AccountAddressModel Remote: " + resultState);
                    result = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // Unlike the read path, the update result is passed straight to onResult and
                // nothing is cached.
                onResult.invoke(result);
                return Unit.INSTANCE;
            });
        }
    }
}
