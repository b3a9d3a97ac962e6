package com.melvevio.ui.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.Bill
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.paymentmethods.PaymentMethod
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.payment.mapper.PaymentMethodsRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.paymentmethod.PaymentMethodDataMapper as PaymentMethodMapper

/**
 * The ViewModel associated with the payment methods list screen. This ViewModel tells the
 * [PaymentMethodsRepository] to load the list of payment methods data for the current user.
 *
 * It also communicates with the [BillRepository] layer to get the Easy Pay enrollment status.
 */
class PaymentMethodsListViewModel: BaseViewModel() {

    private val paymentMethodsRepo: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodsRepository() }

    private val paymentMethodMapper: PaymentMethodMapper by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodMapper() }

    /**
     * This will trigger the payment methods request to [paymentMethods].
     */
    private val fetchTrigger = MutableLiveData<String>()

    /**
     * This is the payment methods list that's subscribed to by activities, fragments, etc.
     */
    val paymentMethods: LiveData<ApiResult<List<PaymentMethod>>> =
        Transformations.switchMap(fetchTrigger) { _ ->
            LazyLiveData<ApiResult<List<PaymentMethod>>> { val liveData = this

                paymentMethodsRepo.loadPaymentMethods(disposables) { result ->

                    val mappedResult: ApiResult<List<PaymentMethod>> = when (result) {

                        is ApiResult.Success -> {
                            // Each item is mapped one by one. An empty repository list gives
                            // Success with an empty list.
                            val data = ArrayList<PaymentMethod>()
                            for (i in result.data) {
                                data.add(paymentMethodMapper.mapFromData(i))
                            }
                            ApiResult.Success(data)
                        }

                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)

                        else -> ApiResult.Loading(emptyList())
                    }

                    // Unlike the other results here, this value is never null, because Loading
                    // carries an empty list.
                    liveData.setValue(mappedResult)
                }
            }
        }

    /**
     * Trigger event for loading the user's payment methods list.
     */
    fun loadPaymentMethods() {
        // The string is only a signal and its content is ignored. Assigning it again still fires a
        // new load.
        fetchTrigger.value = ""
    }

    private val billRepo: BillRepository by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    /**
     * Uses the default synchronized lazy, unlike the other properties.
     */
    private val widgetMapper: BillingWidgetResponseMapper by lazy { BillingWidgetResponseMapper() }

    private val billTrigger = MutableLiveData<Bill>()

    /**
     * Whether the user is enrolled in Easy Pay.
     */
    val easyPayResult: LiveData<ApiResult<Boolean>> =
        Transformations.switchMap(billTrigger) {
            LazyLiveData<ApiResult<Boolean>> { val liveData = this

                billRepo.getBillingWidgetData(disposables) { result ->
                    val mappedResult: ApiResult<Boolean>? = when (result) {
                        is ApiResult.Success -> {
                            // Only the enrollment flag is kept from the mapped billing widget
                            // response.
                            ApiResult.Success(widgetMapper.mapFromData(result.data).easyPayDetails.enrolledInEasyPay)
                        }
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }

                    // Loading is sent as null, so observers of easyPayResult must handle a null
                    // value.
                    liveData.setValue(mappedResult)
                }
            }
        }

    /**
     * Trigger event for loading the Easy Pay enrollment status into [easyPayResult].
     */
    fun loadEasyPay() {
        // A null Bill still dispatches and starts the request, since the switchMap lambda ignores
        // the value.
        billTrigger.value = null
    }
}
