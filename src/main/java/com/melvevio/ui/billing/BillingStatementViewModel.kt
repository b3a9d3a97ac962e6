/*
 * Turns four bill actions into LiveData streams that each start a repository call: loading the
 * bill statement, downloading a statement, downloading a PDF and emailing a statement. Each action
 * has a private MutableLiveData trigger. A public request method, or loadBillState, sets that
 * trigger. switchMap then swaps in a new LazyLiveData whose repository callback turns the
 * ApiResult into the exposed type. The triggers are set with setValue, so the request methods must
 * run on the main thread. Every call shares the disposables from BaseViewModel.
 */
package com.melvevio.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.BillStatementV2
import com.melvevio.model.BillingStatementV2UrlParam
import com.melvevio.model.EmailStatementV2Param
import com.melvevio.model.GenericResponse
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData
import java.io.File
import timber.log.Timber

class BillingStatementViewModel : BaseViewModel() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these repositories must first be touched from a
     * single thread.
     */
    private val billRepository by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    private val billStatementsV2Mapper by lazy(LazyThreadSafetyMode.NONE) { BillStatementMapper() }

    //region billstate
    private val billStateTrigger = MutableLiveData<String>()

    /**
     * Each trigger emission builds a fresh LazyLiveData, so calling loadBillState again repeats
     * the fetch and drops the earlier source.
     */
    val billState = billStateTrigger.switchMap {
        LazyLiveData<ApiResult<BillStatementV2>> {
            billRepository.getBillStatements(
                disposables
            ) {
                // A result that is neither Success nor Error becomes Loading, holding an empty
                // BillStatementV2 as a placeholder.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(billStatementsV2Mapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading(BillStatementV2())
                }
            }
        }

    }

    fun loadBillState() {
        // The string's content is never read; setting any value is enough to fire switchMap.
        billStateTrigger.value = ""
    }
    //endregion

    //region statement  url

    private val statementUrlParam = MutableLiveData<BillingStatementV2UrlParam>()

    fun requestStatementUrl(billingStatementV2UrlParam: BillingStatementV2UrlParam) {
        statementUrlParam.value = billingStatementV2UrlParam
    }

    val statementUrl = statementUrlParam.switchMap {
        LazyLiveData<ApiResult<String>> {
            // The trigger's current value is read directly, with an empty id and File("") used
            // when the param is null.
            billRepository.downloadStatement(
                disposables, statementUrlParam.value?.docId
                    ?: "", statementUrlParam.value?.file ?: File("")
            ) {
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(it.data)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading("")
                }
            }
        }
    }
    //endregion

    //region pdf

    private val pdfUrlParam = MutableLiveData<BillingStatementV2UrlParam>()

    fun requestPdfUrl(billingStatementV2UrlParam: BillingStatementV2UrlParam) {
        pdfUrlParam.value = billingStatementV2UrlParam
    }

    val pdfUrl: LiveData<ApiResult<Pair<String, String>>> = pdfUrlParam.switchMap {

        LazyLiveData<ApiResult<Pair<String, String>>> {
            // The cast fails if the trigger holds null, which requestPdfUrl cannot set from Kotlin
            // because its parameter is non-null.
            val pdfParamValue = pdfUrlParam.value as BillingStatementV2UrlParam
            billRepository.downloadStatement(
                disposables, pdfParamValue.docId, pdfParamValue.file
            ) {

                // Success pairs the requested docId with the downloaded data, so observers can
                // tell which document finished.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(
                        Pair(
                            pdfParamValue.docId,
                            it.data
                        )
                    )
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> ApiResult.Loading(Pair("", ""))
                }
            }
        }

    }
    //endregion

    private val emailStatementV2ParamMapper by lazy { EmailStatementMapper() }
    private val emailStatementParam = MutableLiveData<EmailStatementV2Param>()

    fun requestEmailStatement(emailStatementV2Param: EmailStatementV2Param) {
        emailStatementParam.value = emailStatementV2Param
    }

    private val genericResponseMapper: GenericResponseMapper by lazy { GenericResponseMapper() }

    val emailStatementResult = emailStatementParam.switchMap {
        LazyLiveData<ApiResult<GenericResponse>> {

            billRepository.emailBill(
                disposables, emailStatementV2ParamMapper.mapToData(emailStatementParam.value as EmailStatementV2Param)
            ) {
                // Results other than Success and Error set the value to null, so observers must
                // handle null, unlike the other streams, which emit Loading.
                value = when (it) {
                    is ApiResult.Success -> {
                        Timber.i("email success: $it")
                        ApiResult.Success(genericResponseMapper.mapFromData(it.data))
                    }
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }
}
