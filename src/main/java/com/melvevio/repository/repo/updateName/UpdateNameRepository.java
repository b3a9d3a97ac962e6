/*
 * Sends a name change to the server and reports the outcome through a callback. updateName maps
 * the caller's UpdateNameParamData to a network model and hands it to NameApi together with a
 * ResultHandler. The handler later turns the ApiResult of GenericResponseModel into either a
 * mapped GenericResponseData or an error. The API, the parameter mapper and the response mapper
 * are each built on first use and then kept for the life of the repository. Construction also runs
 * the base class step that sets the API base URL.
 */
package com.melvevio.repository.repo.updateName;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.NameApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.UpdateNameParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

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

public final class UpdateNameRepository extends BaseRepository {
    /**
     * Property references for the three lazy delegates, in index order api 0, parameter mapper 1,
     * response mapper 2; each getter reads the entry at its own index, so the order must match the
     * getters.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpdateNameRepository.class), "updateNameApi", "getUpdateNameApi()Lcom/melvevio/networklibrary/melvevio/apis/UpdateNameApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpdateNameRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/updateName/UpdateNameParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpdateNameRepository.class), "commonResponseDataMapper", "getCommonResponseDataMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;"))};
    /**
     * Each delegate runs its factory only on the first call to its getter, so nothing is built
     * until updateName or a response needs it.
     */
    private final Lazy updateNameApi$delegate = LazyKt.lazy(UpdateNameApiFactory.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(UpdateNameParamDataMapperFactory.INSTANCE);
    private final Lazy commonResponseDataMapper$delegate = LazyKt.lazy(CommonResponseDataMapperFactory.INSTANCE);

    /** Turns the API result of a name update into a result for the caller. */
    final class ResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<ApiResult<? extends GenericResponseModel>, Unit> {
        /**
         * The caller's callback; handleResult invokes it once for each API result it receives.
         */
        final Function1 $onResult;

        @Override
        public Unit invoke(ApiResult<? extends GenericResponseModel> apiResult) {
            handleResult(apiResult);
            return Unit.INSTANCE;
        }

        /**
         * Cases are tried in order: a Success whose body says success true maps the body; one that
         * says false becomes an error from the first server error string; an Error is logged and
         * its ApiError mapped; anything else becomes an Unknown Error.
         */
        public final void handleResult(ApiResult<? extends GenericResponseModel> resultState) {
            Intrinsics.checkParameterIsNotNull(resultState, "resultState");
            ApiResult result;
            // A Success whose body has a null success flag matches neither body check and is not
            // an Error, so it falls through to the Unknown Error branch.
            if ((resultState instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                result = new ApiResult.Success<>(commonResponseDataMapperOf(UpdateNameRepository.this).map((GenericResponseModel) ((ApiResult.Success) resultState).getData()));
            } else if ((resultState instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.FALSE)) {
                List errors = ((GenericResponseModel) ((ApiResult.Success) resultState).getData()).getErrors();
                // Only the first error string is used, for example "A" from ["A", "B"]; a null or
                // empty list gives null to getMelveVioApiError.
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
            } else if (resultState instanceof ApiResult.Error) {
                timber.log.Timber.e("Error: " + ((ApiResult.Error) resultState).getApiError());
                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null);
            } else {
                // Reached for a result that is neither Success nor Error, or for a Success whose
                // success flag is null.
                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            }
            this.$onResult.invoke(result);
        }

        ResultHandler(Function1 onResult) {
            super(1);
            this.$onResult = onResult;
        }
    }

    /**
     * The non-null checks run first, so a null argument throws before any mapping or network call.
     */
    public final void updateName(io.reactivex.disposables.CompositeDisposable disposable, UpdateNameParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // The first call here builds the API and the parameter mapper; the response mapper is
        // built only when a success true body arrives.
        getUpdateNameApi().updateName(disposable, getParamMapper().map(param), new ResultHandler(onResult));
    }

    /**
     * Returns the response mapper, building it through its factory on the first call.
     */
    private final GenericResponseDataMapper getCommonResponseDataMapper() {
        Lazy delegate = this.commonResponseDataMapper$delegate;
        KProperty property = $$delegatedProperties[2];
        return (GenericResponseDataMapper) delegate.getValue();
    }

    private final UpdateNameParamDataMapper getParamMapper() {
        Lazy delegate = this.paramMapper$delegate;
        KProperty property = $$delegatedProperties[1];
        return (UpdateNameParamDataMapper) delegate.getValue();
    }

    private final NameApi getUpdateNameApi() {
        Lazy delegate = this.updateNameApi$delegate;
        KProperty property = $$delegatedProperties[0];
        return (NameApi) delegate.getValue();
    }

    /**
     * Static accessor that lets the inner ResultHandler reach the private lazy getter.
     */
    public static final GenericResponseDataMapper commonResponseDataMapperOf(UpdateNameRepository repository) {
        return repository.getCommonResponseDataMapper();
    }
}
