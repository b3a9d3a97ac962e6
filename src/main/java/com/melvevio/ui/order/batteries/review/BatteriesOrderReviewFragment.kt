/*
 * Shows a battery order review built from navigation arguments, lets the user pick standard or
 * expedited shipping, and places the order. onViewCreated binds the battery, address and pricing
 * views and wires their listeners. The shipping radio group decides which shipping cost is shown,
 * and the terms checkbox toggles the place-order button. Tapping the button starts a blocking
 * progress state and asks the presenter to confirm the order. The observer set in initialize stops
 * that progress, then either navigates to the purchase confirmation screen or shows an error
 * snackbar.
 */
package com.melvevio.ui.order.batteries.review

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.bumptech.glide.Glide
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.order.battery.BatteryOrderConfirmationResponse
import com.melvevio.model.order.battery.BatteryPricingReview
import com.melvevio.model.order.battery.BatteryShippingCost
import com.melvevio.security.SecureStorage
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.applySpan
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersListener as BatteryRetailerDialogListener

/**
 * Fragment to show the battery pricing review screen and place the order.
 */
class BatteriesOrderReviewFragment : BaseMelveVioFragment() {

    private val args: BatteriesOrderReviewFragmentArgs by navArgs()

    /**
     * Created on first use without synchronization; it provides both the orderConfirmation stream
     * observed in initialize and the confirmOrder call used by placeOrder.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        BatteriesOrderReviewViewModelDelegate(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_batteries_order_review

    override fun getTitleRes(): Int = R.string.order

    /**
     * Null until bindBatteryDetails runs, which happens before the place-order button has a click
     * handler, so a successful result normally finds it set when navigating.
     */
    private var pricingReview: BatteryPricingReview? = null

    override fun initialize() {
        observeNonNull(presenter.orderConfirmation) { onBatteryOrderPlaced(it) }
    }

    /**
     * The progress is stopped before branching so the button leaves its blocking state whether the
     * order succeeded or failed.
     */
    private fun onBatteryOrderPlaced(resultState: ResultState<BatteryOrderConfirmationResponse>) {
        val placeOrderButton = requireView().findViewById<CircularProgressButton>(R.id.btnPlaceOrder)
        placeOrderButton.stopBlockingProgressForFragment(this)

        // Success navigates; Error shows the API message, or the generic message when that is
        // null; any other state shows the generic message.
        when (resultState) {
            is ResultState.Success -> {
                // The shipping label is read from the radio group at result time: "standard" only
                // when freeStandard is checked, otherwise "expedited".
                findNavController().navigate(
                    ActionBatteriesPurchaseConfirmationDirections.actionBatteriesPurchaseConfirmation(
                        resultState.data.confirmationNo,
                        pricingReview,
                        if (requireView().findViewById<RadioButton>(R.id.freeStandard).isChecked) "standard" else "expedited"
                    )
                )
            }
            is ResultState.Error -> showErrorSnackbar(
                requireView(),
                resultState.apiError.message
                    ?: getString(R.string.error_generic_message)
            )
            else -> showErrorSnackbar(
                requireView(),
                getString(R.string.error_generic_message)
            )
        }
    }

    /**
     * The battery price stays fixed while shipping, subtotal, tax and total all come from the
     * chosen BatteryShippingCost strings as given.
     */
    private fun bindPricing(price: String, cost: BatteryShippingCost) {
        requireView().findViewById<TextView>(R.id.batteryPrice).text = price
        requireView().findViewById<TextView>(R.id.shippingCost).text = cost.shippingCost
        requireView().findViewById<TextView>(R.id.subTotalCost).text = cost.totalPriceBeforeTax
        requireView().findViewById<TextView>(R.id.estimatedTaxAmount).text = cost.totalTaxAmount
        requireView().findViewById<TextView>(R.id.totalCost).text = cost.totalPriceAfterTax
    }

