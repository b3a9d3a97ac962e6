/*
 * Exposes insurance-certificate, certificate-download, system-info and site-type requests as
 * LiveData results for a screen. Each result is a switchMap over a private trigger LiveData, so a
 * request starts only when its public setter or request method sets that trigger. Each setter must
 * be called on the main thread because it uses setValue.
 */
package com.melvevio.ui.account.accountdocs.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.MonitoringCertificateParam
import com.melvevio.model.system.CustomerSystemInfo
import com.melvevio.account.data.AccountRepository
import com.melvevio.repository.repo.insurancecertificate.InsuranceCertificateRepository
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.account.accountdocs.insuranceDiscount.CustomerSystemInfoMapper
import com.melvevio.ui.account.accountdocs.insuranceDiscount.MonitoringCertificateMapper
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.AccountInfoMapper
import java.io.File

class InsuranceCertificateViewModel : BaseViewModel() {
    private val certificateRepository by lazy { InsuranceCertificateRepository() }

    private val param: MutableLiveData<MonitoringCertificateParam> = MutableLiveData()
    /**
     * Every new param value replaces the previous inner source, so results from an earlier request
     * stop reaching observers.
     */
    val certificateResult: LiveData<ApiResult<String>> = Transformations.switchMap(param) {
        LazyLiveData {
            // Reads param.value, which switchMap has just set, and converts it with paramMapper
            // before sending it to the repository.
            certificateRepository.requestCertificate(disposables, paramMapper.mapToData(param.value as MonitoringCertificateParam)) {
                // Success and Error are copied with the error's extra argument set to null; any
                // other result state sets the value to null.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(it.data)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    /**
     * Declared after certificateResult; this works because the switchMap lambda that uses it runs
     * only after a later setParam call.
     */
    private val paramMapper by lazy { MonitoringCertificateMapper() }

    private val file: MutableLiveData<File> = MutableLiveData()
    val fileDownloadResult: LiveData<ApiResult<String>> = Transformations.switchMap(file) {
        LazyLiveData {
            // The chosen file is passed to the repository together with disposables, which the
            // repository is given for this request.
            certificateRepository.downloadCertificate(disposables, file.value as File) {
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(it.data)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val systemRepository by lazy(LazyThreadSafetyMode.NONE) { SystemRepository() }
    private val customerSystemInfoMapper by lazy(LazyThreadSafetyMode.NONE) { CustomerSystemInfoMapper() }
    private val systemInfoRequest = MutableLiveData<String>()
    /**
     * On success, the raw data is converted with customerSystemInfoMapper before it is emitted.
     */
    val systemInfoResult: LiveData<ApiResult<CustomerSystemInfo>> = Transformations.switchMap(systemInfoRequest) {
        LazyLiveData {
            systemRepository.loadCustomerAllSystemInfo(disposables) {
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(customerSystemInfoMapper.mapFromData(it.data))
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    private val accountRepository by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    private val fetchSiteType by lazy { MutableLiveData<String>() }
    private val accountInfoMapper by lazy(LazyThreadSafetyMode.NONE) { AccountInfoMapper() }
    val siteTypeResult: LiveData<ApiResult<String>> = Transformations.switchMap(fetchSiteType) {
        LazyLiveData {
            accountRepository.getAccountInfo(disposables) {
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(accountInfoMapper.mapFromData(it.data).address.siteType)
                    is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }


    fun refreshSiteType() {
        // setValue notifies switchMap even when the value is the same, so every call starts a new
        // account-info request. The empty string is never read.
        fetchSiteType.value = ""
    }


    fun setParam(param: MonitoringCertificateParam) {
        this.param.value = param
    }

    fun setFile(file: File) {
        this.file.value = file
    }

    fun requestSystemInfo() {
        // As in refreshSiteType, the value only triggers a new system-info request.
        systemInfoRequest.value = ""
    }
}
