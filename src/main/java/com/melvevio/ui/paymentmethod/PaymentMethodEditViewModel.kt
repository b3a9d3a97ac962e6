package com.melvevio.ui.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam
import com.melvevio.model.paymentmethods.PaymentMethodUpdateRequestParam
import com.melvevio.model.paymentmethods.PaymentMethodUpdateResponse
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.paymentmethod.PaymentMethodDeleteParamMapper as PaymentMethodDeleteRequestParamMapper
import com.melvevio.ui.paymentmethod.PaymentMethodUpdateParamMapper as PaymentMethodUpdateRequestParamMapper
import timber.log.Timber

/**
 * The ViewModel associated with the payment method edit screen. This ViewModel tells the
 * [PaymentMethodsRepository] to update or delete a payment method.
 */
class PaymentMethodEditViewModel: BaseViewModel() {

    /**
     * Not synchronized, so this is only correct if first accessed from one thread. Every access
     * goes through the main-thread LiveData paths below.
     */
    private val repo: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodsRepository() }

    private val updateParamMapper: PaymentMethodUpdateRequestParamMapper by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodUpdateRequestParamMapper() }
    private val updateResponseMapper: PaymentMethodUpdateResponseMapper by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodUpdateResponseMapper() }

    /**
     * This will trigger the [updatePaymentMethod] API request and return to [updateResult].
     */
    private val updateRequest = MutableLiveData<PaymentMethodUpdateRequestParam>()

    /**
     * This is the data that's subscribed to by payment method edit screen.
     */
    val updateResult: LiveData<ApiResult<PaymentMethodUpdateResponse>> =
        Transformations.switchMap(updateRequest) {
            // switchMap drops the previous request's LiveData whenever updateRequest changes, so
            // only the latest update's result reaches updateResult.
            LazyLiveData<ApiResult<PaymentMethodUpdateResponse>> { val liveData = this

                repo.updatePaymentMethod(disposables, updateParamMapper.mapToData(it)) { result ->

                    val mappedResult: ApiResult<PaymentMethodUpdateResponse>? = when (result) {

                        is ApiResult.Success -> {
                            Timber.d("Update Payment Method: Success App layer: " + result.data)
                            ApiResult.Success(updateResponseMapper.mapFromData(result.data))
                        }

                        is ApiResult.Error -> {
                            Timber.d("Update Payment Method: Error App layer: " + result.apiError)
                            // Errors carry no response data, so observers must read apiError
                            // alone.
                            ApiResult.Error(result.apiError, null)}

                        else -> null
                    }
                    // Loading maps to null, so observers of updateResult can receive a null value
                    // while a request is in flight.
                    liveData.setValue(mappedResult)
                }
            }
        }

    /**
     * Trigger event for updating a payment method.
     */
    fun updatePaymentMethod(param: PaymentMethodUpdateRequestParam) {
        // setValue must run on the main thread. Each call starts a new request, even when param
        // equals the previous one.
        updateRequest.value = param
    }

    private val deleteMapper: PaymentMethodDeleteRequestParamMapper by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodDeleteRequestParamMapper() }

    /**
     * This will trigger the deletePaymentMethod API request to [deleteResult].
     */
    private val deleteRequest = MutableLiveData<PaymentMethodDeleteRequestParam>()

    /**
     * This is the data that's subscribed to by payment method edit screen. If deletion was successful.
     */
    val deleteResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(deleteRequest) {
            LazyLiveData<ApiResult<Boolean>> { val liveData = this

                repo.deletePaymentMethod(disposables, deleteMapper.mapToData(it)) { result ->

                    // Anything other than a successful "true" or an error is reported as loading.
                    val mappedResult: ApiResult<Boolean> = when {

                        // A Success whose data is false falls through to the else branch and is
                        // reported as Loading(false), not as success.
                        result is ApiResult.Success && result.data -> ApiResult.Success(true)

                        // Errors carry false as their data, so observers reading only data see the
                        // delete as not done.
                        result is ApiResult.Error -> ApiResult.Error(result.apiError, false)

                        else -> ApiResult.Loading(false)
                    }
                    liveData.setValue(mappedResult)
                }
            }
        }

    /**
     * Trigger event for deleting a payment method.
     */
    fun deletePaymentMethod(param: PaymentMethodDeleteRequestParam) {
        // Must be called on the main thread. Each call replaces any pending delete result in
        // deleteResult.
        deleteRequest.value = param
    }

    /**
     * This function will clear all saved payment methods data in the repository layer.
     */
    fun resetRepo() {
        // Clears data held by this ViewModel's own repository instance, which is created here if
        // not yet used.
        repo.clearSavedPaymentMethods()
    }
}
