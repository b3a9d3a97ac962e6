/*
 * Drives the security question screen through LiveData pipelines. Each public fetch or submit
 * method writes to a private MutableLiveData trigger. Transformations.switchMap turns every write
 * into a new LazyLiveData that calls a repository with the shared disposables. Every callback is
 * mapped the same way: Success data passes through a mapper, Error keeps only apiError with null
 * data, and any other result sets the value to null.
 */
package com.melvevio.ui.profile.securityquestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.AccountInfo
import com.melvevio.model.ChangeQaParam
import com.melvevio.model.GenericResponse
import com.melvevio.model.LegacyChangeQaParam
import com.melvevio.model.ProfileInfo
import com.melvevio.account.data.AccountRepository
import com.melvevio.securityqa.mapper.SecurityQaRepository as ChangeQaRepository
import com.melvevio.profile.mapper.ProfileDataRepository as ProfileInfoRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.AccountInfoMapper

class SecurityQuestionViewModel : BaseViewModel() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these members are expected to be touched from
     * one thread, the same one that sets LiveData values.
     */
    private val accountRepo by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    /**
     * Acts only as a signal for the account request, so the String it carries is never read.
     */
    private val accountFetch by lazy { MutableLiveData<String>() }
    private val accountMapper by lazy(LazyThreadSafetyMode.NONE) { AccountInfoMapper() }
    private val accountInfoResult: LiveData<ApiResult<AccountInfo>> = Transformations.switchMap(accountFetch) {
        LazyLiveData<ApiResult<AccountInfo>> {
            accountRepo.getAccountInfo(disposables) {
                // The else branch covers any ApiResult that is neither Success nor Error, so
                // observers must accept a null value.
                value = when (it) {
                    is ApiResult.Success -> ApiResult.Success(
                        accountMapper.mapFromData(it.data)
                    )
                    is ApiResult.Error -> ApiResult.Error(
                        it.apiError,
                        null
                    )
                    else -> null
                }
            }

        }

    }

    private val paramMapper by lazy(LazyThreadSafetyMode.NONE) {
        ChangeQaParamMapper()
    }

    private val repo by lazy(LazyThreadSafetyMode.NONE) {
        ChangeQaRepository()
    }

    private val fetch by lazy {
        MutableLiveData<ChangeQaParam>()
    }

    private val legacyParamMapper by lazy(LazyThreadSafetyMode.NONE) {
        LegacyChangeQaParamMapper()
    }

    private val legacyFetch by lazy {
        MutableLiveData<LegacyChangeQaParam>()
    }

    private val securityQuestionsFetch by lazy {
        MutableLiveData<String>()
    }

    private val legacyChangeQaResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(legacyFetch) {
        LazyLiveData<ApiResult<GenericResponse>> {
            // Reads legacyFetch.value rather than the switchMap argument; at emission time both
            // hold the same param.
            repo.changeLegacyQa(
                disposables,
                legacyParamMapper.mapToData(legacyFetch.value as LegacyChangeQaParam)
            ) { result ->
                value = when (result) {
                    is ApiResult.Success -> ApiResult.Success(
                        commonResponseMapper.mapFromData(result.data)
                    )
                    is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                    else -> null
                }
            }
        }
    }

    val securityQuestionsResult: LiveData<ApiResult<GenericResponse>> =
        Transformations.switchMap(securityQuestionsFetch) {
            LazyLiveData<ApiResult<GenericResponse>> {
                repo.getSecurityQuestions(
                    disposables
                ) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(
                            commonResponseMapper.mapFromData(
                                result.data
                            )
                        )
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }
                }
            }
        }

    /**
     * Each submitChangeQa call builds a fresh LazyLiveData. switchMap then detaches the previous
     * one, so a late callback from an earlier request no longer reaches observers of
     * changeQaResult.
     */
    val changeQaResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(fetch) {
            LazyLiveData<ApiResult<GenericResponse>> {
                repo.changeQa(
                    disposables,
                    paramMapper.mapToData(fetch.value as ChangeQaParam)
                ) { result ->
                    value = when (result) {
                        is ApiResult.Success -> ApiResult.Success(
                            commonResponseMapper.mapFromData(
                                result.data
                            )
                        )
                        is ApiResult.Error -> ApiResult.Error(result.apiError, null)
                        else -> null
                    }
                }
            }

        }

    /**
     * The switchMap lambdas above read this mapper. The triggers start with no value, so those
     * lambdas cannot run during construction, before this property is initialized.
     */
    private val commonResponseMapper by lazy(LazyThreadSafetyMode.NONE) {
        GenericResponseMapper()
    }

    private val profileInfoRepo by lazy(LazyThreadSafetyMode.NONE) {
        ProfileInfoRepository()
    }
    private val profileInfoMapper by lazy(LazyThreadSafetyMode.NONE) {
        SecurityProfileInfoMapper()
    }
    private val profileInfoFetch by lazy {
        MutableLiveData<String>()
    }

    val profileInfoResult: LiveData<ApiResult<ProfileInfo>> =
        Transformations.switchMap(profileInfoFetch) {
            LazyLiveData<ApiResult<ProfileInfo>> {
                profileInfoRepo.fetchProfileData(disposables) {
                    value = when (it) {
                        is ApiResult.Success -> ApiResult.Success(profileInfoMapper.mapFromData(it.data))

                        is ApiResult.Error -> ApiResult.Error(it.apiError, null)
                        else -> null
                    }
                }
            }
        }

    fun fetchProfileInfo() {
        // The empty string is only a signal. Every assignment, even a repeated "", makes switchMap
        // create a new LazyLiveData and fetch again. As a MutableLiveData setter, this must run on
        // the main thread.
        profileInfoFetch.value = ""
    }

    fun fetchSecurityQuestions() {
        // Works like fetchProfileInfo. Each call re-requests the questions and replaces the source
        // behind securityQuestionsResult.
        securityQuestionsFetch.value = ""
    }

    fun clearProfileInfo() {
        // Only asks the repository to drop its cache. profileInfoResult keeps its last value until
        // fetchProfileInfo runs again.
        profileInfoRepo.clearCache()
    }

    fun submitChangeQa(param : ChangeQaParam) {
        // Uses setValue, so it must be called on the main thread. The param is read back from
        // fetch inside the changeQaResult pipeline.
        fetch.value = param
    }
}
