/*
 * Runs two account changes, a username change through ProfileFactory and an email change through
 * EmailApi, and turns each reply into an ApiResult for the caller's callback. Each public method
 * maps its input to a request model and passes a local callback class. That callback decides
 * between success and error, and each run of it calls onResult once. All API objects and mappers
 * sit in lazy fields that are built on first use and shared across calls on the same repository.
 */
package com.melvevio.repository.account;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameResponseModel;
import com.melvevio.api.provider.ProfileFactory;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.EmailApi;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.SsoChangeUsernameParamData;
import com.melvevio.data.SsoChangeUsernameResponseData;
import com.melvevio.data.UpdateEmailParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UpdateEmailRepository extends BaseRepository {
    /**
     * A lazy created without a mode uses Kotlin's default synchronized initialization, so each
     * object is created once even under concurrent first access.
     */
    private final Lazy updateEmailApi = LazyKt.lazy(ApiFactory.INSTANCE);
    private final Lazy paramMapper = LazyKt.lazy(SsoChangeUsernameParamMapperFactory.INSTANCE);
    /**
     * Holds an SsoUserMapper, which builds the username-change request.
     */
    private final Lazy ssoChangeUsernameParamDataMapper = LazyKt.lazy(SsoChangeUsernameResponseMapperFactory.INSTANCE);
    /**
     * Holds an SsoResponseMapper, used only for successful username-change replies.
     */
    private final Lazy ssoChangeUsernameResponseDataMapper = LazyKt.lazy(SsoResponseMapperFactory.INSTANCE);
    private final Lazy commonResponseDataMapper = LazyKt.lazy(CommonResponseMapperFactory.INSTANCE);

    /**
     * The username data is mapped to a request before the call, and the reply reaches onResult
     * only through ChangeUsernameCallback.
     */
    public final void changeUsername(String userId, SsoChangeUsernameParamData ssoChangeUsernameParamData, Function1<? super ApiResult<SsoChangeUsernameResponseData>, Unit> onResult) {

        // A local class that captures onResult and the enclosing repository; it adapts
        // ProfileFactory's untyped one-argument callback to handleResult.
        final class ChangeUsernameCallback extends Lambda implements Function1 {
            ChangeUsernameCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<SsoChangeUsernameResponseModel> apiResult) {
                ApiResult<SsoChangeUsernameResponseData> error;
                if (apiResult instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) apiResult;
                    // A missing or blank error counts as success. For example, an error of "  " is
                    // blank, so the reply maps to data carrying that text, while "taken" goes to
                    // the error branch.
                    if (((SsoChangeUsernameResponseModel) success.getData()).getError() == null || StringsKt.isBlank(((SsoChangeUsernameResponseModel) success.getData()).getError())) {
                        error = new ApiResult.Success(UpdateEmailRepository.this.getSsoChangeUsernameResponseDataMapper().map((SsoChangeUsernameResponseModel) success.getData()));
                        onResult.invoke(error);
                        return;
                    }
                    // The non-blank error text becomes an API error through ErrorMapper, even
                    // though the transport call itself succeeded.
                    error = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(((SsoChangeUsernameResponseModel) success.getData()).getError()), null);
                    onResult.invoke(error);
                    return;
                }
                // A Success whose body carries a non-blank error is reported above with its text.
                if (apiResult instanceof ApiResult.Error) {
                    ApiResult.Error error2 = (ApiResult.Error) apiResult;
                    // A 204 reply has no body and still counts as a successful change.
                    if (error2.getApiError().getStatusCode() == 204) {
                        // The mask 1 leaves the data's single parameter at its default.
                        error = new ApiResult.Success(new SsoChangeUsernameResponseData(null, 1, null));
                    } else if (error2.getApiError().getStatusCode() != 204) {
                        // Any other status, for example 400, is converted by ErrorMapper from the
                        // original API error.
                        error = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(error2.getApiError()), null);
                    } else {
                        error = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                    }
                } else {
                    // Any other ApiResult subtype becomes a generic Unknown Error.
                    error = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke(error);
            }
        }
        // ProfileFactory makes the call with the user id and the mapped request; a new callback
        // object is created for each call.
        ProfileFactory.INSTANCE.changeUsername(userId, getSsoChangeUsernameParamDataMapper().map(ssoChangeUsernameParamData), new ChangeUsernameCallback());
    }

    /**
     * The CompositeDisposable is passed through to changeEmail together with the mapped request
     * and the callback.
     */
    public final void updateEmail(io.reactivex.disposables.CompositeDisposable disposable, UpdateEmailParamData updateEmailParamData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {

        final class UpdateEmailCallback extends Lambda implements Function1 {
            UpdateEmailCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            }

            public final void handleResult(ApiResult<GenericResponseModel> apiResult) {
                ApiResult<GenericResponseData> error;
                // The body's success flag picks the case: TRUE maps the body to data, and FALSE
                // reports the first error string. A null flag matches neither and falls to Unknown
                // Error, so a Success with success null and errors ["x"] still yields Unknown
                // Error.
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    error = new ApiResult.Success(UpdateEmailRepository.this.getCommonResponseDataMapper().map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    // A null or empty errors list gives ErrorMapper a null message.
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    error = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                } else if (apiResult instanceof ApiResult.Error) {
                    // A transport error is mapped from its API error with no special status
                    // handling, unlike changeUsername's 204 case.
                    error = new ApiResult.Error(ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error) apiResult).getApiError()), null);
                } else {
                    error = new ApiResult.Error(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                onResult.invoke(error);
            }
        }
        // Evaluating this call creates the EmailApi and then the EmailUpdateMapper on first use.
        getUpdateEmailApi().changeEmail(disposable, getParamMapper().map(updateEmailParamData), new UpdateEmailCallback());
    }

    /**
     * Each getter below reads its lazy field, which creates the object on the first call and
     * returns the same one afterward.
     */
    private final EmailApi getUpdateEmailApi() {
        Lazy lazy = this.updateEmailApi;
        return (EmailApi) lazy.getValue();
    }

    private final EmailUpdateMapper getParamMapper() {
        Lazy lazy = this.paramMapper;
        return (EmailUpdateMapper) lazy.getValue();
    }

    private final SsoUserMapper getSsoChangeUsernameParamDataMapper() {
        Lazy lazy = this.ssoChangeUsernameParamDataMapper;
        return (SsoUserMapper) lazy.getValue();
    }

    private final SsoResponseMapper getSsoChangeUsernameResponseDataMapper() {
        Lazy lazy = this.ssoChangeUsernameResponseDataMapper;
        return (SsoResponseMapper) lazy.getValue();
    }

    private final GenericResponseDataMapper getCommonResponseDataMapper() {
        Lazy lazy = this.commonResponseDataMapper;
        return (GenericResponseDataMapper) lazy.getValue();
    }
}
