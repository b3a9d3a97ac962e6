/*
 * Backs the EasyPay confirmation screen with several independent request pipelines, each a private
 * MutableLiveData input paired with a public LiveData result built by Transformations.switchMap. A
 * submit, fetch or select call sets the input, switchMap builds a fresh LazyLiveData whose block
 * calls a repository, and the callback maps the data-layer result to a UI model before writing it
 * as the value. Because switchMap drops its previous source on each new input, only the latest
 * request's answer reaches observers. Inputs are set through MutableLiveData.value, so these calls
 * belong on the main thread.
 */
package com.melvevio.ui.easypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.account.data.AccountRepository
import com.melvevio.commons.states.ApiResult
import com.melvevio.data.mapper.EasyPayUseCases
import com.melvevio.flexfi.mapper.FlexFiInstallmentRepository
import com.melvevio.mapping.flexfi.FlexFiInstallmentMapper
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.model.bill.BillingWidgetsResponse
import com.melvevio.model.easypay.EasyPayBankParamMapper
import com.melvevio.model.easypay.EasyPayEnrollBankParam
import com.melvevio.model.easypay.EasyPayEnrollCardParam
import com.melvevio.model.easypay.EasyPayEnrollCardParamMapper
import com.melvevio.model.easypay.EasyPayEnrollResponse
import com.melvevio.model.easypay.EasyPayEnrollResponseMapper
import com.melvevio.model.easypay.EasyPayManageBankParam
import com.melvevio.model.easypay.EasyPayManageBankParamMapper
import com.melvevio.model.easypay.EasyPayManageBankResponseMapper
import com.melvevio.model.easypay.EasyPayManageResponse
import com.melvevio.model.easypay.EasyPaySwitchToCardParam
import com.melvevio.model.easypay.EasyPaySwitchToCardParamMapper
import com.melvevio.model.flexfi.FlexFiInstallment
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.common.util.normalizeSpaces
import com.melvevio.ui.profile.AccountInfoMapper
import timber.log.Timber

class EasyPayPaymentMethodConfirmViewModel : BaseViewModel() {

