/*
 * Wraps ContactApi calls for emergency and dispatch contacts and turns each raw ApiResult into the
 * ApiResult that the caller's onResult callback receives. Each public method maps its param
 * through a lazily created mapper, hands it to one ContactApi call along with the caller's
 * CompositeDisposable, and in the callback converts the model to data or to an ApiError. Only the
 * list load touches shared state: it reads and writes the "EmergencyContact" entry of
 * CacheHolder.instance's cache, and clearCachedContacts removes that entry. The write methods
 * share one decision chain. A TRUE success flag maps the body, and FALSE takes the first server
 * error message. A 204 error becomes a success with fixed data, other errors are reshaped, and
 * anything else becomes an "Unknown Error".
 */
package com.melvevio.emergencycontact;

import com.melvevio.commons.api.ApiError;
import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.ContactApi;
import com.melvevio.networklibrary.melvevio.model.EmergencyContactModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddResponseModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.EmergencyContactData;
import com.melvevio.data.GenericResponseData;
import com.melvevio.contacts.DispatchContactAddParamData;
import com.melvevio.contacts.DispatchContactAddResponseData;
import com.melvevio.contacts.DispatchContactDeleteParamData;
import com.melvevio.contacts.EmergencyContactPrimaryParamData;
import com.melvevio.errors.ErrorMapper;
import com.melvevio.repository.repo.BaseRepository;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

/**
 * Every collaborator is a per-instance lazy delegate declared at the end of the class, so building
 * a repository creates no ContactApi or mapper until a method first needs it.
 */
public final class EmergencyContactRepository extends BaseRepository {
    /**
     * Dropping the entry forces the next loadEmergencyContacts call to go to the API, even after
     * an earlier success had been cached.
     */
    public final void clearCachedContacts() {
        CacheHolder.instance.getCache().remove("EmergencyContact");
    }

