/*
 * Wraps the communication-preference endpoints. Most methods pass a fixed path, header strings and
 * optionally a param model to one API service method, then route the Single through execute to
 * onResult. getPmocBundle is the exception: fetchPmocBundle starts three reads and joins them with
 * PmocZipper into one CommunicationPrefsModel, so the caller receives a single Success or a single
 * Error for all three. Some read and write pairs share a path, such as fetchPmoc and savePmoc, and
 * are told apart only by the service method.
 */
package com.melvevio.data.remote;

import com.melvevio.commons.states.ApiResult;
import com.melvevio.data.base.BaseApiService;
import com.melvevio.networklibrary.melvevio.model.CommunicationPrefsModel;
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.networklibrary.melvevio.model.TravelReminderParamModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.BillingTextConsentParamModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationContactModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryNumberModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryPhoneNumberParamModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.ServiceTextConsentParamModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PmocApi extends BaseApiService {
    // Loads pmoc, inactivity and vacations together and combines them into one model.
    private final Single<CommunicationPrefsModel> fetchPmocBundle() {
        // Single.zip emits only after all three sources succeed, and passes their values to
        // PmocZipper in source order: pmoc, inactivity, vacations. If any source fails, zip errors
        // at once and disposes the others, so execute delivers one ApiResult.Error. Each
        // getApiService call returns the same lazily built service.
        Single<CommunicationPrefsModel> zipped = Single.zip(getApiService().fetchPmoc("/api/v2/auth/pmoc", "application/json"), getApiService().fetchInactivity("/api/v2/auth/history/inactivity", "application/json"), getApiService().fetchVacations("/api/v2/auth/vacation/getAllVacations", "application/json"), PmocZipper.INSTANCE);
        return zipped;
    }

    public final void updatePhoneNumbers(CompositeDisposable disposable, PrimaryPhoneNumberParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        // Sends param with two header strings, the pattern every write method in this class
        // follows.
        execute(disposable, getApiService().updatePhoneNumbers("/api/v2/auth/pmoc/updatePhoneNumbers", "application/json", "application/json", param), onResult);
    }

    public final void savePmoc(CompositeDisposable disposable, PmocNotificationContactModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().savePmoc("/api/v2/auth/pmoc", "application/json", "application/json", param), onResult);
    }

    public final void saveInactivity(CompositeDisposable disposable, MonitoringReportModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().saveInactivity("/api/v2/auth/history/inactivity", "application/json", "application/json", param), onResult);
    }

    public final void saveVacation(CompositeDisposable disposable, TravelReminderParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().saveVacation("/api/v2/auth/vacation/saveVacation", "application/json", "application/json", param), onResult);
    }

    public final void updateBillingConsents(CompositeDisposable disposable, BillingTextConsentParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().updateBillingConsents("/api/v2/auth/pmoc/updateBillingConsents", "application/json", "application/json", param), onResult);
    }

    public final void updateServiceAppointmentConsents(CompositeDisposable disposable, ServiceTextConsentParamModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        execute(disposable, getApiService().updateServiceAppointmentConsents("/api/v2/auth/pmoc/updateServiceAppointmentConsents", "application/json", "application/json", param), onResult);
    }

    public final void getPhoneConsents(CompositeDisposable disposable, Function1<? super ApiResult<PrimaryNumberModel>, Unit> onResult) {
        // Reads pass one header string; this one yields the customer's phone consents as a
        // PrimaryNumberModel.
        execute(disposable, getApiService().fetchPhoneConsents("/api/v2/auth/pmoc/getCustomerPhoneConsents", "application/json"), onResult);
    }

    public final void getPmocBundle(CompositeDisposable disposable, Function1<? super ApiResult<CommunicationPrefsModel>, Unit> onResult) {
        // Scheduling is applied to the zipped Single, so the three requests are subscribed on the
        // IO scheduler and the combined result arrives on the main thread.
        execute(disposable, fetchPmocBundle(), onResult);
    }

    public final void getVacations(CompositeDisposable disposable, Function1<? super ApiResult<List<TravelReminderModel>>, Unit> onResult) {
        // Makes the same vacations request as the bundle, without the pmoc and inactivity reads.
        execute(disposable, getApiService().fetchVacations("/api/v2/auth/vacation/getAllVacations", "application/json"), onResult);
    }

    public final void deleteVacation(CompositeDisposable disposable, TravelReminderModel param, Function1<? super ApiResult<GenericResponseModel>, Unit> onResult) {
        // Sends a TravelReminderModel itself as the request model, whereas saveVacation takes a
        // TravelReminderParamModel.
        execute(disposable, getApiService().deleteVacation("/api/v2/auth/vacation/deleteVacation", "application/json", "application/json", param), onResult);
    }
}
