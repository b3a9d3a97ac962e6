/*
 * Loads payment methods, the bill, the billing address and FlexFi installments, and submits ACH or
 * card payments, exposing each result as LiveData for a payment screen. Each feature pairs a
 * MutableLiveData trigger with a switchMap that builds a fresh LazyLiveData for every trigger
 * value. Inside it, a repository call runs with the shared disposables, and its ApiResult is
 * mapped into a UI model. The public reload, select and submit methods only set a trigger, so
 * results arrive through the matching LiveData, which must have an active observer. The clear
 * methods call the repositories directly and leave every LiveData untouched.
 */
package com.melvevio.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Bill
import com.melvevio.model.flexfi.FlexFiInstallment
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
import com.melvevio.mapping.flexfi.FlexFiInstallmentMapper
import com.melvevio.ui.paymentmethod.PaymentMethodDataMapper as PaymentMethodMapper
import kotlin.LazyThreadSafetyMode.NONE

class MakePaymentViewModel : BaseViewModel() {
    /**
     * Shared by the ACH and card flows. Unlike the lazy(NONE) fields, it uses the default
     * synchronized lazy.
     */
    private val makePaymentRepo by lazy { MakePaymentRepository() }

    /**
     * lazy(NONE) does no locking, so the first access to these fields must not race across
     * threads.
     */
    private val paymentMethodsRepo by lazy(NONE) { PaymentMethodsRepository() }
    private val paymentMethodMapper by lazy(NONE) { PaymentMethodMapper() }
    /**
     * Only the act of setting a value matters, because the switchMap lambda ignores the string.
     * Each emission swaps in a new LazyLiveData, and switchMap stops observing the previous one.
     */
    private val paymentMethodsTrigger = MutableLiveData<String>()

    val paymentMethodsLiveData: LiveData<ApiResult<List<PaymentMethod>>> =
        Transformations.switchMap(paymentMethodsTrigger) {
            LazyLiveData<ApiResult<List<PaymentMethod>>> {
                // Success lists are mapped item by item, and errors keep apiError with no data.
                // Any other result becomes Loading with an empty list, so this LiveData is never
                // given null.
                paymentMethodsRepo.loadPaymentMethods(disposables) { repoData ->
                    setValue(
                        when (repoData) {
                            is ApiResult.Success -> ApiResult.Success(repoData.data.map(paymentMethodMapper::mapFromData))
                            is ApiResult.Error -> ApiResult.Error(repoData.apiError, null)
                            else -> ApiResult.Loading<List<PaymentMethod>>(emptyList())
                        }
                    )
                }
            }
        }


    private val billRepo by lazy { BillRepository() }
    private val billTrigger = MutableLiveData<String>()
    private val billMapper by lazy { BillMapper() }

    val billLiveData: LiveData<ApiResult<Bill>?> =
        Transformations.switchMap(billTrigger) {
            LazyLiveData<ApiResult<Bill>?> {
                // Only billInfo from the repository data is mapped. Results other than Success and
                // Error are published as null, which is why the type is nullable.
                billRepo.getBillingWidgetData(disposables) { result ->
                    setValue(
                        when (result) {
                            is ApiResult.Success -> ApiResult.Success(billMapper.mapFromData(result.data.billInfo))
                            is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                            else -> null
                        }
                    )
                }
            }
        }


    private val achPaymentTrigger = MutableLiveData<AchPaymentRequestParam>()
    private val achPaymentParamMapper by lazy(NONE) { AchPaymentRequestParamMapper() }
    private val achPaymentResponseMapper by lazy(NONE) { MakePaymentResponseMapper() }

    val achPaymentLiveData: LiveData<ApiResult<MakePaymentResponse>?> =
        Transformations.switchMap(achPaymentTrigger) { param ->
            LazyLiveData<ApiResult<MakePaymentResponse>?> {
                // The param is mapped to the repository's request type before submission. Because
                // switchMap drops the previous source, observers see only the latest request's
                // result. Results other than Success and Error become null.
                makePaymentRepo.submitAchPayment(
                    disposables,
                    achPaymentParamMapper.mapToData(param)
                ) { response ->
                    setValue(
                        when (response) {
                            is ApiResult.Success -> ApiResult.Success(achPaymentResponseMapper.mapFromData(response.data))
                            is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                            else -> null
                        }
                    )
                }
            }
        }


