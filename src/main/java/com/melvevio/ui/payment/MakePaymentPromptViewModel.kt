/*
 * Exposes saved payment methods, billing widget data, the first line of the billing address and
 * ACH and card payment submissions to the UI as LiveData. Each stream follows one pattern: a
 * public call writes a private MutableLiveData, `switchMap` swaps in a new `LazyLiveData` for that
 * value, and the repository callback sets the mapped `ApiResult` on it. No stream loads anything
 * until its refresh or submit method runs. The clear methods only drop repository caches; they
 * emit nothing by themselves.
 */
package com.melvevio.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.makepayment.AchPaymentRequestParam
import com.melvevio.model.makepayment.CardPaymentRequestParam
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.billingaddress.mapper.BillingAddressRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository as FlexFiRepository
import com.melvevio.e.g.payment.PaymentRepository as MakePaymentRepository
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.billing.BillingAddressMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.payment.CardPaymentRequestMapper as CardPaymentRequestParamMapper
import com.melvevio.ui.paymentmethod.PaymentMethodDataMapper as PaymentMethodMapper

class MakePaymentPromptViewModel : BaseViewModel() {

    /**
     * Uses the default synchronized lazy mode; the NONE fields below skip locking, so they are
     * meant to be first touched from a single thread.
     */
    private val makePaymentRepo by lazy { MakePaymentRepository() }
    private val paymentMethodsRepo by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodsRepository() }
    private val paymentMethodMapper by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodMapper() }

    private val paymentMethodsTrigger = MutableLiveData<String>()
    /**
     * `switchMap` replaces the source for each trigger value, so a result from an earlier load is
     * no longer forwarded once a new one starts.
     */
    private val paymentMethods: LiveData<ApiResult<List<PaymentMethod>>> = paymentMethodsTrigger.switchMap {
        LazyLiveData {
            paymentMethodsRepo.loadPaymentMethods(disposables) {
                // Success maps items one by one in order; for example, three data items give a
                // list of three `PaymentMethod` values. Error keeps only `apiError`. Any other
                // state becomes `Loading` with an empty list rather than null.
                val result: ApiResult<List<PaymentMethod>> = when (it) {
                    is ApiResult.Success -> {
                        val methods = mutableListOf<PaymentMethod>()
                        for (p in it.data) {
                            methods.add(paymentMethodMapper.mapFromData(p))
                        }
                        ApiResult.Success(methods)
                    }
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading(emptyList())
                }
                value = result
            }
        }
    }

    fun getPaymentMethods(): LiveData<ApiResult<List<PaymentMethod>>> {
        return paymentMethods
    }

    /**
     * `setValue` emits even when the value is unchanged, so writing "" again still starts a new
     * load; as `setValue`, it must run on the main thread.
     */
    fun refreshPaymentMethods() {
        paymentMethodsTrigger.value = ""
    }

    private val billingWidgetsTrigger = MutableLiveData<String>()
    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    private val billingWidgetMapper by lazy(LazyThreadSafetyMode.NONE) { BillingWidgetResponseMapper() }
    private val billingWidgets: LiveData<ApiResult<BillingWidgetsResponse>> =
        billingWidgetsTrigger.switchMap {
            LazyLiveData {
                billRepo.getBillingWidgetData(disposables) {
                    // Unlike the payment-method stream, states other than Success and Error are
                    // set as null, so observers must handle a null value.
                    val result: ApiResult<BillingWidgetsResponse>? = when (it) {
                        is ApiResult.Success -> ApiResult.Success(
                            billingWidgetMapper.mapFromData(
                                it.data
                            )
                        )
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                    value = result
                }
            }
        }

    fun getBillingWidgets(): LiveData<ApiResult<BillingWidgetsResponse>> {
        return billingWidgets
    }

    fun refreshBillingWidgets() {
        billingWidgetsTrigger.value = ""
    }

    /**
     * Only clears the repository cache; observers see nothing new until `refreshBillingWidgets` is
     * called.
     */
    fun clearBillCache() {
        billRepo.clearBillingWidgetCache()
    }

    fun clearSavedPaymentMethods() {
        paymentMethodsRepo.clearSavedPaymentMethods()
    }

    private val achPaymentParam = MutableLiveData<AchPaymentRequestParam>()
    private val achPaymentParamMapper by lazy(LazyThreadSafetyMode.NONE) { AchPaymentRequestParamMapper() }
    private val achPaymentResponseMapper by lazy(LazyThreadSafetyMode.NONE) { MakePaymentResponseMapper() }
    /**
     * Each `submitAchPayment` call creates a new submission, so submitting twice sends two
     * requests, and only the later result reaches observers.
     */
    private val achPaymentResult: LiveData<ApiResult<MakePaymentResponse>> =
        achPaymentParam.switchMap { param: AchPaymentRequestParam ->
            LazyLiveData {
                makePaymentRepo.submitAchPayment(
                    disposables,
                    achPaymentParamMapper.mapToData(param)
                ) {
                    // Non-Success, non-Error states produce null, as in the billing widget stream.
                    val result: ApiResult<MakePaymentResponse>? = when (it) {
                        is ApiResult.Success -> ApiResult.Success(
                            achPaymentResponseMapper.mapFromData(
                                it.data
                            )
                        )
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                    value = result
                }
            }
        }

    fun getAchPaymentResult(): LiveData<ApiResult<MakePaymentResponse>> {
        return achPaymentResult
    }

    fun submitAchPayment(param: AchPaymentRequestParam) {
        achPaymentParam.value = param
    }

    private val cardPaymentParam = MutableLiveData<CardPaymentRequestParam>()
    private val cardPaymentParamMapper by lazy(LazyThreadSafetyMode.NONE) { CardPaymentRequestParamMapper() }
    /**
     * A separate mapper instance from the ACH stream, so the card path never shares its lazy
     * state.
     */
    private val cardPaymentResponseMapper by lazy(LazyThreadSafetyMode.NONE) { MakePaymentResponseMapper() }
    private val cardPaymentResult: LiveData<ApiResult<MakePaymentResponse>> =
        cardPaymentParam.switchMap { param: CardPaymentRequestParam ->
            LazyLiveData {
                makePaymentRepo.submitCardPayment(
                    disposables,
                    cardPaymentParamMapper.mapToData(param)
                ) {
                    // Same mapping as the ACH result: mapped data on Success, `apiError` with null
                    // data on Error, and null otherwise.
                    val result: ApiResult<MakePaymentResponse>? = when (it) {
                        is ApiResult.Success -> ApiResult.Success(
                            cardPaymentResponseMapper.mapFromData(
                                it.data
                            )
                        )
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                    value = result
                }
            }
        }

    fun getCardPaymentResult(): LiveData<ApiResult<MakePaymentResponse>> {
        return cardPaymentResult
    }

    fun submitCardPayment(param: CardPaymentRequestParam) {
        cardPaymentParam.value = param
    }

    private val billingAddressRepository by lazy(LazyThreadSafetyMode.NONE) { BillingAddressRepository() }
    private val billingAddressMapper by lazy(LazyThreadSafetyMode.NONE) { BillingAddressMapper() }

    private val billingAddressTrigger = MutableLiveData<String>()
    private val billingAddressLine1: LiveData<String> = billingAddressTrigger.switchMap {
        LazyLiveData {
            billingAddressRepository.getCustomerBillingAddress(disposables) {
                // Every non-Success result, including errors, collapses to "", so observers cannot
                // tell a failure from an empty address line.
                value = when (it) {
                    is ApiResult.Success -> billingAddressMapper.mapFromData(it.data).addressLine1
                    else -> ""
                }
            }
        }
    }

    fun billingAddressLine1(): LiveData<String> = billingAddressLine1

    /**
     * Needs an observer on `billingAddressLine1()` for the load's result to be delivered to the
     * UI.
     */
    fun refreshBillingAddress() {
        billingAddressTrigger.value = ""
    }

    fun clearBillingAddress() {
        billingAddressRepository.clearBillingAddressCache()
    }

    /**
     * Used here only to clear installments; this view model never reads FlexFi data.
     */
    private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) { FlexFiRepository() }

    fun clearFlexFiCache() {
        flexFiRepo.clearInstallments()
    }
}
