/*
 * Runs three requests for the UI: insurance certificate data, a certificate PDF download and
 * customer system info. Each one pairs a trigger LiveData with a switchMap that builds a
 * LazyLiveData, which calls a repository and republishes its ApiResult. Setting a trigger starts a
 * fresh request, and switchMap stops forwarding results from the previous one. All repository
 * calls share the base class's disposables.
 */
package com.melvevio.ui.account.accountdocs.insuranceDiscount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.MonitoringCertificateParam
import com.melvevio.model.system.CustomerSystemInfo
import com.melvevio.repository.repo.insurancecertificate.InsuranceCertificateRepository
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import java.io.File

class InsuranceDiscountViewModel : BaseViewModel() {
    private val certificateRepository by lazy { InsuranceCertificateRepository() }
    private val certificateParam = MutableLiveData<MonitoringCertificateParam>()
    private val paramMapper by lazy { MonitoringCertificateMapper() }
    val certificateResult: LiveData<ApiResult<String>> = Transformations.switchMap(certificateParam) {
        LazyLiveData<ApiResult<String>> {
            // Reads certificateParam.value, which matches the switchMap argument. The cast holds
            // because only fetchInsuranceCertificate sets it, with a non-null param. Errors are
            // rebuilt with null as the second argument, and other result states publish null.
            certificateRepository.requestCertificate(disposables, paramMapper.mapToData(certificateParam.value as MonitoringCertificateParam)) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data)
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val pdfFile = MutableLiveData<File>()
    val pdfResult: LiveData<ApiResult<String>> = Transformations.switchMap(pdfFile) {
        LazyLiveData<ApiResult<String>> {
            // The cast depends on fetchPdf being the only writer of pdfFile.
            certificateRepository.downloadCertificate(disposables, pdfFile.value as File) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(result.data)
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    /**
     * Setting the value dispatches even when the param equals the last one, so every call sends a
     * new request.
     */
    fun fetchInsuranceCertificate(param: MonitoringCertificateParam) {
        certificateParam.value = param
    }

    fun fetchPdf(file: File) {
        pdfFile.value = file
    }

    private val systemRepository by lazy { SystemRepository() }
    private val customerSystemInfoTrigger = MutableLiveData<String>()
    private val customerSystemInfoMapper by lazy { CustomerSystemInfoMapper() }

    val customerSystemInfo: LiveData<ApiResult<CustomerSystemInfo>> = Transformations.switchMap(customerSystemInfoTrigger) {
        LazyLiveData<ApiResult<CustomerSystemInfo>> {
            // Success data is converted with customerSystemInfoMapper before it is published,
            // unlike the two certificate flows, which pass data through unchanged.
            systemRepository.loadCustomerAllSystemInfo(disposables) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(customerSystemInfoMapper.mapFromData(result.data))
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    fun fetchCustomerSystemInfo() {
        // The switchMap ignores the emitted value, so only the emission matters and each call
        // reloads the info.
        customerSystemInfoTrigger.value = ""
    }
}
