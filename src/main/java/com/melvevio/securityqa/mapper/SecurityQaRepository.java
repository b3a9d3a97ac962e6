/*
 * Fetches the security question list and offers two ways of changing an answer, each reporting an
 * ApiResult<GenericResponseData> to the caller's onResult. changeQa and changeLegacyQa map their
 * parameters with their own mapper and send them through SecurityQuestionApi with the caller's
 * CompositeDisposable. getSecurityQuestions calls the API only when the memory cache holds no
 * usable result. All three callbacks translate GenericResponseModel in the same way on its Boolean
 * success flag, and only the questions callback writes its outcome to the cache before delivering
 * it.
 */
package com.melvevio.securityqa.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.SecurityQuestionApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.data.ChangeQaParamData;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.LegacyChangeQaParamData;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;
import com.melvevio.errors.ErrorMapper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Repository for fetching security questions and for the two answer-change calls. Only the
 * question list is cached, in the shared MelveVio memory cache under the "securityQuestions" key.
 */
public final class SecurityQaRepository extends BaseRepository {

    /**
     * LazyKt.lazy with singleton initializers: each object is built on first access in Kotlin's
     * default synchronized mode, then kept for this repository instance.
     */
    private final Lazy api$delegate = LazyKt.lazy(SecurityQaApiInitializer.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(ChangeQaParamMapperInitializer.INSTANCE);
    private final Lazy legacyParamMapper$delegate = LazyKt.lazy(LegacyChangeQaParamMapperInitializer.INSTANCE);
    private final Lazy commonResponseDataMapper$delegate = LazyKt.lazy(GenericResponseDataMapperInitializer.INSTANCE);

    /**
     * The mapped ChangeQaParamModel goes to changeSecurityAnswer, and ChangeQaCallback forwards
     * the translated result to onResult.
     */
    public final void changeQa(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull ChangeQaParamData param, @NotNull Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        this.getApi().changeSecurityAnswer(disposable, this.getParamMapper().map(param), new ChangeQaCallback(onResult));
    }

    /**
     * A cache hit is served only when it is a Success whose GenericResponseData reports
     * isSuccess(). A cached Error, which SecurityQuestionsCallback does store, triggers a new
     * fetch. The cast assumes any value under this key is an ApiResult.
     */
    public final void getSecurityQuestions(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        ApiResult cached = (ApiResult) CacheHolder.INSTANCE.getMelveVioCache().get("securityQuestions");
        // Example: the first call finds null and fetches. After a successful fetch, the next call
        // gets the cached Success at once, without touching the API or the disposable.
        if (cached == null || !(cached instanceof ApiResult.Success) || !((GenericResponseData) ((ApiResult.Success) cached).getData()).isSuccess()) {
            this.getApi().fetchSecurityQuestions(disposable, new SecurityQuestionsCallback(onResult));
        } else {
            ((Function1) onResult).invoke(cached);
        }
    }

    /**
     * Legacy path: LegacyChangeQaParamDataMapper builds the model, updateSecurityAnswer sends it,
     * and the local callback below reads the captured onResult.
     */
    public final void changeLegacyQa(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull final LegacyChangeQaParamData param, @NotNull final Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        final class LegacyChangeQaCallback extends Lambda implements Function1 {

            LegacyChangeQaCallback() {
                // Arity one matches the single ApiResult argument of invoke.
                super(1);
            }

            /**
             * TRUE maps the data to a Success, FALSE reports the first error message, and a
             * transport Error is mapped from its ApiError whatever its status code, 204 included.
             */
            public void handleResult(@NotNull ApiResult<GenericResponseModel> resultState) {
                ApiResult result;
                boolean flag;
                flag = resultState instanceof ApiResult.Success;
                if (flag) {
                    ApiResult.Success success = (ApiResult.Success) resultState;
                    if (Boolean.TRUE.equals(((GenericResponseModel) success.getData()).getSuccess())) {
                        result = new ApiResult.Success(getCommonResponseDataMapper().map((GenericResponseModel) success.getData()));
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                if (flag) {
                    ApiResult.Success success2 = (ApiResult.Success) resultState;
                    // Reached only for a Success whose flag is exactly FALSE. A null flag skips
                    // this block.
                    if (Boolean.FALSE.equals(((GenericResponseModel) success2.getData()).getSuccess())) {
                        List errors = ((GenericResponseModel) success2.getData()).getErrors();
                        // A null errors list passes null to fromMessage. Otherwise the element
                        // returned by CollectionsKt.firstOrNull becomes the message.
                        result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                // Covers Error results and a Success with a null success flag. The second case is
                // not an Error, so it gets Unknown Error.
                result = resultState instanceof ApiResult.Error ? new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) :
                        new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                ((Function1) onResult).invoke(result);
            }

            @Override
            public Object invoke(Object resultState) {
                // Function1 bridge: casts the argument to ApiResult, and returns Unit.INSTANCE for
                // the Unit-returning type.
                this.handleResult((ApiResult) resultState);
                return Unit.INSTANCE;
            }

        }

        // Each call gets its own callback instance, bound to this call's onResult.
        this.getApi().updateSecurityAnswer(disposable, this.getLegacyParamMapper().map(param), new LegacyChangeQaCallback());
    }

    /**
     * Reading a delegate triggers construction on first access, and the cast matches the
     * initializer's return type. The getters below work the same way.
     */
    private final SecurityQuestionApi getApi() {
        Lazy delegate = this.api$delegate;
        return (SecurityQuestionApi) delegate.getValue();
    }

    private final ChangeQaParamDataMapper getParamMapper() {
        Lazy delegate = this.paramMapper$delegate;
        return (ChangeQaParamDataMapper) delegate.getValue();
    }

    private final LegacyChangeQaParamDataMapper getLegacyParamMapper() {
        Lazy delegate = this.legacyParamMapper$delegate;
        return (LegacyChangeQaParamDataMapper) delegate.getValue();
    }

    /**
     * Shared by all three callbacks to map a successful GenericResponseModel into
     * GenericResponseData.
     */
    private final GenericResponseDataMapper getCommonResponseDataMapper() {
        Lazy delegate = this.commonResponseDataMapper$delegate;
        return (GenericResponseDataMapper) delegate.getValue();
    }

    /**
     * An inner class, so handleResult uses the outer repository's getCommonResponseDataMapper.
     * Nothing it produces is cached.
     */
    private final class ChangeQaCallback extends Lambda implements Function1 {

        private final Function1<? super ApiResult<GenericResponseData>, Unit> onResult;

        ChangeQaCallback(Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        /**
         * Three outcomes on the Boolean success flag: TRUE gives mapped data, FALSE gives the
         * first error message, and null or a transport Error falls to the last statement.
         */
        public void handleResult(@NotNull ApiResult<GenericResponseModel> resultState) {
            ApiResult result;
            boolean flag;
            flag = resultState instanceof ApiResult.Success;
            if (flag) {
                ApiResult.Success success = (ApiResult.Success) resultState;
                if (Boolean.TRUE.equals(((GenericResponseModel) success.getData()).getSuccess())) {
                    result = new ApiResult.Success(getCommonResponseDataMapper().map((GenericResponseModel) success.getData()));
                    ((Function1) onResult).invoke(result);
                    return;
                }
            }
            if (flag) {
                ApiResult.Success success2 = (ApiResult.Success) resultState;
                if (Boolean.FALSE.equals(((GenericResponseModel) success2.getData()).getSuccess())) {
                    // An empty errors list gives null here as well, because firstOrNull finds no
                    // element.
                    List errors = ((GenericResponseModel) success2.getData()).getErrors();
                    // A null errors list yields a null message. Otherwise the element returned by
                    // CollectionsKt.firstOrNull is passed to fromMessage.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                    ((Function1) onResult).invoke(result);
                    return;
                }
            }
            // Example: Error(apiError) with any status is mapped through ErrorMapper, while a
            // Success with getSuccess() == null becomes Unknown Error.
            result = resultState instanceof ApiResult.Error ? new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) :
                    new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            ((Function1) onResult).invoke(result);
        }

        @Override
        public Object invoke(Object resultState) {
            this.handleResult((ApiResult) resultState);
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the two change callbacks, this one stores every outcome under the "securityQuestions"
     * key before delivering it.
     */
    private final class SecurityQuestionsCallback extends Lambda implements Function1 {

        private final Function1<? super ApiResult<GenericResponseData>, Unit> onResult;

        SecurityQuestionsCallback(Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        /**
         * Each branch puts its result into the cache and reads it back, so onResult receives
         * whatever the cache returns rather than the local result. If that read returns null,
         * onResult is not called at all.
         */
        public void handleResult(@NotNull ApiResult<GenericResponseModel> resultState) {
            ApiResult result;
            CacheHolder cacheHolder = CacheHolder.INSTANCE;
            MemoryCache memoryCache = cacheHolder.getMelveVioCache();
            boolean flag;
            flag = resultState instanceof ApiResult.Success;
            if (flag) {
                ApiResult.Success success = (ApiResult.Success) resultState;
                if (Boolean.TRUE.equals(((GenericResponseModel) success.getData()).getSuccess())) {
                    result = new ApiResult.Success(getCommonResponseDataMapper().map((GenericResponseModel) success.getData()));
                    // The put replaces any earlier entry, including a stored Error, so a later
                    // getSecurityQuestions call can be served from here.
                    memoryCache.put("securityQuestions", result);
                    ApiResult cached = (ApiResult) cacheHolder.getMelveVioCache().get("securityQuestions");
                    if (cached != null) {
                        ((Function1) onResult).invoke(cached);
                    }
                    return;
                }
            }
            if (flag) {
                ApiResult.Success success2 = (ApiResult.Success) resultState;
                if (Boolean.FALSE.equals(((GenericResponseModel) success2.getData()).getSuccess())) {
                    List errors = ((GenericResponseModel) success2.getData()).getErrors();
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                    // Failures are cached too, but getSecurityQuestions fetches again on its next
                    // call because they are not a Success.
                    memoryCache.put("securityQuestions", result);
                    ApiResult cached = (ApiResult) cacheHolder.getMelveVioCache().get("securityQuestions");
                    if (cached != null) {
                        ((Function1) onResult).invoke(cached);
                    }
                    return;
                }
            }
            // Reached by transport errors of any status and by a Success whose success flag is
            // null. The result is cached in the same way as the other branches.
            result = resultState instanceof ApiResult.Error ? new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) :
                    new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            memoryCache.put("securityQuestions", result);
            ApiResult cached = (ApiResult) cacheHolder.getMelveVioCache().get("securityQuestions");
            if (cached != null) {
                ((Function1) onResult).invoke(cached);
            }
        }

        @Override
        public Object invoke(Object resultState) {
            // Function1 bridge: casts the argument to ApiResult, and returns Unit.INSTANCE.
            this.handleResult((ApiResult) resultState);
            return Unit.INSTANCE;
        }
    }
}
