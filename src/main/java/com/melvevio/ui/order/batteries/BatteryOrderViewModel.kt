/*
 * Holds four independent fetch channels for a battery order: the batteries list, a pricing review,
 * the shipping address and the cs number. Each channel has a MutableLiveData trigger, which
 * switchMap turns into a new LazyLiveData wrapping a repository call. Every call shares the base
 * class's disposables, and the result is mapped into a domain type. Callers observe the matching
 * getter and must set the trigger through a reset or request method, because switchMap emits
 * nothing until its source has a value. All trigger writes use setValue, so they must happen on
 * the main thread.
 */
package com.melvevio.ui.order.batteries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.AccountInfo
import com.melvevio.model.order.battery.BatteriesList
import com.melvevio.model.order.battery.BatteryPricingParam
import com.melvevio.model.order.battery.BatteryPricingReview
import com.melvevio.model.order.battery.ShippingAddress
import com.melvevio.account.data.AccountRepository
import com.melvevio.order.OrderRequestHandler as OrderRepository
import com.melvevio.e.g.system.SystemRepository as AlarmSystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.order.batteries.review.BatteryPricingParamMapper
import com.melvevio.ui.order.batteries.review.BatteryPricingReviewMapper
import com.melvevio.ui.profile.AccountInfoMapper
import com.melvevio.ui.system.AlarmSystemMapper as AlarmSystemCompleteInfoMapper

class BatteryOrderViewModel : BaseViewModel() {

    /** batteries */
    private val orderRepo by lazy(LazyThreadSafetyMode.NONE) { OrderRepository() }
    /**
     * Only the fact that a value was set matters. The string itself is never read by the switchMap
     * block.
     */
    private val batteriesRequest = MutableLiveData<String>()
    private val batteriesListMapper by lazy(LazyThreadSafetyMode.NONE) { BatteriesListMapper() }
    /**
     * Each new trigger value builds a fresh LazyLiveData, and switchMap then drops the previous
     * one, so a later reset starts a new fetch.
     */
    private val batteriesLiveData: LiveData<ApiResult<BatteriesList>> = Transformations.switchMap(batteriesRequest) {
        LazyLiveData<ApiResult<BatteriesList>> {
            orderRepo.fetchBatteriesList(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> {
                        ApiResult.Success(batteriesListMapper.mapFromData(result.data))
                    }
                    is ApiResult.Error -> {
                        // The repository's apiError is kept, and data is null because no
                        // BatteriesList exists on failure.
                        ApiResult.Error<BatteriesList>(result.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Setting "" again still refetches: setValue dispatches even when the value is unchanged, and
     * switchMap receives a new LiveData instance.
     */
    fun resetBatteries() {
        batteriesRequest.value = ""
    }

    fun getBatteries() : LiveData<ApiResult<BatteriesList>> {
        return batteriesLiveData
    }

    /** pricing */
    private val pricingParamRequest = MutableLiveData<BatteryPricingParam>()
    private val paramMapper by lazy(LazyThreadSafetyMode.NONE) { BatteryPricingParamMapper() }
    private val pricingMapper by lazy(LazyThreadSafetyMode.NONE) { BatteryPricingReviewMapper() }
    /**
     * Unlike the other channels, the trigger value is used here. It becomes the request parameter
     * through paramMapper.
     */
    private val pricingLiveData: LiveData<ApiResult<BatteryPricingReview>> = Transformations.switchMap(pricingParamRequest) {
        LazyLiveData<ApiResult<BatteryPricingReview>> {
            orderRepo.fetchBatteryPricingReview(disposables, paramMapper.mapToData(it)) { response ->
                value = when (response) {
                    is ApiResult.Success -> {
                        ApiResult.Success(pricingMapper.mapFromData(response.data))
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error<BatteryPricingReview>(response.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Emits nothing until requestPricing has been called at least once.
     */
    fun getPricingReview(): LiveData<ApiResult<BatteryPricingReview>> = pricingLiveData

    /**
     * For example, requestPricing(12, cs) posts BatteryPricingParam(12, cs). The switchMap block
     * then maps it and calls fetchBatteryPricingReview.
     */
    fun requestPricing(batteryId: Long, csNo: String) {
        pricingParamRequest.value = BatteryPricingParam(batteryId, csNo)
    }

    /** shipping address */
    private val accountRepo by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    private val shippingAddressRequest = MutableLiveData<String>()
    /**
     * Unlike the other lazy fields, this one uses the default synchronized lazy mode.
     */
    private val mapper by lazy { AccountInfoMapper() }
    private val shippingAddressLiveData: LiveData<ApiResult<ShippingAddress>> = Transformations.switchMap(shippingAddressRequest) {
        LazyLiveData<ApiResult<ShippingAddress>> {
            // The whole account info is fetched, and only its name and address are kept.
            accountRepo.getAccountInfo(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> {
                        ApiResult.Success(buildShippingAddress(mapper.mapFromData(result.data)))
                    }
                    is ApiResult.Error -> {
                        ApiResult.Error<ShippingAddress>(result.apiError, null)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Copies the name and the six address fields, in this order, into the ShippingAddress
     * constructor.
     */
    private fun buildShippingAddress(accountInfo: AccountInfo) : ShippingAddress {
        return ShippingAddress(accountInfo.name, accountInfo.address.addressLine1, accountInfo.address.addressLine2, accountInfo.address.addressLine3,
        accountInfo.address.city, accountInfo.address.state, accountInfo.address.zipCode)
    }

    fun resetShippingAddress() {
        shippingAddressRequest.value = ""
    }

    fun getShippingAddress(): LiveData<ApiResult<ShippingAddress>> = shippingAddressLiveData

    /** csNumber */
    private val alarmSystemRepository by lazy(LazyThreadSafetyMode.NONE) { AlarmSystemRepository() }
    private val alarmSystemCompleteInfoMapper by lazy(LazyThreadSafetyMode.NONE) { AlarmSystemCompleteInfoMapper() }
    private val csNumberRequest = MutableLiveData<String>()
    private val csNumberLiveData: LiveData<ApiResult<String>> = Transformations.switchMap(csNumberRequest) {
        LazyLiveData<ApiResult<String>> {
            alarmSystemRepository.loadCompleteSystemInfo(disposables) { result ->
                value =  when (result) {
                    is ApiResult.Success -> {
                        // Only the csNumber of the first entry in completeInfoList is kept; with no
                        // entry it is blank.
                        ApiResult.Success(alarmSystemCompleteInfoMapper.mapFromData(result.data).completeInfoList.firstOrNull()?.csNumber ?: "")
                    }
                    is ApiResult.Error -> {
                        // The type argument is inferred as String from csNumberLiveData's declared
                        // type.
                        ApiResult.Error(result.apiError, null)
                    }
                    else -> {
                        // Any ApiResult that is neither Success nor Error sets the value to null.
                        null
                    }
                }
            }
        }
    }

    fun getCsNumber2() : LiveData<ApiResult<String>> = csNumberLiveData

    /**
     * Starts a new system info load every time it is called. The cs number is then taken from that
     * load's first entry.
     */
    fun resetCsNumber() {
        csNumberRequest.value = ""
    }

}
