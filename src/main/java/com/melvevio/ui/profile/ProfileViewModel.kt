/*
 * Exposes account details as LiveData. Each refresh writes the fetch trigger, and switchMap
 * replaces the source with a new LazyLiveData that queries the repository and maps the result. The
 * repository, trigger and mapper are built lazily by the provider objects.
 */
package com.melvevio.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.account.data.AccountRepository
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class ProfileViewModel: BaseViewModel() {


    private val repo by lazy(LazyThreadSafetyMode.NONE, RepositoryProvider)
    private val fetch by lazy ( FetchTriggerProvider )
    private val mapper by lazy(LazyThreadSafetyMode.NONE, MapperProvider)

    /**
     * switchMap drops the previous source on each trigger, so observers get only the latest
     * request; Error keeps apiError, and other states become null.
     */
    val accountInfo: LiveData<ResultState<AccountInfo>> =
        Transformations.switchMap(fetch) {
          LazyLiveData<ResultState<AccountInfo>> { repo.getAccountInfo(disposables) { res -> value = when (res) {
              is ResultState.Success -> ResultState.Success(mapper.mapFromData(res.data))
              is ResultState.Error   -> ResultState.Error(res.apiError, null)
              else -> null
          }
          }
          }
        }

    fun refresh() {
        // Every assignment emits, even the same empty string, so each call retriggers switchMap.
        fetch.value = ""
    }
    
    private object RepositoryProvider : Function0<AccountRepository> {
        override fun invoke(): AccountRepository = AccountRepository()
    }
    
    private object FetchTriggerProvider : Function0<MutableLiveData<String>> {
        override fun invoke(): MutableLiveData<String> = MutableLiveData()
    }
    
    private object MapperProvider : Function0<AccountInfoMapper> {
        override fun invoke(): AccountInfoMapper = AccountInfoMapper()
    }
}
