/*
 * A full-screen modal that confirms an order. It shows the estimated ship date passed in through
 * newInstance and the delivery address loaded through the presenter. onViewCreated asks the
 * presenter to refresh the account info, and observeViewModel routes each accountInfo emission to
 * getAccountInfo, which fills in the address text. Both the toolbar navigation and the shop button
 * just dismiss the modal.
 */
package com.melvevio.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountAddress
import com.melvevio.model.AccountInfo
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull
import timber.log.Timber

class OrderConfirmationFragment : BaseFullScreenModalFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_order_confirmation

    override fun getScreenName(): String = "order_confirmation_screen"

    private val presenter by lazy(LazyThreadSafetyMode.NONE) { OrderConfirmationPresenter(this) }

    /**
     * Only Success updates the screen. Error is just logged, and any other state is ignored.
     */
    private fun getAccountInfo(resultState: ResultState<AccountInfo>) {
        if (resultState is ResultState.Success) {
            showDeliveryAddress(resultState.data.address)
        } else if (resultState is ResultState.Error) {
            Timber.e("Get address failed ${resultState.apiError}")
        }
    }

    private fun showDeliveryAddress(address: AccountAddress) {
        // A second line of "Apt 4" becomes "\nApt 4" so it prints on its own line, while a blank
        // one adds nothing, which avoids an empty line.
        val addressLine2 =
            if (address.addressLine2.isNotBlank()) "\n${address.addressLine2}" else ""
        // requireView throws if the view is gone, so this needs a live view when the result
        // arrives.
        requireView().findViewById<TextView>(ViewIds.deliveryAddress).text = getString(
            R.string.order_delivery_address,
            address.addressLine1,
            addressLine2,
            address.city,
            address.state,
            address.zipCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup top bar
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { dismiss() }

        // This starts the load; the address appears later, when accountInfo emits.
        presenter.refreshAccountInfo()

        // Show estimated delivery date
        val estimatedShipDate = arguments?.getString("SHIPMENT_DATE") ?: "-"
        requireView().findViewById<TextView>(ViewIds.deliveryDuration).text =
            getString(R.string.order_delivered_on, estimatedShipDate)

        // Setup shop button
        val shopButton = requireView().findViewById<MaterialButton>(ViewIds.shopButton)
        shopButton.setOnClickListener { dismiss() }
    }

    override fun observeViewModel() {
        with(presenter) {
            observeNonNull(accountInfo, ::getAccountInfo)
        }
    }

    companion object Factory {
        fun newInstance(
            estimatedShipDate: String
        ): OrderConfirmationFragment {
            val fragment = OrderConfirmationFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putString("SHIPMENT_DATE", estimatedShipDate)
            fragment.arguments = args
            return fragment
        }
    }
}
