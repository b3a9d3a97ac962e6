/*
 * Loads the list of FlexFi installments. When a non-empty successful result is already stored in
 * the shared cache reached through CacheHolder.instance, it serves that result; otherwise it
 * fetches through FlexFiApi. The fetch callback maps the network response, or the error, into an
 * ApiResult, writes it under the same cache key, then reads it back and hands it to onResult. The
 * api and the response mapper are both created lazily on first use. clearInstallments drops the
 * cached entry, so the next load goes to the network.
 */
package com.melvevio.flexfi.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.FlexFiApi;
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.payment.FlexFiInstallmentData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;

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

public final class FlexFiInstallmentRepository extends BaseRepository {

    /**
     * The api client is built by FlexFiApiFactory on the first getApi() call and reused after
     * that, without locking.
     */
    private final Lazy apiLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, FlexFiApiFactory.instance);

    private final FlexFiApi getApi() {
        Lazy lazy = this.apiLazy$delegate;
        KProperty property = $$delegatedProperties[0];
        return (FlexFiApi) lazy.getValue();
    }

    private final Lazy installmentResponseMapperLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, InstallmentResponseMapperFactory.instance);

    private final FlexFiInstallmentResponseDataMapper getInstallmentResponseMapper() {
        Lazy lazy = this.installmentResponseMapperLazy$delegate;
        KProperty property = $$delegatedProperties[1];
        return (FlexFiInstallmentResponseDataMapper) lazy.getValue();
    }


    /**
     * Results reach the caller only through onResult. That happens synchronously when the cache
     * answers, otherwise when the api invokes the callback. The disposable is only forwarded to
     * the api call.
     */
    public final void loadInstallments(io.reactivex.disposables.CompositeDisposable disposable, final Function1<? super ApiResult<List<FlexFiInstallmentData>>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        ApiResult cachedResult = (ApiResult) CacheHolder.instance.getCache().get("auth.bill.flexfi.installments");
        // Serve a cached successful result only when it holds at least one installment
        boolean result = false;
        if (cachedResult == null || !(cachedResult instanceof ApiResult.Success)) {
            result = true;
        } else {
            Collection data = (Collection) ((ApiResult.Success) cachedResult).getData();
            if (data == null || data.isEmpty()) {
                result = true;
            }
        }
        if (!result) {
            ((Function1) onResult).invoke(new ApiResult.Success(((ApiResult.Success) cachedResult).getData()));
            return;
        }

        // Local callback handed to the api. It captures this repository and onResult, and invoke
        // adapts the untyped Function1 call to handleResponse.
        final class InstallmentLoadCallback extends Lambda implements Function1 {

            InstallmentLoadCallback() {
                super(1);
            }

            public final void handleResponse(ApiResult<FlexFiInstallmentsResponseModel> remoteResponse) {
                Intrinsics.checkParameterIsNotNull(remoteResponse, "remoteResponse");
                CacheHolder cache = CacheHolder.instance;
                ApiResult mappedResult;
                if (remoteResponse instanceof ApiResult.Success) {
                    mappedResult = new ApiResult.Success(FlexFiInstallmentRepository.access$getInstallmentResponseMapper$p(FlexFiInstallmentRepository.this).map((FlexFiInstallmentsResponseModel) ((ApiResult.Success) remoteResponse).getData()).getInstallmentList());
                } else if (remoteResponse instanceof ApiResult.Error) {
                    // Api errors are converted through ErrorMapper. Any other ApiResult subtype
                    // becomes an error built from a generic exception.
                    mappedResult = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) remoteResponse).getApiError()), null);
                } else {
                    mappedResult = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }

                // Errors are cached too, but a later load ignores them and fetches again, because
                // only Success entries are served. An empty Success is likewise stored but fetched
                // again next time.
                cache.getCache().put("auth.bill.flexfi.installments", mappedResult);
                // onResult receives what the cache holds after the put, and it is not called at
                // all if that lookup returns null.
                ApiResult storedResult = (ApiResult) cache.getCache().get("auth.bill.flexfi.installments");
                if (storedResult != null) {
                    ((Function1) onResult).invoke(storedResult);
                }

            }

            @Override
            public Object invoke(Object response) {
                this.handleResponse((ApiResult) response);
                return Unit.INSTANCE;
            }
        }
        this.getApi().getInstallmentDetails(disposable, new InstallmentLoadCallback());
    }

    /**
     * After this call, the next loadInstallments call always reaches the network.
     */
    public final void clearInstallments() {
        CacheHolder.instance.getCache().remove("auth.bill.flexfi.installments");
    }

    /**
     * Static bridge that lets the local callback class reach the private lazy mapper getter.
     */
    public static final FlexFiInstallmentResponseDataMapper access$getInstallmentResponseMapper$p(FlexFiInstallmentRepository $this) {
        return $this.getInstallmentResponseMapper();
    }

    /**
     * Property descriptors indexed by the lazy getters: slot 0 for api and slot 1 for
     * installmentResponseMapper.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FlexFiInstallmentRepository.class), "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/FlexFiApi;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FlexFiInstallmentRepository.class), "installmentResponseMapper",
                    "getInstallmentResponseMapper()Lcom/melvevio/repository/repo/flexfi/FlexFiInstallmentResponseDataMapper;"))};
}
