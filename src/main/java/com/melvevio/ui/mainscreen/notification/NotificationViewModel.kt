/*
 * Builds the main screen's notification lists from seven separate feeds: alarm history, system
 * info, billing widget, travel reminders, billing address, account cancellation and EasyPay hard
 * declines. Each feed pairs a private string trigger with a public LiveData built by switchMap.
 * The switchMap block asks one repository for data, maps a successful ApiResult through a mapper
 * and NotificationFactory, and posts an empty list for any other result. A feed produces nothing
 * until its refresh method has posted to its trigger and its LiveData is observed. mergeLiveData
 * folds chosen feeds into one stream of numbered, accumulated lists.
 */
package com.melvevio.ui.mainscreen.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvevio.commons.states.ApiResult
import com.melvevio.model.notification.NotificationItem
import com.melvevio.model.bill.BillingWidgetResponseMapper
import com.melvevio.mapping.accountcancel.AccountCancelMapper
import com.melvevio.account.data.AccountRepository
import com.melvevio.bill.mapper.BillRepository
import com.melvevio.billingaddress.mapper.BillingAddressRepository
import com.melvevio.communicationprefs.CommunicationPrefService
import com.melvevio.data.mapper.EasyPayUseCases
import com.melvevio.e.g.system.SystemRepository
import com.melvevio.ui.base.BaseViewModel
import com.melvevio.ui.billing.BillingAddressMapper
import com.melvevio.ui.common.LazyLiveData
import com.melvevio.ui.mainscreen.system.SystemListMapper
import com.melvevio.ui.preference.travelReminder.TravelReminderListMapper
import com.melvevio.ui.system.AlarmHistoryMapper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

/**
 * Every repository and trigger below uses lazy with LazyThreadSafetyMode.NONE, so each is created
 * on first access without locking, and that first access must not race between threads.
 */
class NotificationViewModel : BaseViewModel() {

    private val systemRepository: SystemRepository by lazy(LazyThreadSafetyMode.NONE) {
        SystemRepository()
    }

    /**
     * This counter is shared by every mergeLiveData call on this ViewModel. Ids therefore keep
     * rising across all merged streams, and the first emission gets 1.
     */
    private var requestCounter = AtomicInteger(0)

    /**
     * The trigger's string value is never read by the switchMap lambda; only the fact that it
     * emitted matters.
     */
    private val fetchHistory: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    val history: LiveData<List<NotificationItem>> =
        Transformations.switchMap(fetchHistory) {
            // Each trigger emission swaps in a new inner LiveData, so once a refresh has switched
            // away, results from the earlier load no longer reach observers.
            LazyLiveData<List<NotificationItem>> {
                systemRepository.loadAlarmHistory(disposables) {
                    // postValue works from any thread, so the thread the repository callback runs
                    // on does not matter. A non-Success result posts an empty list and clears old
                    // items instead of keeping them.
                    postValue(
                        if (it is ApiResult.Success)
                            listOfNotNull(
                                NotificationFactory.INSTANCE.emptyAlarmHistoryNotification(
                                    AlarmHistoryMapper().mapFromData(it.data!!)
                                )
                            )
                        else emptyList()
                    )
                }
            }
        }

    private val fetchSystemInfo: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    // Reloads whenever the system info is refreshed.
    val systemInfo: LiveData<List<NotificationItem>> = Transformations.switchMap(fetchSystemInfo) {
        LazyLiveData<List<NotificationItem>> {
            systemRepository.loadCustomerAllSystemInfo(disposables) {
                postValue(
                    if (it is ApiResult.Success) {
                        // listOfNotNull turns the factory's single optional item into a list of
                        // zero or one entries; for example, a null from the factory posts [].
                        listOfNotNull(
                            NotificationFactory.INSTANCE.systemOnTestNotification(
                                SystemListMapper().mapFromData(it.data!!)
                            )
                        )
                    } else emptyList()
                )
            }
        }
    }

    private val billRepo: BillRepository by lazy(LazyThreadSafetyMode.NONE) {
        BillRepository()
    }

