/*
 * A view model that turns three inputs into LiveData results. Setting a flow id, a card payment
 * param or a refresh marker writes a MutableLiveData, and Transformations.switchMap swaps in a new
 * LazyLiveData that calls a repository. Each repository callback maps success data through a
 * mapper, keeps only the apiError on failure, and sets null for any other result state. Separate
 * clear methods drop the cached data held by the bill, saved-method and installment repositories.
 */
package com.melvevio.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.makepayment.CardPaymentRequestParam
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.model.makepayment.PaymentConfigResponse
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository as FlexFiRepository
import com.melvevio.e.g.payment.PaymentRepository as MakePaymentRepository
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.payment.CardPaymentRequestMapper as CardPaymentRequestParamMapper
import timber.log.Timber

class CCPaymentDetailsView : BaseViewModel() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access is expected to come from a
     * single thread.
     */
    private val makePaymentRepo: MakePaymentRepository by lazy(LazyThreadSafetyMode.NONE) { MakePaymentRepository() }
    private val cardPaymentResponseMapper by lazy(LazyThreadSafetyMode.NONE) { MakePaymentResponseMapper() }

    private val paymentConfigFlowId = MutableLiveData<String>()

    /**
     * Each new flow id replaces the previous source, so a response for an older id no longer
     * reaches observers.
     */
    val paymentConfigResult: LiveData<ApiResult<PaymentConfigResponse>> = Transformations.switchMap(paymentConfigFlowId) { flowId ->
        LazyLiveData<ApiResult<PaymentConfigResponse>> {
            makePaymentRepo.fetchPaymentConfig(flowId, disposables) { response ->
                value = when (response) {
                    is ApiResult.Success -> {
                        val mapper = PaymentConfigResponseMapper()
                        ApiResult.Success(mapper.mapFromData(response.data))
                    }
                    is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val cardPaymentInput = MutableLiveData<CardPaymentRequestParam>()
    private val cardPaymentParamMapper by lazy(LazyThreadSafetyMode.NONE) { CardPaymentRequestParamMapper() }

    val makePaymentResult: LiveData<ApiResult<MakePaymentResponse>> = Transformations.switchMap(cardPaymentInput) { requestParam ->
        LazyLiveData<ApiResult<MakePaymentResponse>> {
            // The UI-side param is mapped to the repository's request form before it is submitted.
            makePaymentRepo.submitCardPayment(disposables, cardPaymentParamMapper.mapToData(requestParam)) { response ->
                value = when (response) {
                    is ApiResult.Success ->
                        ApiResult.Success(cardPaymentResponseMapper.mapFromData(response.data))
                    is ApiResult.Error -> ApiResult.Error(response.apiError, null)
                    else -> null
                }
            }
        }
    }

    /**
     * These use the default synchronized lazy, unlike the NONE-mode delegates above.
     */
    private val billRepo by lazy { BillRepository() }
    private val billMapper by lazy { BillMapper() }
    /**
     * Only the act of setting this value matters, because the switchMap lambda ignores its
     * argument.
     */
    private val isSavableMethodRefresh = MutableLiveData<String?>()

    val paymentTypeSavableResult: LiveData<ApiResult<Boolean>> = Transformations.switchMap(isSavableMethodRefresh) {
        LazyLiveData<ApiResult<Boolean>> {
            billRepo.getBillingWidgetData(disposables) { response ->
                value = when (response) {
                    is ApiResult.Success -> {
                        Timber.d("CC Savable payment method: ${response.data}")
                        // Only the paymentTypeSavable flag of the mapped billInfo is exposed, and
                        // an error carries false as its data.
                        ApiResult.Success(billMapper.mapFromData(response.data.billInfo).paymentTypeSavable)
                    }
                    is ApiResult.Error -> ApiResult.Error(response.apiError, false)
                    else -> null
                }
            }
        }
    }

    private val paymentMethodRepo: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodsRepository() }
    private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) {
        FlexFiRepository()
    }

    fun clearPaymentsSavedMethods() {
        paymentMethodRepo.clearSavedPaymentMethods()
    }

    fun clearBill() {
        billRepo.clearBillingWidgetCache()
    }

    fun clearFlexFIStatus() {
        flexFiRepo.clearInstallments()
    }

    fun refreshPaymentTypeSavable() {
        // setValue dispatches even when the value is equal, so every call starts a new billing
        // fetch.
        isSavableMethodRefresh.value = ""
    }

    fun fetchPaymentConfig(param: String) {
        // LiveData.setValue must run on the main thread, and the same holds for makeCardPayment
        // and refreshPaymentTypeSavable.
        paymentConfigFlowId .value = param
    }

    fun makeCardPayment(param: CardPaymentRequestParam) {
        // Each call submits a new payment request once makePaymentResult is observed.
        cardPaymentInput.value = param
    }
}
