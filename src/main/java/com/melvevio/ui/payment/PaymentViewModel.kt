/*
 * Holds payment screen state as two trigger LiveData values, achPaymentParam and refreshTrigger,
 * each feeding a switchMap that builds a LazyLiveData around a repository call and republishes the
 * mapped result. submitAchPayment and refresh set those triggers, while the reset and clear
 * methods only forward cache clears to repositories. Repositories and mappers are created lazily
 * on first use.
 */
package com.melvevio.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.makepayment.AchPaymentRequestParam
import com.melvevio.model.makepayment.MakePaymentResponse
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository as FlexFiRepository
import com.melvevio.e.g.payment.PaymentRepository as MakePaymentRepository
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class PaymentViewModel : BaseViewModel() {

    private val makePaymentRepo: MakePaymentRepository by lazy {
        MakePaymentRepository()
    }

    private val billRepo by lazy {
        BillRepository()
    }

    private val billMapper : BillMapper by lazy {
        BillMapper()
    }

    // region MakePayment

    private val achPaymentParamMapper: AchPaymentRequestParamMapper by lazy(LazyThreadSafetyMode.NONE) {
        AchPaymentRequestParamMapper()
    }

    /**
     * Input for makePaymentResult; the shown code writes it only in submitAchPayment.
     */
    private val achPaymentParam = MutableLiveData<AchPaymentRequestParam>()

    private val achPaymentResponseMapper: MakePaymentResponseMapper by lazy(LazyThreadSafetyMode.NONE) { MakePaymentResponseMapper() }

    /**
     * Each new param makes switchMap drop the previous inner LiveData, so a result for an earlier
     * submission stops reaching observers.
     */
    val makePaymentResult = Transformations.switchMap(achPaymentParam) { param ->
        LazyLiveData<ApiResult<MakePaymentResponse>?> {
            // The param goes out in its data-layer form, and a successful response is mapped back
            // to MakePaymentResponse.
            makePaymentRepo.submitAchPayment(disposables, achPaymentParamMapper.mapToData(param)) { Result ->
                value = when (Result) {
                    is ApiResult.Success -> {
                        ApiResult.Success(achPaymentResponseMapper.mapFromData(Result.data))
                    }

                    is ApiResult.Error -> {
                        // Only apiError is kept; the error data is always null.
                        ApiResult.Error(Result.apiError, null)
                    }

                    else -> {
                        // Any other ApiResult variant publishes null, so observers must handle a
                        // null value.
                        null
                    }
                }
            }
        }
    }

    private val paymentMethodRepo: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE){
        PaymentMethodsRepository()
    }

    private val flexFiRepo: FlexFiRepository by lazy(LazyThreadSafetyMode.NONE){
        FlexFiRepository()
    }

    /**
     * Only emissions matter, not the string; refresh always sets an empty string.
     */
    private val refreshTrigger = MutableLiveData<String>()

    /**
     * Reduces the billing widget response to its paymentTypeSavable flag; on error the data
     * defaults to false.
     */
    val paymentTypeResult : LiveData<ApiResult<Boolean>?> = Transformations.switchMap(refreshTrigger) {
        LazyLiveData {
            billRepo.getBillingWidgetData(disposables) { Result ->
                value = when (Result){
                    is ApiResult.Success -> {
                        ApiResult.Success(billMapper.mapFromData(Result.data.billInfo).paymentTypeSavable)
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(Result.apiError, false)
                    }
                    else -> { null }
                }
            }
        }
    }

    fun resetBill(){
        billRepo.clearBillingWidgetCache()
    }

    fun resetFlexFi(){
        flexFiRepo.clearInstallments()
    }

    fun refresh() {
        // Setting value must happen on the main thread; every call starts a new billing fetch,
        // even though the value never changes.
        refreshTrigger.value = ""
    }
    fun submitAchPayment(achPaymentParam: AchPaymentRequestParam) {
        this.achPaymentParam.value = achPaymentParam
    }

    fun clearSavedPaymentMethods() {
        paymentMethodRepo.clearSavedPaymentMethods()
    }
    // endregion

}
