/*
 * Fetches the payment configuration for whichever flow id was last set: setFlowId feeds a
 * switchMap that builds a new LazyLiveData calling the repository with that id and the view
 * model's disposables. A success is mapped to PaymentConfigResponse, an error keeps only its api
 * error, and any other state becomes null.
 */
package com.melvevio.ui.easypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.makepayment.PaymentConfigResponse
import com.melvevio.e.g.payment.PaymentRepository as MakePaymentRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.payment.PaymentConfigResponseMapper

class PaymentConfigViewModel : BaseViewModel() {

    private val paymentConfigRepo: MakePaymentRepository by lazy(LazyThreadSafetyMode.NONE) {
        MakePaymentRepository()
    }

    private val flowIdLiveData = MutableLiveData<String>()
    val paymentConfig: LiveData<ApiResult<PaymentConfigResponse>> =
        Transformations.switchMap(flowIdLiveData) { flowId ->
            LazyLiveData<ApiResult<PaymentConfigResponse>> {
                // A new mapper is built for each successful response rather than held as a field.
                paymentConfigRepo.fetchPaymentConfig(flowId, disposables) {
                    val mappedData: ApiResult<PaymentConfigResponse>? = when (it) {
                        is ApiResult.Success -> ApiResult.Success(
                            PaymentConfigResponseMapper().mapFromData(it.data)
                        )
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                    setValue(mappedData)
                }
            }
        }

    fun setFlowId(flowId: String) {
        // Until this is called, paymentConfig emits nothing; each later call switches observers to
        // the new flow's fetch.
        flowIdLiveData.value = flowId
    }
}
