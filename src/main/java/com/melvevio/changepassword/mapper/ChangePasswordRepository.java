/*
 * Runs two password-change calls and turns their raw replies into ApiResult values for the
 * caller's onResult function. changePassword maps its parameters to a ChangePasswordParamModel,
 * sends them through PasswordApi with the caller's CompositeDisposable, and lets
 * ChangePasswordCallback translate the GenericResponseModel reply. changeSsoPassword maps to an
 * SsoChangePasswordRequest, sends it through ProfileFactory, and lets a local callback translate
 * the SsoChangePasswordResponseModel reply. The API client and every mapper are built lazily on
 * first use by the singleton initializers in this package, then reused for the life of the
 * repository instance.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordResponseModel;
import com.melvevio.api.provider.ProfileFactory;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.PasswordApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.data.ChangePasswordParamData;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.SsoChangePasswordParamData;
import com.melvevio.data.SsoChangePasswordResponseData;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;
import com.melvevio.errors.ErrorMapper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChangePasswordRepository extends BaseRepository {

    /**
     * Each delegate comes from LazyKt.lazy with a singleton Function0, so its object is created on
     * the first getValue, in Kotlin's default synchronized mode, and then kept.
     */
    private final Lazy api$delegate = LazyKt.lazy(PasswordApiInitializer.INSTANCE);
    private final Lazy changePasswordParamMapper$delegate = LazyKt.lazy(ChangePasswordParamMapperInitializer.INSTANCE);
    private final Lazy genericResponseDataMapper$delegate = LazyKt.lazy(GenericResponseDataMapperInitializer.INSTANCE);
    private final Lazy changePasswordMapper$delegate = LazyKt.lazy(SsoChangePasswordParamMapperInitializer.INSTANCE);
    private final Lazy changePasswordResponseMapper$delegate = LazyKt.lazy(SsoChangePasswordResponseMapperInitializer.INSTANCE);

    /**
     * Non-SSO path: the mapped request and the caller's disposable go to PasswordApi, and the
     * reply reaches onResult only after ChangePasswordCallback has translated it.
     */
    public final void changePassword(@NotNull io.reactivex.disposables.CompositeDisposable disposable, @NotNull ChangePasswordParamData param, @NotNull Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        this.getApi().changePassword(disposable, this.getChangePasswordParamMapper().map(param), new ChangePasswordCallback(onResult));
    }

    /**
     * SSO path: userId and the mapped request go to ProfileFactory with no disposable, and the
     * reply is translated by the local callback declared inside this method.
     */
    public final void changeSsoPassword(@NotNull String userId, @NotNull SsoChangePasswordParamData param, @NotNull final Function1<? super ApiResult<SsoChangePasswordResponseData>, Unit> onResult) {
        // A local class, so it can read the final onResult parameter directly, while
        // getChangePasswordResponseMapper is resolved on the enclosing repository.
        final class SsoChangePasswordCallback extends Lambda implements Function1 {

            SsoChangePasswordCallback() {
                // Arity one matches the single ApiResult argument that invoke receives.
                super(1);
            }

            /**
             * Looks at the error text as well as the transport result, so a Success whose model
             * carries a non-blank error is still reported to onResult as an Error.
             */
            public void handleResult(@NotNull ApiResult<SsoChangePasswordResponseModel> resultState) {
                ApiResult result;
                boolean flag;
                flag = resultState instanceof ApiResult.Success;
                if (flag) {
                    ApiResult.Success success = (ApiResult.Success) resultState;
                    String error = ((SsoChangePasswordResponseModel) success.getData()).getError();
                    // A null or blank error counts as success. For example, a null error is mapped
                    // to data with an empty error string, and "  " is passed through unchanged.
                    if (error == null || StringsKt.isBlank(error)) {
                        result = new ApiResult.Success(getChangePasswordResponseMapper().map((SsoChangePasswordResponseModel) success.getData()));
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                // Reached for a Success only when its error is non-null and non-blank, because
                // every other Success returned in the block above. The error string goes to
                // ErrorMapper.
                if (flag) {
                    ApiResult.Success success2 = (ApiResult.Success) resultState;
                    String error = ((SsoChangePasswordResponseModel) success2.getData()).getError();
                    if (error != null && !StringsKt.isBlank(error)) {
                        result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((SsoChangePasswordResponseModel) success2.getData()).getError()), null);
                        ((Function1) onResult).invoke(result);
                        return;
                    }
                }
                // For transport errors the status code decides the outcome: 204 becomes a Success
                // with default data, and any other status is mapped from its ApiError.
                flag = resultState instanceof ApiResult.Error;
                if (flag && ((ApiResult.Error) resultState).getApiError().getStatusCode() == 204) {
                    // a 204 response carries no body, so the default response is used
                    result = new ApiResult.Success(new SsoChangePasswordResponseData());
                } else {
                    // The Unknown Error branch runs only when resultState is neither a Success nor
                    // an Error, since every Success has already returned.
                    result = flag && ((ApiResult.Error) resultState).getApiError().getStatusCode() != 204 ? new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) : new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(result);
            }

            @Override
            public Object invoke(Object resultState) {
                // Function1 entry point called by the API. The cast assumes the argument is an
                // ApiResult, and Unit.INSTANCE satisfies the Unit-returning function type.
                this.handleResult((ApiResult) resultState);
                return Unit.INSTANCE;
            }
        }

        // Each call builds a fresh callback instance, bound to this call's onResult.
        ProfileFactory.INSTANCE.changePassword(userId, this.getChangePasswordMapper().map(param), new SsoChangePasswordCallback());
    }

    /**
     * Reading the delegate triggers construction on first access, and the cast matches what
     * PasswordApiInitializer returns. The getters below follow the same pattern.
     */
    private final PasswordApi getApi() {
        Lazy delegate = this.api$delegate;
        return (PasswordApi) delegate.getValue();
    }

    private final ChangePasswordParamDataMapper getChangePasswordParamMapper() {
        Lazy delegate = this.changePasswordParamMapper$delegate;
        return (ChangePasswordParamDataMapper) delegate.getValue();
    }

    /**
     * Used only by ChangePasswordCallback, to turn a successful GenericResponseModel into
     * GenericResponseData.
     */
    private final GenericResponseDataMapper getGenericResponseDataMapper() {
        Lazy delegate = this.genericResponseDataMapper$delegate;
        return (GenericResponseDataMapper) delegate.getValue();
    }

    private final SsoChangePasswordParamDataMapper getChangePasswordMapper() {
        Lazy delegate = this.changePasswordMapper$delegate;
        return (SsoChangePasswordParamDataMapper) delegate.getValue();
    }

    /**
     * Used only on the SSO success branch.
     */
    private final SsoChangePasswordResponseDataMapper getChangePasswordResponseMapper() {
        Lazy delegate = this.changePasswordResponseMapper$delegate;
        return (SsoChangePasswordResponseDataMapper) delegate.getValue();
    }

    /**
     * An inner (non-static) class, so handleResult can reach the outer repository's
     * getGenericResponseDataMapper.
     */
    private final class ChangePasswordCallback extends Lambda implements Function1 {

        /**
         * The caller's callback, stored at construction and invoked once per handleResult call.
         */
        private final Function1<? super ApiResult<GenericResponseData>, Unit> onResult;

        ChangePasswordCallback(Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
            super(1);
            this.onResult = onResult;
        }

        /**
         * Branches on the model's Boolean success flag. TRUE maps the data to a Success, FALSE
         * reports the first error message, and null falls through to the final branch.
         */
        public void handleResult(@NotNull ApiResult<GenericResponseModel> resultState) {
            ApiResult result;
            boolean flag;
            flag = resultState instanceof ApiResult.Success;
            if (flag) {
                ApiResult.Success success = (ApiResult.Success) resultState;
                if (Boolean.TRUE.equals(((GenericResponseModel) success.getData()).getSuccess())) {
                    result = new ApiResult.Success(getGenericResponseDataMapper().map((GenericResponseModel) success.getData()));
                    ((Function1) onResult).invoke(result);
                    return;
                }
            }
            if (flag) {
                ApiResult.Success success2 = (ApiResult.Success) resultState;
                // Only the first entry of errors is used. An empty list also gives null, because
                // firstOrNull returns null when there is no element.
                if (Boolean.FALSE.equals(((GenericResponseModel) success2.getData()).getSuccess())) {
                    List errors = ((GenericResponseModel) success2.getData()).getErrors();
                    // A null errors list gives fromMessage a null message. Otherwise the element
                    // returned by CollectionsKt.firstOrNull is used as the message.
                    result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                    ((Function1) onResult).invoke(result);
                    return;
                }
            }
            // Any Error whose status is not 204 is mapped from its ApiError. A Success with a null
            // success flag gets Unknown Error; for example, getSuccess() == null yields Unknown
            // Error. An Error with status 204 also gets Unknown Error here, since this path has no
            // 204-to-success case like the SSO callback has.
            result = resultState instanceof ApiResult.Error && ((ApiResult.Error) resultState).getApiError().getStatusCode() != 204 ? new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) resultState).getApiError()), null) :
                    new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
            ((Function1) onResult).invoke(result);
        }

        @Override
        public Object invoke(Object resultState) {
            // Same Function1 bridge as the SSO callback: it casts to ApiResult and returns
            // Unit.INSTANCE.
            this.handleResult((ApiResult) resultState);
            return Unit.INSTANCE;
        }
    }
}
