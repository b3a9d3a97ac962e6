/*
 * Turns two trigger LiveData values into asynchronous profile and name-update results for
 * observers. Calling loadProfile or updateName sets a trigger, and switchMap on that trigger
 * builds a fresh LazyLiveData whose block calls a repository with the shared disposables. The
 * repository callback then maps Success to a UI-side model and Error to an error with a null
 * payload. switchMap only runs while its result is observed, so profileResult or updateNameResult
 * must be observed for a request to go out. Repositories, mappers and triggers are created lazily
 * on first use through the private factory objects.
 */
package com.melvevio.ui.profile.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.GenericResponse
import com.melvevio.model.ProfileInfo
import com.melvevio.model.UpdateNameParam
import com.melvevio.account.data.AccountRepository
import com.melvevio.profile.mapper.ProfileDataRepository as ProfileInfoRepository
import com.melvevio.repository.repo.updateName.UpdateNameRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.GenericResponseMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.ProfileInfoMapper
import kotlin.LazyThreadSafetyMode

class UpdateNameViewModel : BaseViewModel() {

  private val updateNameParamMapper: UpdateNameParamMapper by lazy(
      LazyThreadSafetyMode.NONE, UpdateNameParamMapperFactory)
  private val updateNameRepo: UpdateNameRepository by lazy(LazyThreadSafetyMode.NONE, UpdateNameRepositoryFactory)
  /**
   * Uses the default synchronized lazy mode, unlike the NONE-mode fields around it.
   */
  private val updateNameFetch by lazy(UpdateNameLiveDataFactory)

  private val profileRepo: ProfileInfoRepository by lazy(LazyThreadSafetyMode.NONE, ProfileInfoRepositoryFactory)
  private val fetchProfile: MutableLiveData<String> by lazy(
      FetchProfileLiveDataFactory)

  private val profileMapper by lazy(LazyThreadSafetyMode.NONE, ProfileInfoMapperFactory)

  private val accountInfoRepo: AccountRepository by lazy(LazyThreadSafetyMode.NONE, AccountRepositoryFactory)
  fun clearAccountInfoCache() {
    accountInfoRepo.clearInfoCache()
  }

  fun clearProfileCache() {
    profileRepo.clearCache()
  }

  fun updateName(param: UpdateNameParam) {
    // Setting the trigger re-runs the switchMap below; the previous LazyLiveData source is
    // dropped, so only the latest request's result reaches observers.
    updateNameFetch.value = param
  }

  fun loadProfile() {
    // The switchMap lambda ignores the string value, so this only acts as a signal; each call
    // starts a new profile fetch.
    fetchProfile.value = ""
  }

  val profileResult: LiveData<ApiResult<ProfileInfo>> = Transformations.switchMap(fetchProfile) {
    LazyLiveData {
      // Any result that is neither Success nor Error sets the emitted value to null.
      profileRepo.fetchProfileData(disposables) { result ->
        value = when (result) {
          is ApiResult.Success -> ApiResult.Success(profileMapper.mapFromData(result.data))
          is ApiResult.Error -> ApiResult.Error(result.apiError, null)
          else -> null
        }
      }
    }
  }

  private val commonResponseMapper by lazy(LazyThreadSafetyMode.NONE, GenericResponseMapperFactory)

  val updateNameResult: LiveData<ApiResult<GenericResponse>> = Transformations.switchMap(updateNameFetch) {
    LazyLiveData {
      // The parameter is read back from the trigger and converted by the mapper into the
      // repository's data form before the call.
      updateNameRepo.updateName(disposables, updateNameParamMapper.mapToData(updateNameFetch.value as UpdateNameParam)) { result ->
        value = when (result) {
          is ApiResult.Success -> ApiResult.Success(commonResponseMapper.mapFromData(result.data))
          is ApiResult.Error -> ApiResult.Error(result.apiError, null)
          else -> null
        }
      }
    }
  }


  /**
   * Each factory object implements Function0 so it can be passed to lazy as the initializer.
   */
  private object UpdateNameParamMapperFactory : Function0<UpdateNameParamMapper> {
    override fun invoke(): UpdateNameParamMapper = UpdateNameParamMapper()
  }

  private object GenericResponseMapperFactory : Function0<GenericResponseMapper> {
    override fun invoke(): GenericResponseMapper = GenericResponseMapper()
  }

  private object UpdateNameRepositoryFactory : Function0<UpdateNameRepository> {
    override fun invoke(): UpdateNameRepository = UpdateNameRepository()
  }

  private object UpdateNameLiveDataFactory : Function0<MutableLiveData<UpdateNameParam>> {
    override fun invoke(): MutableLiveData<UpdateNameParam> = MutableLiveData()
  }

  private object ProfileInfoMapperFactory : Function0<ProfileInfoMapper> {
    override fun invoke(): ProfileInfoMapper = ProfileInfoMapper()
  }

  private object ProfileInfoRepositoryFactory : Function0<ProfileInfoRepository> {
    override fun invoke(): ProfileInfoRepository = ProfileInfoRepository()
  }

  private object FetchProfileLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
  }

  private object AccountRepositoryFactory : Function0<AccountRepository> {
    override fun invoke(): AccountRepository = AccountRepository()
  }
}
