/*
 * Runs two bank requests, enrollment and manage, each started by posting a parameter and read back
 * as LiveData. A submit method stores the parameter, and switchMap responds by building a fresh
 * LazyLiveData. That LazyLiveData maps the parameter, calls the repository with the inherited
 * disposables, and maps a success back or keeps only the error. The switchMap source is observed
 * only while enrollResult or manageResult has an active observer, so a stored parameter waits
 * until then.
 */
package com.melvevio.ui.easypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.easypay.EasyPayBankParamMapper
import com.melvevio.model.easypay.EasyPayEnrollBankParam
import com.melvevio.model.easypay.EasyPayEnrollResponse
import com.melvevio.model.easypay.EasyPayEnrollResponseMapper
import com.melvevio.model.easypay.EasyPayManageBankParam
import com.melvevio.model.easypay.EasyPayManageBankParamMapper
import com.melvevio.model.easypay.EasyPayManageBankResponseMapper
import com.melvevio.model.easypay.EasyPayManageResponse
import com.melvevio.data.mapper.EasyPayUseCases as EasyPayRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import timber.log.Timber

class EasyPayViewModel : BaseViewModel() {

    /**
     * NONE skips locking, so a first access from two threads at once could build two instances.
     */
    private val repo: EasyPayRepository by lazy(LazyThreadSafetyMode.NONE) { EasyPayRepository() }

    private val validationResponseMapper: EasyPayEnrollResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayEnrollResponseMapper() }

    private val validationParamMapper: EasyPayBankParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayBankParamMapper() }

    private val enrollParams = MutableLiveData<EasyPayEnrollBankParam>()

    /**
     * Each new parameter swaps in a new LazyLiveData, so a late answer to an earlier request no
     * longer reaches enrollResult.
     */
    val enrollResult: LiveData<ApiResult<EasyPayEnrollResponse>> = Transformations.switchMap(enrollParams) { params ->
        LazyLiveData<ApiResult<EasyPayEnrollResponse>> {
            // A success has its data mapped into the UI model; an error keeps its apiError and
            // drops any data as null.
            repo.enrollBankAlt(disposables, validationParamMapper.mapToData(params)) { it ->
                // results other than success or error clear the value
                setValue(
                    when (it) {
                        is ApiResult.Success -> ApiResult.Success(validationResponseMapper.mapFromData(it.data))
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                )
            }
        }
    }

    private val manageParams = MutableLiveData<EasyPayManageBankParam>()
    private val manageParamMapper: EasyPayManageBankParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageBankParamMapper() }
    private val manageResponseMapper: EasyPayManageBankResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageBankResponseMapper() }

    val manageResult: LiveData<ApiResult<EasyPayManageResponse>> = Transformations.switchMap(manageParams) { params ->
        LazyLiveData<ApiResult<EasyPayManageResponse>> {
            // Same mapping as enrollment, except a success is logged first.
            repo.validateManageBank(disposables, manageParamMapper.mapToData(params)) { it ->
                // results other than success or error clear the value
                setValue(
                    when (it) {
                        is ApiResult.Success -> {
                            // Logs the repository data before it is mapped.
                            Timber.d("EasyPay Manage Bank: Success: ${it.data}")
                            ApiResult.Success(manageResponseMapper.mapFromData(it.data))
                        }
                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                )
            }
        }
    }

    fun submitManageBankParam(param: EasyPayManageBankParam) {
        // setValue must run on the main thread. Resubmitting an equal parameter still builds a new
        // LazyLiveData, so it sends a new request.
        manageParams.value = param
    }

    fun submitEnrollBankParam(param: EasyPayEnrollBankParam) {
        // Same main-thread and repeat-request rules as the manage submit.
        enrollParams.value = param
    }

}
