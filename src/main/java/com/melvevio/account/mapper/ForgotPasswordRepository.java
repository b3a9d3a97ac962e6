/*
 * Carries out the forgot-password steps against PasswordApi and hands each outcome to the caller
 * as an ApiResult of app-side data. Every public method first turns its param data into a network
 * model, then passes the caller's CompositeDisposable and a callback to one PasswordApi call; the
 * callback maps the result and invokes onResult. The email and security-question calls map their
 * successful bodies inline with their own mappers, while both password-reset calls share
 * mapGenericResult. Failures go through fromErrors when the body reports them and through
 * fromFailure otherwise. The API client and the mappers are built on first use and reused
 * afterwards.
 */
package com.melvevio.account.mapper;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.ForgotPasswordEmailParamData;
import com.melvevio.data.ForgotPasswordEmailResponseData;
import com.melvevio.data.ForgotPasswordResetSecQueParamData;
import com.melvevio.data.ForgotPasswordSecQueParamData;
import com.melvevio.data.ForgotPasswordSecQueResponseData;
import com.melvevio.data.GenericResponseData;
import com.melvevio.data.SsoForgotPasswordResetSecQueParamData;
import com.melvevio.data.remote.PasswordApi;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailResponseModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordResetSecQueParamModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueParamModel;
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueResponseModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.SsoForgotPasswordResetSecQueParamModel;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Forgot-password calls (reset link by email, security question lookup, reset with the answer),
 * all through PasswordApi without a session. Nothing is cached.
 *
 * Each response ends in exactly one onResult call: a body whose success flag is FALSE becomes an
 * Error from its first error message, a missing flag counts as success (as in DetailsDataMapper and
 * GenericResponseDataMapper), an API error is normalized, and anything else is an Unknown Error.
 */
public final class ForgotPasswordRepository extends BaseRepository {

    /**
     * kotlin.lazy without a mode is synchronized, so the client is built once, on the first getApi
     * call, even if calls race; the raw Lazy type is why each getter casts.
     */
    private final Lazy api = LazyKt.lazy(() -> new PasswordApi());
    private final Lazy emailParamMapper = LazyKt.lazy(() -> new SimpleDataMapper());
    /**
     * Runs only on email-reset bodies whose success flag is not FALSE; failed bodies never reach
     * it.
     */
    private final Lazy emailResponseMapper = LazyKt.lazy(() -> new DetailsDataMapper());
    private final Lazy genericResponseDataMapper = LazyKt.lazy(() -> new GenericResponseDataMapper());

