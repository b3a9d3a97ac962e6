/*
 * Turns order submissions into a stream of confirmation results. submitOrder posts a parameter,
 * and switchMap swaps in a new LazyLiveData for it. That source maps the parameter, submits it
 * through the order repository and maps the reply back, so observers of confirmationResult see
 * only the latest submission's outcome.
 */
package com.melvevio.ui.order.batteries.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.order.battery.BatteryOrderConfirmationParam
import com.melvevio.model.order.battery.BatteryOrderConfirmationResponse
import com.melvevio.order.OrderRequestHandler as OrderRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class BatteryOrderConfirmationViewModel: BaseViewModel() {
    private val orderRepo by lazy(LazyThreadSafetyMode.NONE) {
        OrderRepository()
    }

    private val paramLiveData = MutableLiveData<BatteryOrderConfirmationParam>()
    private val confirmationParamMapper by lazy(LazyThreadSafetyMode.NONE) { BatteryOrderConfirmationParamMapper() }
    private val confirmationResponseMapper by lazy(LazyThreadSafetyMode.NONE) { BatteryOrderConfirmationResponseMapper() }

    /**
     * switchMap detaches the previous source whenever a new param arrives, so results from an
     * earlier submission stop reaching observers.
     */
    val confirmationResult: LiveData<ResultState<BatteryOrderConfirmationResponse>> = Transformations.switchMap(paramLiveData) {
        confirmLivedata(it)
    }

    /**
     * Success data is mapped to the UI response type, Error keeps only its apiError, and any other
     * state is emitted as a null value.
     */
    private fun confirmLivedata(param: BatteryOrderConfirmationParam): LazyLiveData<ResultState<BatteryOrderConfirmationResponse>> = LazyLiveData {
        orderRepo.submitBatteryOrderConfirmation(disposables, confirmationParamMapper.mapToData(param)) { result ->
            val mappedResult: ResultState<BatteryOrderConfirmationResponse>? = when (result) {
                is ResultState.Success -> ResultState.Success(confirmationResponseMapper.mapFromData(result.data))
                is ResultState.Error -> ResultState.Error(result.apiError, null)
                else -> null
            }
            value = mappedResult
        }
    }

    fun submitOrder(batteryId: Long, csNo: String, shippingOption: String) {
        // setValue must run on the main thread; each call produces a new param and so starts a new
        // submission through switchMap.
        paramLiveData.value = BatteryOrderConfirmationParam(batteryId, csNo, shippingOption)
    }
}
