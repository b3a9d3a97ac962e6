/*
 * Lets the user order yard signs and decals from two cards, each showing how many of its allowance
 * remain. onCreate subscribes handlers to the presenter's three result streams. onViewCreated
 * shows a spinner and calls requestOrderReset, and the order info that comes back fills both cards
 * through bindOrderInfo. A tap on an order button checks the quantity, locks the button in
 * blocking progress, hides the input and sends the order. The confirmation result then either
 * rebinds both cards and opens a confirmation dialog, or shows a snackbar and restores the input.
 * Every handler reads widgets through requireView, so it needs the fragment's view to exist when a
 * result arrives.
 */
package com.melvevio.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

import com.google.android.material.card.MaterialCardView
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.analytics.AnalyticsDispatcher as Analytics
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.apptentive.AccessibilityUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.order.yardsign.ItemOrderInfo
import com.melvevio.model.order.yardsign.OrderConfirmationResponse
import com.melvevio.model.order.yardsign.OrderDecalsParam
import com.melvevio.model.order.yardsign.OrderInfo
import com.melvevio.model.order.yardsign.OrderYardSignsParam
import com.melvevio.ui.common.util.hide
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.inflateLayout
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.common.widget.AmountRangeFilter as InputFilterMinMax
import timber.log.Timber

class YardSignDecalsFragment : Fragment() {

    /**
     * Built on first access, which is the observeResults call in onCreate; the presenter receives
     * this fragment.
     */
    private val presenter by lazy { YardSignDecalsPresenter(this) }

    /**
     * Connects each presenter stream to its handler. It runs once from onCreate, so the handlers
     * are in place before onViewCreated asks for data.
     */
    fun observeResults() {
        observeNonNull(presenter.orderInfo, ::onGetOrderInfo)
        observeNonNull(presenter.yardSignsConfirmation, ::onYardSignsOrdered)
        observeNonNull(presenter.decalsConfirmation, ::onDecalsOrdered)
    }

    /**
     * Stops the decals button's blocking progress before branching, so progress ends on success
     * and on error alike. On success it rebinds both cards from the order info in the response, so
     * the remaining counts refresh. It then shows the confirmation dialog with the estimated ship
     * date and sends the decal event to ApptentiveHelper.
     */
    private fun onDecalsOrdered(resultState: ResultState<OrderConfirmationResponse>) {
        requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                bindOrderInfo(resultState.data.orderInfo)
                // When fragmentManager is null the dialog is skipped, but the rebind above and the
                // Apptentive event below still happen.
                fragmentManager?.let {
                    OrderConfirmationFragment.newInstance(resultState.data.estimatedShipDate).show(it, TAG_DECALS)
                }

                ApptentiveHelper.engage(requireActivity(), APTENTIVE_ORDER_DECAL)
            }
            is ResultState.Error -> {
                // A null or empty server message falls back to the generic error string; for
                // example, a message of "" shows error_generic_message.
                val errorMessage = resultState.apiError.message
                Timber.e("Order decals failed: ${resultState.apiError}")
                showErrorSnackbar(requireView().findViewById<NestedScrollView>(ViewIds.mainUiContainer),
                    errorMessage.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.error_generic_message))

