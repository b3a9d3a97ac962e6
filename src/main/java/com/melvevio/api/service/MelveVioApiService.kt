/*
 * Declares the Retrofit contract the app uses for its remote calls, plus a factory that turns the
 * contract into a working client. Each method describes one HTTP request. Every method except
 * getPaymentConfig takes its target through @Url, so the caller supplies the path or the full
 * address on each call. createService builds a Retrofit instance around the shared OkHttp client
 * from HttpClientProvider, with Gson for JSON and the RxJava 2 adapter, so every call returns a
 * Single. setBaseUrl has to run before createService, because the base URL is read only when a
 * service is built.
 */
package com.melvevio.api.service

import com.melvevio.api.service.HttpClientProvider
import com.melvevio.networklibrary.melvevio.model.AccountCancellationInfoModel
import com.melvevio.networklibrary.melvevio.model.AccountInfoModel
import com.melvevio.networklibrary.melvevio.model.AddressModel
import com.melvevio.networklibrary.melvevio.model.ApiLogout
import com.melvevio.networklibrary.melvevio.model.ChangePasswordParamModel
import com.melvevio.networklibrary.melvevio.model.ChangeQaParamModel
import com.melvevio.networklibrary.melvevio.model.ContractDocParamModel
import com.melvevio.networklibrary.melvevio.model.ContractDocsModel
import com.melvevio.networklibrary.melvevio.model.EmergencyContactPrimaryParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailResponseModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordResetSecQueParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueParamModel
import com.melvevio.networklibrary.melvevio.model.ForgotPasswordSecQueResponseModel
import com.melvevio.networklibrary.melvevio.model.GenericResponseModel
import com.melvevio.networklibrary.melvevio.model.LegacyChangeQaParamModel
import com.melvevio.networklibrary.melvevio.model.LoginParamModel
import com.melvevio.networklibrary.melvevio.model.LoginResponseModel
import com.melvevio.networklibrary.melvevio.model.ManageAccountModel
import com.melvevio.networklibrary.melvevio.model.ModifyCurrentAddressParamModel
import com.melvevio.networklibrary.melvevio.model.ProfileInfoModel
import com.melvevio.networklibrary.melvevio.model.SetDefaultLocationParamModel
import com.melvevio.networklibrary.melvevio.model.SsoForgotPasswordResetSecQueParamModel
import com.melvevio.networklibrary.melvevio.model.TravelReminderParamModel
import com.melvevio.networklibrary.melvevio.model.UpdateEmailParamModel
import com.melvevio.networklibrary.melvevio.model.UpdateNameParamModel
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordModel
import com.melvevio.networklibrary.melvevio.model.VerbalPasswordParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleParamModel
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleResponseModel
import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel
import com.melvevio.networklibrary.melvevio.model.billing.BillStatementsV2Model
import com.melvevio.networklibrary.melvevio.model.billing.BillViewHistoryModel
import com.melvevio.networklibrary.melvevio.model.billing.BillingWidgetsResponseModel
import com.melvevio.networklibrary.melvevio.model.billing.EmailStatementV2ParamModel
import com.melvevio.networklibrary.melvevio.model.billing2.GetBillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressModel
import com.melvevio.networklibrary.melvevio.model.billing2.UpdateBillingAddressParamModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.BillingTextConsentParamModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationContactModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryNumberModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryPhoneNumberParamModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.ServiceTextConsentParamModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponseModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclinesModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParamModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageResponseModel
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPaySwitchToCardParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactAddResponseModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactDeleteParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactParamModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel
import com.melvevio.networklibrary.melvevio.model.flexfi.FlexFiInstallmentsResponseModel
import com.melvevio.networklibrary.melvevio.model.heartbeat.HeartBeatModel
import com.melvevio.networklibrary.melvevio.model.payment.AchPaymentRequestParamModel
import com.melvevio.networklibrary.melvevio.model.payment.CardPaymentRequestParamModel
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel
import com.melvevio.networklibrary.melvevio.model.payment.PaymentConfigResponseModel
import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteriesListModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationParamModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationResponseModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingParamModel
import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderPricingResponseModel
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderConfirmationResponseModel
import com.melvevio.networklibrary.melvevio.model.signage.order.OrderInfoModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeResponseModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.ExtendTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeParamModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeResponseModel
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationParamModel
import com.melvevio.networklibrary.melvevio.model.registration.AddLocationResponseModel
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsParamModel
import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsResponseModel
import com.melvevio.networklibrary.melvevio.model.registration.RegisterParamModel
import com.melvevio.networklibrary.melvevio.model.registration.RegisterResponseModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodDeleteRequestParamModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateRequestParamModel
import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateResponseModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface MelveVioApiService {

    /**
     * Both headers are strings from the caller. The Content-Type value also replaces the media
     * type Gson would give the LoginParamModel body. The reply is parsed into LoginResponseModel,
     * the same type createSession returns.
     */
    @POST
    fun submitLoginRequest(@Url endpoint: String,
                           @Header("Accept") contentType: String,
                           @Header("Content-Type") contentType2: String,
                           @Body loginParamModel: LoginParamModel)
    : Single<LoginResponseModel>

    /**
     * No headers are added here, so no Accept is sent by this method. The reply must still be JSON
     * that Gson can read into RescheduleResponseModel.
     */
    @POST
    fun rescheduleAppointment(@Url endpoint: String,
                           @Body secureTokenParamModel: RescheduleParamModel)
    : Single<RescheduleResponseModel>

    @POST
    fun createSession(@Url url: String,
                        @HeaderMap headers: Map<String, String>)
    : Single<LoginResponseModel>

    @POST
    fun orderYardSigns(@Url endpoint: String,
                          @Header("Accept") contentType: String)
    : Single<OrderConfirmationResponseModel>

    @POST
    fun putSystemOnTest(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body refreshParamModel: StartTestModeParamModel)
    : Single<StartTestModeResponseModel>

    /**
     * RegisterParamModel is written as JSON, and the caller's Content-Type overrides Gson's media
     * type. A rejected registration that comes back with a non-2xx status reaches the caller only
     * as HttpException, never as a RegisterResponseModel.
     */
    @POST
    fun registerAccount(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body registerParamModel: RegisterParamModel)
    : Single<RegisterResponseModel>

    /**
     * GenericResponseModel is the shared reply type for many updates in this interface. A 2xx
     * reply whose body Gson cannot map still fails the Single.
     */
    @POST
    fun changePassword(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body resetPasswordParamModel: ChangePasswordParamModel)
    : Single<GenericResponseModel>

    /**
     * Has the same shape as changeQuestionAnswer but sends LegacyChangeQaParamModel. Choosing
     * between the two is left to the caller.
     */
    @POST
    fun legacyChangeQuestionAnswer(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body legacyResetPasswordParamModel: LegacyChangeQaParamModel)
    : Single<GenericResponseModel>

    /**
     * Posts CheckAffiliationsParamModel and reads CheckAffiliationsResponseModel. Both models come
     * from the registration package, as do those of registerAccount and addLocation.
     */
    @POST
    fun checkAffiliations(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body activeSessionParamModel: CheckAffiliationsParamModel)
    : Single<CheckAffiliationsResponseModel>

    /**
     * Uses the paymentmethod models, like fetchSavedAccounts and deleteSavedAccount, so changing
     * those models affects all three calls.
     */
    @POST
    fun updateSavedAccount(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body revokeSessionParamModel: PaymentMethodUpdateRequestParamModel)
    : Single<PaymentMethodUpdateResponseModel>

    /**
     * Sends a MonitoringReportModel, the same type fetchInactivity returns. A fetched value can
     * therefore be edited and posted back without conversion.
     */
    @POST
    fun saveInactivity(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body preferenceParamModel: MonitoringReportModel)
    : Single<GenericResponseModel>

    /**
     * Sends a custom Produces header and Accept but no Content-Type. Gson's converter therefore
     * labels the EmailStatementV2ParamModel body application/json; charset=UTF-8.
     */
    @POST
    fun emailStatement(@Url endpoint: String,
                          @Header("Produces") produces: String,
                          @Header("Accept") accept: String,
                          @Body documentParamModel: EmailStatementV2ParamModel)
    : Single<GenericResponseModel>

    /**
     * The reply is only a GenericResponseModel, not the numbers themselves. fetchSiteNumbers is
     * the read, and it returns PrimaryContactModel.
     */
    @POST
    fun updateSiteNumbers(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body setMyAccountQuestionParamModel: EmergencyContactPrimaryParamModel)
    : Single<GenericResponseModel>

    /**
     * Writes a PrimaryPhoneNumberParamModel. The matching read, fetchPhoneConsents, returns a
     * different type, PrimaryNumberModel.
     */
    @POST
    fun updatePhoneNumbers(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body adtPayStartParamModel: PrimaryPhoneNumberParamModel)
    : Single<GenericResponseModel>

    /**
     * Uses the same header pair and reply type as resetWithSecurityQuestion, but the body is
     * SsoForgotPasswordResetSecQueParamModel.
     */
    @POST
    fun ssoResetWithSecurityQuestion(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body profileUpdateParamModel: SsoForgotPasswordResetSecQueParamModel)
    : Single<GenericResponseModel>

    /**
     * Sends an UpdateNameParamModel body and gets a GenericResponseModel back. Both headers must
     * be passed, because this method declares no defaults.
     */
    @POST
    fun updateName(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body requestUpgradeParamModel: UpdateNameParamModel)
    : Single<GenericResponseModel>

    /**
     * Replies with EasyPayManageResponseModel, the type easyPaySwitchToCard also returns. Unlike
     * that method, both headers must be passed explicitly.
     */
    @POST
    fun submitDebitRequest(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body modifyPaymentParamModel: EasyPayManageBankParamModel)
    : Single<EasyPayManageResponseModel>

    /**
     * Gets only a GenericResponseModel back. putSystemOnTest and clearSystemTest each have a
     * dedicated reply model.
     */
    @POST
    fun modifySystemTest(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body addCardParamModel: ExtendTestModeParamModel)
    : Single<GenericResponseModel>

    /**
     * EndTestModeParamModel goes out and EndTestModeResponseModel comes back. A Single emits once,
     * so the result is a single value or a single error.
     */
    @POST
    fun clearSystemTest(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body enableCardParamModel: EndTestModeParamModel)
    : Single<EndTestModeResponseModel>

    /**
     * Sets no headers, so Gson's converter supplies the body's media type. The read side is
     * fetchBillingAddress, which returns a different type, GetBillingAddressModel.
     */
    @POST
    fun updateBillingAddress(@Url endpoint: String,
                                  @Body addressParamModel: UpdateBillingAddressParamModel)
    : Single<UpdateBillingAddressModel>

    /**
     * Like rescheduleAppointment, it sets no headers. AvailableTimesParamModel goes out as JSON
     * and AvailableTimesResponseModel comes back.
     */
    @POST
    fun fetchAppointmentOffers(@Url endpoint: String,
                                 @Body cancelParamModel: AvailableTimesParamModel)
    : Single<AvailableTimesResponseModel>

    /**
     * The removal is sent as a POST with a PaymentMethodDeleteRequestParamModel body, not as an
     * HTTP DELETE.
     */
    @POST
    fun deleteSavedAccount(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body updateMyAccountQuestionParamModel: PaymentMethodDeleteRequestParamModel)
    : Single<GenericResponseModel>

    /**
     * Posts BatteryOrderConfirmationParamModel. fetchBatteryOrderPricing has its own param and
     * response models, so the two calls share no types here.
     */
    @POST
    fun placeBatteryOrder(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body affiliateUserParamModel: BatteryOrderConfirmationParamModel)
    : Single<BatteryOrderConfirmationResponseModel>

    /**
     * A POST whose body is a TravelReminderModel, the element type fetchVacations returns. An item
     * from that list can be passed as it is.
     */
    @POST
    fun deleteVacation(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body adtPayUpdateParamModel: TravelReminderModel)
    : Single<GenericResponseModel>

    /**
     * Sends a ServiceTextConsentParamModel body. updateBillingConsents is the billing counterpart,
     * taking BillingTextConsentParamModel.
     */
    @POST
    fun updateServiceAppointmentConsents(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body adtPayUpdateParamModel: ServiceTextConsentParamModel)
    : Single<GenericResponseModel>

    /**
     * Writes go through TravelReminderParamModel, while deleteVacation takes TravelReminderModel.
     * The two types are not interchangeable here.
     */
    @POST
    fun saveVacation(@Url endpoint: String,
                       @Header("Accept") accept: String,
                       @Header("Content-Type") contentType: String,
                       @Body settlementAddCardParamModel: TravelReminderParamModel)
    : Single<GenericResponseModel>

    /**
     * Sends a ChangeQaParamModel body. legacyChangeQuestionAnswer is the form that takes
     * LegacyChangeQaParamModel.
     */
    @POST
    fun changeQuestionAnswer(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body createSubscriptionParamModel: ChangeQaParamModel)
    : Single<GenericResponseModel>

    /**
     * Sends a PmocNotificationContactModel. fetchPmoc reads a different type, PmocModel.
     */
    @POST
    fun savePmoc(@Url endpoint: String,
                                @Header("Accept") accept: String,
                                @Header("Content-Type") contentType: String,
                                @Body updateSettlementContactParamModel: PmocNotificationContactModel)
    : Single<GenericResponseModel>

    /**
     * The body is VerbalPasswordParamModel. fetchVerbalPasswords returns a JSON array of
     * VerbalPasswordModel instead.
     */
    @POST
    fun updateVerbalPasswords(@Url url: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body requestBody: VerbalPasswordParamModel)
    : Single<GenericResponseModel>

    /**
     * Uses the same headers and reply type as ssoResetWithSecurityQuestion, with
     * ForgotPasswordResetSecQueParamModel as the body.
     */
    @POST
    fun resetWithSecurityQuestion(@Url endpoint: String,
                         @Header("Accept") accept: String,
                         @Header("Content-Type") contentType: String,
                         @Body settlementAddCardParamModel: ForgotPasswordResetSecQueParamModel)
    : Single<GenericResponseModel>

    /**
     * updateContact and deleteContact return GenericResponseModel, but this call returns
     * DispatchContactAddResponseModel.
     */
    @POST
    fun addContact(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body settlementAddCardParamModel: DispatchContactAddParamModel)
    : Single<DispatchContactAddResponseModel>

    /**
     * Sent as a POST because it carries a BatteryOrderPricingParamModel body. The reply is
     * BatteryOrderPricingResponseModel.
     */
    @POST
    fun fetchBatteryOrderPricing(@Url endpoint: String,
                                   @Header("Accept") accept: String,
                                   @Header("Content-Type") contentType: String,
                                   @Body settlementAddCardParamModel: BatteryOrderPricingParamModel)
    : Single<BatteryOrderPricingResponseModel>

    /**
     * Sends a DispatchContactParamModel. Removal uses a separate model,
     * DispatchContactDeleteParamModel.
     */
    @POST
    fun updateContact(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body securityQuestionParamModel: DispatchContactParamModel)
    : Single<GenericResponseModel>

    /**
     * The removal is a POST with a DispatchContactDeleteParamModel body, not an HTTP DELETE.
     */
    @POST
    fun deleteContact(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body removeSecurityQuestionParamModel: DispatchContactDeleteParamModel)
    : Single<GenericResponseModel>

    /**
     * The headers come from the caller, and the BillingTextConsentParamModel body is serialized by
     * Gson.
     */
    @POST
    fun updateBillingConsents(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body createSubscriptionParamModel: BillingTextConsentParamModel)
    : Single<GenericResponseModel>

    /**
     * Fetch easy pay bank validation response
     */
    @POST
    fun easyPayEnrollValidateBank(@Url endpoint: String,
                                  @Header("Accept") accept: String = "application/json",
                                  @Header("Content-Type") contentType: String = "application/json",
                                  @Body addBankParamModel: EasyPayEnrollBankParamModel)
    : Single<EasyPayEnrollResponseModel>

    /**
     * Submit EasyPay enroll bank request
     */
    @POST
    fun easyPayEnrollBank(@Url endpoint: String,
                          @Header("Accept") accept: String = "application/json",
                          @Header("Content-Type") contentType: String = "application/json",
                          @Body enrollBankParam: EasyPayEnrollBankParamModel)
    : Single<EasyPayEnrollResponseModel>

    /**
     * Submit EasyPay enroll card request
     */
    @POST
    fun easyPayEnrollCard(@Url endpoint: String,
                          @Header("Accept") accept: String = "application/json",
                          @Header("Content-Type") contentType: String = "application/json",
                          @Body enrollCardParam: EasyPayEnrollCardParamModel)
    : Single<EasyPayEnrollResponseModel>

    /**
     * Switch EasyPay to card request
     */
    @POST
    fun easyPaySwitchToCard(@Url endpoint: String,
                            @Header("Accept") accept: String = "application/json",
                            @Header("Content-Type") contentType: String = "application/json",
                            @Body switchToCardParam: EasyPaySwitchToCardParamModel)
    : Single<EasyPayManageResponseModel>

    /**
     * Online card payment.
     */
    @POST
    fun doCardPayment(@Url endpoint: String,
                      @Header("Accept") accept: String = "application/json",
                      @Header("Content-Type") contentType: String = "application/json",
                      @Body paymentParam: CardPaymentRequestParamModel)
    : Single<MakePaymentResponseModel>

    /**
     * Kotlin callers that omit the headers send application/json for both, because the defaults
     * are filled in before Retrofit sees the call. Java callers must pass both values. It shares
     * MakePaymentResponseModel with doCardPayment.
     */
    @POST
    fun doAchPayment(@Url endpoint: String,
                     @Header("Accept") accept: String = "application/json",
                     @Header("Content-Type") contentType: String = "application/json",
                     @Body paymentParam: AchPaymentRequestParamModel)
    : Single<MakePaymentResponseModel>

    /**
     * Posts an AlarmHistoryParamModel and parses the reply into AlarmHistoryModel.
     * fetchCustomerSystemList and fetchSystemIdentification read other models from the same
     * alarmhistory package.
     */
    @POST
    fun fetchAlarmHistory(@Url endpoint: String,
                               @Header("Accept") accept: String,
                               @Header("Content-Type") contentType: String,
                               @Body qaParamModel: AlarmHistoryParamModel)
    : Single<AlarmHistoryModel>

    @POST
    fun editLocation(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String)
    : Single<GenericResponseModel>

    /**
     * Sends a ModifyCurrentAddressParamModel body with both headers. fetchAddressList is the read
     * that returns AddressModel items.
     */
    @POST
    fun modifyCurrentAddress(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body qaParamModel: ModifyCurrentAddressParamModel)
    : Single<GenericResponseModel>

    /**
     * Only Accept is set. Gson's converter labels the ForgotPasswordSecQueParamModel body
     * application/json; charset=UTF-8.
     */
    @POST
    fun fetchForgotPasswordSecurityQuestion(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Body qaParamModel: ForgotPasswordSecQueParamModel)
    : Single<ForgotPasswordSecQueResponseModel>

    /**
     * Sends a SetDefaultLocationParamModel body, and the reply is a GenericResponseModel.
     */
    @POST
    fun setDefaultLocation(@Url endpoint: String,
                               @Header("Accept") accept: String,
                               @Header("Content-Type") contentType: String,
                               @Body accountIdParamModel: SetDefaultLocationParamModel)
    : Single<GenericResponseModel>

    /**
     * Sets Accept only, like fetchForgotPasswordSecurityQuestion. The reply has its own type,
     * ForgotPasswordEmailResponseModel.
     */
    @POST
    fun emailResetLink(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Body contractDocParamModel: ForgotPasswordEmailParamModel)
    : Single<ForgotPasswordEmailResponseModel>

    /**
     * Sends an UpdateEmailParamModel with both headers given by the caller.
     */
    @POST
    fun changeEmail(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body contractDocParamModel: UpdateEmailParamModel)
    : Single<GenericResponseModel>

    /**
     * Sets no headers. The body's media type comes from the registered converter, as in
     * rescheduleAppointment.
     */
    @POST
    fun cancelAppointment(@Url endpoint: String, @Body cancelParamModel: CancelParamModel)
    : Single<CancelResponseModel>

    /**
     * Sends AddLocationParamModel and gets AddLocationResponseModel back. Both headers come from
     * the caller.
     */
    @POST
    fun addLocation(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body activeSessionParamModel: AddLocationParamModel)
    : Single<AddLocationResponseModel>

    /**
     * A GET with no body. Kotlin callers that leave out accept send application/json.
     */
    @GET
    fun getFlexFiInstallments(@Url endpoint: String,
                              @Header("Accept") accept: String = "application/json"):
            Single<FlexFiInstallmentsResponseModel>

    /**
     * The leading slash makes this path absolute. With a base ending in /app/, the request goes to
     * the host root plus /api/v2/..., and /app/ is dropped. flowId is URL-encoded, so the value
     * a/b is sent as a%2Fb. Content-Type is still sent as a plain header, even though a GET has no
     * body.
     */
    @GET("/api/v2/bill/paymentConfig_v2/android/{flowId}")
    fun getPaymentConfig(@Header("Accept") accept: String = "application/json",
                         @Header("Content-Type") contentType: String = "application/json",
                         @Path("flowId") path: String): Single<PaymentConfigResponseModel>

    /**
     * Sends only Accept, and reads the JSON object into PrimaryContactModel.
     */
    @GET
    fun fetchSiteNumbers(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<PrimaryContactModel>

    /**
     * The reply must be a JSON array. Gson maps each element to AddressModel, and an empty array
     * gives an empty list rather than an error.
     */
    @GET
    fun fetchAddressList(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<List<AddressModel>>

    @GET
    fun downloadCoi(@Url endpoint: String,
                        @Header("Accept") accept: String,
                        @Header("Content-Type") contentType: String):
            Single<ResponseBody>

    /**
     * Sets only Content-Type. A GET has no body, so Retrofit adds it as an ordinary header. The
     * reply must be a JSON array of PaymentMethodModel.
     */
    @GET
    fun fetchSavedAccounts(@Url endpoint: String, @Header("Content-Type") contentType: String):
            Single<List<PaymentMethodModel>>

    /**
     * Nothing is requested until the returned Single is subscribed. Calling this without
     * subscribing therefore sends no request.
     */
    @GET
    fun sendHeartbeat(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<HeartBeatModel>

    /**
     * The reply is read as a JSON array of VerbalPasswordModel, and an empty array yields an empty
     * list.
     */
    @GET
    fun fetchVerbalPasswords(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<List<VerbalPasswordModel>>

    /**
     * Sends only Accept, and reads the JSON object into AccountInfoModel.
     */
    @GET
    fun fetchAccountInfo(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<AccountInfoModel>

    /**
     * Returns PmocModel. The write side is savePmoc, which takes a PmocNotificationContactModel.
     */
    @GET
    fun fetchPmoc(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<PmocModel>

    /**
     * The reply type comes from the equipment.battery package, while the order calls use models
     * from the battery package.
     */
    @GET
    fun fetchBatteries(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<BatteriesListModel>

    @POST
    fun deleteAccount(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<GenericResponseModel>

    /**
     * Like every ResponseBody return here, the file is buffered in memory before the Single emits.
     */
    @GET
    fun downloadDocument(@Url endpoint: String,
                             @Header("Content-Type") accept: String): Single<ResponseBody>

    /**
     * Sets Accept only. The certificate arrives as a fully buffered ResponseBody rather than a
     * parsed model.
     */
    @GET
    fun populateCertificate(@Url endpoint: String,
                          @Header("Accept") accept: String): Single<ResponseBody>

    /**
     * Reads the reply into BillingWidgetsResponseModel using the Accept value given.
     */
    @GET
    fun fetchBillingWidget(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<BillingWidgetsResponseModel>

    /**
     * Returns DispatchContactsModel. The add, update and delete calls for contacts are the POSTs
     * above.
     */
    @GET
    fun fetchContacts(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<DispatchContactsModel>

    /**
     * Sends only Accept, and reads the reply into EasyPayHardDeclinesModel.
     */
    @GET
    fun fetchEasyPayHardDeclines(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<EasyPayHardDeclinesModel>

    /**
     * Although this is a GET, the reply is parsed into GenericResponseModel, the same type many
     * writes return.
     */
    @GET
    fun fetchSecurityQuestions(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<GenericResponseModel>

    /**
     * A POST with no body that yields ApiLogout.
     */
    @POST
    fun logout(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<ApiLogout>

    /**
     * Sends only Accept, and reads the reply into AccountCancellationInfoModel.
     */
    @GET
    fun fetchCancellationInfo(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<AccountCancellationInfoModel>

    /**
     * Sends only Accept, and reads the reply into BillViewHistoryModel.
     */
    @GET
    fun fetchBillViewHistory(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<BillViewHistoryModel>

    /**
     * Both headers come from the caller. The statement list is parsed into BillStatementsV2Model,
     * while downloadStatement returns raw bytes.
     */
    @GET
    fun fetchStatements(@Url endpoint: String,
                               @Header("Accept") contentType: String,
                               @Header("Content-Type") contentType2: String):
            Single<BillStatementsV2Model>

    /**
     * Returns MonitoringReportModel, the same type saveInactivity posts back.
     */
    @GET
    fun fetchInactivity(@Url endpoint: String, @Header("Accept") contentType: String):
            Single<MonitoringReportModel>

    /**
     * Gson reads a JSON array of CustomerSystem, and an empty array gives an empty list.
     */
    @GET
    fun fetchCustomerSystemList(@Url endpoint: String,
                              @Header("Accept") contentType: String): Single<List<CustomerSystem>>

    /**
     * A POST with no body, like orderYardSigns, and it returns the same
     * OrderConfirmationResponseModel.
     */
    @POST
    fun orderDecals(@Url endpoint: String,
                            @Header("Accept") contentType: String):
            Single<OrderConfirmationResponseModel>

    /**
     * Posts a body. Both headers are set, and Content-Type overrides
     * the converter's media type for the body.
     */
    @POST
    fun fetchDocuments(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body contractDocParamModel: ContractDocParamModel):
            Single<ContractDocsModel>

    /**
     * Elements are TravelReminderModel, which is the type deleteVacation accepts as its body.
     */
    @GET
    fun fetchVacations(@Url endpoint: String,
                           @Header("Accept") contentType: String): Single<List<TravelReminderModel>>

    /**
     * Returns OrderInfoModel, while both order POSTs return OrderConfirmationResponseModel.
     */
    @GET
    fun fetchOrderInfo(@Url endpoint: String,
                             @Header("Accept") contentType: String): Single<OrderInfoModel>

    /**
     * The reply must be a JSON array of ManageAccountModel.
     */
    @GET
    fun fetchAccountList(@Url endpoint: String,
                            @Header("Accept") accept: String): Single<List<ManageAccountModel>>

    /**
     * Returns PrimaryNumberModel. updatePhoneNumbers is the matching write.
     */
    @GET
    fun fetchPhoneConsents(@Url endpoint: String,
                              @Header("Accept") accept: String): Single<PrimaryNumberModel>

    /**
     * This method adds no headers of its own. The body is returned fully buffered rather than
     * parsed.
     */
    @GET
    fun downloadStatement(@Url endpoint: String): Single<ResponseBody>

    /**
     * Sends both Accept and Content-Type on a GET. The Content-Type travels as a plain header,
     * because there is no body.
     */
    @GET
    fun fetchProfileInfo(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String):
            Single<ProfileInfoModel>

    /**
     * Sets no headers, and parses the reply into GetBillingAddressModel.
     */
    @GET
    fun fetchBillingAddress(@Url endpoint: String):
            Single<GetBillingAddressModel>

    /**
     * Sends only Content-Type. The other scheduling calls (rescheduleAppointment,
     * cancelAppointment, fetchAppointmentOffers) send no headers at all.
     */
    @GET
    fun fetchServiceJobs(@Url endpoint: String, @Header("Content-Type") contentType: String):
            Single<ServiceAppointmentsModel>

    /**
     * Sends only Accept, and parses the reply into SystemIdentificationModel.
     */
    @GET
    fun fetchSystemIdentification(@Url endpoint: String, @Header("Accept") accept: String):
            Single<SystemIdentificationModel>

    /**
     * Being a named companion, its functions are reachable as MelveVioApiService.createService()
     * or through ServiceFactory. baseUrl is one value shared by all callers in the process.
     */
    companion object ServiceFactory {

        // Only setBaseUrl changes this value. Services that were already created keep the base URL
        // they were built with.
        private var baseUrl = ""

        // Each call builds a new Retrofit instance and proxy, but all of them use the client from
        // HttpClientProvider.instance. That client's configuration therefore applies to every
        // service.
        fun createService(): MelveVioApiService {
            // Retrofit's built-in converters are consulted before Gson. A ResponseBody return is
            // handled by the built-ins, and every other body and reply type goes through Gson. The
            // create() adapter runs each call on the thread that subscribes.
            val retrofitBuilder = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(HttpClientProvider.instance.getClient())
                    .baseUrl(baseUrl)
            // create returns a dynamic proxy. Each method's annotations are checked on its first
            // invocation, so a bad combination fails at that call, not here.
            return retrofitBuilder.build().create(MelveVioApiService::class.java)
        }

        // Stores the string without checking it. Retrofit parses it only in createService and
        // throws IllegalArgumentException if it is not a valid http(s) URL. It also throws when a
        // base with a path does not end in a slash: a base ending in /api fails, while one ending
        // in /api/ works.
        fun setBaseUrl(url: String) {
            // Affects only services created after this assignment.
            baseUrl = url
        }
    }
}
