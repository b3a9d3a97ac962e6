/*
 * Exposes communication preferences, account info, the primary phone number, billing widgets and
 * the results of preference updates to a UI as LiveData of ApiResult. Each stream is a
 * Transformations.switchMap over a private MutableLiveData trigger. A refresh or set method writes
 * the trigger, and switchMap swaps in a fresh LazyLiveData whose block calls a repository with the
 * shared disposables. The repository callback maps the returned data before setting the value.
 * Read streams are triggered by an empty string, while update streams are triggered by the request
 * object itself, which the block reads back from the trigger and maps to a request body. Because
 * switchMap sources only run while observed, the UI must observe a result stream and then call the
 * matching set or refresh method to start a request.
 */
package com.melvevio.ui.preference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.AccountInfo
import com.melvevio.model.Bill
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.communicationPrefs.BillingTextConsentParam
import com.melvevio.model.communicationPrefs.MonitoringReport
import com.melvevio.model.communicationPrefs.PmocNotificationContact
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumber
import com.melvevio.model.communicationPrefs.PrimaryPhoneNumberParam
import com.melvevio.model.communicationPrefs.ServiceTextConsentParam
import com.melvevio.model.communicationPrefs.TravelReminder
import com.melvevio.model.communicationPrefs.TravelReminderParam
import com.melvevio.account.data.AccountRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.communicationprefs.CommunicationPrefService as CommunicationPrefRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.preference.monitoringReport.MonitoringReportMapper
import com.melvevio.ui.preference.pmoc.BillingTextConsentMapper as BillingTextConsentParamMapper
import com.melvevio.ui.preference.pmoc.PmocNotificationContactMapper
import com.melvevio.ui.preference.pmoc.primaryEmail.PrimaryPhoneNumberMapper as PrimaryPhoneNumberParamMapper
import com.melvevio.ui.preference.travelReminder.TravelReminderMapper
import com.melvevio.ui.preference.travelReminder.TravelReminderParamMapper
import com.melvevio.ui.profile.AccountInfoMapper
import kotlin.LazyThreadSafetyMode.NONE
import timber.log.Timber

/**
 * Holds one trigger per request kind, and every trigger is written with LiveData.setValue, so all
 * set and refresh methods must be called on the main thread.
 */
class CommunicationPrefViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by every preference read stream, every update stream and
     * both clear methods.
     */
    private val repo by lazy { CommunicationPrefRepository() }
    /**
     * The String carries no data; only the act of setting it matters, so refreshCommunicationPrefs
     * writes an empty string.
     */
    private val commPrefsTrigger = MutableLiveData<String>()
    private val mapper by lazy { CommunicationPrefsMapper() }

    private val accountRepo by lazy { AccountRepository() }
    /**
     * Written only by refreshAccount, with the same empty-string convention as commPrefsTrigger.
     */
    private val accountTrigger = MutableLiveData<String>()
    private val accountMapper by lazy { AccountInfoMapper() }


    private val notificationParamMapper by lazy { PmocNotificationContactMapper() }
    private val notificationParam = MutableLiveData<PmocNotificationContact>()

    private val travelReminderParamMapper by lazy { TravelReminderParamMapper() }
    private val travelReminderParam = MutableLiveData<TravelReminderParam>()

    private val travelReminderMapper by lazy { TravelReminderMapper() }
    private val travelReminder = MutableLiveData<TravelReminder>()


    private val monitoringReportParamMapper by lazy { MonitoringReportMapper() }
    private val monitoringReport = MutableLiveData<MonitoringReport>()

    /**
     * One mapper shared by every update stream, since each of them returns a GenericResponse.
     */
    private val commonResponseMapper by lazy { GenericResponseMapper() }


    private val primaryPhoneNumberMapper by lazy {
        PrimaryPhoneNumberMapper()
    }

    /**
     * Written only by refreshPrimaryPhoneNumber to start a primaryPhoneNumber load.
     */
    private val primaryPhoneTrigger = MutableLiveData<String>()

    private val updatePrimaryPhoneNumberMapper by lazy {
        PrimaryPhoneNumberParamMapper()
    }

    private val primaryPhoneNumberParam = MutableLiveData<PrimaryPhoneNumberParam>()

    private val billingTextConsentParamMapper by lazy { BillingTextConsentParamMapper() }

    private val billingTextConsentParam = MutableLiveData<BillingTextConsentParam>()

    private val serviceTextConsentParamMapper by lazy { ServiceTextConsentMapper() }

    private val serviceTextConsentParam = MutableLiveData<ServiceTextConsentParam>()

    /**
     * lazy(NONE) skips synchronization, so its first access must not race across threads; only the
     * billingWidgets block reads it.
     */
    private val billRepo by lazy(NONE) { BillRepository() }


    private val widgetMapper by lazy {
        BillingWidgetResponseMapper()
    }

    /**
     * Its value is never read by the widget request, so refreshBillingWidgets can set it to null
     * just to fire the switchMap.
     */
    private val accountBill = MutableLiveData<Bill>()

    /**
     * Success data is converted with mapper, an Error keeps apiError but sets its second argument
     * to null, and any other ApiResult state sets the value to null. Every stream below repeats
     * this three-way mapping with its own mapper.
     */
    val communicationPrefs: LiveData<ApiResult<CommunicationPrefs>> = Transformations.switchMap(commPrefsTrigger) {
        return@switchMap LazyLiveData<ApiResult<CommunicationPrefs>> {
            repo.loadCommunicationPreferences(disposables) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            mapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }


    /**
     * Loads from accountRepo and converts success data with accountMapper; a load starts only when
     * refreshAccount writes accountTrigger.
     */
    val accountInfo: LiveData<ApiResult<AccountInfo>> = Transformations.switchMap(accountTrigger) {
        return@switchMap LazyLiveData<ApiResult<AccountInfo>> {
            accountRepo.getAccountInfo(disposables) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            accountMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Uses the same repo as communicationPrefs but calls loadPrimaryNumber, and converts success
     * data with primaryPhoneNumberMapper; refreshPrimaryPhoneNumber starts it.
     */
    val primaryPhoneNumber: LiveData<ApiResult<PrimaryPhoneNumber>> = Transformations.switchMap(primaryPhoneTrigger) {
        return@switchMap LazyLiveData<ApiResult<PrimaryPhoneNumber>> {
            repo.loadPrimaryNumber(disposables) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            primaryPhoneNumberMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * switchMap also runs this block when accountBill is set to null, so refreshBillingWidgets starts a
     * new widget load.
     */
    val billingWidgets: LiveData<ApiResult<BillingWidgetsResponse>> = Transformations.switchMap(accountBill) { bill ->
        return@switchMap LazyLiveData<ApiResult<BillingWidgetsResponse>> {

            // The request takes no bill argument, so every trigger change, null included, issues
            // the same widget load.
            billRepo.getBillingWidgetData(disposables) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            widgetMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }

        }
    }


    /**
     * The name suggests a setter, but the value feeds deleteTravelReminderResult, so each call
     * sends a delete request for this reminder.
     */
    fun setTravelReminder(param: TravelReminder) {
        travelReminder.value = param
    }

    /**
     * Feeds monitoringReportResult, which sends the report through repo.updateParamConsent.
     */
    fun setMonitoringReport(param: MonitoringReport) {
        monitoringReport.value = param
    }

    /**
     * Feeds travelReminderParamResult, which sends the reminder through repo.updateTravelReminder.
     */
    fun setTravelReminderParam(param: TravelReminderParam) {
        travelReminderParam.value = param
    }

    /**
     * Feeds notificationResult; the parameter is logged here and again when the request block
     * runs.
     */
    fun setNotificationParam(param: PmocNotificationContact) {
        Timber.d("body param: $param")
        notificationParam.value = param
    }

    fun refreshAccount() {
        // setValue dispatches even when the new value equals the old one, so repeated calls with
        // the same empty string each start a new account request.
        accountTrigger.value = ""
    }

    fun refreshBillingWidgets() {
        // Works for the same reason as refreshAccount: setting null again still notifies, and the
        // billingWidgets comment covers the reload.
        accountBill.value = null
    }

    fun refreshCommunicationPrefs() {
        // Each call starts a new preferences load by re-running switchMap on commPrefsTrigger.
        commPrefsTrigger.value = ""
    }

    fun refreshPrimaryPhoneNumber() {
        // Each call starts a new primary number load through primaryPhoneNumber.
        primaryPhoneTrigger.value = ""
    }

    fun clearCommunicationPrefs() {
        // Does not set commPrefsTrigger, so no new load starts from here; call
        // refreshCommunicationPrefs to fetch again.
        repo.clearCommunicationPreferences()
    }

    fun clearPrimaryNumber() {
        // Does not set primaryPhoneTrigger, so no new load starts from here; call
        // refreshPrimaryPhoneNumber to fetch again.
        repo.clearPrimaryNumber()
    }

    fun setBillingTextConsentParam(paramBilling: BillingTextConsentParam) {
        // Feeds billingTextResult; each call sends one update through
        // repo.updateBillingTextConsent.
        billingTextConsentParam.value = paramBilling
    }

    fun setPrimaryPhoneNumberParam(param: PrimaryPhoneNumberParam) {
        // Feeds primaryPhoneUpdateResult; each call sends one update through
        // repo.updatePrimaryContact.
        primaryPhoneNumberParam.value = param
    }

    fun setServiceTextConsentParam(paramService: ServiceTextConsentParam) {
        // Feeds serviceTextResult; each call sends one update through
        // repo.updateServiceTextConsent.
        serviceTextConsentParam.value = paramService
    }


    /**
     * The request body comes from the trigger's current value when the block runs, not from the
     * switchMap argument, and the cast requires that value to be non-null.
     */
    val notificationResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(notificationParam) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            Timber.d("body param: ${notificationParam.value}")
            // The contact is converted to the request body by notificationParamMapper, and the
            // GenericResponse on success is converted by commonResponseMapper.
            repo.updatePmocContact(
                disposables,
                notificationParamMapper.mapToData(notificationParam.value as PmocNotificationContact)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setTravelReminderParam; the body is built from the current travelReminderParam
     * value with travelReminderParamMapper.
     */
    val travelReminderParamResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(travelReminderParam) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.updateTravelReminder(
                disposables,
                travelReminderParamMapper.mapToData(travelReminderParam.value as TravelReminderParam)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setTravelReminder; the body is built from the current travelReminder value with
     * travelReminderMapper and sent as a delete.
     */
    val deleteTravelReminderResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(travelReminder) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.deleteTravelReminder(
                disposables,
                travelReminderMapper.mapToData(travelReminder.value as TravelReminder)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setMonitoringReport; the body comes from monitoringReportParamMapper and is
     * sent through updateParamConsent.
     */
    val monitoringReportResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(monitoringReport) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.updateParamConsent(
                disposables,
                monitoringReportParamMapper.mapToData(monitoringReport.value as MonitoringReport)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setPrimaryPhoneNumberParam; the body comes from updatePrimaryPhoneNumberMapper,
     * while primaryPhoneNumberMapper only serves the read stream.
     */
    val primaryPhoneUpdateResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(primaryPhoneNumberParam) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.updatePrimaryContact(
                disposables,
                updatePrimaryPhoneNumberMapper.mapToData(primaryPhoneNumberParam.value as PrimaryPhoneNumberParam)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setBillingTextConsentParam; the body comes from billingTextConsentParamMapper
     * and the reply from commonResponseMapper.
     */
    val billingTextResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(billingTextConsentParam) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.updateBillingTextConsent(
                disposables,
                billingTextConsentParamMapper.mapToData(billingTextConsentParam.value as BillingTextConsentParam)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Triggered by setServiceTextConsentParam; the body comes from serviceTextConsentParamMapper
     * and the reply from commonResponseMapper.
     */
    val serviceTextResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(serviceTextConsentParam) {
        return@switchMap LazyLiveData<ApiResult<GenericResponse>> {
            repo.updateServiceTextConsent(
                disposables,
                serviceTextConsentParamMapper.mapToData(serviceTextConsentParam.value as ServiceTextConsentParam)
            ) {
                value = when (it) {
                    is ApiResult.Success -> {
                        ApiResult.Success(
                            commonResponseMapper.mapFromData(it.data)
                        )
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(it.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }


}