    /**
     * The request goes out through SimpleDataMapper, and DetailsDataMapper runs only when the
     * body's flag is not FALSE.
     */
    public final void sendPasswordResetEmail(CompositeDisposable disposable, ForgotPasswordEmailParamData param, Function1<? super ApiResult<ForgotPasswordEmailResponseData>, Unit> onResult) {
        getApi().emailResetLink(disposable, getEmailParamMapper().map(param), resultState -> {
            ApiResult<ForgotPasswordEmailResponseData> result;
            if (resultState instanceof ApiResult.Success) {
                ForgotPasswordEmailResponseModel remote = ((ApiResult.Success<ForgotPasswordEmailResponseModel>) resultState).getData();
                result = Boolean.FALSE.equals(remote.getSuccess())
                        ? new ApiResult.Error<>(fromErrors(remote.getErrors()), null)
                        : new ApiResult.Success<>(getEmailResponseMapper().map(remote));
            } else {
                // Reached by every state that is not Success, whether an ApiResult.Error or any
                // other kind.
                result = new ApiResult.Error<>(fromFailure(resultState), null);
            }
            // Returning Unit.INSTANCE satisfies the Kotlin Function1 signature that the API
            // expects for its callback.
            onResult.invoke(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * Only the login id goes into the request, so the model is built directly rather than through
     * a mapper.
     */
    public final void fetchSecurityQuestions(CompositeDisposable disposable, ForgotPasswordSecQueParamData param, Function1<? super ApiResult<ForgotPasswordSecQueResponseData>, Unit> onResult) {
        getApi().getSecurityQuestion(disposable, new ForgotPasswordSecQueParamModel(param.getLoginId()), resultState -> {
            ApiResult<ForgotPasswordSecQueResponseData> result;
            if (resultState instanceof ApiResult.Success) {
                ForgotPasswordSecQueResponseModel remote = ((ApiResult.Success<ForgotPasswordSecQueResponseModel>) resultState).getData();
                result = Boolean.FALSE.equals(remote.getSuccess())
                        ? new ApiResult.Error<>(fromErrors(remote.getErrors()), null)
                        : new ApiResult.Success<>(mapSecQueResponse(remote));
            } else {
                result = new ApiResult.Error<>(fromFailure(resultState), null);
            }
            onResult.invoke(result);
            return Unit.INSTANCE;
        });
    }

    public final void submitSecurityAnswers(CompositeDisposable disposable, ForgotPasswordResetSecQueParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        // The model constructor is positional: login id, both password entries and the answer, in
        // that order.
        ForgotPasswordResetSecQueParamModel remoteParam = new ForgotPasswordResetSecQueParamModel(param.getLoginId(), param.getPassword1(), param.getPassword2(), param.getSecurityAnswer());
        getApi().resetWithSecurityQuestion(disposable, remoteParam, resultState -> {
            onResult.invoke(mapGenericResult(resultState));
            return Unit.INSTANCE;
        });
    }

    public final void submitSsoSecurityAnswers(CompositeDisposable disposable, SsoForgotPasswordResetSecQueParamData param, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        // Unlike submitSecurityAnswers, this also sends the security question, between the second
        // password and the answer, and calls resetPassword instead of resetWithSecurityQuestion.
        SsoForgotPasswordResetSecQueParamModel remoteParam = new SsoForgotPasswordResetSecQueParamModel(param.getLoginId(), param.getPassword1(), param.getPassword2(), param.getSecurityQuestion(), param.getSecurityAnswer());
        getApi().resetPassword(disposable, remoteParam, resultState -> {
            onResult.invoke(mapGenericResult(resultState));
            return Unit.INSTANCE;
        });
    }

    /**
     * Shared by both reset methods, whose responses arrive as GenericResponseModel; the same
     * FALSE-flag test as the inline branches decides between Error and Success.
     */
    private ApiResult<GenericResponseData> mapGenericResult(ApiResult<GenericResponseModel> resultState) {
        if (resultState instanceof ApiResult.Success) {
            GenericResponseModel remote = ((ApiResult.Success<GenericResponseModel>) resultState).getData();
            return Boolean.FALSE.equals(remote.getSuccess())
                    ? new ApiResult.Error<>(fromErrors(remote.getErrors()), null)
                    : new ApiResult.Success<>(getGenericResponseDataMapper().map(remote));
        }
        return new ApiResult.Error<>(fromFailure(resultState), null);
    }

    /**
     * Only the first message counts: for ["A", "B"] the error is built from "A", and a null or
     * empty list passes null to getMelveVioApiError.
     */
    private static com.melvevio.commons.api.ApiError fromErrors(List<String> errors) {
        return ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? CollectionsKt.firstOrNull(errors) : null);
    }

    /**
     * An Error state keeps the API error it carries, run through the app's ErrorMapper; any other
     * state gets a fresh "Unknown Error" exception mapped by the network library's ErrorMapper.
     */
    private static com.melvevio.commons.api.ApiError fromFailure(ApiResult<?> resultState) {
        return resultState instanceof ApiResult.Error
                ? ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<?>) resultState).getApiError())
                : com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
    }

    /**
     * Null strings become "", null flags false (success true), null lists empty and null data "",
     * as DetailsDataMapper does for the email response.
     */
    private static ForgotPasswordSecQueResponseData mapSecQueResponse(ForgotPasswordSecQueResponseModel remote) {
        // Arguments are positional and must follow the constructor order of the data class; for
        // the flags, a body with emailSent null and success null maps to emailSent false and
        // success true.
        return new ForgotPasswordSecQueResponseData(
                orEmpty(remote.getLoginId()),
                orEmpty(remote.getSecurityQuestion()),
                orEmpty(remote.getSecurityAnswer()),
                orEmpty(remote.getCurrentPassword()),
                orEmpty(remote.getPassword1()),
                orEmpty(remote.getPassword2()),
                orEmpty(remote.getUuid()),
                orEmpty(remote.getSelectedEmail()),
                Boolean.TRUE.equals(remote.getEmailSent()),
                Boolean.TRUE.equals(remote.getNeedSecurityQuestion()),
                Boolean.TRUE.equals(remote.getBroadViewUser()),
                !Boolean.FALSE.equals(remote.getSuccess()),
                remote.getErrors() != null ? remote.getErrors() : CollectionsKt.<String>emptyList(),
                remote.getMessages() != null ? remote.getMessages() : CollectionsKt.<String>emptyList(),
                remote.getData() != null ? remote.getData() : "");
    }

    /**
     * Shared by every string field of mapSecQueResponse.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * After the first call, each getter returns the same instance.
     */
    private PasswordApi getApi() {
        return (PasswordApi) api.getValue();
    }

    private SimpleDataMapper getEmailParamMapper() {
        return (SimpleDataMapper) emailParamMapper.getValue();
    }

    private DetailsDataMapper getEmailResponseMapper() {
        return (DetailsDataMapper) emailResponseMapper.getValue();
    }

    private GenericResponseDataMapper getGenericResponseDataMapper() {
        return (GenericResponseDataMapper) genericResponseDataMapper.getValue();
    }
}
