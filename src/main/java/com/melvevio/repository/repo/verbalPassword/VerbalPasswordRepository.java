/*
 * Fetches and updates verbal passwords through PasswordService, keeping the last fetch result in
 * the shared memory cache under the key "VerbalSecurityPassword". fetchVerbalPasswords answers
 * from the cache when it holds a Success; otherwise it calls the API, and FetchResultHandler maps
 * each model, stores the result, success or error, and passes the cached value to the callback.
 * updateVerbalPassword maps the parameters and lets UpdateResultHandler translate the reply,
 * treating HTTP 204 as success. The update path never touches the cache; clearCache removes the
 * entry so the next fetch goes to the network. The API and the three mappers are built on first
 * use.
 */
package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.PasswordService;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.VerbalPasswordData;
import com.melvevio.data.VerbalPasswordParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class VerbalPasswordRepository extends BaseRepository {
    /**
     * Property references in index order api 0, mapper 1, parameter mapper 2, response mapper 3;
     * each getter reads the entry at its own index, so the order must match the getters.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VerbalPasswordRepository.class), "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/VerbalPasswordApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VerbalPasswordRepository.class), "mapper", "getMapper()Lcom/melvevio/repository/repo/verbalPassword/VerbalPasswordDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VerbalPasswordRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/verbalPassword/VerbalPasswordParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VerbalPasswordRepository.class), "commonResponseMapper", "getCommonResponseMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;"))};
    /**
     * Each delegate runs its factory once, on the first call to its getter, and keeps the instance
     * for the life of the repository.
     */
    private final Lazy api$delegate = LazyKt.lazy(VerbalPasswordApiFactory.INSTANCE);
    private final Lazy mapper$delegate = LazyKt.lazy(VerbalPasswordDataMapperFactory.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(VerbalPasswordParamDataMapperFactory.INSTANCE);
    private final Lazy commonResponseMapper$delegate = LazyKt.lazy(CommonResponseMapperFactory.INSTANCE);

    /** Maps fetched passwords, stores the result in the memory cache and hands the cached result on. */
    final class FetchResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<ApiResult<? extends List<? extends VerbalPasswordModel>>, Unit> {
        /**
         * The caller's callback; it runs at most once for each handled result, and not at all if
         * the cache read returns null.
         */
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends List<? extends VerbalPasswordModel>> apiResult) {
            handleResult(apiResult);
            return Unit.INSTANCE;
        }

        /**
         * Every outcome, errors included, is written to the cache before the callback runs;
         * fetchVerbalPasswords reuses only a cached Success, so a cached Error is replaced on the
         * next fetch.
         */
        public final void handleResult(ApiResult<? extends List<? extends VerbalPasswordModel>> resultState) {
            Intrinsics.checkParameterIsNotNull(resultState, "resultState");
            timber.log.Timber.i("resultState: " + resultState);
            MemoryCache memoryCache = CacheHolder.instance.getMelveVioCache();
            ApiResult result;
            if (resultState instanceof ApiResult.Success) {
                ArrayList arrayList = new ArrayList();
                for (VerbalPasswordModel verbalPasswordModel : (Iterable<? extends VerbalPasswordModel>) ((ApiResult.Success) resultState).getData()) {
                    // Models are mapped one by one in list order, so the cached list keeps the
                    // server's order; an empty server list is cached as a Success and served from
                    // the cache until clearCache runs.
                    arrayList.add(VerbalPasswordRepository.mapperOf(VerbalPasswordRepository.this).map(verbalPasswordModel));
                }
                result = new ApiResult.Success<>(arrayList);
            } else if (resultState instanceof ApiResult.Error) {
                // Unlike the name update handler, this maps the ApiError without logging it.
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                // Covers any ApiResult that is neither Success nor Error.
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            // Uses the same key as fetchVerbalPasswords and clearCache; all three strings must
            // stay identical or the cache is missed.
            memoryCache.put("VerbalSecurityPassword", result);
            // The callback gets the value read back from the cache, not the local result, so the
            // caller sees exactly what a later cached fetch would return.
            ApiResult cached = (ApiResult) CacheHolder.instance.getMelveVioCache().get("VerbalSecurityPassword");
            if (cached != null) {
                this.$onResult.invoke(cached);
            }
        }

        FetchResultHandler(Function1 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    /**
     * The non-null checks run before the cache lookup, so a null argument throws even when a
     * cached value exists.
     */
    public final void fetchVerbalPasswords(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<List<VerbalPasswordData>>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        ApiResult memory = (ApiResult) CacheHolder.instance.getMelveVioCache().get("VerbalSecurityPassword");
        // A cached successful result is returned without calling the API.
        if (memory != null && (memory instanceof ApiResult.Success)) {
            ((Function1) onResult).invoke(memory);
            // On this path the disposable is not used, and the callback runs synchronously before
            // fetchVerbalPasswords returns.
            return;
        }
        // Reached on a cache miss or a cached Error; the handler later overwrites the cache entry
        // with the new result.
        getApi().fetchPasswords(disposable, new FetchResultHandler(onResult));
    }

    /**
     * Leaves the cached password list as it is, so a fetch after an update returns the earlier
     * cached Success until clearCache is called.
     */
    public final void updateVerbalPassword(io.reactivex.disposables.CompositeDisposable disposable, VerbalPasswordParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // The first call builds the API and the parameter mapper if a fetch has not already built
        // them.
        getApi().updatePasswords(disposable, getParamMapper().map(param), new UpdateResultHandler(onResult));
    }

    /**
     * Builds PasswordService through its factory on the first call; later calls return the same
     * instance.
     */
    private final PasswordService getApi() {
        Lazy delegate = this.api$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PasswordService) delegate.getValue();
    }

    private final GenericResponseDataMapper getCommonResponseMapper() {
        Lazy delegate = this.commonResponseMapper$delegate;
        KProperty property = $$delegatedProperties[3];
        return (GenericResponseDataMapper) delegate.getValue();
    }

    private final VerbalPasswordDataMapper getMapper() {
        Lazy delegate = this.mapper$delegate;
        KProperty property = $$delegatedProperties[1];
        return (VerbalPasswordDataMapper) delegate.getValue();
    }

    private final VerbalPasswordParamDataMapper getParamMapper() {
        Lazy delegate = this.paramMapper$delegate;
        KProperty property = $$delegatedProperties[2];
        return (VerbalPasswordParamDataMapper) delegate.getValue();
    }

    /**
     * Removes the entry whatever it holds, so the next fetchVerbalPasswords call goes to the API.
     */
    public final void clearCache() {
        CacheHolder.instance.getMelveVioCache().remove("VerbalSecurityPassword");
    }

    /** Turns the API result of a password update into a result for the caller; HTTP 204 counts as success. */
    final class UpdateResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<ApiResult<? extends GenericResponseModel>, Unit> {
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends GenericResponseModel> apiResult) {
            handleResult(apiResult);
            return Unit.INSTANCE;
        }

        /**
         * Cases in order: a body with success true is mapped; success false becomes an error from
         * the first server error string; an Error with status 204 becomes a success; any other
         * Error is mapped; anything else becomes Unknown Error.
         */
        public final void handleResult(ApiResult<? extends GenericResponseModel> resultState) {
            Intrinsics.checkParameterIsNotNull(resultState, "resultState");
            ApiResult result;
            // A Success whose body has a null success flag matches neither body check and is not
            // an Error, so it ends in the Unknown Error branch.
            if ((resultState instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                result = new ApiResult.Success<>(commonResponseMapperOf(VerbalPasswordRepository.this).map((GenericResponseModel) ((ApiResult.Success) resultState).getData()));
            } else if ((resultState instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.FALSE)) {
                List errors = ((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getErrors();
                // Only the first error string is used; a null or empty list passes null to
                // getMelveVioApiError.
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
            } else if ((resultState instanceof ApiResult.Error) && ((ApiResult.Error) resultState).getApiError().getStatusCode() == 204) {
                // A 204 No Content reply reaches this handler as an Error, and this branch reports
                // it to the caller as success.
                timber.log.Timber.d("Process HttpStatusCodeException HTTP " + ((ApiResult.Error) resultState).getApiError().getStatusCode() + " --> success");
                // The wrapped GenericResponseData is built locally, not from any server body.
                result = new ApiResult.Success<>(new GenericResponseData(false, null, null, null, 15, null));
            } else if ((resultState instanceof ApiResult.Error) && ((ApiResult.Error) resultState).getApiError().getStatusCode() != 204) {
                // This condition is the exact complement of the 204 test, so every remaining Error
                // is mapped through getMelveVioApiError.
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                // Reached only when the result is neither Success nor Error, or is a Success whose
                // success flag is null.
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            this.$onResult.invoke(result);
        }

        UpdateResultHandler(Function1 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    /**
     * Static accessor that lets the inner UpdateResultHandler reach the private lazy getter.
     */
    public static final GenericResponseDataMapper commonResponseMapperOf(VerbalPasswordRepository repository) {
        return repository.getCommonResponseMapper();
    }

    /**
     * Static accessor that lets the inner FetchResultHandler reach the private model mapper.
     */
    public static final VerbalPasswordDataMapper mapperOf(VerbalPasswordRepository repository) {
        return repository.getMapper();
    }
}
