/*
 * Loads order info and submits yard-sign and decals orders for an order screen, exposing each
 * result as LiveData. Each of the three streams is a switchMap over its own input MutableLiveData:
 * reset, requestYardSigns or requestDecals sets that input, which builds a fresh LazyLiveData that
 * calls the repository and publishes a mapped ApiResult. Every repository call receives the
 * disposables inherited from BaseViewModel. A stream yields nothing until its input has been set
 * at least once.
 */
package com.melvevio.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.order.yardsign.OrderConfirmationResponse
import com.melvevio.model.order.yardsign.OrderDecalsParam
import com.melvevio.model.order.yardsign.OrderInfo
import com.melvevio.model.order.yardsign.OrderYardSignsParam
import com.melvevio.order.OrderRequestHandler as OrderRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class YardSignOrderViewModel : BaseViewModel() {

    private val orderRepo by lazy { OrderRepository() }

    /**
     * Only the emission matters, not the string, so reset() can always post the same empty value.
     */
    private val refreshTrigger = MutableLiveData<String>()

    private val mapperOrderInfo by lazy { OrderInfoMapper() }
    /**
     * Each trigger replaces the previous inner LazyLiveData, so observers stop seeing results from
     * an earlier fetch.
     */
    private val orderInfoLiveData = Transformations.switchMap(refreshTrigger) {
        LazyLiveData<ApiResult<OrderInfo>> {
            // Success data is mapped through OrderInfoMapper, Error is rebuilt from its apiError
            // alone, and any other ApiResult state publishes null.
            orderRepo.fetchOrderInfo(disposables) { orderInfoResult ->
                value = when (orderInfoResult) {
                    is ApiResult.Success -> {
                        ApiResult.Success(mapperOrderInfo.mapFromData(orderInfoResult.data))
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(orderInfoResult.apiError, null)
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Shared by the yard-sign and decals streams, since both return the same confirmation type.
     */
    private val orderConfirmationResponseMapper by lazy { OrderConfirmationMapper() }

    private val yardSignsParamInput = MutableLiveData<OrderYardSignsParam>()
    private val mapperOrderYardSignsParam by lazy { OrderYardSignsMapper() }
    private val yardSignsConfirmationLiveData = Transformations.switchMap(yardSignsParamInput) {
        LazyLiveData<ApiResult<OrderConfirmationResponse>> {
            // The param is read from yardSignsParamInput.value instead of the switchMap argument,
            // then mapped to the repository's form before submitting.
            orderRepo.submitYardSignsOrder(disposables, mapperOrderYardSignsParam.mapToData(yardSignsParamInput.value as OrderYardSignsParam)) { confirmationResponseResult ->
                value = when (confirmationResponseResult) {
                    is ApiResult.Success -> {
                        ApiResult.Success(orderConfirmationResponseMapper.mapFromData(confirmationResponseResult.data))
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(confirmationResponseResult.apiError, null)
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    private val decalsParamInput = MutableLiveData<OrderDecalsParam>()
    private val mapperOrderDecalsParam by lazy { OrderDecalsMapper() }
    private val decalsConfirmationLiveData = Transformations.switchMap(decalsParamInput) {
        LazyLiveData<ApiResult<OrderConfirmationResponse>> {

            // Mirrors the yard-sign stream, differing only in the mapper used and the repository
            // method called.
            orderRepo.submitDecalsOrder(disposables, mapperOrderDecalsParam.mapToData(decalsParamInput.value as OrderDecalsParam)) { confirmationResponseResult ->
                value = when (confirmationResponseResult) {
                    is ApiResult.Success -> {
                        ApiResult.Success(orderConfirmationResponseMapper.mapFromData(confirmationResponseResult.data))
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error(confirmationResponseResult.apiError, null)
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    fun getOrderInfo(): LiveData<ApiResult<OrderInfo>> = orderInfoLiveData

    fun requestYardSigns(orderYardSignsParam: OrderYardSignsParam) {
        // MutableLiveData.value must be set on the main thread, and each call builds a new
        // LazyLiveData, so even a repeated param submits again.
        yardSignsParamInput.value = orderYardSignsParam
    }

    fun getYardSignsConfirmation(): LiveData<ApiResult<OrderConfirmationResponse>> = yardSignsConfirmationLiveData

    fun requestDecals(orderDecalsParam: OrderDecalsParam) {
        decalsParamInput.value = orderDecalsParam
    }

    fun getDecalsConfirmation(): LiveData<ApiResult<OrderConfirmationResponse>> = decalsConfirmationLiveData

    // Setting the trigger (re)loads the order info
    fun reset() {
        // Uses the same value every time because LiveData still dispatches equal values.
        refreshTrigger.value = ""
    }
}
