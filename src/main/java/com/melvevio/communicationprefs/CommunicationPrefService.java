/*
 * Wraps PmocApi calls for communication preferences, phone consents and travel reminders,
 * converting each request through a lazily built mapper and giving every outcome to a caller's
 * onResult function as an ApiResult. The three load methods share the CacheHolder cache under the
 * keys communicationPreferences, primaryNumber and travelReminders: they answer from a cached
 * Success when their rule allows, otherwise fetch, store the mapped Success or Error, and read it
 * back for onResult. Update methods send a mapped parameter and normalise the reply through one
 * ordered classification, and some drop a cache key first so the next load fetches again.
 */
package com.melvevio.communicationprefs;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.remote.PmocApi;
import com.melvevio.network.util.ErrorMapper;
import com.melvevio.networklibrary.melvevio.model.CommunicationPrefsModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryNumberModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;
import com.melvevio.cache.CacheHolder;
import com.melvevio.data.CommunicationPrefsData;
import com.melvevio.data.GenericResponseData;
import com.melvevio.request.prefs.BillingTextConsentParamData;
import com.melvevio.request.prefs.MonitoringReportData;
import com.melvevio.request.prefs.OperationResult;
import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.request.prefs.PmocNotificationContactData;
import com.melvevio.request.prefs.PmocNotificationsData;
import com.melvevio.request.prefs.PrimaryPhoneNumberParamData;
import com.melvevio.request.prefs.ServiceTextConsentParamData;
import com.melvevio.request.prefs.TravelReminderData;
import com.melvevio.request.prefs.TravelReminderParamData;
import com.melvevio.repository.repo.GenericResponseDataMapper;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * On a cache hit a load method calls onResult before it returns; on every other path onResult runs
 * only when PmocApi invokes the callback it was given, together with the caller's
 * CompositeDisposable.
 */
