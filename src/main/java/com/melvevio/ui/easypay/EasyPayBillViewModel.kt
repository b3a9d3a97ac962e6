/*
 * Two request-driven streams share the view model's disposables. requestDetails sets a trigger
 * that switchMap turns into a fresh LazyLiveData fetching billing widget data, and selectNote does
 * the same for installment loading filtered to one note. Observers of easyPayDetails or
 * installment receive nothing until the matching trigger is set, and each new trigger replaces the
 * previous source. A billing success is reduced to its EasyPay details, an error keeps only its
 * api error, and any other result state becomes null.
 */
package com.melvevio.ui.easypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.EasyPayDetails
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository as FlexFiRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.mapping.flexfi.FlexFiInstallmentMapper

class EasyPayBillViewModel : BaseViewModel() {

    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    private val detailsTrigger = MutableLiveData<String>()
    private val billingWidgetMapper by lazy(LazyThreadSafetyMode.NONE) {
        BillingWidgetResponseMapper()
    }
    val easyPayDetails: LiveData<ApiResult<EasyPayDetails>?> =
        Transformations.switchMap(detailsTrigger) {
            LazyLiveData<ApiResult<EasyPayDetails>?> {
                billRepo.getBillingWidgetData(disposables) {
                    val mappedData: ApiResult<EasyPayDetails>? = when (it) {
                        is ApiResult.Success -> {
                            ApiResult.Success(
                                billingWidgetMapper
                                    .mapFromData(it.data).easyPayDetails
                            )
                        }
                        is ApiResult.Error -> {
                            ApiResult.Error(it.apiError, null)
                        }
                        else -> {
                            null
                        }
                    }
                    // Sets the LazyLiveData created for this trigger, which switchMap forwards to
                    // easyPayDetails; null here means the result was neither Success nor Error.
                    value = mappedData
                }
            }
        }

    fun requestDetails() {
        // The string is never read: assigning it, even the same empty value again, re-runs the
        // switchMap and starts a new fetch.
        detailsTrigger.value = ""
    }

    // FlexFi installment loading
    private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) { FlexFiRepository() }
    private val flexFiInstallmentMapper by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentMapper() }
    
    private val noteNoLiveData = MutableLiveData<Long>()
    
    val installment: LiveData<FlexFiInstallment?> = Transformations.switchMap(noteNoLiveData) { noteNo ->
        LazyLiveData<FlexFiInstallment?> {
            flexFiRepo.loadInstallments(disposables) { apiResult ->
                val all = if (apiResult is ApiResult.Success)
                    apiResult.data.map { flexFiInstallmentMapper.mapFromData(it) }
                else
                    emptyList()
                // A non-success result gives an empty list and so publishes null; with duplicate
                // note numbers the first match wins, e.g. noteNo 42 over installments 17, 42, 42
                // picks the first 42.
                setValue(all.firstOrNull { it.noteNo == noteNo })
            }
        }
    }
    
    fun selectNote(noteNo: Long) {
        noteNoLiveData.value = noteNo
    }
}
