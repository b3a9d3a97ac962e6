/*
 * Loads account details on request and exposes them as observable result state. Calling refresh
 * pushes a value into accountTrigger. switchMap then builds a new LiveData whose block asks the
 * repository for the account, maps the outcome and posts it. Observers of accountInfo get nothing
 * until refresh has run at least once.
 */
package com.melvevio.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountInfo
import com.melvevio.account.data.AccountRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.profile.AccountInfoMapper

class AccountInfoViewModel : BaseViewModel() {

    private val repo by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }

    /**
     * The posted string is never read; only the act of posting it matters.
     */
    private val accountTrigger = MutableLiveData<String>()

    private val mapper by lazy(LazyThreadSafetyMode.NONE) { AccountInfoMapper() }

    val accountInfo: LiveData<ResultState<AccountInfo>> = Transformations.switchMap(
        accountTrigger
    ) {
        LazyLiveData<ResultState<AccountInfo>> {
            repo.getAccountInfo(disposables) { result ->
                val state: ResultState<AccountInfo>? = when (result) {
                    is ResultState.Success ->
                        ResultState.Success(
                            mapper.mapFromData(
                                result.data
                            )
                        )
                    is ResultState.Error -> ResultState.Error(result.apiError, null)
                    else -> null
                }
                // Results other than Success or Error map to null, so observers can receive a null
                // state.
                postValue(state)
            }
        }
    }

    fun refresh() {
        accountTrigger.postValue("")
    }
}
