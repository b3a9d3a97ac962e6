/*
 * Signs users in, obtains and refreshes tokens, opens a user session and logs out, reporting each
 * outcome as an ApiResult of Success, Error or Loading. Shared state lives in two app-cache keys:
 * "accessToken" holds the last successful combined token result and "login" holds the last
 * successful login data. fetchAccessToken and login both answer from these entries without a
 * request when a Success is already there. Successful credential and refresh fetches are also
 * written to encrypted storage, which checkToken reads back to choose between asking for a JWT and
 * refreshing. fetchUserInfo builds its Bearer header from the cached token, and logoutRemote
 * empties the whole cache.
 */
package com.melvevio.auth.login;

import com.google.gson.Gson;
import com.melvevio.acsplatform.data.sso.MelveVioCombinedTokenResponse;
import com.melvevio.api.provider.ApiFactory;
import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.LoginApi;
import com.melvevio.networklibrary.melvevio.model.ApiLogout;
import com.melvevio.networklibrary.melvevio.model.LoginResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.LogOutData;
import com.melvevio.data.LoginParamData;
import com.melvevio.data.LoginResponseData;
import com.melvevio.api.auth.AccessTokenResponseData;
import com.melvevio.api.auth.CombinedTokenResponseData;
import com.melvevio.api.auth.TokenParamData;
import com.melvevio.api.auth.UserCredentialParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.security.SecureStorage;
import com.melvevio.security.storage.EncryptedPrefs;
import com.melvevio.repository.repo.BaseRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Keeps no mutable fields of its own: every field is a final lazy helper, and all session state
 * sits in CacheHolder's app cache and in SecureStorage, so several instances see the same cached
 * tokens.
 */
