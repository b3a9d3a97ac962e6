/*
 * Fills a battery order confirmation screen from navigation arguments. Once the view exists, it
 * sets up the action bar, then shows the confirmation number, a help link, a support-call link and
 * the battery image, plus a price summary when a shipping option was passed. Both link helpers
 * make part of a localized string clickable. Every view is looked up through requireView(), so the
 * binders only work between onViewCreated and onDestroyView. The done button and a missing review
 * both finish the hosting activity instead of navigating back.
 */
package com.melvevio.ui.order.batteries.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.model.order.battery.BatteryShippingCost
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.applySpan
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.showShortToastFromFragment

class BatteriesOrderConfirmationFragment : BaseMelveVioFragment() {

    /**
     * The navArgs delegate reads and parses the fragment's arguments bundle on first access, not
     * at construction.
     */
    private val args: BatteriesOrderConfirmationFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_batteries_order_confirmation

    override fun getTitleRes() = R.string.order

    override fun initialize() {
        // Nothing to do
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()

        bindReview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        // Nothing to clear
    }

    private fun initActionBar() {
        listener?.setupActionBar()
    }

    private fun bindReview() {

        // Close the screen if there is no review to show.
        val review = args.orderedBattery ?: kotlin.run {
            // finish() only schedules the activity's end, so the return below is what stops the
            // rest of the binding from running without a review.
            activity?.finish()
            return
        }

        requireView().findViewById<TextView>(R.id.confirmationNumber).text = args.confirmationNumber

        // Battery details
        bindHelpLink(review.batteryInfo.helpPageUrl, review.batteryInfo.name)

        bindOrderChangeHelpline()

        // Glide.with(this) ties the load to this fragment's lifecycle. The placeholder shows while
        // loading, and the error drawable replaces it if the load fails.
        Glide.with(this)
            .load(review.batteryInfo.imageUrl)
            .placeholder(R.drawable.ic_system_loading)
            .error(R.drawable.ic_system_image_unavailable)
            .fitCenter()
            .into(requireView().findViewById<ImageView>(R.id.batteryImage))

        val option = args.shippingOption

        // Only the exact value "standard" picks standard shipping. Any other non-blank value, such
        // as "Standard" or "express", picks expedited. A null or blank value such as " " hides the
        // summary card.
        option?.takeIf { !it.isNullOrBlank() }?.let {

            bindPricing(
                price = review.batteryPricing.batteryPrice,
                cost = if (it == "standard")
                    review.batteryPricing.standardShipping else
                    review.batteryPricing.expeditedShipping
            )
        } ?: run {

            // Hide this section if no option is selected.
            requireView().findViewById<MaterialCardView>(R.id.orderSummaryContainer).visibility = View.GONE
        }

        // Setup done button.
        requireView().findViewById<CircularProgressButton>(R.id.doneButton).setOnClickListener { activity?.finish() }
    }

    /**
     * The item price comes from the battery's pricing, and the other four figures come from the
     * chosen shipping cost. All are shown as the strings given, with no formatting or arithmetic
     * here.
     */
    private fun bindPricing(
        price: String,
        cost: BatteryShippingCost
    ) {

        requireView().findViewById<TextView>(R.id.batteryPrice).text = price

        requireView().findViewById<TextView>(R.id.shippingCost).text = cost.shippingCost
        requireView().findViewById<TextView>(R.id.subTotalCost).text = cost.totalPriceBeforeTax

        requireView().findViewById<TextView>(R.id.estimatedTaxAmount).text = cost.totalTaxAmount

        requireView().findViewById<TextView>(R.id.totalCost).text = cost.totalPriceAfterTax
    }

    private fun bindHelpLink(helpPageUrl: String, batteryName: String) {

        // Both strings are formatted with the same battery name, so the link text matches the
        // wording it should cover inside the template.
        val template = getString(R.string.battery_replacement_info, batteryName)
        val link = getString(R.string.battery_replacement_info_link, batteryName)

        requireView().findViewById<TextView?>(R.id.batteryReplacementInfo).apply {

            text = SpannableString(template).apply {

                applySpan(link) {

                    span = object : ClickableSpan() {

                        // Opens the help page relative to the configured base URL.
                        override fun onClick(view: View) =
                            context.openInCustomTab("${SecureStorage.instance.storage?.baseUrl}/${helpPageUrl}")

                    }
                    // Exclusive-exclusive flags keep the span from growing over text inserted at
                    // either edge.
                    flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                }
            }

            // Without LinkMovementMethod, the TextView would not pass touches to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindOrderChangeHelpline() {

        val helpline = getString(R.string.order_change_helpline)
        // The helpline text is placed inside the instruction, and the same helpline text is then
        // made clickable.
        val template = getString(R.string.order_change_instruction, helpline)

        requireView().findViewById<TextView?>(R.id.orderChangeInstruction).apply {

            text = SpannableString(template).apply {

                applySpan(helpline) {

                    span = object : ClickableSpan() {

                        override fun onClick(view: View) = callSupportFromSpan()

                    }
                    flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                }
            }

            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. The method
     * quietly returns if the fragment has no context, and it shows a toast when no app can handle
     * the intent.
     */
    private fun callSupportFromSpan() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100100"))
        val packageManager = context?.packageManager ?: return
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showShortToastFromFragment(getString(R.string.no_call_option))
        }
    }
}
