/*
 * Fetches contract documents and downloads a document file through a lazily created DocumentApi,
 * turning each API outcome into an ApiResult for the caller's callback. A fetch maps the domain
 * parameters to the remote model, then a local handler converts the response: a transport success
 * whose body reports success becomes mapped domain data, and anything else becomes an error. The
 * fetch result is written to the shared cache under the key "contractDoc" and read back from there
 * before it is delivered. Downloads skip the cache and only re-wrap success and error states. The
 * API and both mappers are created lazily on first use and reused.
 */
package com.melvevio.mapping.contractdoc;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.DocumentApi;
import com.melvevio.networklibrary.melvevio.model.ContractDocsModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.ContractDocData;
import com.melvevio.data.ContractDocParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class ContractDocRepository extends BaseRepository {
    /**
     * Property references at index 0 for the API, 1 for the mapper and 2 for the parameter mapper,
     * matching the three getters.
     */
    static final KProperty[] propertyDelegates;
    /**
     * Each of these delegates runs its singleton factory only on first access and keeps that
     * object for this repository's lifetime; NONE mode does no locking.
     */
    private final Lazy contractDocApi$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ContractDocRepository.ContractDocApiFactory.INSTANCE);
    private final Lazy mapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ContractDocRepository.ContractDocMapperFactory.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ContractDocRepository.ContractDocParamMapperFactory.INSTANCE);


    /**
     * onResult is not called directly here; it runs from the handler passed to getDocuments, once
     * that handler receives a state. The disposable is only forwarded to the API.
     */
    public final void fetchContractDoc(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull ContractDocParamData param, @NotNull Function1<? super ApiResult<ContractDocData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");


        // A local class, so it can capture onResult; invoke casts the untyped argument and
        // forwards it to onState.
        class ContractDocStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.onState((ApiResult) p1);
                return Unit.INSTANCE;
            }

            public final void onState(@NotNull ApiResult<ContractDocsModel> resultState) {
                Intrinsics.checkParameterIsNotNull(resultState, "resultState");
                // Shared singleton cache, so the stored result is visible beyond this call.
                CacheHolder cacheHolder = CacheHolder.instance;
                String key = "contractDoc";

                boolean isSuccess = resultState instanceof ApiResult.Success;
                ApiResult state;
                // Transport success alone is not enough: the body's flag must equal Boolean.TRUE,
                // so a null or false flag falls through to the error branches.
                if (isSuccess && Intrinsics.areEqual(((ContractDocsModel) ((ApiResult.Success) resultState).getData()).getSuccess(), Boolean.TRUE)) {
                    state = new ApiResult.Success<>(getMapper5().toContractDoc((ContractDocsModel) ((ApiResult.Success) resultState).getData()));
                } else {
                    // A failed response with error messages reports its first message
                    List<String> errors = isSuccess ? ((ContractDocsModel) ((ApiResult.Success) resultState).getData()).getErrors() : null;
                    // A body with success false and errors ["x","y"] becomes an error built from
                    // "x". With transport success and no errors, the Error check below fails, so
                    // the unknown-error branch is taken.
                    if (errors != null && !errors.isEmpty()) {
                        state = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(CollectionsKt.firstOrNull(errors)), null);
                    } else if (resultState instanceof ApiResult.Error) {
                        // Transport failures have their ApiError converted by the errors-package
                        // ErrorMapper.
                        state = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null);
                    } else {
                        // Any other state becomes an error made by the network-utility ErrorMapper
                        // from a generic exception; that mapper is a different class from the one
                        // above.
                        state = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                    }
                }
                // The state is stored before delivery, replacing any earlier fetch result under
                // the same key.
                cacheHolder.getMelveVioCache2().put(key, state);

                // The callback gets whatever the cache returns for this key rather than the local
                // state; if the cache yields null, onResult is not called.
                Object result = cacheHolder.getMelveVioCache2().get("contractDoc");
                if (result != null) {
                    onResult.invoke((ApiResult<ContractDocData>) result);
                }
            }

            ContractDocStateHandler() {
                super(1);
            }
        }

        // The parameter mapper runs before getDocuments, so it is created on the first fetch; the
        // result mapper is only created once a successful body arrives.
        this.getContractDocApi2().getDocuments(disposable, this.getParamMapper5().toRemoteContractDocParam(param), new ContractDocStateHandler());
    }

    /**
     * Download results bypass the cache and go straight to onResult through
     * ContractDocResultCallback.
     */
    public final void downloadContractDoc(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull String url, @NotNull File file, @NotNull Function1<? super ApiResult<String>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(file, "file");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // The file argument is passed to the API unchanged; this method does not check or create
        // it.
        this.getContractDocApi2().downloadDocument(disposable, url, file, new ContractDocRepository.ContractDocResultCallback(onResult));

    }

    /**
     * Index 0 entry; the first call creates the DocumentApi, which both fetch and download then
     * share.
     */
    private final DocumentApi getContractDocApi2() {
        Lazy delegate = this.contractDocApi$delegate;
        KProperty property = propertyDelegates[0];
        return (DocumentApi)delegate.getValue();

    }

    /**
     * Index 1 entry; the mapper is created on the first successful fetch.
     */
    private final ContractDocMapper getMapper5() {
        Lazy delegate = this.mapper$delegate;
        KProperty property = propertyDelegates[1];
        return (ContractDocMapper)delegate.getValue();

    }

    /**
     * Index 2 entry; the parameter mapper is created on the first fetch.
     */
    private final ContractDocParamMapper getParamMapper5() {
        Lazy delegate = this.paramMapper$delegate;
        KProperty property = propertyDelegates[2];
        return (ContractDocParamMapper)delegate.getValue();

    }

    static {
        // Entry order must match the indexes the three getters read.
        KProperty[] properties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContractDocRepository.class), "contractDocApi", "getContractDocApi()Lcom/melvevio/networklibrary/melvevio/apis/ContractDocApi;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContractDocRepository.class), "mapper", "getMapper()Lcom/melvevio/repository/repo/contractDocuments/ContractDocDataMapper;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContractDocRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/contractDocuments/ContractDocParamDataMapper;"))};
        propertyDelegates = properties;
    }

    /**
     * Singleton factory; each invoke returns a new ContractDocParamMapper for the delegate.
     */
    static final class ContractDocParamMapperFactory extends Lambda<ContractDocParamMapper> implements Function0<ContractDocParamMapper> {
        public static final ContractDocRepository.ContractDocParamMapperFactory INSTANCE = new ContractDocRepository.ContractDocParamMapperFactory();

        public final ContractDocParamMapper invoke() {
            return new ContractDocParamMapper();
        }

        ContractDocParamMapperFactory() {
            super(0);
        }
    }

    /**
     * Singleton factory; each invoke returns a new ContractDocMapper for the delegate.
     */
    static final class ContractDocMapperFactory extends Lambda<ContractDocMapper> implements Function0<ContractDocMapper> {
        public static final ContractDocRepository.ContractDocMapperFactory INSTANCE = new ContractDocRepository.ContractDocMapperFactory();

        public final ContractDocMapper invoke() {
            return new ContractDocMapper();
        }

        ContractDocMapperFactory() {
            super(0);
        }
    }

    /**
     * A static class that keeps the caller's callback as a field, since it captures nothing from
     * the repository.
     */
    static final class ContractDocResultCallback extends Lambda implements Function1 {
        final Function1 onResult;

        public Object invoke(Object p1) {
            this.deliverResult((ApiResult<String>)p1);
            return Unit.INSTANCE;
        }

        public final void deliverResult(@NotNull ApiResult<String> resultState) {
            Intrinsics.checkParameterIsNotNull(resultState, "resultState");
            // Success data is re-wrapped unchanged and an error's ApiError is converted by the
            // errors-package ErrorMapper; any other state becomes an unknown error. The second
            // Error argument is always null here.
            Object state = resultState instanceof ApiResult.Success ? new ApiResult.Success<>(((ApiResult.Success) resultState).getData()) : (resultState instanceof ApiResult.Error ? new ApiResult.Error<String>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) : new ApiResult.Error<String>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null));
            this.onResult.invoke(state);
        }


        ContractDocResultCallback(Function1 onResult) {
            super(1);
            this.onResult = onResult;
        }
    }

    /**
     * Singleton factory; each invoke constructs a new DocumentApi for this repository's delegate.
     */
    static final class ContractDocApiFactory extends Lambda<DocumentApi> implements Function0<DocumentApi> {
        public static final ContractDocRepository.ContractDocApiFactory INSTANCE = new ContractDocRepository.ContractDocApiFactory();

        public final DocumentApi invoke() {
            return new DocumentApi();
        }

        ContractDocApiFactory() {
            super(0);
        }
    }
}
