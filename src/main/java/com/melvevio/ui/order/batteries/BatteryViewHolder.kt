/*
 * Binds one battery row of a list: it shows the name, price and image, sets a spoken description,
 * and switches the buttons by two availability flags. Synthetic view references resolve through
 * containerView, which returns itemView. Clicks leave the row in three ways. The help link opens a
 * page in a custom tab, order-now calls the listener passed to bind, and find-retailers calls
 * onDismiss on the hosting context. That context must implement the retailers listener.
 */
package com.melvevio.ui.order.batteries

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvevio.android.R
import com.melvevio.apptentive.AccessibilityUtils
import com.melvevio.model.order.battery.BatteryOrderListItem
import com.melvevio.security.SecureStorage
import com.melvevio.ui.common.util.asTwoDecimal
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.underline
import com.melvevio.ui.order.batteries.retailers.BatteriesRetailersListener as BatteryRetailerDialogListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.batteries_item.*

class BatteryViewHolder(
        private val parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.batteries_item)),
        BatteryOrderItemView,
        LayoutContainer {

    override val containerView: View?
        get() = itemView

    // Both branches put the stored base URL first, so a helpPageUrl of "guides/x" opens
    // "<baseUrl>/guides/x".
    private fun launchHelpPage(url: String) {
        // Without a battery-specific page the fixed help page is opened
        if(url.isNullOrBlank()) {
            parent.context?.openInCustomTab("${SecureStorage.instance.storage?.baseUrl}/help/alpha/181")
        } else parent.context?.openInCustomTab("${SecureStorage.instance.storage?.baseUrl}/$url")
    }

    override fun bind(item: BatteryOrderListItem, orderNowListener: OrderNowListener) {
        val battery = item.battery
        val name = battery?.name
        val price = parent.context.getString(R.string.battery_price, battery?.price?.asTwoDecimal)
        val cardView = clBatteryItemParent
        val descCardItemFormat = cardView.context.getString(R.string.cd_battery_item)
        val descImageLoading = cardView.context.getString(R.string.cd_battery_image)
        // The three values fill the cd_battery_item format in the order name, image text, price.
        AccessibilityUtils.focusWithDescription(cardView, String.format(descCardItemFormat , name, descImageLoading, price))
        batteryName.text = name
        batteryPrice.text = price
        Glide.with(parent)
            .load(item.battery?.imageUrl)
            .placeholder(R.drawable.ic_system_loading)
            .error(R.drawable.ic_system_image_unavailable)
            .fitCenter()
            .into(imageView)
        helpPage.setOnClickListener {
            // A missing help URL becomes an empty string, which launchHelpPage treats as blank and
            // sends to the fixed page.
            launchHelpPage(item.battery?.helpPageUrl ?: "")
        }
        // Comparing with true makes a null battery or a null flag count as unavailable. Each
        // branch sets the visibility of both views, so a recycled holder never keeps the state of
        // the row it showed before.
        if(battery?.availableMelvevio == true) {
            notAvailableInADT.visibility = View.GONE
            batteryOrderNow.apply {
                visibility = View.VISIBLE
                setOnClickListener { orderNowListener.onOrderNowClicked(battery.id, this) }
            }
        } else {
            batteryOrderNow.visibility = View.GONE
            notAvailableInADT.apply {
                visibility = View.VISIBLE
                underline()
            }
        }
        if(battery?.availableInRetailStore == true) {
            notAvailableInRetailers.visibility = View.GONE
            findRetailers.apply {
                visibility = View.VISIBLE
                // The cast throws if the view's context does not implement the retailers listener.
                // In BatteriesOrderActivity, onDismiss opens the retailers dialog.
                setOnClickListener { (it.context as BatteryRetailerDialogListener).onDismiss() }
            }
        } else {
            notAvailableInRetailers.apply {
                visibility = View.VISIBLE
                underline()
            }
            findRetailers.visibility = View.GONE
        }
    }
}
