/*
 * Takes a delete result from the repository and publishes a normalized ApiResult into the
 * LazyLiveData it wraps.
 */
package com.melvevio.ui.paymentmethod

import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.ui.common.LazyLiveData

internal class DeleteResultTransformer(private val liveData: LazyLiveData<ResultState<Boolean>>) : (ResultState<Boolean>) -> Unit {
    override fun invoke(repoData: ResultState<Boolean>) {
        liveData.value = transformResult(repoData)
    }

    /**
     * A Success stays a success only when it carries true; an Error keeps its apiError, and
     * anything else, including Success(false), becomes Loading(false).
     */
    private fun transformResult(result: ResultState<Boolean>): ResultState<Boolean> = if (result is ResultState.Success && result.data) {
        ResultState.Success(true)
    } else if (result is ResultState.Error) {
        ResultState.Error(result.apiError, false)
    } else {
        ResultState.Loading(false)
    }
}
