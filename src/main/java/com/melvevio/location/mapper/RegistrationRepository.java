/*
 * Repository for two registration calls. Each call sends mapped parameters through the
 * registration API, turns the reply into an ApiResult, writes that to the shared memory cache, and
 * reads it back for the caller's callback. The API and three mappers are created lazily by the
 * singleton factories on first use. An affiliation check is judged by the per-site registration
 * errors in the reply. The last affiliation result stays in the cache, where the two getters read
 * it later without a network call; RegisterCallback handles registration outcomes.
 */
package com.melvevio.location.mapper;

import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.RegistrationApi;
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsResponseModel;
import com.melvevio.networklibrary.melvevio.model.registration.SiteRegistration;
import com.melvevio.cache.CacheHolder;
import com.melvevio.cache.memory.MemoryCache;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.account.params.CheckAffiliationsParamData;
import com.melvevio.account.params.CheckAffiliationsResponseData;
import com.melvevio.account.params.RegisterParamData;
import com.melvevio.account.params.SiteRegistrationData;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.mapper.AddressMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RegistrationRepository extends BaseRepository {
    /**
     * Property references indexed 0 to 3 in the order of the lazy fields below; each getter reads
     * its own index, so the array built in the static block must keep this order.
     */
    static final KProperty[] delegatedProperties;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so each of these four values is built exactly
     * once only if first access is not raced from several threads.
     */
    private final Lazy registrationApi = LazyKt.lazy(LazyThreadSafetyMode.NONE, RegistrationApiFactory.INSTANCE);
    private final Lazy affiliationsParamDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, AffiliationsParamMapperFactory.INSTANCE);
    private final Lazy affiliationsResponseDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, AffiliationsResponseMapperFactory.INSTANCE);
    private final Lazy registerParamDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, RegisterParamMapperFactory.INSTANCE);

    public RegistrationRepository() {
    }

    private final AddressMapper getRegisterParamDataMapper() {
        Lazy lazy = this.registerParamDataMapper;
        KProperty property = delegatedProperties[3];
        // getValue runs the factory on the first call and returns that same instance on every
        // later call.
        return (AddressMapper)lazy.getValue();
    }

    private final RemoteAddressMapper getAffiliationsResponseDataMapper() {
        Lazy lazy = this.affiliationsResponseDataMapper;
        KProperty property = delegatedProperties[2];
        return (RemoteAddressMapper)lazy.getValue();
    }

    private final RegistrationApi getRegistrationApi() {
        Lazy lazy = this.registrationApi;
        KProperty property = delegatedProperties[0];
        return (RegistrationApi)lazy.getValue();
    }

    private final AccountSettingsMapper getAffiliationsParamDataMapper() {
        Lazy lazy = this.affiliationsParamDataMapper;
        KProperty property = delegatedProperties[1];
        return (AccountSettingsMapper)lazy.getValue();
    }

    // Only a single site registration supplies its own first unrecoverable error; otherwise a generic message is used
    private final String extractErrorMessage(List<SiteRegistration> siteRegistrations) {
        // Example: one registration with unrecoverable errors ["Bad id", "Late"] returns "Bad id";
        // two registrations, a null list, or a single one with no errors keep this default.
        String message = "Something went wrong.";
        if (siteRegistrations != null && siteRegistrations.size() == 1) {
            SiteRegistration siteRegistration = (SiteRegistration)CollectionsKt.firstOrNull(siteRegistrations);
            if (siteRegistration != null) {
                List errors = siteRegistration.getUnrecoverableRegistrationErrors();
                if (errors != null) {
                    String firstError = (String)CollectionsKt.firstOrNull(errors);
                    if (firstError != null) {
                        message = firstError;
                    }
                }
            }
        }

        return message;
    }

    // True when at least one site registration has neither unrecoverable nor recoverable errors
    private final boolean findMissingDetails(List<SiteRegistration> siteRegistrations) {
        // Example: a registration with unrecoverable [] and recoverable null counts as clean, so
        // the result is true; one with only recoverable ["x"] gives false, and a null or empty
        // input list gives false.
        boolean found = false;
        Collection withoutErrorsList;
        if (siteRegistrations != null) {
            Collection filtered = (Collection)(new ArrayList());
            Iterator iterator = siteRegistrations.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                SiteRegistration siteRegistration = (SiteRegistration)element;
                boolean withoutErrors;
                Collection unrecoverableErrors = siteRegistration.getUnrecoverableRegistrationErrors();
                // A null error list is treated like an empty one, so only a non-empty list
                // disqualifies a registration.
                if (unrecoverableErrors != null) {
                    if (!unrecoverableErrors.isEmpty()) {
                        withoutErrors = false;
                    } else {
                        withoutErrors = true;
                    }
                } else {
                    withoutErrors = true;
                }

                // Recoverable errors are checked only for entries that passed the unrecoverable
                // check.
                if (withoutErrors) {
                    Collection recoverableErrors = siteRegistration.getRecoverableRegistrationErrors();
                    if (recoverableErrors != null) {
                        if (!recoverableErrors.isEmpty()) {
                            withoutErrors = false;
                        }
                    }
                }

                if (withoutErrors) {
                    filtered.add(element);
                }
            }

            withoutErrorsList = filtered;
        } else {
            withoutErrorsList = null;
        }

        if (withoutErrorsList != null) {
            if (!withoutErrorsList.isEmpty()) {
                found = true;
            }
        }

        return found;
    }

    public final void checkAffiliations(io.reactivex.disposables.CompositeDisposable disposable, CheckAffiliationsParamData param, final Function1<? super ApiResult<CheckAffiliationsResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Local callback that captures this repository and onResult; it classifies the API reply,
        // caches it under the affiliation key and hands the cached value on.
        final class CheckAffiliationsCallback extends Lambda<Unit> implements Function1<ApiResult<CheckAffiliationsResponseModel>, Unit> {
            CheckAffiliationsCallback() {
                super(1);
            }

            @Override
            public Unit invoke(ApiResult<CheckAffiliationsResponseModel> resultState) {
                Intrinsics.checkParameterIsNotNull(resultState, "resultState");
                MemoryCache cache = CacheHolder.instance.getMelveVioCache();
                Object result;
                if (resultState instanceof ApiResult.Success) {
                    CheckAffiliationsResponseModel data = ((ApiResult.Success<CheckAffiliationsResponseModel>)resultState).getData();
                    List<String> errors = data.getErrors();
                    // Top-level errors come first: a non-empty errors list fails the call with its
                    // first entry and no data, before any site registration is inspected.
                    if (errors == null || errors.isEmpty()) {
                        // Example: if one of two site registrations has no errors, the result is
                        // Success with mapped data. If both carry errors, the Error gets the
                        // generic message, because extractErrorMessage uses a site's message only
                        // when exactly one registration is present.
                        if (RegistrationRepository.this.findMissingDetails(data.getSiteRegistrations())) {
                            result = new ApiResult.Success<>(RegistrationRepository.this.getAffiliationsResponseDataMapper().mapRemote(data));
                        } else {
                            String message = RegistrationRepository.this.extractErrorMessage(data.getSiteRegistrations());
                            ApiError apiError = ErrorMapper.INSTANCE.getMelveVioApiError(message);
                            // Unlike the other error paths, this one still carries the mapped
                            // response as data, but both cached getters read only Success entries.
                            result = new ApiResult.Error<>(apiError, RegistrationRepository.this.getAffiliationsResponseDataMapper().mapRemote(data));
                        }
                    } else {
                        ApiError apiError = ErrorMapper.INSTANCE.getMelveVioApiError((String)CollectionsKt.firstOrNull(errors));
                        result = new ApiResult.Error<>(apiError, null);
                    }
                } else if (resultState instanceof ApiResult.Error) {
                    ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                    // A transport error may carry a parsed body; its first error string becomes
                    // the message, and a missing body or errors list passes null to the error
                    // mapper.
                    CheckAffiliationsResponseModel errorData = (CheckAffiliationsResponseModel)((ApiResult.Error)resultState).getData();
                    List<String> errors;
                    String message;
                    if (errorData != null && (errors = errorData.getErrors()) != null) {
                        message = (String)CollectionsKt.firstOrNull(errors);
                    } else {
                        message = null;
                    }

                    ApiError apiError = errorMapper.getMelveVioApiError(message);
                    result = new ApiResult.Error<>(apiError, null);
                } else {
                    // Fallback for any result that is neither Success nor Error, with the fixed
                    // message "Unknown Error" and no data.
                    ApiError apiError = new ApiError(null, 0, "Unknown Error", null, false, false, 59, null);
                    result = new ApiResult.Error<>(apiError, null);
                }

                // Every branch overwrites this key, so a failed check replaces an earlier success,
                // and the cached getters then return their empty defaults.
                cache.put("registration.checkAffiliations", result);
                // The callback gets the value read back from the cache rather than the local
                // result; if the cache returns null, onResult is not called.
                ApiResult<CheckAffiliationsResponseData> cachedResult = (ApiResult<CheckAffiliationsResponseData>)CacheHolder.instance.getMelveVioCache().get("registration.checkAffiliations");
                if (cachedResult != null) {
                    onResult.invoke(cachedResult);
                }

                return Unit.INSTANCE;
            }
        }
        // The parameter object is mapped into the API request shape before the call, and the
        // disposable is passed through to the API with the callback.
        this.getRegistrationApi().checkAffiliations(disposable, this.getAffiliationsParamDataMapper().map(param), (Function1)(new CheckAffiliationsCallback()));
    }

    public final void register(io.reactivex.disposables.CompositeDisposable disposable, RegisterParamData param, final Function1<? super ApiResult<Boolean>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Same flow as checkAffiliations, but the AddressMapper builds the request and
        // RegisterCallback classifies and caches the reply under its own key.
        this.getRegistrationApi().registerAccount(disposable, this.getRegisterParamDataMapper().mapResponse(param), (Function1)(new RegisterCallback(onResult)));
    }

    public final CheckAffiliationsResponseData getCachedAffiliationsResult() {
        MemoryCache cache = CacheHolder.instance.getMelveVioCache();
        ApiResult cachedResult;
        // Only a cached Success yields data; an absent entry or a cached Error both fall through
        // to the empty response below.
        if ((cachedResult = (ApiResult)cache.get("registration.checkAffiliations")) != null) {
            if (cachedResult instanceof ApiResult.Success) {
                return (CheckAffiliationsResponseData)((ApiResult.Success)cachedResult).getData();
            }
        }

        // On a cache miss or a cached Error this returns an empty response object built with no
        // supplied values, instead of null.
        return new CheckAffiliationsResponseData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
    }

    public final List<SiteRegistrationData> getCachedAffiliations() {
        MemoryCache cache = CacheHolder.instance.getMelveVioCache();
        ApiResult cachedResult;
        if ((cachedResult = (ApiResult)cache.get("registration.checkAffiliations")) != null) {
            if (cachedResult instanceof ApiResult.Success) {
                // A cached Success holds data already mapped by the response mapper; a null site
                // list becomes an empty list, as do a miss and a cached Error.
                List<SiteRegistrationData> siteRegistrationData = ((CheckAffiliationsResponseData)((ApiResult.Success)cachedResult).getData()).getSiteRegistrationData();
                if (siteRegistrationData == null) {
                    return CollectionsKt.emptyList();
                }

                return siteRegistrationData;
            }
        }

        return CollectionsKt.emptyList();
    }

    static {
        // The four references are created in index order 0 to 3, matching the indices read by the
        // getters above.
        KProperty registrationApiProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), "registrationApi", "getRegistrationApi()Lcom/melvevio/networklibrary/melvevio/apis/RegistrationApi;"));
        KProperty affiliationsParamProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), "affiliationsParamDataMapper", "getAffiliationsParamDataMapper()Lcom/melvevio/repository/repo/registration/AffiliationsParamDataMapper;"));
        KProperty affiliationsResponseProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), "affiliationsResponseDataMapper", "getAffiliationsResponseDataMapper()Lcom/melvevio/repository/repo/registration/AffiliationsResponseDataMapper;"));
        KProperty registerParamProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), "registerParamDataMapper", "getRegisterParamDataMapper()Lcom/melvevio/repository/repo/registration/RegisterParamDataMapper;"));
        delegatedProperties = new KProperty[]{registrationApiProperty, affiliationsParamProperty, affiliationsResponseProperty, registerParamProperty};
    }
}