public final class LoginRepository extends BaseRepository {
    /**
     * Holds one property descriptor for each of the eight lazy members, in the order loginApi,
     * mapper, paramMapper, logoutMapper, userCredentialParamDataMapper, tokenResponseDataMapper,
     * refreshTokenParamDataMapper, accessTokenParamDataMapper. The getters at the end index into
     * it in that same order.
     */
    static final KProperty[] mapperDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "loginApi", "getLoginApi()Lcom/melvevio/networklibrary/melvevio/apis/LoginApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "mapper", "getMapper()Lcom/melvevio/repository/repo/login/LoginDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/login/LoginParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "logoutMapper", "getLogoutMapper()Lcom/melvevio/repository/repo/login/LogOutDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "userCredentialParamDataMapper", "getUserCredentialParamDataMapper()Lcom/melvevio/repository/repo/login/UserCredentialParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "tokenResponseDataMapper", "getTokenResponseDataMapper()Lcom/melvevio/repository/repo/login/CombinedTokenResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "refreshTokenParamDataMapper", "getRefreshTokenParamDataMapper()Lcom/melvevio/repository/repo/login/RefreshTokenParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginRepository.class), "accessTokenParamDataMapper", "getAccessTokenParamDataMapper()Lcom/melvevio/repository/repo/login/AccessTokenParamDataMapper;"))};
    /**
     * These four helpers use the default lazy mode, which locks during creation, so concurrent
     * first calls still share one instance.
     */
    private final Lazy loginApi$delegate = LazyKt.lazy(LoginApiFactory.INSTANCE);
    private final Lazy mapper$delegate = LazyKt.lazy(LoginMapperFactory.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(ParamMapperFactory.INSTANCE);
    private final Lazy logoutMapper$delegate = LazyKt.lazy(LogoutMapperFactory.INSTANCE);
    /**
     * These four use LazyThreadSafetyMode.NONE: there is no locking, so a first access from two
     * threads at once may build two mappers.
     */
    private final Lazy userCredentialParamDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, UserCredentialMapperFactory.INSTANCE);
    private final Lazy tokenResponseDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, TokenResponseMapperFactory.INSTANCE);
    private final Lazy refreshTokenParamDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, RefreshTokenParamMapperFactory.INSTANCE);
    private final Lazy accessTokenParamDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, AccessTokenParamMapperFactory.INSTANCE);

    // Writes the cached access token to secure storage and reads it back to verify it.
    private final boolean storeOauthToken() {
        // Serializes only the access-token part of whatever is cached under "accessToken". With no
        // Success cached, getStoredToken returns a default AccessTokenResponseData, so the new
        // result has to be put in the cache before this runs.
        String token = new Gson().toJson(getStoredToken());
        SecureStorage secureStorage = SecureStorage.instance;
        EncryptedPrefs storage = secureStorage.getStorage();
        // When secure storage is unavailable nothing is written. The read-back then parses null,
        // which Gson returns as null, and the method reports false.
        if (storage != null) {
            storage.setDecryptedValue(token);
        }
        Gson gson = new Gson();
        EncryptedPrefs storedPrefs = secureStorage.getStorage();
        AccessTokenResponseData tokenData = gson.fromJson(storedPrefs != null ? storedPrefs.getDecryptedValue() : null, new TokenDataTypeToken().getType());
        timber.log.Timber.d("Shared pref token read back");
        // Both token and refresh must be non-empty. For example, a stored token "abc" with refresh
        // "" gives false.
        if (tokenData != null && tokenData.getToken().length() != 0 && tokenData.getRefresh().length() != 0) {
            return true;
        }
        timber.log.Timber.d("Unable to store oauth token");
        return false;
    }

    /**
     * These static methods let the local result-handler classes below reach this repository's
     * private members. Each one only delegates.
     */
    public static final void access$clearAccessToken(LoginRepository repository) {
        repository.clearAccessToken();
    }

    public static final LogOutDataMapper access$getLogoutMapper(LoginRepository repository) {
        return repository.getLogoutMapper();
    }

    public static final LoginDataMapper access$getMapper(LoginRepository repository) {
        return repository.getMapper();
    }

    public static final CombinedTokenResponseDataMapper access$getTokenResponseDataMapper(LoginRepository repository) {
        return repository.getTokenResponseDataMapper();
    }

    public static final boolean access$storeOauthToken(LoginRepository repository) {
        return repository.storeOauthToken();
    }

    /**
     * Removes only the "accessToken" entry and leaves "login" in place. isLoggedIn can therefore
     * still be true after this runs.
     */
    private final void clearAccessToken() {
        CacheHolder.INSTANCE.getAppCache().remove("accessToken");
    }

    /**
     * Exchanges a persisted, unexpired token for a JWT through ApiFactory. Only a mapped reply
     * with a non-empty JWT counts as Success. A Success is cached under "accessToken" but, unlike
     * the refresh and credential paths, it is neither marked updated nor written to secure
     * storage.
     */
    private final void requestAccessToken(TokenParamData param, Function1<? super ApiResult<CombinedTokenResponseData>, Unit> onResult) {
        // Adapts ApiFactory's callback: invoke casts its argument and hands it to handle, which
        // uses the captured onResult and the enclosing repository.
        final class AccessTokenResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<MelveVioCombinedTokenResponse> tokenResult) {
                ApiResult<CombinedTokenResponseData> result;
                if (tokenResult instanceof ApiResult.Success) {
                    CombinedTokenResponseData tokenData = LoginRepository.access$getTokenResponseDataMapper(LoginRepository.this)
                            .map(((ApiResult.Success<MelveVioCombinedTokenResponse>) tokenResult).getData());
                    // Only the JWT is checked here. For example, a reply with access token "abc"
                    // and an empty JWT becomes an Error carrying an empty
                    // CombinedTokenResponseData.
                    if (tokenData.getJsonWebToken().getToken().length() > 0) {
                        result = new ApiResult.Success<>(tokenData);
                    } else {
                        result = new ApiResult.Error<>(new ApiError(null, 0, "Unknown error", null, false, false,
                                59, null), new CombinedTokenResponseData(null, null, 3, null));
                    }
                } else if (tokenResult instanceof ApiResult.Error) {
                    // The service's error is passed through as it is, with no data attached.
                    result = new ApiResult.Error<>(((ApiResult.Error<MelveVioCombinedTokenResponse>) tokenResult).getError(), null);
                } else {
                    // Any ApiResult other than Success, Error or Loading throws
                    // NoWhenBranchMatchedException, and onResult is not called.
                    if (!(tokenResult instanceof ApiResult.Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Loading is forwarded with an empty CombinedTokenResponseData, so the caller
                    // still gets a data object.
                    result = new ApiResult.Loading<>(new CombinedTokenResponseData(null, null, 3, null));
                }
                if (result instanceof ApiResult.Success) {
                    CacheHolder.INSTANCE.getAppCache().put("accessToken", result);
                }
                // onResult runs after the cache update, so a callback that reads "accessToken"
                // sees the new token.
                onResult.invoke(result);
            }

            AccessTokenResultHandler() {
                super(1);
            }
        }
        // The TokenParamData is turned into the request shape by the lazily built access-token
        // mapper before the call.
        ApiFactory.INSTANCE.doMelveVioJwtFromAccessToken(getAccessTokenParamDataMapper().map(param), new AccessTokenResultHandler());
    }

    /**
     * Used by checkToken when the persisted token has expired. It sends the stored token data to
     * ApiFactory's combined refresh call and accepts the reply only if both the access token and
     * the JWT are non-empty.
     */
    private final void refreshAccessToken(TokenParamData param, Function1<? super ApiResult<CombinedTokenResponseData>, Unit> onResult) {
        final class RefreshTokenResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<MelveVioCombinedTokenResponse> tokenResult) {
                ApiResult<CombinedTokenResponseData> result;
                if (tokenResult instanceof ApiResult.Success) {
                    CombinedTokenResponseData tokenData = LoginRepository.access$getTokenResponseDataMapper(LoginRepository.this)
                            .map(((ApiResult.Success<MelveVioCombinedTokenResponse>) tokenResult).getData());
                    // For example, a refreshed JWT with an empty access token is reported as an
                    // Error with empty data, and nothing is cached.
                    if (tokenData.getAccessToken().getToken().length() > 0 && tokenData.getJsonWebToken().getToken().length() > 0) {
                        result = new ApiResult.Success<>(tokenData);
                    } else {
                        result = new ApiResult.Error<>(new ApiError(null, 0, "Unknown error", null, false, false,
                                59, null), new CombinedTokenResponseData(null, null, 3, null));
                    }
                } else if (tokenResult instanceof ApiResult.Error) {
                    result = new ApiResult.Error<>(((ApiResult.Error<MelveVioCombinedTokenResponse>) tokenResult).getError(), null);
                } else {
                    if (!(tokenResult instanceof ApiResult.Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = new ApiResult.Loading<>(new CombinedTokenResponseData(null, null, 3, null));
                }
                // The result is put in the cache first, then marked updated, then persisted.
                // storeOauthToken serializes whatever the cache holds, so this order is what lets
                // the next checkToken read the refreshed token.
                if (result instanceof ApiResult.Success) {
                    CacheHolder cacheHolder = CacheHolder.INSTANCE;
                    cacheHolder.getAppCache().put("accessToken", result);
                    cacheHolder.getAppCache().markUpdated("accessToken");
                    LoginRepository.access$storeOauthToken(LoginRepository.this);
                }
                onResult.invoke(result);
            }

            RefreshTokenResultHandler() {
                super(1);
            }
        }
        // The refresh request body comes from the lazily built RefreshTokenParamDataMapper.
        ApiFactory.INSTANCE.doMelveVioCombinedRefreshToken(getRefreshTokenParamDataMapper().map(param), new RefreshTokenResultHandler());
    }

    /**
     * Returns the JSON web token of the cached combined result, not its access token. It returns
     * an empty string when nothing is cached or the cache holds a non-Success result.
     */
    private final String getAccessToken() {
        ApiResult cached = (ApiResult) CacheHolder.INSTANCE.getAppCache().get("accessToken");
        if (cached != null && cached instanceof ApiResult.Success) {
            return ((CombinedTokenResponseData) ((ApiResult.Success) cached).getData()).getJsonWebToken().getToken();
        }
        return "";
    }

    /**
     * Returns the access-token part of the cached result, which is the piece storeOauthToken
     * persists. Falls back to a default AccessTokenResponseData when no Success is cached.
     */
    private final AccessTokenResponseData getStoredToken() {
        ApiResult cached = (ApiResult) CacheHolder.INSTANCE.getAppCache().get("accessToken");
        if (cached != null && cached instanceof ApiResult.Success) {
            return ((CombinedTokenResponseData) ((ApiResult.Success) cached).getData()).getAccessToken();
        }
        return new AccessTokenResponseData(null, null, null, null, null, 31, null);
    }

    /**
     * Rebuilds a TokenParamData from the value storeOauthToken stored, copying the token, expiry
     * time, lifetime in seconds, token type and refresh token.
     */
    private final TokenParamData loadTokenJwtParam() {
        Gson gson = new Gson();
        EncryptedPrefs storage = SecureStorage.instance.getStorage();
        AccessTokenResponseData tokenData = gson.fromJson(storage != null ? storage.getDecryptedValue() : null, new TokenDataTypeToken().getType());
        // With no storage, or nothing stored yet, Gson yields null and a default
        // AccessTokenResponseData is used instead.
        if (tokenData == null) {
            tokenData = new AccessTokenResponseData(null, null, null, null, null, 31, null);
        }
        return new TokenParamData(tokenData.getToken(), tokenData.getExpiresAt(), tokenData.getExpiresInSeconds(), tokenData.getTokenType(), tokenData.getRefresh(), null, 32, null);
    }

    /**
     * Resets local state only: it calls BaseRepository's setBaseUrl and resets the LoginApi
     * service. It sends no request and leaves the app cache and secure storage as they are.
     */
    public final void logout() {
        setBaseUrl();
        getLoginApi().resetService();
    }

    /**
     * True whenever any entry sits under "login". login and fetchUserInfo add that entry only on
     * success, and logoutRemote's cache clear removes it. The stored value itself is not checked.
     */
    public final boolean isLoggedIn() {
        return CacheHolder.INSTANCE.getAppCache().contains("login");
    }

    /**
     * Gets a combined access token and JWT from user credentials. Any Success already cached under
     * "accessToken" is returned at once, even for different credentials, until clearAccessToken or
     * logoutRemote removes it.
     */
    public final void fetchAccessToken(UserCredentialParamData param, Function1<? super ApiResult<CombinedTokenResponseData>, Unit> onResult) {
        ApiResult cached = (ApiResult) CacheHolder.INSTANCE.getAppCache().get("accessToken");
        if (cached != null && cached instanceof ApiResult.Success) {
            ((Function1) onResult).invoke(cached);
            return;
        }
        // Handles the credential-token reply, using the captured param for the user name and the
        // captured onResult for the outcome.
        final class CombinedTokenResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<MelveVioCombinedTokenResponse> tokenResult) {
                ApiResult<CombinedTokenResponseData> result;
                if (tokenResult instanceof ApiResult.Success) {
                    MelveVioCombinedTokenResponse tokenResponse = ((ApiResult.Success<MelveVioCombinedTokenResponse>) tokenResult).getData();
                    timber.log.Timber.d("Token data received");
                    CombinedTokenResponseData tokenData = LoginRepository.access$getTokenResponseDataMapper(LoginRepository.this).map(tokenResponse);
                    // Both tokens must be non-empty. Only then is the credentials' user name saved
                    // as the encrypted secret and the result accepted.
                    if (tokenData.getAccessToken().getToken().length() > 0 && tokenData.getJsonWebToken().getToken().length() > 0) {
                        EncryptedPrefs storage = SecureStorage.instance.getStorage();
                        if (storage != null) {
                            storage.setDecryptedSecret(param.getUserName());
                        }
                        result = new ApiResult.Success<>(tokenData);
                    } else {
                        result = new ApiResult.Error<>(new ApiError(null, 0, "Unknown error", null, false, false,
                                59, null), new CombinedTokenResponseData(null, null, 3, null));
                    }
                } else if (tokenResult instanceof ApiResult.Error) {
                    result = new ApiResult.Error<>(((ApiResult.Error<MelveVioCombinedTokenResponse>) tokenResult).getError(), null);
                } else {
                    // Anything that is neither Success nor Error, including Loading, is reported
                    // as Loading with empty data.
                    result = new ApiResult.Loading<>(new CombinedTokenResponseData(null, null, 3, null));
                }
                // Uses the same order as the refresh path: cache, mark updated, then persist
                // through storeOauthToken.
                if (result instanceof ApiResult.Success) {
                    CacheHolder cacheHolder = CacheHolder.INSTANCE;
                    cacheHolder.getAppCache().put("accessToken", result);
                    cacheHolder.getAppCache().markUpdated("accessToken");
                    LoginRepository.access$storeOauthToken(LoginRepository.this);
                }
                onResult.invoke(result);
            }

            CombinedTokenResultHandler() {
                super(1);
            }
        }
        // The credentials are mapped to the request body by the lazily built
        // UserCredentialParamDataMapper.
        ApiFactory.INSTANCE.doMelveVioCombinedToken(getUserCredentialParamDataMapper().map(param), new CombinedTokenResultHandler());
    }

    /**
     * Decides only from the persisted token, not from the cache. A token that isExpired reports as
     * still valid is sent to requestAccessToken, and otherwise refreshAccessToken runs. In both
     * cases onResult receives the final CombinedTokenResponseData result through a wrapping
     * callback.
     */
    public final void checkToken(Function1<? super ApiResult<CombinedTokenResponseData>, Unit> onResult) {
        TokenParamData param = loadTokenJwtParam();
        timber.log.Timber.d("Token JWT Param loaded");
        if (!param.isExpired()) {
            timber.log.Timber.d("Token Not expired");
            requestAccessToken(param, new AccessTokenCallback(onResult));
        } else {
            timber.log.Timber.d("Token expired. Requesting refresh token. ");
            refreshAccessToken(param, new RefreshTokenCallback(onResult));
        }
    }

    /**
     * Opens a session using the cached JWT as a Bearer header and maps the reply to
     * LoginResponseData. With no cached token, the header is "Bearer " with nothing after it.
     */
    public final void fetchUserInfo(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<LoginResponseData>, Unit> onResult) {
        final class UserInfoResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<LoginResponseModel> resultState) {
                ApiResult<LoginResponseData> result;
                if (resultState instanceof ApiResult.Success) {
                    LoginResponseModel response = ((ApiResult.Success<LoginResponseModel>) resultState).getData();
                    // Success needs the response flag to equal Boolean.TRUE, so null or false goes
                    // to the error branch. Unlike login, an error list sent alongside a true flag
                    // does not turn the result into an error here.
                    if (Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE)) {
                        LoginResponseData loginData = LoginRepository.access$getMapper(LoginRepository.this).map(response);
                        // Caches the mapped LoginResponseData under "login", as login does.
                        CacheHolder.INSTANCE.getAppCache().put("login", new ApiResult.Success<>(loginData));
                        result = new ApiResult.Success<>(loginData);
                    } else {
                        // A reported failure drops the cached token, so the next fetchAccessToken
                        // goes to the network. The first server message, or null when the list is
                        // null or empty, is mapped to an ApiError.
                        LoginRepository.access$clearAccessToken(LoginRepository.this);
                        List<String> errors = response.getErrors();
                        ApiError error = ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? CollectionsKt.firstOrNull(errors) : null);
                        LoginResponseData emptyData = new LoginResponseData(0L, null, null, null, false, false, false, null, null, false, null, false, false,
                                null, null, false, 0, false, false, null, false, 2097151, null);
                        result = new ApiResult.Error<>(error, emptyData);
                    }
                } else if (resultState instanceof ApiResult.Error) {
                    // Transport or HTTP errors also drop the cached access token before the error
                    // is mapped.
                    LoginRepository.access$clearAccessToken(LoginRepository.this);
                    ApiError error = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<LoginResponseModel>) resultState).getError());
                    result = new ApiResult.Error<>(error, null);
                } else {
                    if (!(resultState instanceof ApiResult.Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Loading is forwarded with an empty LoginResponseData, and nothing is cached.
                    LoginResponseData emptyData = new LoginResponseData(0L, null, null, null, false, false, false, null, null, false, null, false, false,
                            null, null, false, 0, false, false, null, false, 2097151, null);
                    result = new ApiResult.Loading<>(emptyData);
                }
                onResult.invoke(result);
            }

            UserInfoResultHandler() {
                super(1);
            }
        }
        // getAccessToken is read when this call is made, so a token cached later does not affect a
        // request already sent.
        getLoginApi().createSession(disposable, "Bearer " + getAccessToken(), new UserInfoResultHandler());
    }

    /**
     * Calls the remote logout and maps the reply to LogOutData. Whatever the outcome, the whole
     * app cache is cleared before onResult runs, so isLoggedIn is false afterwards. Secure storage
     * is not touched.
     */
    public final void logoutRemote(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<LogOutData>, Unit> onResult) {
        final class LogoutResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<ApiLogout> resultState) {
                ApiResult<LogOutData> result;
                if (resultState instanceof ApiResult.Success) {
                    result = new ApiResult.Success<>(LoginRepository.access$getLogoutMapper(LoginRepository.this)
                            .map(((ApiResult.Success<ApiLogout>) resultState).getData()));
                } else if (resultState instanceof ApiResult.Error) {
                    ApiError error = ((ApiResult.Error<ApiLogout>) resultState).getError();
                    // An empty 204 response still counts as a successful logout.
                    if (error.getStatusCode() == 204) {
                        timber.log.Timber.d("Process HttpStatusCodeException HTTP " + error.getStatusCode() + " --> success");
                        // The LogOutData built here carries the current time in milliseconds and
                        // the status code, which is 204 on this branch.
                        result = new ApiResult.Success<>(new LogOutData(System.currentTimeMillis(), error.getStatusCode()));
                    } else {
                        result = new ApiResult.Error<>(error, null);
                    }
                } else {
                    // Loading or any other state is reported as an Error built from an
                    // UnknownError, never as Loading.
                    result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new UnknownError("Unknown Error")),
                            null);
                }
                // The cache is cleared on every branch, including errors, and before the callback
                // runs, so the callback sees an empty cache.
                CacheHolder.INSTANCE.getAppCache().clear();
                onResult.invoke(result);
            }

            LogoutResultHandler() {
                super(1);
            }
        }
        getLoginApi().logout(disposable, new LogoutResultHandler());
    }

    /**
     * Signs in with LoginParamData. Like fetchAccessToken, it first returns any Success cached
     * under "login" without sending a request.
     */
    public final void login(io.reactivex.disposables.CompositeDisposable disposable, LoginParamData param, Function1<? super ApiResult<LoginResponseData>, Unit> onResult) {
        ApiResult cached = (ApiResult) CacheHolder.INSTANCE.getAppCache().get("login");
        if (cached != null && cached instanceof ApiResult.Success) {
            ((Function1) onResult).invoke(cached);
            return;
        }
        // Handles the login reply, using the captured param for the user id and the captured
        // onResult for the outcome.
        final class LoginResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((ApiResult) result);
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<LoginResponseModel> resultState) {
                ApiResult<LoginResponseData> result;
                if (resultState instanceof ApiResult.Success) {
                    LoginResponseModel response = ((ApiResult.Success<LoginResponseModel>) resultState).getData();
                    // Success needs a true flag and a null or empty error list. For example,
                    // success true with errors ["x"] becomes an Error whose ApiError is mapped
                    // from "x".
                    if (Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE)
                            && (response.getErrors() == null || response.getErrors().isEmpty())) {
                        LoginResponseData loginData = LoginRepository.access$getMapper(LoginRepository.this).map(response);
                        SecureStorage secureStorage = SecureStorage.instance;
                        EncryptedPrefs storage = secureStorage.getStorage();
                        // On success, the user id from the login parameters is written as the
                        // encrypted secret.
                        if (storage != null) {
                            storage.setDecryptedSecret(param.getUserId());
                        }
                        StringBuilder builder = new StringBuilder().append("Stored Username: ");
                        Object stored = null;
                        EncryptedPrefs usernameStorage = secureStorage.getStorage();
                        if (usernameStorage != null) {
                            usernameStorage.setDecryptedSecret(param.getUserId());
                            stored = Unit.INSTANCE;
                        }
                        timber.log.Timber.d(builder.append(stored).toString());
                        result = new ApiResult.Success<>(loginData);
                    } else {
                        List<String> errors = response.getErrors();
                        String message = null;
                        if (errors != null) {
                            message = CollectionsKt.firstOrNull(errors);
                        }
                        // When the error list is null or empty, getMelveVioApiError receives null.
                        ApiError error = ErrorMapper.INSTANCE.getMelveVioApiError(message);
                        LoginResponseData emptyData = new LoginResponseData(0L, null, null, null, false, false, false, null, null, false, null, false, false,
                                null, null, false, 0, false, false, null, false, 2097151, null);
                        result = new ApiResult.Error<>(error, emptyData);
                    }
                } else if (resultState instanceof ApiResult.Error) {
                    ApiError error = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<LoginResponseModel>) resultState).getError());
                    result = new ApiResult.Error<>(error, null);
                } else {
                    // A Loading or unknown state becomes an Error built from a generic exception,
                    // so this method never reports Loading.
                    ApiError error = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                    result = new ApiResult.Error<>(error, null);
                }
                // Only a Success is cached and marked updated under "login", and that entry is
                // what isLoggedIn and later login calls rely on.
                if (result instanceof ApiResult.Success) {
                    CacheHolder cacheHolder = CacheHolder.INSTANCE;
                    cacheHolder.getAppCache().put("login", result);
                    cacheHolder.getAppCache().markUpdated("login");
                }
                onResult.invoke(result);
            }

            LoginResultHandler() {
                super(1);
            }
        }
        // The request body comes from the lazily built LoginParamDataMapper.
        getLoginApi().login(disposable, getParamMapper().map(param), new LoginResultHandler());
    }

    /**
     * Each getter returns its lazy value, building it through the matching factory on the first
     * call. The index it reads from mapperDelegates follows the order in which the descriptors are
     * listed.
     */
    private final AccessTokenParamDataMapper getAccessTokenParamDataMapper() {
        Lazy lazy = this.accessTokenParamDataMapper$delegate;
        KProperty kProperty = mapperDelegates[7];
        return (AccessTokenParamDataMapper) lazy.getValue();
    }

    private final LoginApi getLoginApi() {
        Lazy lazy = this.loginApi$delegate;
        KProperty kProperty = mapperDelegates[0];
        return (LoginApi) lazy.getValue();
    }

    private final LogOutDataMapper getLogoutMapper() {
        Lazy lazy = this.logoutMapper$delegate;
        KProperty kProperty = mapperDelegates[3];
        return (LogOutDataMapper) lazy.getValue();
    }

    private final LoginDataMapper getMapper() {
        Lazy lazy = this.mapper$delegate;
        KProperty kProperty = mapperDelegates[1];
        return (LoginDataMapper) lazy.getValue();
    }

    private final LoginParamDataMapper getParamMapper() {
        Lazy lazy = this.paramMapper$delegate;
        KProperty kProperty = mapperDelegates[2];
        return (LoginParamDataMapper) lazy.getValue();
    }

    private final RefreshTokenParamDataMapper getRefreshTokenParamDataMapper() {
        Lazy lazy = this.refreshTokenParamDataMapper$delegate;
        KProperty kProperty = mapperDelegates[6];
        return (RefreshTokenParamDataMapper) lazy.getValue();
    }

    private final CombinedTokenResponseDataMapper getTokenResponseDataMapper() {
        Lazy lazy = this.tokenResponseDataMapper$delegate;
        KProperty kProperty = mapperDelegates[5];
        return (CombinedTokenResponseDataMapper) lazy.getValue();
    }

    private final UserCredentialParamDataMapper getUserCredentialParamDataMapper() {
        Lazy lazy = this.userCredentialParamDataMapper$delegate;
        KProperty kProperty = mapperDelegates[4];
        return (UserCredentialParamDataMapper) lazy.getValue();
    }
}
