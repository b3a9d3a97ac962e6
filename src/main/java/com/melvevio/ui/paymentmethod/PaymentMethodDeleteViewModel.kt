/*
 * Handles payment-method deletion for the UI. Each PaymentMethodDeleteParam posted through
 * requestDelete is mapped and sent to the repository, and the outcome is exposed as LiveData.
 * switchMap swaps in a new LazyLiveData for every request, so observers of getDeleteResult see
 * only the latest request's result.
 */
package com.melvevio.ui.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.paymentmethods.PaymentMethodDeleteRequestParam
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.paymentmethod.PaymentMethodDeleteParamMapper as PaymentMethodDeleteRequestParamMapper

class PaymentMethodDeleteViewModel : BaseViewModel() {
    /**
     * The repository and mapper are built on first use without synchronization, so they must only
     * be reached from one thread.
     */
    private val repo: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE, DeleteRepositoryInitializer)

    private val deleteMapper: PaymentMethodDeleteRequestParamMapper by lazy(LazyThreadSafetyMode.NONE, DeleteMapperInitializer)

    private val deleteRequest = MutableLiveData<PaymentMethodDeleteRequestParam>()

    /**
     * The repository call runs inside the LazyLiveData block. DeleteResultTransformer receives
     * this same LazyLiveData, so the result is written back into the instance that switchMap is
     * currently exposing.
     */
    private val deleteResult: LiveData<ResultState<Boolean>> = Transformations.switchMap(deleteRequest) { requestParam ->
        LazyLiveData<ResultState<Boolean>> {

            // delete the payment method
            repo.deletePaymentMethod(
                disposables,
                deleteMapper.mapToData(requestParam),
                DeleteResultTransformer(this)
            )

        }
    }

    fun getDeleteResult(): LiveData<ResultState<Boolean>> = deleteResult

    fun requestDelete(request: PaymentMethodDeleteRequestParam) {
        deleteRequest.value = request
    }

    fun resetRepository() {
        repo.clearSavedPaymentMethods()
    }
}
