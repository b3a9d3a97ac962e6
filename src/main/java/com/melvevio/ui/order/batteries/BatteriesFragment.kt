/*
 * Shows the orderable batteries and runs the order flow: the list loads when the view is created,
 * and an order click fetches the shipping address, places the order and hands the priced review to
 * the host activity. Observers registered in initialize route each result from the view-model
 * delegate to a handler. Because the steps are asynchronous, batteryId, progress and
 * shippingAddress are kept in fields between callbacks. The string arriving on
 * presenter.errorMessage is used as csNo, and only a non-blank value leads to placeOrder.
 */
package com.melvevio.ui.order.batteries

import android.content.Context
import android.os.Bundle
import android.view.View
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.order.battery.BatteriesList
import com.melvevio.model.order.battery.Battery
import com.melvevio.model.order.battery.BatteryOrderListItem
import com.melvevio.model.order.battery.BatteryPricingReview
import com.melvevio.model.order.battery.BatteryType
import com.melvevio.model.order.battery.ShippingAddress
import com.melvevio.android.R
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.common.widget.decoration.ListSpacingDecoration
import com.melvevio.ui.order.batteries.review.BatteryOrderReviewListener as BatteriesOrderListener
import kotlinx.android.synthetic.main.fragment_batteries.*
import timber.log.Timber

class BatteriesFragment : BaseMelveVioFragment(),
    OrderNowListener {

    /**
     * The adapter receives this fragment as its OrderNowListener, so its order buttons call
     * onOrderNowClicked.
     */
    private val batteriesAdapter: BatteriesAdapter by lazy { BatteriesAdapter(this) }
    /**
     * Created on first use without synchronisation.
     */
    private val presenter: BatteriesViewModelDelegate by lazy(LazyThreadSafetyMode.NONE) { BatteriesViewModelDelegate(this) }

    /**
     * Null when the attaching context does not implement the listener, because of the safe cast in
     * onAttach.
     */
    private var orderListener: BatteriesOrderListener? = null
    /**
     * Assigned only in onOrderNowClicked, which is why onAlarmSystemFetched checks isInitialized
     * before using it.
     */
    private lateinit var progress: CircularProgressButton

    /**
     * Kept until the csNo arrives, since placeOrder needs both values.
     */
    private var batteryId: Long = 0
    /**
     * Starts empty and is replaced on every address result, so the pricing handler attaches
     * whatever arrived last.
     */
    private var shippingAddress: ShippingAddress = ShippingAddress()

    override fun getTitleRes(): Int {
        return R.string.batteries_title
    }

    /**
     * Each handler runs only for non-null values.
     */
    override fun initialize() {
        observeNonNull(presenter.batteries, this::onBatteriesListFetched)
        observeNonNull(presenter.shippingAddress, this::onAccountInfoFetched)
        observeNonNull(presenter.errorMessage, this::onAlarmSystemFetched)
        observeNonNull(presenter.pricingReview, this::onBatteryPricingFetched)
    }

    /**
     * The id and button are stored before the calls so later handlers can use them; reset runs
     * before the address load.
     */
    override fun onOrderNowClicked(batteryId: Long, progressButton: CircularProgressButton) {
        this.batteryId = batteryId
        this.progress = progressButton
        progress.startBlockingProgressForFragment(this)
        presenter.reset()
        presenter.loadShippingAddress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        orderListener = context as? BatteriesOrderListener
    }

    override fun onResume() {
        super.onResume()
        AnalyticsDispatcher.sendView("order_battery_tab_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays visible until onBatteriesListFetched hides it for any result state.
        loadingDataProgress.visibility = View.VISIBLE
        batteriesList.apply {
            adapter = batteriesAdapter
            setHasFixedSize(true)
            addItemDecoration(itemDecoration)
        }
        presenter.loadBatteries()
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_batteries
    }

    private fun onAccountInfoFetched(resultState: ResultState<ShippingAddress>) {
        Timber.d("Battery Order: Shipping Address: $resultState")
        // Any non-success state resets the address to empty instead of keeping the previous one.
        shippingAddress = if (resultState is ResultState.Success) resultState.data else ShippingAddress()
    }

    private fun onAlarmSystemFetched(resultState: ResultState<String>) {
        Timber.d("Battery Order: csNo: $resultState")
        // A failed or blank csNo releases the progress and shows the generic error; only a
        // non-blank value places the order with the stored batteryId.
        val csNo = if (resultState is ResultState.Success) resultState.data else ""
        if (csNo.isNotBlank()) presenter.placeOrder(batteryId, csNo)
        else {
            if (::progress.isInitialized) progress.stopBlockingProgressForFragment(this)
            showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    private fun onBatteriesListFetched(batteriesList: ResultState<BatteriesList>) {
        // Hidden before the branch, so even states that fall to else remove the spinner.
        loadingDataProgress.visibility = View.GONE
        when (batteriesList) {
            is ResultState.Success -> {
                Timber.d("Batteries list data: ${batteriesList.data}")
                showBatteries(batteriesList.data.batteryList)
            }
            is ResultState.Error -> {
                Timber.e("Error getting Batteries List: ${batteriesList.apiError}")
                errorLoadingData.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    private fun onBatteryPricingFetched(resultState: ResultState<BatteryPricingReview>) {
        Timber.d("Battery Order: Pricing: $resultState")

        // Stopped before the branch so every outcome releases the blocking progress; unlike
        // onAlarmSystemFetched, this relies on onOrderNowClicked having assigned it.
        progress.stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                val submitOrder = resultState.data
                // The review is sent with the most recently fetched address attached.
                submitOrder.shippingAddress = shippingAddress
                (activity as BatteriesOrderListener).onOrderReviewed(submitOrder)
            }
            is ResultState.Error -> showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            else -> showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
        }
    }

    private fun showBatteries(batteryList: ArrayList<Battery>?) {
        // A null or empty list shows the error view and leaves the list hidden.
        if (batteryList.isNullOrEmpty()) errorLoadingData.visibility = View.VISIBLE
        else {
            batteriesList.visibility = View.VISIBLE
            batteriesAdapter.setBatteries(buildOrderItems(batteryList))
        }
    }

    // System batteries and sensor batteries, each group under its own header.
    private fun buildOrderItems(batteriesList: List<Battery>): List<BatteryOrderListItem> {
        val items = mutableListOf<BatteryOrderListItem>()

        // Both headers are always added, even for an empty group. Example: type 1 non-sensor, type
        // 2 sensor and type 1 sensor batteries give SYSTEM_HEADER, the first battery,
        // SENSOR_HEADER, the second battery; the third matches neither filter and is dropped.
        items.add(BatteryOrderListItem(BatteryType.SYSTEM_HEADER))
        batteriesList.filter { it.deviceTypeID == 1 && !it.forSensor }.forEach {
            items.add(BatteryOrderListItem(BatteryType.SYSTEM_BATTERY, it))
        }

        items.add(BatteryOrderListItem(BatteryType.SENSOR_HEADER))
        batteriesList.filter { it.deviceTypeID == 2 && it.forSensor }.forEach {
            items.add(BatteryOrderListItem(BatteryType.SENSOR_BATTERY, it))
        }

        return items
    }

    override fun clearListener() {
        super.clearListener()
    }

    companion object {
        /**
         * A single instance shared by every fragment instance.
         */
        private val itemDecoration = ListSpacingDecoration(1, 16, false)

        fun newInstance(): BatteriesFragment = BatteriesFragment()
    }
}
