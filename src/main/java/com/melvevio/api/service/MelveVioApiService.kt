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
import com.melvevio.networklibrary.melvevio.model.LoginResponse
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
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollBankParam2
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollCardParam2
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponse2
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayHardDeclines
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankParam2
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
import com.melvevio.networklibrary.melvevio.model.battery.BatteriesList2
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

import i.a.i_2

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface MelveVioApiService {

    @POST
    fun submitLoginRequest(@Url endpoint: String,
                           @Header("Accept") contentType: String,
                           @Header("Content-Type") contentType2: String,
                           @Body loginParamModel: LoginParamModel)
    : i_2<LoginResponse>

    /**
     * Neither Accept nor Content-Type is set here. The body's media type is the one the registered
     * converter assigns.
     */
    @POST
    fun submitQuoteRequest(@Url endpoint: String,
                           @Body secureTokenParamModel: RescheduleParamModel)
    : i_2<RescheduleResponseModel>

    @POST
    fun postWithHeaders(@Url url: String,
                        @HeaderMap headers: Map<String, String>)
    : i_2<LoginResponse>

    @POST
    fun fetchOfferCatalog(@Url endpoint: String,
                          @Header("Accept") contentType: String)
    : i_2<OrderConfirmationResponseModel>

    @POST
    fun submitAuditRequest(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body refreshParamModel: StartTestModeParamModel)
    : i_2<StartTestModeResponseModel>

    @POST
    fun submitRefundRequest(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body registerParamModel: RegisterParamModel)
    : i_2<RegisterResponseModel>

    @POST
    fun submitLimitUpdate(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body resetPasswordParamModel: ChangePasswordParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitServiceRequest(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body legacyResetPasswordParamModel: LegacyChangeQaParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitStatusChange(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body activeSessionParamModel: CheckAffiliationsParamModel)
    : i_2<CheckAffiliationsResponseModel>

    @POST
    fun submitReceiptRequest(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body revokeSessionParamModel: PaymentMethodUpdateRequestParamModel)
    : i_2<PaymentMethodUpdateResponseModel>

    @POST
    fun submitChargeRequest(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body preferenceParamModel: MonitoringReportModel)
    : i_2<GenericResponseModel>

    /**
     * Sends a "Produces" request header alongside Accept. There is no Content-Type parameter, so
     * the body keeps the media type set by the converter.
     */
    @POST
    fun submitQuoteCancel(@Url endpoint: String,
                          @Header("Produces") produces: String,
                          @Header("Accept") accept: String,
                          @Body documentParamModel: EmailStatementV2ParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitDeviceRegistration(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body setMyAccountQuestionParamModel: EmergencyContactPrimaryParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitInstallmentRequest(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body adtPayStartParamModel: PrimaryPhoneNumberParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitAuthRefresh(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body profileUpdateParamModel: SsoForgotPasswordResetSecQueParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitUserRequest(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body requestUpgradeParamModel: UpdateNameParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitDebitRequest(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body modifyPaymentParamModel: EasyPayManageBankParam2)
    : i_2<EasyPayManageResponseModel>

    @POST
    fun submitCardRenewal(@Url endpoint: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body addCardParamModel: ExtendTestModeParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitRequestUpdate(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String,
                            @Body enableCardParamModel: EndTestModeParamModel)
    : i_2<EndTestModeResponseModel>

    /**
     * No Accept or Content-Type parameter. The request carries only the converter's media type for
     * the body.
     */
    @POST
    fun submitPaymentTokenRequest(@Url endpoint: String,
                                  @Body addressParamModel: UpdateBillingAddressParamModel)
    : i_2<UpdateBillingAddressModel>

    /**
     * No Accept or Content-Type parameter. The body's media type comes from the converter.
     */
    @POST
    fun submitBeneficiaryRequest(@Url endpoint: String,
                                 @Body cancelParamModel: AvailableTimesParamModel)
    : i_2<AvailableTimesResponseModel>

    @POST
    fun submitTransferRequest(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body updateMyAccountQuestionParamModel: PaymentMethodDeleteRequestParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitFormSubmission(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body affiliateUserParamModel: BatteryOrderConfirmationParamModel)
    : i_2<BatteryOrderConfirmationResponseModel>

    @POST
    fun submitBankLinkRequest(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body adtPayUpdateParamModel: TravelReminderModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitServiceRequest1(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Header("Content-Type") contentType: String,
                              @Body adtPayUpdateParamModel: ServiceTextConsentParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitFeedback(@Url endpoint: String,
                       @Header("Accept") accept: String,
                       @Header("Content-Type") contentType: String,
                       @Body settlementAddCardParamModel: TravelReminderParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitDocumentUpload(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body createSubscriptionParamModel: ChangeQaParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitSettlementRequest(@Url endpoint: String,
                                @Header("Accept") accept: String,
                                @Header("Content-Type") contentType: String,
                                @Body updateSettlementContactParamModel: PmocNotificationContactModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitBillPayment(@Url url: String,
                          @Header("Accept") accept: String,
                          @Header("Content-Type") contentType: String,
                          @Body requestBody: VerbalPasswordParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitCardUpdate(@Url endpoint: String,
                         @Header("Accept") accept: String,
                         @Header("Content-Type") contentType: String,
                         @Body settlementAddCardParamModel: ForgotPasswordResetSecQueParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitPaymentQuery(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body settlementAddCardParamModel: DispatchContactAddParamModel)
    : i_2<DispatchContactAddResponseModel>

    @POST
    fun submitDocumentVerification(@Url endpoint: String,
                                   @Header("Accept") accept: String,
                                   @Header("Content-Type") contentType: String,
                                   @Body settlementAddCardParamModel: BatteryOrderPricingParamModel)
    : i_2<BatteryOrderPricingResponseModel>

    @POST
    fun submitLimitUpdate1(@Url endpoint: String,
                           @Header("Accept") accept: String,
                           @Header("Content-Type") contentType: String,
                           @Body securityQuestionParamModel: DispatchContactParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitAccountClosure(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body removeSecurityQuestionParamModel: DispatchContactDeleteParamModel)
    : i_2<GenericResponseModel>

    @POST
    fun submitSubscriptionChange(@Url endpoint: String,
                                 @Header("Accept") accept: String,
                                 @Header("Content-Type") contentType: String,
                                 @Body createSubscriptionParamModel: BillingTextConsentParamModel)
    : i_2<GenericResponseModel>

    /**
     * Fetch easy pay bank validation response
     */
    @POST
    fun easyPayEnrollValidateBank(@Url endpoint: String,
                                  @Header("Accept") accept: String = "application/json",
                                  @Header("Content-Type") contentType: String = "application/json",
                                  @Body addBankParamModel: EasyPayEnrollBankParam2)
    : i_2<EasyPayEnrollResponse2>

    /**
     * Submit EasyPay enroll bank request
     */
    @POST
    fun easyPayEnrollBank(@Url endpoint: String,
                          @Header("Accept") accept: String = "application/json",
                          @Header("Content-Type") contentType: String = "application/json",
                          @Body enrollBankParam: EasyPayEnrollBankParam2)
    : i_2<EasyPayEnrollResponse2>

    /**
     * Submit EasyPay enroll card request
     */
    @POST
    fun easyPayEnrollCard(@Url endpoint: String,
                          @Header("Accept") accept: String = "application/json",
                          @Header("Content-Type") contentType: String = "application/json",
                          @Body enrollCardParam: EasyPayEnrollCardParam2)
    : i_2<EasyPayEnrollResponse2>

    /**
     * Switch EasyPay to card request
     */
    @POST
    fun easyPaySwitchToCard(@Url endpoint: String,
                            @Header("Accept") accept: String = "application/json",
                            @Header("Content-Type") contentType: String = "application/json",
                            @Body switchToCardParam: EasyPaySwitchToCardParamModel)
    : i_2<EasyPayManageResponseModel>

    /**
     * Online card payment.
     */
    @POST
    fun doCardPayment(@Url endpoint: String,
                      @Header("Accept") accept: String = "application/json",
                      @Header("Content-Type") contentType: String = "application/json",
                      @Body paymentParam: CardPaymentRequestParamModel)
    : i_2<MakePaymentResponseModel>

    /**
     * Default header values apply only to Kotlin callers, because Kotlin fills them in before the
     * interface method runs. The Retrofit proxy therefore always receives both headers, while Java
     * callers must pass every argument. The card and EasyPay methods above follow the same rule.
     */
    @POST
    fun doAchPayment(@Url endpoint: String,
                     @Header("Accept") accept: String = "application/json",
                     @Header("Content-Type") contentType: String = "application/json",
                     @Body paymentParam: AchPaymentRequestParamModel)
    : i_2<MakePaymentResponseModel>

    @POST
    fun submitSignatureRequest(@Url endpoint: String,
                               @Header("Accept") accept: String,
                               @Header("Content-Type") contentType: String,
                               @Body qaParamModel: AlarmHistoryParamModel)
    : i_2<AlarmHistoryModel>

    @POST
    fun submitCancelRequest(@Url endpoint: String,
                            @Header("Accept") accept: String,
                            @Header("Content-Type") contentType: String)
    : i_2<GenericResponseModel>

    @POST
    fun submitCustomerUpdate(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body qaParamModel: ModifyCurrentAddressParamModel)
    : i_2<GenericResponseModel>

    /**
     * Only Accept is set. The Content-Type of the body comes from the converter.
     */
    @POST
    fun submitCustomerLookup(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Body qaParamModel: ForgotPasswordSecQueParamModel)
    : i_2<ForgotPasswordSecQueResponseModel>

    @POST
    fun submitPreferenceUpdate(@Url endpoint: String,
                               @Header("Accept") accept: String,
                               @Header("Content-Type") contentType: String,
                               @Body accountIdParamModel: SetDefaultLocationParamModel)
    : i_2<GenericResponseModel>

    /**
     * Only Accept is set. The Content-Type of the body comes from the converter.
     */
    @POST
    fun submitDocumentRequest(@Url endpoint: String,
                              @Header("Accept") accept: String,
                              @Body contractDocParamModel: ForgotPasswordEmailParamModel)
    : i_2<ForgotPasswordEmailResponseModel>

    @POST
    fun submitAddressRequest(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body contractDocParamModel: UpdateEmailParamModel)
    : i_2<GenericResponseModel>

    /**
     * Sets no headers. The body's media type comes from the registered converter, as in
     * submitQuoteRequest.
     */
    @POST
    fun submitSecureToken(@Url endpoint: String, @Body cancelParamModel: CancelParamModel)
    : i_2<CancelResponseModel>

    @POST
    fun submitPaymentRequest(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body activeSessionParamModel: AddLocationParamModel)
    : i_2<AddLocationResponseModel>

    /**
     * The default Accept value is filled in only for Kotlin callers. Callers from Java must pass
     * it explicitly.
     */
    @GET
    fun getFlexFiInstallments(@Url endpoint: String,
                              @Header("Accept") accept: String = "application/json"):
            i_2<FlexFiInstallmentsResponseModel>

    /**
     * The leading "/" makes this path absolute, so it is resolved against the host of baseUrl and
     * replaces any path baseUrl carries. With a base path of "/app/", the request still goes to
     * "/api/v2/bill/paymentConfig_v2/android/{flowId}", not "/app/api/...". The flowId value is
     * URL-encoded: "a/b" is sent as the single segment "a%2Fb", and "." or ".." throws
     * IllegalArgumentException.
     */
    @GET("/api/v2/bill/paymentConfig_v2/android/{flowId}")
    fun getPaymentConfig(@Header("Accept") accept: String = "application/json",
                         @Header("Content-Type") contentType: String = "application/json",
                         @Path("flowId") path: String): i_2<PaymentConfigResponseModel>

    @GET
    fun fetchPendingActions(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<PrimaryContactModel>

    @GET
    fun fetchStatementList(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<List<AddressModel>>

    @GET
    fun fetchSurveyForm(@Url endpoint: String,
                        @Header("Accept") accept: String,
                        @Header("Content-Type") contentType: String):
            i_2<ResponseBody>

    /**
     * A GET has no body, so this Content-Type value is sent as an ordinary header. It is still
     * parsed as a media type, so a malformed value throws. No Accept header is set.
     */
    @GET
    fun fetchLocationList(@Url endpoint: String, @Header("Content-Type") contentType: String):
            i_2<List<PaymentMethodModel>>

    @GET
    fun fetchAccountBalance(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<HeartBeatModel>

    @GET
    fun fetchLegalTerms(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<List<VerbalPasswordModel>>

    @GET
    fun fetchBillingHistory(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<AccountInfoModel>

    @GET
    fun fetchLimitStatus(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<PmocModel>

    @GET
    fun fetchSessionToken(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<BatteriesList2>

    @POST
    fun getFlexFiActiveHistories(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<GenericResponseModel>

    /**
     * A GET has no body, so Content-Type goes out as a plain header and no Accept is sent. The
     * value must parse as a media type.
     */
    @GET
    fun fetchServiceSettings(@Url endpoint: String,
                             @Header("Content-Type") accept: String): i_2<ResponseBody>

    @GET
    fun fetchBodyResponse(@Url endpoint: String,
                          @Header("Accept") accept: String): i_2<ResponseBody>

    @GET
    fun fetchRewardsStatus(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<BillingWidgetsResponseModel>

    @GET
    fun fetchSettlementStatus(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<DispatchContactsModel>

    @GET
    fun fetchTransactionDetail(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<EasyPayHardDeclines>

    @GET
    fun fetchUserProfile(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<GenericResponseModel>

    @POST
    fun fetchAccountSummary(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<ApiLogout>

    @GET
    fun fetchMerchantInfo(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<AccountCancellationInfoModel>

    @GET
    fun fetchAccountOverview(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<BillViewHistoryModel>

    /**
     * Both Accept and Content-Type are sent. With no body, Content-Type is an ordinary header that
     * must still parse as a media type.
     */
    @GET
    fun fetchAuthorizationCode(@Url endpoint: String,
                               @Header("Accept") contentType: String,
                               @Header("Content-Type") contentType2: String):
            i_2<BillStatementsV2Model>

    @GET
    fun fetchCreditLimit(@Url endpoint: String, @Header("Accept") contentType: String):
            i_2<MonitoringReportModel>

    @GET
    fun fetchNotificationList(@Url endpoint: String,
                              @Header("Accept") contentType: String): i_2<List<CustomerSystem>>

    @POST
    fun fetchProductCatalog(@Url endpoint: String,
                            @Header("Accept") contentType: String):
            i_2<OrderConfirmationResponseModel>

    /**
     * The only fetch method that posts a body. Both headers are set, and Content-Type overrides
     * the converter's media type for the body.
     */
    @POST
    fun fetchCustomerDetails(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String,
                             @Body contractDocParamModel: ContractDocParamModel):
            i_2<ContractDocsModel>

    @GET
    fun fetchPromotionList(@Url endpoint: String,
                           @Header("Accept") contentType: String): i_2<List<TravelReminderModel>>

    @GET
    fun fetchPromoCodeStatus(@Url endpoint: String,
                             @Header("Accept") contentType: String): i_2<OrderInfoModel>

    @GET
    fun fetchStatementItems(@Url endpoint: String,
                            @Header("Accept") accept: String): i_2<List<ManageAccountModel>>

    @GET
    fun fetchStatementSummary(@Url endpoint: String,
                              @Header("Accept") accept: String): i_2<PrimaryNumberModel>

    /**
     * No Accept or Content-Type is set by this declaration.
     */
    @GET
    fun fetchServerTime(@Url endpoint: String): i_2<ResponseBody>

    /**
     * Content-Type on a GET is sent as a plain header and is parsed as a media type first.
     */
    @GET
    fun fetchProfileSettings(@Url endpoint: String,
                             @Header("Accept") accept: String,
                             @Header("Content-Type") contentType: String):
            i_2<ProfileInfoModel>

    /**
     * No Accept or Content-Type is set by this declaration.
     */
    @GET
    fun fetchStaticContent(@Url endpoint: String):
            i_2<GetBillingAddressModel>

    /**
     * Content-Type on a bodiless GET is sent as a plain header and must parse as a media type. No
     * Accept header is set here.
     */
    @GET
    fun fetchAvailablePlans(@Url endpoint: String, @Header("Content-Type") contentType: String):
            i_2<ServiceAppointmentsModel>

    @GET
    fun fetchMessages(@Url endpoint: String, @Header("Accept") accept: String):
            i_2<SystemIdentificationModel>

    /**
     * Each createService call produces an independent Retrofit instance. Nothing here caches a
     * built service, so holding and reusing the returned instance is up to the caller.
     */
    companion object ServiceFactory {

        // Empty until setBaseUrl runs. Retrofit rejects an empty or unparseable base URL, and one
        // whose path does not end in "/". So createService throws IllegalArgumentException if it
        // is called before setBaseUrl or after it was given such a value.
        private var baseUrl = ""

        // Builds a new Retrofit instance on every call and reads baseUrl at that moment. A service
        // created earlier keeps the base URL it was built with, so calling setBaseUrl later only
        // affects services created afterwards.
        fun createService(): MelveVioApiService {
            val retrofitBuilder = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
                    .addConverterFactory(retrofit2.w.a.a.f())
                    .client(HttpClientProvider.getClient())
                    .baseUrl(baseUrl)
            // Retrofit checks each method's annotations on that method's first call, not here. A
            // malformed declaration in this interface fails only when that method is called.
            return retrofitBuilder.build().create(MelveVioApiService::class.java)
        }

        // Takes effect on the next createService call only. The value must be an absolute http or
        // https URL whose path ends in "/", such as a bare host with path "/" or "/app/".
        fun setBaseUrl(url: String) {
            baseUrl = url
        }
    }
}