    /**
     * One instance serves four pipelines: bank enrollment, bank switch, card enrollment and switch
     * to card.
     */
    private val repo by lazy(LazyThreadSafetyMode.NONE) { EasyPayUseCases() }
    private val enrollResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayEnrollResponseMapper() }
    private val manageResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageBankResponseMapper() }
    /**
     * Same mapper type as enrollResponseMapper; bank enrollment results map through this instance
     * and card enrollment results through the other.
     */
    private val enrollBankResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayEnrollResponseMapper() }
    private val enrollBankParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayBankParamMapper() }

    /**
     * Each input is declared above its result on purpose: property initializers run top to bottom,
     * so a switchMap over an input declared further down would be handed null during construction.
     */
    private val enrollBankInput = MutableLiveData<EasyPayEnrollBankParam>()
    /**
     * Success is mapped to the UI model, Error keeps its error with null as the second argument,
     * and any other ApiResult state becomes null, so observers must treat null as having no result
     * yet.
     */
    val enrollBankResult: LiveData<ApiResult<EasyPayEnrollResponse>?> =
        Transformations.switchMap(enrollBankInput) { param ->
            LazyLiveData {
                repo.enrollBank(disposables, enrollBankParamMapper.mapToData(param)) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> ApiResult.Success(enrollBankResponseMapper.mapFromData(dataResult.data))
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    private val billRepo by lazy(LazyThreadSafetyMode.NONE) { BillRepository() }
    /**
     * The string carried here is never read; only the act of setting it matters.
     */
    private val billingInput = MutableLiveData<String>()

    private val billingWidgetMapper by lazy(LazyThreadSafetyMode.NONE) { BillingWidgetResponseMapper() }

    /**
     * The request takes no argument from billingInput, so every emission fetches the same billing
     * widget data again.
     */
    val billingWidgetResult: LiveData<ApiResult<BillingWidgetsResponse>?> =
        Transformations.switchMap(billingInput) {
            LazyLiveData {
                billRepo.getBillingWidgetData(disposables) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> ApiResult.Success(billingWidgetMapper.mapFromData(dataResult.data))
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    // Emitting any value starts a new billing widget request.
    private fun refreshBillingWidgets() {
        // Setting the same empty value twice still restarts the request, because LiveData delivers
        // every set and switchMap builds a new LazyLiveData each time.
        billingInput.value = ""
    }

    private val switchParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageBankParamMapper() }
    private val switchResponseMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayManageBankResponseMapper() }
    private val switchManageInput = MutableLiveData<EasyPayManageBankParam>()
    /**
     * Follows the same Success, Error and null mapping as the enrollment results, over the bank
     * switch call.
     */
    val switchManageResult: LiveData<ApiResult<EasyPayManageResponse>?> =
        Transformations.switchMap(switchManageInput) { param: EasyPayManageBankParam ->
            LazyLiveData {
                repo.manageBankSwitch(disposables, switchParamMapper.mapToData(param)) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> ApiResult.Success(switchResponseMapper.mapFromData(dataResult.data))
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    private val enrollCardParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPayEnrollCardParamMapper() }
    private val enrollCardInput = MutableLiveData<EasyPayEnrollCardParam>()
    val enrollCardResult: LiveData<ApiResult<EasyPayEnrollResponse>?> =
        Transformations.switchMap(enrollCardInput) { param: EasyPayEnrollCardParam ->
            LazyLiveData {
                repo.enrollCard(disposables, enrollCardParamMapper.mapToData(param)) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> ApiResult.Success(enrollResponseMapper.mapFromData(dataResult.data))
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    private val switchToCardParamMapper by lazy(LazyThreadSafetyMode.NONE) { EasyPaySwitchToCardParamMapper() }
    private val switchToCardInput = MutableLiveData<EasyPaySwitchToCardParam>()
    /**
     * Success is logged before mapping, then converted with manageResponseMapper, which has the
     * same type as switchResponseMapper.
     */
    val switchToCardResult: LiveData<ApiResult<EasyPayManageResponse>?> =
        Transformations.switchMap(switchToCardInput) { param: EasyPaySwitchToCardParam ->
            LazyLiveData {
                repo.switchToCard(disposables, switchToCardParamMapper.mapToData(param)) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> {
                            // Writes the raw response data to the debug log.
                            Timber.d("EasyPay Switch to Card: Success: ${dataResult.data}")
                            ApiResult.Success(manageResponseMapper.mapFromData(dataResult.data))
                        }
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    private val accountRepo by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    /**
     * Unlike the other lazies, this one uses the default synchronized mode, and fullNameResult's
     * initializer reads it during construction, so it is created immediately.
     */
    private val fetchUserFullName by lazy { MutableLiveData<String>() }
    private val accountMapper by lazy(LazyThreadSafetyMode.NONE) { AccountInfoMapper() }

    val fullNameResult: LiveData<ApiResult<String>?> =
        Transformations.switchMap(fetchUserFullName) {
            LazyLiveData {
                // On success only the mapped account name is delivered, after normalizeSpaces, so
                // observers never see the rest of the account info.
                accountRepo.getAccountInfo(disposables) { dataResult ->
                    value = when (dataResult) {
                        is ApiResult.Success -> ApiResult.Success(
                            accountMapper.mapFromData(dataResult.data).name.normalizeSpaces()
                        )
                        is ApiResult.Error -> ApiResult.Error(dataResult.error, null)
                        else -> null
                    }
                }
            }
        }

    // Emitting any value starts a new account info request.
    fun fetchFullName() {
        fetchUserFullName.value = ""
    }

    fun clearBillingState() {
        // The caches are cleared before the input emits, so the request that refreshBillingWidgets
        // starts runs after the clear. The FlexFi installments carry each note's EasyPay state.
        billRepo.clearBillingWidgetCache()
        flexFiRepo.clearInstallments()
        refreshBillingWidgets()
    }

    /**
     * Submitting again while an earlier request is pending detaches the earlier LazyLiveData, so
     * its late reply no longer reaches switchManageResult; the same holds for the three submits
     * below.
     */
    fun submitManageBank(param: EasyPayManageBankParam) {
        this.switchManageInput.value = param
    }

    fun submitSwitchToCard(param: EasyPaySwitchToCardParam) {
        this.switchToCardInput.value = param
    }

    fun submitEnrollBank(param: EasyPayEnrollBankParam) {
        this.enrollBankInput.value = param
    }

    fun submitEnrollCard(param: EasyPayEnrollCardParam) {
        this.enrollCardInput.value = param
    }

    private val installmentNoteInput = MutableLiveData<Long>()
    private val flexFiRepo by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentRepository() }
    private val flexFiInstallmentMapper by lazy(LazyThreadSafetyMode.NONE) { FlexFiInstallmentMapper() }
    /**
     * Loads the whole installment list and picks one note locally: with notes 41 and 42 loaded,
     * selecting 42 yields installment 42, selecting 43 yields null.
     */
    val installmentResult: LiveData<FlexFiInstallment?> =
        Transformations.switchMap(installmentNoteInput) { selectedNoteNo ->
            LazyLiveData {
                // A failed load and a missing note both end as null, so observers cannot tell them
                // apart.
                flexFiRepo.loadInstallments(disposables) { dataResult ->
                    // Anything other than a success is treated as an empty installment list.
                    val list = if (dataResult is ApiResult.Success) {
                        dataResult.data.map { flexFiInstallmentMapper.mapFromData(it) }
                    } else {
                        emptyList<FlexFiInstallment>()
                    }
                    // find returns the first match, so if two installments share a noteNo, the
                    // later one is ignored.
                    value = list.find { it.noteNo == selectedNoteNo }
                }

            }
        }

    /**
     * Each call reloads all installments, even for the same note number as before.
     */
    fun selectInstallment(noteNo: Long) {
        installmentNoteInput.value = noteNo
    }
}