    private val fetchBillingWidget: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }
    val billingWidget: LiveData<List<NotificationItem>> = Transformations.switchMap(fetchBillingWidget) {
        LazyLiveData<List<NotificationItem>> {
            billRepo.getBillingWidgetData(disposables) {
                postValue(
                    if (it is ApiResult.Success) {
                        // Here the factory returns the whole list itself, unlike history and
                        // system info, which wrap one optional item.
                        NotificationFactory.INSTANCE.billingNotifications(BillingWidgetResponseMapper().mapFromData(it.data!!))
                    } else emptyList()
                )
            }
        }
    }

    private val fetchTravelReminders: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    private val communicationPrefRepository: CommunicationPrefService by lazy(LazyThreadSafetyMode.NONE) {
        CommunicationPrefService()
    }

    val travelReminders: LiveData<List<NotificationItem>> =
        Transformations.switchMap(fetchTravelReminders) {
            LazyLiveData<List<NotificationItem>> {
                communicationPrefRepository.loadTravelReminders(disposables) {
                    postValue(
                        if (it is ApiResult.Success) {
                            NotificationFactory.INSTANCE.travelReminderNotifications(
                                TravelReminderListMapper().mapFromData(it.data!!)
                            )
                        } else emptyList()
                    )
                }
            }
        }


    private val fetchBillingAddress: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    private val billingAddressRepository: BillingAddressRepository by lazy(LazyThreadSafetyMode.NONE) { BillingAddressRepository() }

    val billingAddress: LiveData<List<NotificationItem>> = Transformations.switchMap(fetchBillingAddress) {
        LazyLiveData<List<NotificationItem>> {
            billingAddressRepository.getCustomerBillingAddress(disposables) {
                postValue(
                    if (it is ApiResult.Success) {
                        NotificationFactory.INSTANCE.mailReturnedNotifications(
                            BillingAddressMapper().mapFromData(it.data!!)
                        )
                    } else emptyList()
                )
            }
        }
    }

    private val fetchAccountCancellationInfo: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    private val accountRepository: AccountRepository by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }
    val accountCancellation: LiveData<List<NotificationItem>> = Transformations.switchMap(fetchAccountCancellationInfo) {
        LazyLiveData<List<NotificationItem>> {
            accountRepository.getCancellationInfo(disposables) {
                postValue(
                    if (it is ApiResult.Success) {
                        NotificationFactory.INSTANCE.accountCancelNotification(
                            AccountCancelMapper().mapFromData(it.data!!)
                        )
                    } else emptyList()
                )
            }
        }
    }

    private val fetchEasyPayHardDeclines: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    private val easyPayRepo: EasyPayUseCases by lazy(LazyThreadSafetyMode.NONE) { EasyPayUseCases() }
    val easyPayHardDeclines: LiveData<List<NotificationItem>> =
        Transformations.switchMap(fetchEasyPayHardDeclines) {
            LazyLiveData<List<NotificationItem>> {
                easyPayRepo.hasEnrollment(disposables) {
                    postValue(
                        if (it is ApiResult.Success) {
                            // The data from hasEnrollment goes straight to the factory with no
                            // mapper step.
                            NotificationFactory.INSTANCE.easyPayHardDeclineNotifications(
                                it.data!!
                            )
                        } else emptyList()
                    )
                }
            }
        }

    /**
     * LiveData emits even when the new value equals the last one, so repeated refresh calls
     * reload. Several posts made before the main thread runs collapse into one emission.
     */
    fun refreshHistory() {
        fetchHistory.postValue("")
    }

    fun refreshSystemInfo() {
        fetchSystemInfo.postValue("")
    }

    fun refreshTravelReminders() {
        fetchTravelReminders.postValue("")
    }

    fun refreshAccountCancellation() {
        fetchAccountCancellationInfo.postValue("")
    }

    fun refreshBillingAddress() {
        fetchBillingAddress.postValue("")
    }

    fun refreshBillingWidget() {
        fetchBillingWidget.postValue("")
    }

    fun refreshEasyPayHardDeclines() {
        fetchEasyPayHardDeclines.postValue("")
    }

    /**
     * Combines the given feeds into one LiveData of (id, items) pairs. An emission from any source
     * appends that source's items and stamps the result with the next requestCounter value.
     */
    fun mergeLiveData(vararg liveItems: LiveData<List<NotificationItem>>): LiveData<Pair<Int, List<NotificationItem>>> {
        val result = MediatorLiveData<Pair<Int, List<NotificationItem>>>()
        // One list is shared by all sources and by every emitted pair, and it is only ever
        // appended to. It holds the items of every emission so far, including repeats when a
        // source emits again.
        val combinedTempList: MutableList<NotificationItem> = arrayListOf()
        liveItems.distinctBy {
            it.value
        }
        liveItems.forEach {
            // addSource throws if the same LiveData appears twice in liveItems, because each call
            // passes a new observer. Sources are observed only while result itself has an active
            // observer.
            result.addSource(it) {
                combinedTempList.addAll(it.filterNotNull())
                val requestId = requestCounter.incrementAndGet()
                // With the counter at 0, if A emits [a1] and then B emits [b1, b2], result gets
                // (1, [a1]) and then (2, [a1, b1, b2]). Both pairs hold the same list instance, so
                // the first pair also shows all three items afterwards.
                result.value = requestId to combinedTempList
            }
        }
        return result
    }
}
