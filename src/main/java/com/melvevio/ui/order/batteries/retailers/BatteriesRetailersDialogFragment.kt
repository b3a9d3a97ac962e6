/*
 * Shows a dialog of retail links for batteries. Each retailer row opens its URL from string
 * resources in a custom tab, while the back arrow and the cancel text both just dismiss the
 * dialog. Each time the dialog starts, tablets get a width of 60 percent of the screen and phones
 * get full width, with the height wrapping its content.
 */
package com.melvevio.ui.order.batteries.retailers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevio.android.R
import com.melvevio.apptentive.DeviceConfig
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.setDialogSize
import kotlinx.android.synthetic.main.dialog_batteries_retailers.*

class BatteriesRetailersDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflate(R.layout.dialog_batteries_retailers)

    override fun onStart() {
        if (DeviceConfig.isTablet()) {
            setDialogSize(DeviceConfig.percentOfScreenWidth(60), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backArrow.setOnClickListener {
            dismiss()
        }
        cancelTextView.setOnClickListener {
            dismiss()
        }
        // context is null once the fragment is detached, so a late click opens nothing.
        amazon.setOnClickListener {
            context?.openInCustomTab(getString(R.string.url_battery_amazon))
        }
        walmart.setOnClickListener {
            context?.openInCustomTab(getString(R.string.url_battery_walmart))
        }
    }

    companion object {
        /**
         * The fragment takes no arguments, so a plain construction is all it needs.
         */
        fun newInstance(): BatteriesRetailersDialogFragment {
            val fragment = BatteriesRetailersDialogFragment()
            return fragment
        }
    }
}