                // clear quantity and button
                requireView().findViewById<EditText>(ViewIds.decalsQuantity).run {
                    // These two steps undo what orderDecals did before sending, which was hiding
                    // the input and disabling the button, so the user can try again.
                    visibility = View.VISIBLE
                    text.clear()
                }
                requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).isEnabled = true
            }
        }
    }

    /**
     * The loading spinner is hidden in both branches. Success shows the main container, hides the
     * error text and binds both cards; failure does the opposite, so only one of the two views is
     * ever visible.
     */
    private fun onGetOrderInfo(orderInfo: ResultState<OrderInfo>) {
        requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress).hide()
        when (orderInfo) {
            is ResultState.Success -> {
                requireView().findViewById<LinearLayout>(ViewIds.mainContainer).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).visibility = View.GONE

                bindOrderInfo(orderInfo.data)
            }
            is ResultState.Error -> {
                Timber.e("Unable to get order info: ${orderInfo.apiError}")

                requireView().findViewById<LinearLayout>(ViewIds.mainContainer).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.errorLoadingData).visibility = View.VISIBLE
            }

        }
    }

    /**
     * Same flow as onDecalsOrdered for the yard signs card: stop progress, then on success rebind,
     * show the dialog tagged TAG_YARD_SIGNS and send the yard sign event, and on error show a
     * snackbar and restore the input.
     */
    private fun onYardSignsOrdered(resultState: ResultState<OrderConfirmationResponse>) {
        requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).stopBlockingProgressForFragment(
            this)
        when (resultState) {
            is ResultState.Success -> {
                bindOrderInfo(resultState.data.orderInfo)
                fragmentManager?.let {
                    OrderConfirmationFragment.newInstance(resultState.data.estimatedShipDate).show(it, TAG_YARD_SIGNS)
                }

                ApptentiveHelper.engage(requireActivity(), APTENTIVE_ORDER_YARD_SIGN)
            }
            is ResultState.Error -> {
                val errorMessage = resultState.apiError.message
                Timber.e("Order yard signs failed: ${resultState.apiError}")

                showErrorSnackbar(requireView().findViewById<NestedScrollView>(ViewIds.mainUiContainer),
                    errorMessage.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.error_generic_message))

                // clear quantity and button
                requireView().findViewById<EditText>(ViewIds.yardSignQuantity).run {
                    visibility = View.VISIBLE
                    text.clear()
                }
                // Re-enables the button that orderYardSigns disabled before sending the request.
                requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).isEnabled = true
            }
        }
    }

    /**
     * Resets the decals card from the server counts, clears any typed quantity, and sets the input
     * filter bounds to 0 and remaining. It then builds a spoken description from the card's
     * current texts and passes it to AccessibilityUtils with the card view.
     */
    private fun bindDecals(decals: ItemOrderInfo) {
        // Bind the values
        requireView().findViewById<EditText>(ViewIds.decalsQuantity).run {
            text.clear()
            filters = arrayOf<InputFilter>(InputFilterMinMax(0, decals.remaining))
        }

        val decalsDesc: String
        // With nothing remaining, the label and input become INVISIBLE (they keep their layout
        // space) and the button is disabled; otherwise all three are shown and enabled again,
        // which also undoes an earlier max-reached state.
        if (decals.remaining == 0) {
            requireView().findViewById<TextView>(ViewIds.decalsDescription).text = getString(R.string.decals_order_max_reached)
            requireView().findViewById<TextView>(ViewIds.decalsQuantityLabel).visibility = View.INVISIBLE
            requireView().findViewById<EditText>(ViewIds.decalsQuantity).visibility = View.INVISIBLE
            requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).isEnabled = false

            // The max-reached format gets four values (title, image text, free label, button text)
            // and leaves out the quantity label and hint, because those are hidden here.
            decalsDesc = String.format(
                getString(R.string.cd_decals_max_item_max_limit_reached),
                requireView().findViewById<TextView>(ViewIds.decalsTitle).text.toString(),
                getString(R.string.cd_decals_image),
                requireView().findViewById<TextView>(ViewIds.decalsFreeLabel).text.toString(),
                requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).text.toString())
        } else {
            // Fills the template with remaining and then limit; for example, remaining 2 and limit
            // 5 pass 2 and 5 in that order.
            requireView().findViewById<TextView>(ViewIds.decalsDescription).text =
                getString(R.string.decals_remaining_order, decals.remaining, decals.limit)
            requireView().findViewById<TextView>(ViewIds.decalsQuantityLabel).visibility = View.VISIBLE
            requireView().findViewById<EditText>(ViewIds.decalsQuantity).visibility = View.VISIBLE
            requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).isEnabled = true

            // The normal format gets six values: title, image text, free label, quantity label,
            // input hint and button text.
            decalsDesc = String.format(
                getString(R.string.cd_decals_item),
                requireView().findViewById<TextView>(ViewIds.decalsTitle).text.toString(),
                getString(R.string.cd_decals_image),
                requireView().findViewById<TextView>(ViewIds.decalsFreeLabel).text.toString(),
                requireView().findViewById<TextView>(ViewIds.decalsQuantityLabel).text.toString(),
                requireView().findViewById<EditText>(ViewIds.decalsQuantity).hint,
                requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).text.toString())
        }

        AccessibilityUtils.focusWithDescription(
            requireView().findViewById<MaterialCardView>(ViewIds.cvDecalsParent), decalsDesc)
    }

    /**
     * Same binding rules as bindDecals, applied to the yard sign card's views and strings.
     */
    private fun bindYardSigns(yardSigns: ItemOrderInfo) {
        // Bind the values
        requireView().findViewById<EditText>(ViewIds.yardSignQuantity).run {
            text.clear()
            filters = arrayOf<InputFilter>(InputFilterMinMax(0, yardSigns.remaining))
        }

        val yardSignsDesc: String
        if (yardSigns.remaining == 0) {
            requireView().findViewById<TextView>(ViewIds.yardSignDescription).text = getString(R.string.yardsign_order_max_reached)
            requireView().findViewById<TextView>(ViewIds.yardSignQuantityLabel).visibility = View.INVISIBLE
            requireView().findViewById<EditText>(ViewIds.yardSignQuantity).visibility = View.INVISIBLE
            requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).isEnabled = false

            yardSignsDesc = String.format(
                getString(R.string.cd_yard_signs_item_max_limit_reached),
                requireView().findViewById<TextView>(ViewIds.yardSignTitle).text.toString(),
                getString(R.string.cd_yard_signs_image),
                requireView().findViewById<TextView>(ViewIds.yardSignFreeLabel).text.toString(),
                requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).text.toString())

        } else {
            requireView().findViewById<TextView>(ViewIds.yardSignDescription).text =
                getString(R.string.yardsign_remaining_order, yardSigns.remaining, yardSigns.limit)
            requireView().findViewById<TextView>(ViewIds.yardSignQuantityLabel).visibility = View.VISIBLE
            requireView().findViewById<EditText>(ViewIds.yardSignQuantity).visibility = View.VISIBLE
            requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).isEnabled = true

            yardSignsDesc = String.format(
                getString(R.string.cd_yard_signs_item),
                requireView().findViewById<TextView>(ViewIds.yardSignTitle).text.toString(),
                getString(R.string.cd_yard_signs_image),
                requireView().findViewById<TextView>(ViewIds.yardSignFreeLabel).text.toString(),
                requireView().findViewById<TextView>(ViewIds.yardSignQuantityLabel).text.toString(),
                requireView().findViewById<EditText>(ViewIds.yardSignQuantity).hint,
                requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).text.toString()
            )
        }

        AccessibilityUtils.focusWithDescription(
            requireView().findViewById<MaterialCardView>(ViewIds.cvYardSignParent), yardSignsDesc)
    }

    /**
     * Yard signs are bound first and decals second, so the decals card's accessibility call runs
     * last.
     */
    private fun bindOrderInfo(orderInfo: OrderInfo) {
        bindYardSigns(orderInfo.yardSigns)
        bindDecals(orderInfo.decals)
    }

    /**
     * A null text skips everything. A non-blank value is parsed with toInt and sent; for example,
     * "3" sends OrderDecalsParam with quantity 3. A blank value only shows error_decal_quantity,
     * and the button stays enabled.
     */
    private fun orderDecals() {
        requireView().findViewById<EditText>(ViewIds.decalsQuantity).text?.toString()?.let {
            if (it.isNotEmpty() && it.isNotBlank()) {
                requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow)
                    .startBlockingProgressForFragment(this)
                // Progress starts before the request is sent. The input and button stay locked
                // until onDecalsOrdered restores them on error, or bindDecals resets them on
                // success.
                presenter.requestDecalsOrder(OrderDecalsParam(quantity = it.toInt()))

                // disable button and hide quantity
                requireView().findViewById<EditText>(ViewIds.decalsQuantity).visibility = View.INVISIBLE
                requireView().findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).isEnabled = false
            } else {
                // show an error
                showErrorSnackbar(requireView().findViewById<NestedScrollView>(ViewIds.mainUiContainer),
                    getString(R.string.error_decal_quantity))
            }

        }
    }

    /**
     * Mirrors orderDecals for yard signs: a non-blank quantity sends an OrderYardSignsParam and
     * locks the card, while a blank one shows error_yard_sign_quantity.
     */
    private fun orderYardSigns() {
        requireView().findViewById<EditText>(ViewIds.yardSignQuantity).text?.toString()?.let {
            if (it.isNotEmpty() && it.isNotBlank()) {
                requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow)
                    .startBlockingProgressForFragment(this)
                presenter.requestYardSignsOrder(OrderYardSignsParam(quantity = it.toInt()))

                // disable button and hide quantity
                requireView().findViewById<EditText>(ViewIds.yardSignQuantity).visibility = View.INVISIBLE
                requireView().findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).isEnabled = false
            } else {
                // show an error
                showErrorSnackbar(requireView().findViewById<NestedScrollView>(ViewIds.mainUiContainer),
                    getString(R.string.error_yard_sign_quantity))
            }
        }

    }

    /** Lifecycle methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscriptions are made once per fragment instance, in onCreate rather than when the view
        // is created.
        observeResults()
    }

    /**
     * Inflates fragment_yardsign_decals through the inflateLayout helper; the inflater and
     * container arguments are not used here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateLayout(R.layout.fragment_yardsign_decals)

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the fragment resumes, not only on first display.
        Analytics.sendView("order_yard_sign_tab_screen")
    }

    /**
     * The lint suppression covers the touch listener below, which consumes events without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onGetOrderInfo is the only place that hides this spinner, so the screen relies on
        // presenter.orderInfo delivering a result after the request that follows.
        requireView().findViewById<ProgressBar>(ViewIds.loadingDataProgress).show()
        presenter.requestOrderReset()

        // The order of steps is analytics event, then keyboard dismissal, then the order attempt.
        // The event is sent even when the quantity turns out to be blank.
        view.findViewById<CircularProgressButton>(ViewIds.yardSignOrderNow).setOnClickListener {
            Analytics.sendEvent("order", "user_select", "yard_signs")
            hideKeyboardFromFragment()
            orderYardSigns()
        }

        view.findViewById<CircularProgressButton>(ViewIds.decalsOrderNow).setOnClickListener {
            Analytics.sendEvent("order", "user_select", "decals")

            hideKeyboardFromFragment()
            orderDecals()
        }

        // hide keyboard on touch events on the main container
        requireView().findViewById<LinearLayout>(ViewIds.mainContainer).setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            // Returning true consumes each touch on the main container after hiding the keyboard.
            true
        }
    }

    /**
     * Only calls super, so nothing view-specific is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The tags name the confirmation dialogs when they are shown, and the APTENTIVE constants are
     * the event names passed to ApptentiveHelper.engage.
     */
    companion object {
        private const val TAG_YARD_SIGNS = "TAG_YARD_SIGNS"
        private const val TAG_DECALS = "TAG_DECALS"

        private const val APTENTIVE_ORDER_YARD_SIGN = "order_yard_sign"
        private const val APTENTIVE_ORDER_DECAL = "order_decal"

        /**
         * Builds the fragment with no arguments, because it loads all its data from the presenter
         * after its view is created.
         */
        fun createFragment(): YardSignDecalsFragment {
            return YardSignDecalsFragment()
        }

    }
}