    /**
     * Delivers the contact list through onResult. It answers at once from the cache, or later from
     * the ContactApi callback, and never from both for the same call.
     */
    public final void loadEmergencyContacts(io.reactivex.disposables.CompositeDisposable disposable,
                                            final Function1<? super ApiResult<EmergencyContactData>, Unit> onResult) {
        // A cached successful result is returned without calling the API
        ApiResult<EmergencyContactData> contactData = (ApiResult<EmergencyContactData>) CacheHolder.instance.getCache().get("EmergencyContact");
        // A cached Error does not short-circuit. It is ignored here and overwritten after the next
        // API call, so failures are retried on every load, while a Success is reused until
        // clearCachedContacts runs.
        if (contactData != null && contactData instanceof ApiResult.Success) {
            onResult.invoke(contactData);
        } else {

            // On this branch, onResult is called only from the callback below, whenever ContactApi
            // invokes it.
            getContactApi().getNumbersAndContacts(disposable, new Function1<ApiResult<EmergencyContactModel>, Unit>() {
                @Override
                public Unit invoke(ApiResult<EmergencyContactModel> resultState) {
                    ApiResult<EmergencyContactData> result;
                    CacheHolder cacheHolder = CacheHolder.instance;
                    // On success, the EmergencyContactModel is converted to EmergencyContactData
                    // by the lazily built ContactInfoMapper.
                    if (resultState instanceof ApiResult.Success) {
                        ApiResult.Success<EmergencyContactModel> successResult = (ApiResult.Success<EmergencyContactModel>) resultState;
                        result = new ApiResult.Success<>(getEmergencyContactDataMapper().map(successResult.getData()));
                    } else {
                        ApiError apiError;
                        // An API Error keeps its ApiError, reshaped by the commons ErrorMapper.
                        // Any other ApiResult subtype falls to the else and gets an "Unknown
                        // Error" from the separate network util ErrorMapper.
                        if (resultState instanceof ApiResult.Error) {
                            apiError = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<EmergencyContactModel>) resultState).getApiError());
                            result = new ApiResult.Error<>(apiError, null);
                        } else {
                            apiError = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                            result = new ApiResult.Error<>(apiError, null);
                        }
                    }
                    // Errors are stored as well as successes, so the entry always holds the latest
                    // API outcome. Only a stored Success is reused by the check at the top.
                    cacheHolder.getCache().put("EmergencyContact", result);
                    // The value handed to onResult is read back from the cache rather than taken
                    // from result. If the cache returns null for the key here, onResult is not
                    // called for this load. Whatever sits under this key must be an ApiResult, or
                    // the cast fails.
                    ApiResult<EmergencyContactData> cacheValue = (ApiResult<EmergencyContactData>) cacheHolder.getCache().get("EmergencyContact");
                    if (cacheValue != null) {
                        onResult.invoke(cacheValue);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Deletes a dispatch contact. The param goes through LongPairMapper to
     * ContactApi.deleteContact, the reply is resolved by the shared write-result chain, and
     * nothing is cached.
     */
    public final void deleteDispatchContact(io.reactivex.disposables.CompositeDisposable disposable,
                                            DispatchContactDeleteParamData param,
                                            final Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        getContactApi().deleteContact(disposable, getDispatchContactDeleteParamMapper().map(param),
                new Function1<ApiResult<GenericResponseModel>, Unit>() {
                    @Override
                    public Unit invoke(ApiResult<GenericResponseModel> resultState) {
                        ApiResult<GenericResponseData> result;
                        if (resultState instanceof ApiResult.Success) {
                            ApiResult.Success<GenericResponseModel> successResult = (ApiResult.Success<GenericResponseModel>) resultState;
                            // Intrinsics.areEqual makes a null success flag equal to neither TRUE
                            // nor FALSE. Such a reply falls to the "Unknown Error" branch instead
                            // of throwing on unboxing.
                            if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.TRUE)) {
                                result = new ApiResult.Success<>(getCommonResponseDataMapper().map(successResult.getData()));
                            } else if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.FALSE)) {
                                // An empty errors list also gives null, because firstOrNull
                                // returns null for it. For example, ["not found", "x"] yields an
                                // error built from "not found" alone.
                                List<String> errors = successResult.getData().getErrors();
                                // A null errors list passes null to fromMessage. Otherwise CollectionsKt.firstOrNull
                                // reduces the list to the single String used as the message.
                                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                            } else {
                                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                            }
                        } else if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() == 204) {
                            // 204 No Content is treated as a success with an empty response
                            result = new ApiResult.Success<>(new GenericResponseData(false, null, null, null, 15, null));
                        } else {
                            // By here the state is either an Error whose status is not 204, which
                            // the commons ErrorMapper reshapes, or an ApiResult that is neither
                            // Success nor Error, which becomes "Unknown Error".
                            if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() != 204) {
                                ApiError apiError = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<GenericResponseModel>) resultState).getApiError());
                                result = new ApiResult.Error<>(apiError, null);
                            } else {
                                ApiError apiError = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                                result = new ApiResult.Error<>(apiError, null);
                            }
                        }
                        // Every path assigns result exactly once, so onResult runs once per API
                        // callback.
                        onResult.invoke(result);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Adds a contact. The param goes through AccountFlagsMapper to ContactApi.addContact, and a
     * successful reply is mapped by AccountMapper. The checks are flattened into one else-if chain
     * instead of being nested.
     */
    public final void addEmergencyContact(io.reactivex.disposables.CompositeDisposable disposable,
                                          DispatchContactAddParamData param,
                                          final Function1<? super ApiResult<DispatchContactAddResponseData>, Unit> onResult) {
        getContactApi().addContact(disposable, getDispatchContactAddParamMapper().map(param),
                new Function1<ApiResult<DispatchContactAddResponseModel>, Unit>() {
                    @Override
                    public Unit invoke(ApiResult<DispatchContactAddResponseModel> resultState) {
                        ApiResult<DispatchContactAddResponseData> result;
                        ErrorMapper errorMapper;
                        // Trace: a Success with flag TRUE maps the body, and a Success with flag
                        // FALSE builds an error from the first message. A Success with a null flag
                        // matches none of the four tests and ends in the final "Unknown Error"
                        // branch.
                        if (resultState instanceof ApiResult.Success
                                && Intrinsics.areEqual(((ApiResult.Success<DispatchContactAddResponseModel>) resultState).getData().getSuccess(), Boolean.TRUE)) {
                            ApiResult.Success<DispatchContactAddResponseModel> successResult = (ApiResult.Success<DispatchContactAddResponseModel>) resultState;
                            DispatchContactAddResponseData data = getDispatchContactAddResponseMapper().map(successResult.getData());
                            result = new ApiResult.Success<DispatchContactAddResponseData>(data);
                        } else if (resultState instanceof ApiResult.Success
                                && Intrinsics.areEqual(((ApiResult.Success<DispatchContactAddResponseModel>) resultState).getData().getSuccess(), Boolean.FALSE)) {
                            errorMapper = ErrorMapper.INSTANCE;
                            List<String> errors = ((ApiResult.Success<DispatchContactAddResponseModel>) resultState).getData().getErrors();
                            // Both a missing and an empty errors list pass null to
                            // getMelveVioApiError, because firstOrNull returns null on an empty
                            // list.
                            String messages = (errors != null ? CollectionsKt.firstOrNull(errors) : null);
                            ApiError apiError = errorMapper.getMelveVioApiError(messages);
                            result = new ApiResult.Error<DispatchContactAddResponseData>(apiError, null);
                        } else if (resultState instanceof ApiResult.Error
                                && ((ApiResult.Error<DispatchContactAddResponseModel>) resultState).getApiError().getStatusCode() == 204) {
                            // A 204 reply carries no content, so the success value is built from
                            // fixed constructor arguments, none of them taken from the reply.
                            DispatchContactAddResponseData data = new DispatchContactAddResponseData(false, null, null, null, null, false, false, 0, null, null, null, false, false, false, 0, false, 65535, null);
                            result = new ApiResult.Success<DispatchContactAddResponseData>(data);

                        } else if (resultState instanceof ApiResult.Error
                                && ((ApiResult.Error<DispatchContactAddResponseModel>) resultState).getApiError().getStatusCode() != 204) {
                            // Errors other than 204 keep their ApiError, reshaped by the commons
                            // ErrorMapper.
                            ApiError apiError = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<DispatchContactAddResponseModel>) resultState).getApiError());
                            result = new ApiResult.Error<DispatchContactAddResponseData>(apiError, null);
                        } else {
                            // Reached only for a Success whose flag is null, or for a state that
                            // is neither Success nor Error.
                            ApiError apiError = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                            result = new ApiResult.Error<DispatchContactAddResponseData>(apiError, null);
                        }
                        onResult.invoke(result);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Updates dispatch contacts. The param goes through DispatchContactMapper to
     * ContactApi.updateContact, the reply follows the same chain as deleteDispatchContact, and
     * nothing is cached.
     */
    public final void updateDispatchContacts(io.reactivex.disposables.CompositeDisposable disposable,
                                             DispatchContactParamData param,
                                             final Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        getContactApi().updateContact(disposable, getDispatchContactParamMapper().map(param),
                new Function1<ApiResult<GenericResponseModel>, Unit>() {
                    @Override
                    public Unit invoke(ApiResult<GenericResponseModel> resultState) {
                        ApiResult<GenericResponseData> result;
                        if (resultState instanceof ApiResult.Success) {
                            ApiResult.Success<GenericResponseModel> successResult = (ApiResult.Success<GenericResponseModel>) resultState;
                            // A TRUE flag maps the GenericResponseModel through
                            // GenericResponseDataMapper. FALSE uses the first server error
                            // message, which is null when the list is missing or empty.
                            if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.TRUE)) {
                                result = new ApiResult.Success<>(getCommonResponseDataMapper().map(successResult.getData()));
                            } else if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.FALSE)) {
                                List<String> errors = successResult.getData().getErrors();
                                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                            } else {
                                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                            }
                        } else if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() == 204) {
                            // A 204 error counts as success, carrying a GenericResponseData built
                            // from fixed arguments rather than from the reply.
                            result = new ApiResult.Success<>(new GenericResponseData(false, null, null, null, 15, null));
                        } else {
                            // Non-204 errors are reshaped by the commons ErrorMapper. States that
                            // are neither Success nor Error get "Unknown Error".
                            if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() != 204) {
                                ApiError apiError = ErrorMapper.INSTANCE.getMelveVioApiError(((ApiResult.Error<GenericResponseModel>) resultState).getApiError());
                                result = new ApiResult.Error<>(apiError, null);
                            } else {
                                ApiError apiError = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                                result = new ApiResult.Error<>(apiError, null);
                            }
                        }
                        onResult.invoke(result);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Sets the primary contact. The param goes through AddressMapper to
     * ContactApi.updateSiteNumbers, and the reply follows the same chain as the other
     * GenericResponseData calls, except in how non-204 errors are handled.
     */
    public final void setPrimaryContact(io.reactivex.disposables.CompositeDisposable disposable,
                                        EmergencyContactPrimaryParamData param,
                                        final Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        getContactApi().updateSiteNumbers(disposable, getPrimaryContactParamMapper().map(param),
                new Function1<ApiResult<GenericResponseModel>, Unit>() {
                    @Override
                    public Unit invoke(ApiResult<GenericResponseModel> resultState) {
                        ApiResult<GenericResponseData> result;
                        if (resultState instanceof ApiResult.Success) {
                            ApiResult.Success<GenericResponseModel> successResult = (ApiResult.Success<GenericResponseModel>) resultState;
                            if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.TRUE)) {
                                // As in deleteDispatchContact, TRUE maps the body, and FALSE uses
                                // the first error message or null.
                                result = new ApiResult.Success<>(getCommonResponseDataMapper().map(successResult.getData()));
                            } else if (Intrinsics.areEqual(successResult.getData().getSuccess(), Boolean.FALSE)) {
                                List<String> errors = successResult.getData().getErrors();
                                result = new ApiResult.Error<>(ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) CollectionsKt.firstOrNull(errors) : null), null);
                            } else {
                                result = new ApiResult.Error<>(com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                            }
                        } else if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() == 204) {
                            // A 204 error becomes a success with fixed-argument
                            // GenericResponseData, the same as in delete and update.
                            result = new ApiResult.Success<>(new GenericResponseData(false, null, null, null, 15, null));
                        } else {
                            if (resultState instanceof ApiResult.Error && ((ApiResult.Error<GenericResponseModel>) resultState).getApiError().getStatusCode() != 204) {
                                // Unlike delete and update, a non-204 ApiError is passed on as
                                // received, without going through the commons ErrorMapper's
                                // getMelveVioApiError.
                                ApiError apiError = ((ApiResult.Error<GenericResponseModel>) resultState).getApiError();
                                result = new ApiResult.Error<>(apiError, null);
                            } else {
                                ApiError apiError = com.melvevio.network.util.ErrorMapper.instance.mapError(new Exception("Unknown Error"));
                                result = new ApiResult.Error<>(apiError, null);
                            }
                        }
                        // Called once per API callback. Nothing is cached, so a later
                        // loadEmergencyContacts still returns any cached list until
                        // clearCachedContacts is called.
                        onResult.invoke(result);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Returns the ContactApi held by its lazy delegate. ContactApiFactory builds it on the first
     * call, and every later call on this repository gets the same object.
     */
    private final ContactApi getContactApi() {
        Lazy contactApi$delegate = this.contactApi$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ContactApi) contactApi$delegate.getValue();
    }

    /**
     * Same lazy pattern for the ContactInfoMapper from EmergencyContactDataMapperFactory. Only
     * loadEmergencyContacts uses it.
     */
    private final ContactInfoMapper getEmergencyContactDataMapper() {
        Lazy mapper$delegate = this.mapper$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ContactInfoMapper) mapper$delegate.getValue();
    }

    /**
     * The AddressMapper from PrimaryContactParamMapperFactory. It maps the param of
     * setPrimaryContact.
     */
    private final AddressMapper getPrimaryContactParamMapper() {
        Lazy primaryContactParamMapper$delegate = this.primaryContactParamMapper$delegate;
        KProperty property = $$delegatedProperties[2];
        return (AddressMapper) primaryContactParamMapper$delegate.getValue();
    }

    /**
     * The DispatchContactMapper from DispatchContactParamMapperFactory. It maps the param of
     * updateDispatchContacts.
     */
    private final DispatchContactMapper getDispatchContactParamMapper() {
        Lazy dispatchContactParamMapper$delegate = this.dispatchContactParamMapper$delegate;
        KProperty property = $$delegatedProperties[3];
        return (DispatchContactMapper) dispatchContactParamMapper$delegate.getValue();
    }

    /**
     * The AccountFlagsMapper from DispatchContactAddParamMapperFactory. It maps the param of
     * addEmergencyContact.
     */
    private final AccountFlagsMapper getDispatchContactAddParamMapper() {
        Lazy dispatchContactAddParamMapper$delegate = this.dispatchContactAddParamMapper$delegate;
        KProperty property = $$delegatedProperties[4];
        return (AccountFlagsMapper) dispatchContactAddParamMapper$delegate.getValue();
    }

    /**
     * The AccountMapper from DispatchContactAddResponseMapperFactory. It maps a TRUE-flag
     * addContact reply.
     */
    private final AccountMapper getDispatchContactAddResponseMapper() {
        Lazy dispatchContactAddResponseMapper$delegate = this.dispatchContactAddResponseMapper$delegate;
        KProperty property = $$delegatedProperties[5];
        return (AccountMapper) dispatchContactAddResponseMapper$delegate.getValue();
    }

    /**
     * The LongPairMapper from DispatchContactDeleteParamMapperFactory. It maps the param of
     * deleteDispatchContact.
     */
    private final LongPairMapper getDispatchContactDeleteParamMapper() {
        Lazy dispatchContactDeleteParamMapper$delegate = this.dispatchContactDeleteParamMapper$delegate;
        KProperty property = $$delegatedProperties[6];
        return (LongPairMapper) dispatchContactDeleteParamMapper$delegate.getValue();
    }

    /**
     * The GenericResponseDataMapper shared by deleteDispatchContact, updateDispatchContacts and
     * setPrimaryContact for TRUE-flag replies.
     */
    private final GenericResponseDataMapper getCommonResponseDataMapper() {
        Lazy commonResponseDataMapper$delegate = this.commonResponseDataMapper$delegate;
        KProperty property = $$delegatedProperties[7];
        return (GenericResponseDataMapper) commonResponseDataMapper$delegate.getValue();
    }

    /**
     * Kotlin property references for the eight lazy properties. Each getter reads its own fixed
     * index, from 0 for contactApi to 7 for commonResponseDataMapper, so any reordering here must
     * move those indices with it.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "contactApi", "getContactApi()Lcom/melvevio/networklibrary/melvevio/apis/EmergencyContactsApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "mapper", "getMapper()Lcom/melvevio/repository/repo/emergenctContact/EmergencyContactDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "primaryContactParamMapper", "getPrimaryContactParamMapper()Lcom/melvevio/repository/repo/emergenctContact/EmergencyContactPrimaryParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "dispatchContactParamMapper", "getDispatchContactParamMapper()Lcom/melvevio/repository/repo/emergenctContact/EmergencyContactDispatchParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "dispatchContactAddParamMapper", "getDispatchContactAddParamMapper()Lcom/melvevio/repository/repo/emergenctContact/DispatchContactAddParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "dispatchContactAddResponseMapper", "getDispatchContactAddResponseMapper()Lcom/melvevio/repository/repo/emergenctContact/DispatchContactAddResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "dispatchContactDeleteParamMapper", "getDispatchContactDeleteParamMapper()Lcom/melvevio/repository/repo/emergenctContact/DispatchContactDeleteParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmergencyContactRepository.class), "commonResponseDataMapper", "getCommonResponseDataMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;"))};

    /**
     * Each delegate belongs to one repository instance. LazyKt.lazy runs the shared factory's
     * invoke at most once per delegate, so two repositories end up with separate ContactApi and
     * mapper objects.
     */
    private final Lazy contactApi$delegate = LazyKt.lazy(ContactApiFactory.instance);
    private final Lazy mapper$delegate = LazyKt.lazy(EmergencyContactDataMapperFactory.instance);
    private final Lazy primaryContactParamMapper$delegate = LazyKt.lazy(PrimaryContactParamMapperFactory.instance);
    private final Lazy dispatchContactParamMapper$delegate = LazyKt.lazy(DispatchContactParamMapperFactory.instance);
    private final Lazy dispatchContactAddParamMapper$delegate = LazyKt.lazy(DispatchContactAddParamMapperFactory.instance);
    private final Lazy dispatchContactAddResponseMapper$delegate = LazyKt.lazy(DispatchContactAddResponseMapperFactory.instance);
    private final Lazy dispatchContactDeleteParamMapper$delegate = LazyKt.lazy(DispatchContactDeleteParamMapperFactory.instance);
    private final Lazy commonResponseDataMapper$delegate = LazyKt.lazy(CommonResponseDataMapperFactory.instance);
}
