/*
 * Loads and updates the customer's billing address through one repository, with each flow driven
 * by its own trigger LiveData. refresh() fires the load, while refreshAll() first clears the
 * repository's address cache and then fires it. updateBillingAddress() posts a parameter that
 * switchMap turns into a new update request. Load results are mapped to a BillingAddress, with
 * errors keeping only the API error and other states becoming Loading with an empty address.
 * Update results map successes and errors the same way but emit null for any other state.
 */
package com.melvevio.ui.billing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.api.state.StateData
import com.melvevio.billingaddress.mapper.BillingAddressRepository
import com.melvevio.commons.states.ApiResult
import com.melvevio.data.states.StatesLoader
import com.melvevio.model.billingaddress.BillingAddress
import com.melvevio.model.billingaddress.UpdateBillingAddress
import com.melvevio.model.billingaddress.UpdateBillingAddressParam
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class BillingAddressViewModel : BaseViewModel() {
    private val billingAddressRepository by lazy(LazyThreadSafetyMode.NONE, BillingAddressRepositoryFactory)

    private val billingAddressMapper by lazy(LazyThreadSafetyMode.NONE, BillingAddressMapperFactory)

    private val refreshTrigger = MutableLiveData<String>()
    val billingAddress: LiveData<ApiResult<BillingAddress>> = Transformations.switchMap(refreshTrigger) {
        LazyLiveData {
            billingAddressRepository.getCustomerBillingAddress(disposables) {
                val value: ApiResult<BillingAddress> = when(it) {
                    is ApiResult.Success -> ApiResult.Success(billingAddressMapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading(BillingAddress())
                }
                setValue(value)
            }
        }
    }

    /**
     * Nothing is sent until updateBillingAddress() sets this. Each new parameter replaces the
     * previous update source through the switchMap below.
     */
    private val updateParam = MutableLiveData<UpdateBillingAddressParam>()
    /**
     * Unlike the two lazies above, these use the default synchronized mode.
     */
    private val updateAddressMapper by lazy(UpdateAddressMapperFactory)
    private val paramMapper by lazy(ParamMapperFactory)
    val updateResult: LiveData<ApiResult<UpdateBillingAddress>> = Transformations.switchMap(updateParam) {
        LazyLiveData {
            // Inside the callback, it is the repository result and shadows the outer it, which is
            // the parameter that paramMapper converts to the request form.
            billingAddressRepository.updateBillingAddress(disposables,paramMapper.mapToData(it)) {
               val value: ApiResult<UpdateBillingAddress>? = when(it) {
                   is ApiResult.Success -> ApiResult.Success(updateAddressMapper.mapFromData(it.data))
                   is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                   else -> null
               }
                setValue(value)
            }
        }
    }

    fun refresh() {
        refreshTrigger.value = ""
    }

    /**
     * Delegates to the shared StatesLoader instance. It needs a Context and is not tied to any
     * LiveData here.
     */
    fun getStates(context: Context): List<StateData> {
        return StatesLoader.instance.loadUsStates(context)
    }

    fun refreshAll() {
        // The cache is cleared before refresh(), so the load that refresh() triggers runs after
        // the cache is emptied.
        billingAddressRepository.clearBillingAddressCache()
        refresh()
    }

    fun updateBillingAddress(param: UpdateBillingAddressParam) {
        updateParam.value = param
    }

    private object BillingAddressRepositoryFactory : () -> BillingAddressRepository {
        override fun invoke(): BillingAddressRepository {
            return BillingAddressRepository()
        }
    }

    private object BillingAddressMapperFactory : () -> BillingAddressMapper {
        override fun invoke(): BillingAddressMapper {
            return BillingAddressMapper()
        }
    }
    private object UpdateAddressMapperFactory : () -> UpdateBillingAddressMapper {
        override fun invoke(): UpdateBillingAddressMapper {
            return UpdateBillingAddressMapper()
        }
    }

    private object ParamMapperFactory : () -> UpdateBillingAddressParamMapper {
        override fun invoke(): UpdateBillingAddressParamMapper {
            return UpdateBillingAddressParamMapper()
        }
    }
}
