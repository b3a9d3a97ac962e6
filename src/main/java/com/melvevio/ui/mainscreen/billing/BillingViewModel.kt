/*
 * Exposes billing widgets, account info, FlexFi installments, recent statements and a statement
 * download result as LiveData for the billing screen. Each stream hangs off a private
 * MutableLiveData trigger through switchMap, so nothing is requested until the matching refresh or
 * request method sets that trigger. Each set builds a fresh LazyLiveData that calls a repository
 * with the shared disposables, maps the callback result and writes it to value.
 */
package com.melvevio.ui.mainscreen.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.mapping.flexfi.FlexFiInstallmentMapper
import com.melvevio.model.AccountInfo
import com.melvevio.model.Bill
import com.melvevio.model.BillStatementV2
import com.melvevio.model.BillingStatementV2UrlParam
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.account.data.AccountRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.billing.BillStatementMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.AccountInfoMapper
import java.io.File

class BillingViewModel : BaseViewModel() {

    /**
     * NONE skips lazy's locking; the widget and account mappers use the default synchronized lazy
     * instead.
     */
    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    private val widgetMapper by lazy { BillingWidgetResponseMapper() }
    private val accountRepo by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    private val mapper by lazy { AccountInfoMapper() }
    private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentRepository() }
    private val flexFiInstallmentMapper by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentMapper() }
    private val billStatementsMapper by lazy(LazyThreadSafetyMode.NONE) { BillStatementMapper() }

    private val accountBill = MutableLiveData<Bill?>()

    /**
     * The Bill value is never read; any assignment, including null, swaps in a new request and
     * drops the previous source.
     */
    val billWidgets = Transformations.switchMap(accountBill) {
        LazyLiveData<ApiResult<BillingWidgetsResponse>> {
            billRepo.getBillingWidgetData(disposables) { result ->
                val data: ApiResult<BillingWidgetsResponse>? = when (result) {
                    is ApiResult.Success -> ApiResult.Success(
                        widgetMapper.mapFromData(result.data)
                    )
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
                value = data
            }
        }
    }

    fun refreshBillWidgets() {
        // Setting null still counts as a new value for switchMap, so this is enough to re-run the
        // widget request.
        accountBill.value = null
    }

    private val accountRequest = MutableLiveData<String>()
    val accountInfo = Transformations.switchMap(accountRequest) {
        LazyLiveData<ApiResult<AccountInfo>> {
            accountRepo.getAccountInfo(disposables) { result ->
                val data: ApiResult<AccountInfo>? = when (result) {
                    is ApiResult.Success -> ApiResult.Success(mapper.mapFromData(result.data))
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
                value = data
            }
        }
    }

    fun refreshAccount() {
        // The empty string only fires the trigger; no request parameter comes from it.
        accountRequest.value = ""
    }

    private val flexFiRequest = MutableLiveData<String>()
    val flexFiInstallments = Transformations.switchMap(flexFiRequest) {
        LazyLiveData<List<FlexFiInstallment>> {
            flexFiRepo.loadInstallments(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> result.data.map {
                        flexFiInstallmentMapper.mapFromData(it)
                    }
                    else -> listOf()
                }
            }
        }
    }

    fun refreshFlexFi() {
        flexFiRequest.value = ""
    }

    private val statementsRequest = MutableLiveData<String>()
    val recentStatements =
        Transformations.switchMap(statementsRequest) {
            LazyLiveData<List<BillStatementV2.Statement>> {
                billRepo.getBillStatements(disposables) { result ->
                    value = if (result is ApiResult.Success) {
                        billStatementsMapper.mapFromData(result.data).data.statementsList
                    } else {
                        listOf()
                    }
                }
            }
        }

    fun refreshStatements() {
        statementsRequest.value = ""
    }

    private val documentUrlParam = MutableLiveData<BillingStatementV2UrlParam>()

    // Reads the current request parameter, falling back to an empty id and file when absent
    val documentUrl: LiveData<ApiResult<String>> =
        Transformations.switchMap(documentUrlParam) {
            LazyLiveData<ApiResult<String>> {
                // Reads the trigger's current value rather than the switchMap argument; both are
                // the same value at the moment the switch happens.
                billRepo.downloadStatement(
                    disposables,
                    documentUrlParam.value?.docId ?: "",
                    documentUrlParam.value?.file ?: File("")
                ) {
                    // Results that are neither Success nor Error are published as Loading with an
                    // empty message.
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(it.data)
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> ApiResult.Loading("")
                    }
                }
            }
        }

    /**
     * Each call replaces the previous download source, so a result from an earlier request no
     * longer reaches documentUrl observers.
     */
    fun requestDocumentUrl(param: BillingStatementV2UrlParam) {
        documentUrlParam.value = param
    }
}