    /**
     * Makes the usage-agreement phrase inside the terms text a link that opens the terms-of-use
     * URL, built from the stored base URL, in a custom tab.
     */
    private fun setupTermsCheckbox() {
        val termsCheck = requireView().findViewById<CheckBox>(R.id.termsChecked)
        val tncStr = SpannableString(getString(R.string.reg_agree_tnc))
        val usageStr = getString(R.string.reg_usage_agreement)
        tncStr.applySpan(usageStr) {
            span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    termsCheck.context?.let { context ->
                        val url = getString(R.string.url_terms_of_use, SecureStorage.instance.storage?.baseUrl)
                        context.openInCustomTab(url)
                    }
                }
            }
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        }
        termsCheck.text = tncStr
        // Without this movement method, taps on the clickable span would not reach its onClick.
        termsCheck.movementMethod = LinkMovementMethod.getInstance()
        // Keeps the place-order button's enabled state matching the checkbox.
        termsCheck.setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<CircularProgressButton>(R.id.btnPlaceOrder).isEnabled = isChecked
        }
    }

    private fun setupToolbar() {
        listener?.setNavigationIcon(R.drawable.ic_nav_back)
    }

    private fun bindBatteryDetails() {
        val review = args.showBatteryOrderReview
        Glide.with(this)
            .load(review.batteryInfo.imageUrl)
            .placeholder(R.drawable.ic_system_loading)
            .error(R.drawable.ic_system_image_unavailable)
            .fitCenter()
            .into(requireView().findViewById<ImageView>(R.id.batteryImage))
        requireView().findViewById<TextView>(R.id.batteryName).text = getString(R.string.order_battery_name, review.batteryInfo.name)
        requireView().findViewById<TextView>(R.id.dimensions).text = review.batteryInfo.batteryDimensions
        requireView().findViewById<TextView>(R.id.type).text = review.batteryInfo.batteryType
        requireView().findViewById<TextView>(R.id.itemNumber).text = review.batteryInfo.itemNumber
        // Picks the word by count: 2 free batteries per year gives the plural string, while 1 or 0
        // gives the singular.
        requireView().findViewById<TextView>(R.id.maxQuantity).text = getString(
            R.string.order_max_quantity, review.freeBatteriesYearly,
            if (review.freeBatteriesYearly > 1) getString(R.string.order_battery_plural) else getString(R.string.order_battery_singular)
        )

        requireView().findViewById<TextView>(R.id.name).text = review.shippingAddress.name
        requireView().findViewById<TextView>(R.id.address).text = review.shippingAddress.address

        // Finishes the whole hosting activity, not just this fragment.
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            activity?.finish()
        }

        // Any checked id other than freeStandard, including expeditedShipping, binds the expedited
        // costs.
        requireView().findViewById<RadioGroup>(R.id.shippingMethod).setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.freeStandard) {
                bindPricing(review.batteryPricing.batteryPrice, review.batteryPricing.standardShipping)
            } else {
                bindPricing(review.batteryPricing.batteryPrice, review.batteryPricing.expeditedShipping)
            }
        }

        // Checked only after the listener above is attached, so the change can trigger it and bind
        // the standard-shipping prices on first show.
        requireView().findViewById<RadioButton>(R.id.freeStandard).isChecked = true

        requireView().findViewById<RadioButton>(R.id.expeditedShipping).text =
            getString(R.string.battery_expedited_shipping, review.batteryPricing.expeditedShipping.shippingCost)

        requireView().findViewById<TextView>(R.id.viewCartLink).setOnClickListener {
            (activity as BatteryRetailerDialogListener).onDismiss()
        }

        setupTermsCheckbox()

        pricingReview = review

        requireView().findViewById<CircularProgressButton>(R.id.btnPlaceOrder).setOnClickListener { placeOrder(review) }
    }

    /**
     * The result does not return here; it arrives through the observer set in initialize, which
     * also ends the progress started below.
     */
    private fun placeOrder(review: BatteryPricingReview) {
        requireView().findViewById<CircularProgressButton>(R.id.btnPlaceOrder).startBlockingProgressForFragment(this)
        presenter.confirmOrder(
            review.batteryInfo.id,
            review.csNo, if (requireView().findViewById<RadioButton>(R.id.freeStandard).isChecked) "standard" else "expedited"
        )
    }

    /**
     * bindBatteryDetails needs the inflated view from requireView, so it can only run from here
     * onward.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindBatteryDetails()
    }
}
