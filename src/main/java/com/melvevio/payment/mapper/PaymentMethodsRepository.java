/*
 * Coordinates saved payment method operations. Each public method converts its parameters with a
 * lazily created mapper, calls the saved-accounts API under the caller's CompositeDisposable, and
 * adapts the asynchronous ApiResult reply before handing it to the caller's callback. Loads go
 * through a shared memory cache under the key payment.methods.saved, which
 * clearSavedPaymentMethods empties. Delete and update never touch that cache, so a later load
 * still returns the earlier list until it is cleared.
 */
package com.melvevio.payment.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.SavedAccountsApi;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel;
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.payment.method.PaymentMethodData;
import com.melvevio.payment.method.PaymentMethodDeleteRequestParamData;
import com.melvevio.payment.method.PaymentMethodUpdateRequestParamData;
import com.melvevio.payment.method.PaymentMethodUpdateResponseData;
import com.melvevio.repository.repo.BaseRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PaymentMethodsRepository extends BaseRepository {
    /**
     * Kotlin property references for the five lazily initialized properties, in the order they are
     * declared below.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsRepository.class), "paymentMethodsApi", "getPaymentMethodsApi()Lcom/melvevio/networklibrary/melvevio/apis/PaymentMethodsApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsRepository.class), "paymentMethodDataMapper", "getPaymentMethodDataMapper()Lcom/melvevio/repository/repo/paymentmethods/PaymentMethodDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsRepository.class), "updateParamMapper", "getUpdateParamMapper()Lcom/melvevio/repository/repo/paymentmethods/PaymentMethodUpdateRequestParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsRepository.class), "updateResponseMapper", "getUpdateResponseMapper()Lcom/melvevio/repository/repo/paymentmethods/PaymentMethodUpdateResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentMethodsRepository.class), "deleteDataMapper", "getDeleteDataMapper()Lcom/melvevio/repository/repo/paymentmethods/PaymentMethodDeleteRequestDataMapper;"))};
    /**
     * The API client and the list mapper use LazyThreadSafetyMode.NONE, so their first access is
     * unsynchronized. Two threads initializing at once may each create an instance. The other
     * three mappers use the default synchronized lazy.
     */
    private final Lazy paymentMethodsApi = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentMethodsApiProvider.INSTANCE);
    private final Lazy paymentMethodDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaymentMethodDataMapperProvider.INSTANCE);
    private final Lazy updateParamMapper = LazyKt.lazy(UpdateParamMapperProvider.INSTANCE);
    private final Lazy updateResponseMapper = LazyKt.lazy(UpdateResponseMapperProvider.INSTANCE);
    private final Lazy deleteDataMapper = LazyKt.lazy(DeleteDataMapperProvider.INSTANCE);

    /**
     * Maps the parameters to a request holding only the id, then starts the API delete under the
     * given disposable. The reply reaches onResult through DeleteResultCallback as an
     * ApiResult<Boolean>. Null arguments fail the checks before any request is made.
     */
    public final void deletePaymentMethod(io.reactivex.disposables.CompositeDisposable disposable, PaymentMethodDeleteRequestParamData param, Function1<? super ApiResult<Boolean>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        getPaymentMethodsApi().deleteSavedAccount(disposable, getDeleteDataMapper().mapToRemoteRequest(param), new DeleteResultCallback(onResult));
    }

    // Serves a non-empty cached list directly; otherwise loads from the API, caches the mapped result and reports it.
    public final void loadPaymentMethods(io.reactivex.disposables.CompositeDisposable disposable, final Function1<? super ApiResult<List<PaymentMethodData>>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // The cached entry may be any ApiResult, including an Error stored by an earlier failed
        // load.
        ApiResult result = (ApiResult) CacheHolder.instance.getMelveVioCache().get("payment.methods.saved");
        // Only a non-empty Success is served from the cache. A cached Error or an empty list falls
        // through to a fresh API call, which overwrites the entry. For example, after a load that
        // returned zero methods, every call hits the API again.
        if (result != null && result instanceof ApiResult.Success && !((Collection) ((ApiResult.Success) result).getData()).isEmpty()) {
            ((Function1) onResult).invoke(result);
            return;
        }
        // A local class so it can reach onResult and the repository's mapper. The network layer
        // calls invoke with the raw list result.
        final class LoadPaymentMethodsCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onResponse((ApiResult) o);
                return Unit.INSTANCE;
            }

            public final void onResponse(ApiResult<List<PaymentMethodModel>> remoteResponse) {
                Intrinsics.checkParameterIsNotNull(remoteResponse, "remoteResponse");
                MemoryCache cache = CacheHolder.instance.getMelveVioCache();
                ApiResult mapped;
                // A Success list is mapped element by element in order, so three models yield
                // three PaymentMethodData in the same order.
                if (remoteResponse instanceof ApiResult.Success) {
                    List list = new ArrayList<>();
                    for (PaymentMethodModel model : (Iterable<PaymentMethodModel>) ((ApiResult.Success) remoteResponse).getData()) {
                        list.add(getPaymentMethodDataMapper().mapToPaymentMethod(model));
                    }
                    mapped = new ApiResult.Success<>(list);
                } else {
                    // Errors keep their ApiError with null data. Any other state, such as Loading,
                    // becomes a mapped generic Unknown Error.
                    mapped = remoteResponse instanceof ApiResult.Error
                            ? new ApiResult.Error<>(((ApiResult.Error) remoteResponse).getApiError(), null)
                            : new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                // The result is stored before the callback runs, and errors are cached too. The
                // next load therefore finds the Error, skips it and calls the API again.
                cache.put("payment.methods.saved", mapped);
                // The callback receives what the cache returns after the put, not the local value.
                // If the cache yields null, onResult is not called for this response.
                ApiResult cached = (ApiResult) CacheHolder.instance.getMelveVioCache().get("payment.methods.saved");
                if (cached != null) {
                    ((Function1) onResult).invoke(cached);
                }
            }

            LoadPaymentMethodsCallback() {
                super(1);
            }
        }
        getPaymentMethodsApi().listSavedAccounts(disposable, new LoadPaymentMethodsCallback());
    }

    /**
     * Removes the cached list so the next loadPaymentMethods goes to the API. A load already in
     * flight will still store its reply afterwards.
     */
    public final void clearSavedPaymentMethods() {
        CacheHolder.instance.getMelveVioCache().remove("payment.methods.saved");
    }

    /**
     * Sends only the id and expiry date and reports the reply as
     * ApiResult<PaymentMethodUpdateResponseData>. A body whose flag is false becomes an Error
     * carrying the mapped body, so callers can still read its errors and messages.
     */
    public final void updatePaymentMethod(io.reactivex.disposables.CompositeDisposable disposable, PaymentMethodUpdateRequestParamData param, final Function1<? super ApiResult<PaymentMethodUpdateResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class UpdatePaymentMethodCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onResponse((ApiResult) o);
                return Unit.INSTANCE;
            }

            public final void onResponse(ApiResult<PaymentMethodUpdateResponseModel> resultState) {
                Intrinsics.checkParameterIsNotNull(resultState, "resultState");
                boolean isSuccess = resultState instanceof ApiResult.Success;
                ApiResult result;
                if (isSuccess) {
                    PaymentMethodUpdateResponseDataMapper mapper = getUpdateResponseMapper();
                    ApiResult.Success success = (ApiResult.Success) resultState;
                    // A null success flag maps to false, so a Success reply without the flag falls
                    // through to the next block and is reported as an Error.
                    if (mapper.mapToUpdateResponse((PaymentMethodUpdateResponseModel) success.getData()).getSuccess()) {
                        timber.log.Timber.d("Update Payment Method: success: "
                                + (PaymentMethodUpdateResponseModel) success.getData());
                        result = new ApiResult.Success<>(getUpdateResponseMapper()
                                .mapToUpdateResponse((PaymentMethodUpdateResponseModel) success.getData()));
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                // Reached only for a Success whose mapped flag is false, since a true flag already
                // returned above. The Error pairs a generic Unknown Error with the mapped body.
                if (isSuccess) {
                    PaymentMethodUpdateResponseDataMapper mapper = getUpdateResponseMapper();
                    ApiResult.Success success = (ApiResult.Success) resultState;
                    if (!mapper.mapToUpdateResponse((PaymentMethodUpdateResponseModel) success.getData()).getSuccess()) {
                        result = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")),
                                getUpdateResponseMapper().mapToUpdateResponse((PaymentMethodUpdateResponseModel) success.getData()));
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                // Transport errors keep their ApiError but, unlike the false-flag case, carry null
                // data.
                if (resultState instanceof ApiResult.Error) {
                    ApiResult.Error error = (ApiResult.Error) resultState;
                    timber.log.Timber.d("Update Payment Method: error: " + error.getApiError());
                    result = new ApiResult.Error<>(error.getApiError(), null);
                } else {
                    timber.log.Timber.d("Update Payment Method: unknonwn error: " + resultState);
                    result = new ApiResult.Error<>(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(result);
            }

            UpdatePaymentMethodCallback() {
                super(1);
            }
        }
        getPaymentMethodsApi().updateSavedAccount(disposable, getUpdateParamMapper().mapToRemoteParams(param), new UpdatePaymentMethodCallback());
    }

    /**
     * Each getter forces its lazy on first use, creating the object through its provider. Later
     * calls return the stored instance.
     */
    private final PaymentMethodDeleteRequestDataMapper getDeleteDataMapper() {
        return (PaymentMethodDeleteRequestDataMapper) this.deleteDataMapper.getValue();
    }

    private final PaymentMethodDataMapper getPaymentMethodDataMapper() {
        return (PaymentMethodDataMapper) this.paymentMethodDataMapper.getValue();
    }

    private final SavedAccountsApi getPaymentMethodsApi() {
        return (SavedAccountsApi) this.paymentMethodsApi.getValue();
    }

    private final PaymentMethodUpdateRequestParamDataMapper getUpdateParamMapper() {
        return (PaymentMethodUpdateRequestParamDataMapper) this.updateParamMapper.getValue();
    }

    private final PaymentMethodUpdateResponseDataMapper getUpdateResponseMapper() {
        return (PaymentMethodUpdateResponseDataMapper) this.updateResponseMapper.getValue();
    }
}
