/*
 * Exposes the bill payment history to the UI as a LiveData that is fetched anew each time
 * refresh() fires the trigger. Transformations.switchMap swaps in a fresh LazyLiveData for each
 * trigger value. The repository callback then converts each result: successes go through the
 * mapper, errors keep only the API error, and any other state becomes Loading with an empty
 * history.
 */
package com.melvevio.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.BillPaymentHistory
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class BillHistoryViewModel : BaseViewModel() {
    /**
     * The NONE mode takes no lock, so this and the mapper below must first be read from a single
     * thread.
     */
    private val billRepository by lazy(LazyThreadSafetyMode.NONE, BillRepositoryFactory)

    private val billViewHistoryMapper by lazy(LazyThreadSafetyMode.NONE, BillViewHistoryMapperFactory)

    private val refreshTrigger = MutableLiveData<String>()
    val billHistory: LiveData<ApiResult<BillPaymentHistory>> = Transformations.switchMap(refreshTrigger) {
        LazyLiveData {
            billRepository.getBillPaymentHistory(disposables) {
                val value: ApiResult<BillPaymentHistory> = when(it) {
                    is ApiResult.Success -> ApiResult.Success(billViewHistoryMapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading(BillPaymentHistory(emptyList()))
                }
                setValue(value)
            }
        }
    }

    fun refresh() {
        // The same empty string is set every time. MutableLiveData still notifies on each
        // assignment, so switchMap starts a new fetch even though the value is unchanged.
        refreshTrigger.value = ""
    }

    private object BillRepositoryFactory : () -> BillRepository {
        override fun invoke(): BillRepository {
            return BillRepository()
        }
    }

    private object BillViewHistoryMapperFactory : () -> BillPaymentHistoryMapper {
        override fun invoke(): BillPaymentHistoryMapper {
            return BillPaymentHistoryMapper()
        }
    }
}
