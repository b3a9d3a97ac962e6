/*
 * Loads a list of contract documents and downloads single contract PDFs, each driven by its own
 * parameter LiveData. Calling fetchDocs or fetchPdf sets the matching parameter, and switchMap
 * then builds a new LazyLiveData that calls the repository, so observers see only the latest
 * request's result. Both pipelines pass the shared disposables to the repository and reduce its
 * ApiResult to Success or Error, turning any other state into a null value.
 */
package com.melvevio.ui.account.accountdocs.contractDocs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.ContractDoc
import com.melvevio.model.ContractDocParam
import com.melvevio.model.ContractPdfParam
import com.melvevio.mapping.contractdoc.ContractDocRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData

class ContractDocViewModel(): BaseViewModel() {

    /**
     * Both lazies skip synchronization, so their first use must come from a single thread.
     */
    private val paramMapper: ContractDocParamMapper by lazy(LazyThreadSafetyMode.NONE) { ContractDocParamMapper() }
    private val contractDocRepository: ContractDocRepository by lazy(LazyThreadSafetyMode.NONE) { ContractDocRepository() }

    private val docParams = MutableLiveData<ContractDocParam>()
    val docsResult: LiveData<ResultState<ContractDoc>> = Transformations.switchMap(docParams) {
        LazyLiveData<ResultState<ContractDoc>> {
            // Reads the current docParams value rather than the lambda argument; the cast holds
            // because switchMap only fires after fetchDocs has set a value.
            contractDocRepository.fetchContractDoc(disposables, paramMapper.mapToData(docParams.value as ContractDocParam)) {
                value = when (it) {
                    is ResultState.Success -> ResultState.Success(contractDocMapper.mapFromData(it.data))
                    is ResultState.Error -> ResultState.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    /**
     * Declared after docsResult, but it is only used inside the repository callback, which runs
     * after construction has finished.
     */
    private val contractDocMapper: ContractDocDataMapper by lazy(LazyThreadSafetyMode.NONE) { ContractDocDataMapper() }

    fun fetchDocs(param: ContractDocParam) {
        docParams.value = param
    }

    private val pdfParams = MutableLiveData<ContractPdfParam>()
    val pdfResult: LiveData<ResultState<String>> = Transformations.switchMap(pdfParams) {
        LazyLiveData<ResultState<String>> {
            val param: ContractPdfParam = pdfParams.value as ContractPdfParam
            contractDocRepository.downloadContractDoc(
                disposables,
                param.url,
                param.file,
            ) {
                value = when (it) {
                    is ResultState.Success -> ResultState.Success(it.data)
                    is ResultState.Error -> ResultState.Error(it.apiError, null)
                    else -> null
                }
            }
        }
    }

    fun fetchPdf(contractPdfParam: ContractPdfParam) {
        pdfParams.value = contractPdfParam
    }

}