public final class CommunicationPrefService {
    /**
     * Property references in a fixed order, index 0 for api through index 11 for
     * serviceParamTextConsentMapper; each private getter at the end reads the entry at its own
     * index, so inserting an entry here shifts the index every later getter must use.
     */
    static final KProperty[] mapperProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "api", "getApi()Lcom/melvevio/networklibrary/melvevio/apis/CommunicationPreferenceApi;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "communicationPrefMapper", "getCommunicationPrefMapper()Lcom/melvevio/repository/repo/communicationPrefs/CommunicationPrefDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "primaryNumberMapper", "getPrimaryNumberMapper()Lcom/melvevio/repository/repo/communicationPrefs/PrimaryPhoneNumberDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "paramMapper", "getParamMapper()Lcom/melvevio/repository/repo/communicationPrefs/PmocNotificationContactDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "commonResponseMapper", "getCommonResponseMapper()Lcom/melvevio/repository/repo/GenericResponseDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "paramMonitoringReportMapper", "getParamMonitoringReportMapper()Lcom/melvevio/repository/repo/communicationPrefs/MonitoringReportMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "paramTravelReminderMapper", "getParamTravelReminderMapper()Lcom/melvevio/repository/repo/communicationPrefs/TravelReminderParamMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "paramDeleteTravelReminderMapper", "getParamDeleteTravelReminderMapper()Lcom/melvevio/repository/repo/communicationPrefs/TravelReminderDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "travelReminderListDataMapper", "getTravelReminderListDataMapper()Lcom/melvevio/repository/repo/communicationPrefs/TravelReminderListDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "updatePrimaryPhoneNumberMapper", "getUpdatePrimaryPhoneNumberMapper()Lcom/melvevio/repository/repo/communicationPrefs/PrimaryPhoneNumberParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "billingParamTextConsentMapper", "getBillingParamTextConsentMapper()Lcom/melvevio/repository/repo/communicationPrefs/BillingTextConsentParamDataMapper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommunicationPrefService.class), "serviceParamTextConsentMapper", "getServiceParamTextConsentMapper()Lcom/melvevio/repository/repo/communicationPrefs/ServiceTextConsentParamDataMapper;"))};
    /**
     * Each delegate runs its factory's INSTANCE on the first getValue and returns that same object
     * afterwards. Mode NONE takes no lock, so two threads reaching a getter for the first time
     * together may each run the factory and get different instances.
     */
    private final Lazy api$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ApiClientFactory.INSTANCE);
    private final Lazy communicationPrefMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CommunicationPrefMapperFactory.INSTANCE);
    private final Lazy primaryNumberMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, PrimaryNumberMapperFactory.INSTANCE);
    private final Lazy paramMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ParamMapperFactory.INSTANCE);
    private final Lazy commonResponseMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CommonResponseMapperFactory.INSTANCE);
    private final Lazy paramMonitoringReportMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, MonitoringReportMapperFactory.INSTANCE);
    private final Lazy paramTravelReminderMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, TravelReminderParamMapperFactory.INSTANCE);
    private final Lazy paramDeleteTravelReminderMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DeleteTravelReminderMapperFactory.INSTANCE);
    private final Lazy travelReminderListDataMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, TravelReminderListMapperFactory.INSTANCE);
    private final Lazy updatePrimaryPhoneNumberMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, UpdatePrimaryPhoneNumberMapperFactory.INSTANCE);
    private final Lazy billingParamTextConsentMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BillingConsentMapperFactory.INSTANCE);
    private final Lazy serviceParamTextConsentMapper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ServiceConsentMapperFactory.INSTANCE);

    /**
     * The local callback classes reach the private lazy getters through these static accessors.
     * For the four mappers reached this way, the delegate is forced only here, so each is first
     * built when the first matching response arrives.
     */
    public static final GenericResponseDataMapper getCommonResponseMapper(CommunicationPrefService communicationPrefService) {
        return communicationPrefService.getCommonResponseMapperValue();
    }

    public static final CommunicationPrefsMapper getCommunicationPrefMapper(CommunicationPrefService communicationPrefService) {
        return communicationPrefService.getCommunicationPrefMapperValue();
    }

    public static final PrefsRecordMapper getPrimaryNumberMapper(CommunicationPrefService communicationPrefService) {
        return communicationPrefService.getPrimaryNumberMapperValue();
    }

    public static final ContactListMapper getTravelReminderListMapper(CommunicationPrefService communicationPrefService) {
        return communicationPrefService.getTravelReminderListMapperValue();
    }

    // True when any notification contact, the paperless option or any other contact has a non-blank pending value.
    private final boolean hasPendingChanges(CommunicationPrefsData communicationPrefsData) {
        // Every notification is visited and a null contact list is skipped; the loop does not stop
        // at the first hit. Example: notifications [A with contacts null, B with one contact whose
        // pending is "   "] leave the flag false, because a whitespace-only value counts as blank.
        Iterator iterator = communicationPrefsData.getPmoc().getNotifications().iterator();
        boolean hasPending = false;
        while (iterator.hasNext()) {
            Iterable<PmocContactData> contacts = ((PmocNotificationsData) iterator.next()).getContacts();
            if (contacts != null) {
                for (PmocContactData pmocContactData : contacts) {
                    if (!StringsKt.isBlank(pmocContactData.getPending())) {
                        hasPending = true;
                    }
                }
            }
        }
        // The paperless option and then the remaining contacts are checked only while nothing
        // pending has been found. Any single non-blank pending value makes the result true.
        if (!hasPending && !StringsKt.isBlank(communicationPrefsData.getPmoc().getPaperlessOption().getPending())) {
            hasPending = true;
        }
        if (!hasPending) {
            Iterator contactIterator = communicationPrefsData.getPmoc().getContacts().iterator();
            while (contactIterator.hasNext()) {
                if (!StringsKt.isBlank(((PmocContactData) contactIterator.next()).getPending())) {
                    hasPending = true;
                }
            }
        }
        // Example: no notification contact has a non-blank pending value, the paperless pending
        // value is blank, and one other contact has pending "new": the result is true and
        // loadCommunicationPreferences fetches again instead of reusing its cache.
        return hasPending;
    }

    /**
     * Sends the mapped phone-number parameter with updatePhoneNumbers and reports a
     * GenericResponseData result. No cache entry is dropped here, so a cached primaryNumber whose
     * success is true keeps being served by loadPrimaryNumber until clearPrimaryNumber or one of
     * the text-consent updates removes it.
     */
    public final void updatePrimaryContact(io.reactivex.disposables.CompositeDisposable disposable, PrimaryPhoneNumberParamData primaryPhoneNumberParamData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        // Each check throws before any request is made when its argument is null; the quoted name
        // is the one reported in the exception.
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(primaryPhoneNumberParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Local Function1 of arity 1; invoke casts the raw argument to an ApiResult of
        // GenericResponseModel, runs handle and returns Unit, since the class implements the raw
        // Function1 interface. A new instance is made for each call.
        final class UpdatePrimaryContactCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                // Branches are tried in order. A Success whose success flag is TRUE is mapped by
                // the shared common response mapper; one whose flag is FALSE becomes an Error; an
                // Error with status 204 or -2 becomes an empty Success; any other Error keeps its
                // ApiError. A Success whose success flag is null matches none of the first four
                // tests and falls through to the Unknown Error branch.
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    // Only the first error string is kept: errors ["E12", "E40"] gives an ApiError
                    // built from "E12", and a null or empty list passes null to
                    // getMelveVioApiError.
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && (((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204 || ((ApiResult.Error) apiResult).getApiError().getStatusCode() == -2)) {
                    // No content (or status -2) is treated as a success with an empty response.
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    // When reached, the != 204 test always holds, since 204 was caught above;
                    // status 500, for example, yields an Error carrying the same ApiError and a
                    // null second argument.
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    // Reached only by a Success whose success flag is neither TRUE nor FALSE, or
                    // by a result that is neither Success nor Error; in every branch onResult is
                    // then called once with the new result.
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdatePrimaryContactCallback() {
                super(1);
            }
        }
        // The parameter is converted by the PrefsSummaryMapper from the
        // updatePrimaryPhoneNumberMapper delegate before the request goes out.
        getApi().updatePhoneNumbers(disposable, getUpdatePrimaryPhoneNumberMapperValue().toRemote(primaryPhoneNumberParamData), new UpdatePrimaryContactCallback());
    }

    /**
     * Same flow as updatePrimaryContact but through updateServiceAppointmentConsents, and status
     * -2 is not treated as success here: it fails the == 204 test, reaches the != 204 branch and
     * is reported as an Error.
     */
    public final void updateServiceTextConsent(io.reactivex.disposables.CompositeDisposable disposable, ServiceTextConsentParamData serviceTextConsentData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(serviceTextConsentData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // As in updateTravelReminder, the cached consents are dropped before the request, so the
        // overview reads them again even when it comes back before this reply.
        CacheHolder.INSTANCE.getCache().remove("primaryNumber");
        final class UpdateServiceTextConsentCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204) {
                    // Only status 204 turns into an empty Success in this callback.
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdateServiceTextConsentCallback() {
                super(1);
            }
        }
        // The parameter is converted by the PrefsSettingsMapper held in the
        // serviceParamTextConsentMapper delegate.
        getApi().updateServiceAppointmentConsents(disposable, getServiceConsentMapperValue().toRemote(serviceTextConsentData), new UpdateServiceTextConsentCallback());
    }

    /**
     * Saves a travel reminder through saveVacation. The travelReminders key is removed before the
     * request, not on the reply, so the next loadTravelReminders fetches the list even when this
     * save is rejected or fails.
     */
    public final void updateTravelReminder(io.reactivex.disposables.CompositeDisposable disposable, TravelReminderParamData travelReminderParamData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(travelReminderParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        CacheHolder.INSTANCE.getCache().remove("travelReminders");
        final class UpdateTravelReminderCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                // Same ordered classification as the primary-contact callback, except that only
                // status 204 turns an Error into an empty Success; status -2, for example, stays
                // an Error.
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204) {
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdateTravelReminderCallback() {
                super(1);
            }
        }
        // saveVacation receives the parameter converted by the ResultMapper from the
        // paramTravelReminderMapper delegate.
        getApi().saveVacation(disposable, getTravelReminderParamMapperValue().toRemote(travelReminderParamData), new UpdateTravelReminderCallback());
    }

    /**
     * Deletes one reminder through deleteVacation using the ContactItemMapper conversion of the
     * given TravelReminderData; like updateTravelReminder it drops travelReminders first, so the
     * next load fetches the list again whatever the outcome.
     */
    public final void deleteTravelReminder(io.reactivex.disposables.CompositeDisposable disposable, TravelReminderData travelReminderData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(travelReminderData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        CacheHolder.INSTANCE.getCache().remove("travelReminders");
        final class DeleteTravelReminderCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                // Classification matches the travel-reminder save: a success flag of TRUE is
                // mapped, FALSE becomes the first error string, 204 becomes an empty Success and
                // other statuses stay Errors.
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204) {
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            DeleteTravelReminderCallback() {
                super(1);
            }
        }
        getApi().deleteVacation(disposable, getDeleteTravelReminderMapperValue().toRemote(travelReminderData), new DeleteTravelReminderCallback());
    }

    /**
     * Delivers the preferences bundle, from the cache when it holds a Success without pending
     * values, otherwise from getPmocBundle. An Error cached by an earlier fetch is never served
     * here: it fails the Success test and the new fetch overwrites it.
     */
    public final void loadCommunicationPreferences(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<CommunicationPrefsData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        ApiResult apiResult = (ApiResult) CacheHolder.INSTANCE.getCache().get("communicationPreferences");
        // The cached preferences are reused only while no contact has a pending value.
        if (apiResult != null && (apiResult instanceof ApiResult.Success) && !hasPendingChanges((CommunicationPrefsData) ((ApiResult.Success) apiResult).getData())) {
            ((Function1) onResult).invoke(apiResult);
        } else {
            final class LoadCommunicationPrefsCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    handle((ApiResult<CommunicationPrefsModel>) ((ApiResult) obj));
                    return Unit.INSTANCE;
                }

                public final void handle(ApiResult<CommunicationPrefsModel> apiResult) {
                    Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                    // The outcome is cached whether it is a Success mapped by
                    // CommunicationPrefsMapper or an Error holding its ApiError, so the key always
                    // holds the latest fetch result.
                    CacheHolder.INSTANCE.getCache().put("communicationPreferences", apiResult instanceof ApiResult.Success ? new ApiResult.Success(CommunicationPrefService.getCommunicationPrefMapper(CommunicationPrefService.this).toDomain((CommunicationPrefsModel) ((ApiResult.Success) apiResult).getData())) : apiResult instanceof ApiResult.Error ? new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null) : new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null));
                    // onResult gets the value read back from the cache, not the local one, and is
                    // not called when that read returns null.
                    ApiResult apiResult2 = (ApiResult) CacheHolder.INSTANCE.getCache().get("communicationPreferences");
                    if (apiResult2 != null) {
                        ((Function1) onResult).invoke(apiResult2);
                    }
                }

                LoadCommunicationPrefsCallback() {
                    super(1);
                }
            }
            getApi().getPmocBundle(disposable, new LoadCommunicationPrefsCallback());
        }
    }

    /**
     * Serves the cached phone consents only when they are a Success whose OperationResult reports
     * success. Example: a cached Success with success false, or a cached Error, makes
     * getPhoneConsents run again, and its result overwrites the entry.
     */
    public final void loadPrimaryNumber(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<OperationResult>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        ApiResult apiResult = (ApiResult) CacheHolder.INSTANCE.getCache().get("primaryNumber");
        if (apiResult != null && (apiResult instanceof ApiResult.Success) && ((OperationResult) ((ApiResult.Success) apiResult).getData()).getSuccess()) {
            ((Function1) onResult).invoke(apiResult);
        } else {
            final class LoadPrimaryNumberCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    handle((ApiResult<PrimaryNumberModel>) ((ApiResult) obj));
                    return Unit.INSTANCE;
                }

                public final void handle(ApiResult<PrimaryNumberModel> apiResult) {
                    Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                    // Stores the PrefsRecordMapper result for a Success, or the ApiError for an
                    // Error, under primaryNumber, then reads it back for onResult, skipping the
                    // call when the read returns null.
                    CacheHolder.INSTANCE.getCache().put("primaryNumber", apiResult instanceof ApiResult.Success ? new ApiResult.Success(CommunicationPrefService.getPrimaryNumberMapper(CommunicationPrefService.this).toDomain((PrimaryNumberModel) ((ApiResult.Success) apiResult).getData())) : apiResult instanceof ApiResult.Error ? new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null) : new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null));
                    ApiResult apiResult2 = (ApiResult) CacheHolder.INSTANCE.getCache().get("primaryNumber");
                    if (apiResult2 != null) {
                        ((Function1) onResult).invoke(apiResult2);
                    }
                }

                LoadPrimaryNumberCallback() {
                    super(1);
                }
            }
            getApi().getPhoneConsents(disposable, new LoadPrimaryNumberCallback());
        }
    }

    /**
     * Any cached Success is reused, including an empty list. In this class only
     * updateTravelReminder and deleteTravelReminder remove the key, so a list cached here stays
     * until one of them runs.
     */
    public final void loadTravelReminders(io.reactivex.disposables.CompositeDisposable disposable, Function1<? super ApiResult<List<TravelReminderData>>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        ApiResult apiResult = (ApiResult) CacheHolder.INSTANCE.getCache().get("travelReminders");
        if (apiResult != null && (apiResult instanceof ApiResult.Success)) {
            ((Function1) onResult).invoke(apiResult);
        } else {
            final class LoadTravelRemindersCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    handle((ApiResult<List<TravelReminderModel>>) ((ApiResult) obj));
                    return Unit.INSTANCE;
                }

                public final void handle(ApiResult<List<TravelReminderModel>> apiResult) {
                    Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                    // Errors are cached too; because they fail the Success test above, the next
                    // load fetches again and replaces them.
                    CacheHolder.INSTANCE.getCache().put("travelReminders", apiResult instanceof ApiResult.Success ? new ApiResult.Success(CommunicationPrefService.getTravelReminderListMapper(CommunicationPrefService.this).toDomainList((List) ((ApiResult.Success) apiResult).getData())) : apiResult instanceof ApiResult.Error ? new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null) : new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null));
                    ApiResult apiResult2 = (ApiResult) CacheHolder.INSTANCE.getCache().get("travelReminders");
                    if (apiResult2 != null) {
                        ((Function1) onResult).invoke(apiResult2);
                    }
                }

                LoadTravelRemindersCallback() {
                    super(1);
                }
            }
            getApi().getVacations(disposable, new LoadTravelRemindersCallback());
        }
    }

    /**
     * The only line in this class that removes communicationPreferences; none of the update
     * methods drops it, so a cached bundle without pending values stays until this runs.
     */
    public final void clearCommunicationPreferences() {
        CacheHolder.INSTANCE.getCache().remove("communicationPreferences");
    }

    /**
     * The same key is also removed by updateServiceTextConsent and updateBillingTextConsent before
     * their requests; updatePrimaryContact leaves it.
     */
    public final void clearPrimaryNumber() {
        CacheHolder.INSTANCE.getCache().remove("primaryNumber");
    }

    /**
     * Sends the billing-text consent through updateBillingConsents after conversion by
     * PrefsRemoteMapper; the reply is classified as in updateServiceTextConsent, with only status
     * 204 treated as an empty Success.
     */
    public final void updateBillingTextConsent(io.reactivex.disposables.CompositeDisposable disposable, BillingTextConsentParamData billingTextConsentParamData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(billingTextConsentParamData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Dropped before the request, as in updateServiceTextConsent.
        CacheHolder.INSTANCE.getCache().remove("primaryNumber");
        final class UpdateBillingTextConsentCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204) {
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdateBillingTextConsentCallback() {
                super(1);
            }
        }
        getApi().updateBillingConsents(disposable, getBillingConsentMapperValue().toRemote(billingTextConsentParamData), new UpdateBillingTextConsentCallback());
    }

    /**
     * Sends monitoring-report settings with saveInactivity after PageMetaMapper conversion. No
     * cache key is removed, and the reply follows the 204-only classification used by the consent
     * and travel-reminder updates.
     */
    public final void updateParamConsent(io.reactivex.disposables.CompositeDisposable disposable, MonitoringReportData monitoringReportData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(monitoringReportData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        final class UpdateParamConsentCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204) {
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdateParamConsentCallback() {
                super(1);
            }
        }
        getApi().saveInactivity(disposable, getMonitoringMapperValue().toRemote(monitoringReportData), new UpdateParamConsentCallback());
    }

    /**
     * Saves a notification contact through savePmoc after PrefsGroupMapper conversion. Like
     * updatePrimaryContact, its callback treats both 204 and -2 as an empty Success, and no cache
     * key is removed, so a cached bundle is replaced only after clearCommunicationPreferences or
     * when it holds pending values.
     */
    public final void updatePmocContact(io.reactivex.disposables.CompositeDisposable disposable, PmocNotificationContactData pmocNotificationContactData, Function1<? super ApiResult<GenericResponseData>, Unit> onResult) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        Intrinsics.checkParameterIsNotNull(pmocNotificationContactData, "param");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // Logs the parameter's string form at debug level through Timber before the request.
        timber.log.Timber.d("body param: " + pmocNotificationContactData);
        final class UpdatePmocContactCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiResult<GenericResponseModel>) ((ApiResult) obj));
                return Unit.INSTANCE;
            }

            public final void handle(ApiResult<GenericResponseModel> apiResult) {
                Intrinsics.checkParameterIsNotNull(apiResult, "resultState");
                if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.TRUE)) {
                    apiResult = new ApiResult.Success(CommunicationPrefService.getCommonResponseMapper(CommunicationPrefService.this).map((GenericResponseModel) ((ApiResult.Success) apiResult).getData()));
                } else if ((apiResult instanceof ApiResult.Success) && Intrinsics.areEqual(((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getSuccess(), Boolean.FALSE)) {
                    List errors = ((GenericResponseModel) ((ApiResult.Success) apiResult).getData()).getErrors();
                    apiResult = new ApiResult.Error(com.melvevio.errors.ErrorMapper.INSTANCE.getMelveVioApiError(errors != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(errors) : null), null);
                } else if ((apiResult instanceof ApiResult.Error) && (((ApiResult.Error) apiResult).getApiError().getStatusCode() == 204 || ((ApiResult.Error) apiResult).getApiError().getStatusCode() == -2)) {
                    // No content (or status -2) is treated as a success with an empty response.
                    apiResult = new ApiResult.Success(new GenericResponseData(false, null, null, null, 15, null));
                } else if ((apiResult instanceof ApiResult.Error) && ((ApiResult.Error) apiResult).getApiError().getStatusCode() != 204) {
                    apiResult = new ApiResult.Error(((ApiResult.Error) apiResult).getApiError(), null);
                } else {
                    apiResult = new ApiResult.Error(ErrorMapper.instance.mapError(new Exception("Unknown Error")), null);
                }
                ((Function1) onResult).invoke(apiResult);
            }

            UpdatePmocContactCallback() {
                super(1);
            }
        }
        getApi().savePmoc(disposable, getPmocMapperValue().toRemote(pmocNotificationContactData), new UpdatePmocContactCallback());
    }

    /**
     * Every getter below follows one pattern: read its delegate, read the mapperProperties entry
     * at the property's index, and return the delegate's value cast to the mapper type, building
     * it on the first call. Index 0 is api, used by every public request.
     */
    private final PmocApi getApi() {
        Lazy delegate = this.api$delegate;
        KProperty property = mapperProperties[0];
        return (PmocApi) delegate.getValue();
    }

    /**
     * Index 10; used only by updateBillingTextConsent.
     */
    private final PrefsRemoteMapper getBillingConsentMapperValue() {
        Lazy delegate = this.billingParamTextConsentMapper$delegate;
        KProperty property = mapperProperties[10];
        return (PrefsRemoteMapper) delegate.getValue();
    }

    /**
     * Index 4; reached through getCommonResponseMapper by every update callback on its TRUE
     * branch.
     */
    private final GenericResponseDataMapper getCommonResponseMapperValue() {
        Lazy delegate = this.commonResponseMapper$delegate;
        KProperty property = mapperProperties[4];
        return (GenericResponseDataMapper) delegate.getValue();
    }

    /**
     * Index 1; reached through getCommunicationPrefMapper by the preferences load callback.
     */
    private final CommunicationPrefsMapper getCommunicationPrefMapperValue() {
        Lazy delegate = this.communicationPrefMapper$delegate;
        KProperty property = mapperProperties[1];
        return (CommunicationPrefsMapper) delegate.getValue();
    }

    /**
     * Index 7; first built on the first deleteTravelReminder call.
     */
    private final ContactItemMapper getDeleteTravelReminderMapperValue() {
        Lazy delegate = this.paramDeleteTravelReminderMapper$delegate;
        KProperty property = mapperProperties[7];
        return (ContactItemMapper) delegate.getValue();
    }

    /**
     * Index 3; used only by updatePmocContact.
     */
    private final PrefsGroupMapper getPmocMapperValue() {
        Lazy delegate = this.paramMapper$delegate;
        KProperty property = mapperProperties[3];
        return (PrefsGroupMapper) delegate.getValue();
    }

    /**
     * Index 5; used only by updateParamConsent.
     */
    private final PageMetaMapper getMonitoringMapperValue() {
        Lazy delegate = this.paramMonitoringReportMapper$delegate;
        KProperty property = mapperProperties[5];
        return (PageMetaMapper) delegate.getValue();
    }

    /**
     * Index 6; used only by updateTravelReminder.
     */
    private final ResultMapper getTravelReminderParamMapperValue() {
        Lazy delegate = this.paramTravelReminderMapper$delegate;
        KProperty property = mapperProperties[6];
        return (ResultMapper) delegate.getValue();
    }

    /**
     * Index 2; reached through getPrimaryNumberMapper by the primary-number load callback.
     */
    private final PrefsRecordMapper getPrimaryNumberMapperValue() {
        Lazy delegate = this.primaryNumberMapper$delegate;
        KProperty property = mapperProperties[2];
        return (PrefsRecordMapper) delegate.getValue();
    }

    /**
     * Index 11; used only by updateServiceTextConsent.
     */
    private final PrefsSettingsMapper getServiceConsentMapperValue() {
        Lazy delegate = this.serviceParamTextConsentMapper$delegate;
        KProperty property = mapperProperties[11];
        return (PrefsSettingsMapper) delegate.getValue();
    }

    /**
     * Index 8; reached through getTravelReminderListMapper by the travel-reminder load callback.
     */
    private final ContactListMapper getTravelReminderListMapperValue() {
        Lazy delegate = this.travelReminderListDataMapper$delegate;
        KProperty property = mapperProperties[8];
        return (ContactListMapper) delegate.getValue();
    }

    /**
     * Index 9; used only by updatePrimaryContact.
     */
    private final PrefsSummaryMapper getUpdatePrimaryPhoneNumberMapperValue() {
        Lazy delegate = this.updatePrimaryPhoneNumberMapper$delegate;
        KProperty property = mapperProperties[9];
        return (PrefsSummaryMapper) delegate.getValue();
    }
}