    private val cardPaymentTrigger = MutableLiveData<CardPaymentRequestParam>()
    private val cardPaymentParamMapper by lazy(NONE) { CardPaymentRequestParamMapper() }
    /**
     * This is a separate instance of the same mapper type used for ACH responses.
     */
    private val cardPaymentResponseMapper by lazy(NONE) { MakePaymentResponseMapper() }
    val cardPaymentLiveData: LiveData<ApiResult<MakePaymentResponse>?> =
        Transformations.switchMap(cardPaymentTrigger) { param ->
            LazyLiveData<ApiResult<MakePaymentResponse>?> {
                // Mirrors the ACH flow, including null for results other than Success and Error.
                makePaymentRepo.submitCardPayment(
                    disposables,
                    cardPaymentParamMapper.mapToData(param)
                ) { response ->
                    setValue(
                        when (response) {
                            is ApiResult.Success -> ApiResult.Success(cardPaymentResponseMapper.mapFromData(response.data))
                            is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                            else -> null
                        }
                    )
                }
            }
        }


    private val billingAddressRepository by lazy(NONE) { BillingAddressRepository() }

    private val billingAddressMapper by lazy(NONE) { BillingAddressMapper() }
    private val billingAddressTrigger = MutableLiveData<String>()

    val billingAddressLiveData: LiveData<String> =
        Transformations.switchMap(billingAddressTrigger) {
            LazyLiveData<String> {
                // Only addressLine1 of the mapped address is published. Errors and every other
                // non-success result all yield an empty string.
                billingAddressRepository.getCustomerBillingAddress(disposables) { result ->
                    setValue(
                        if (result is ApiResult.Success) {
                            billingAddressMapper.mapFromData(result.data).addressLine1
                        } else {
                            ""
                        }
                    )
                }
            }
        }


    private val flexFiInstallmentTrigger = MutableLiveData<Long>()
    private val flexFiRepo by lazy(NONE) { FlexFiRepository() }
    private val flexFiInstallmentMapper by lazy(NONE) { FlexFiInstallmentMapper() }

    val flexFiInstallmentLiveData: LiveData<FlexFiInstallment?> =
        Transformations.switchMap(flexFiInstallmentTrigger) { billNo ->
            LazyLiveData<FlexFiInstallment?> {
                // All installments are loaded and then filtered locally. For example, with billNo
                // 7 and noteNos 5 and 7, the installment with noteNo 7 is published. No match, an
                // empty list or any non-success result publishes null.
                flexFiRepo
                    .loadInstallments(disposables) { result ->
                        val installments = if (result is ApiResult.Success) {
                            result.data.map(flexFiInstallmentMapper::mapFromData)
                        } else {
                            emptyList()
                        }
                        setValue(installments.firstOrNull { installment -> installment.noteNo == billNo })
                    }
            }
        }

    /**
     * MutableLiveData.setValue dispatches even when it is given the same empty string again, so
     * each call makes switchMap build a new LazyLiveData. It must be called on the main thread.
     */
    fun reloadBillingAddress() = billingAddressTrigger.setValue("")

    fun reloadBill() = billTrigger.setValue("")

    /**
     * The value is compared with each installment's noteNo. For example, 1042 selects the
     * installment whose noteNo is 1042.
     */
    fun selectFlexFiInstallment(noteNo: Long) = flexFiInstallmentTrigger.setValue(noteNo)

    fun reloadPaymentMethods() = paymentMethodsTrigger.setValue("")

    /**
     * Each submission replaces the trigger value. setValue requires the main thread, so callers
     * must submit from the UI thread.
     */
    fun submitAchPayment(param: AchPaymentRequestParam) {
        achPaymentTrigger.setValue(param)
    }

    fun submitCardPayment(param: CardPaymentRequestParam) {
        cardPaymentTrigger.setValue(param)
    }

    /**
     * Clearing does not refresh billingAddressLiveData. Call reloadBillingAddress afterwards to
     * load again.
     */
    fun clearBillingAddressCache() {
        billingAddressRepository.clearBillingAddressCache()
    }

    /**
     * Clearing does not refresh billLiveData. A later reloadBill call is needed to load again.
     */
    fun clearBillCache() {
        billRepo.clearBillingWidgetCache()
    }

    /**
     * Clears only the repository's installments. flexFiInstallmentLiveData is not refreshed until
     * selectFlexFiInstallment runs again.
     */
    fun clearFlexFiCache() {
        flexFiRepo.clearInstallments()
    }

    /**
     * Clears the saved payment methods in the repository. reloadPaymentMethods must follow for a
     * fresh list to be published.
     */
    fun clearPaymentMethodsCache() {
        paymentMethodsRepo.clearSavedPaymentMethods()
    }
}
