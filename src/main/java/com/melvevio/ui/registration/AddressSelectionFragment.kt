/*
 * Shows a dialog that lists the sites carried by a CheckAffiliationsResponse and lets the user
 * pick one with radio buttons. newInstance puts the response into the arguments, and onViewCreated
 * copies its sites into the list that the adapter shows. The adapter reports the checked row back
 * through SelectListener into selectedPosition. When the dialog is dismissed, an eligible
 * selection is turned into a SiteRegistrationParam and passed to the callback from setAction. That
 * callback must be set before the dismissal, or nothing is reported.
 */
package com.melvevio.ui.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.model.registration.CheckAffiliationsResponse
import com.melvevio.model.registration.SiteRegistration
import com.melvevio.model.registration.SiteRegistrationParam
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.util.inflate3
import timber.log.Timber

class AddressSelectionFragment : DialogFragment() {

    private val sites = mutableListOf<SiteRegistration>()
    /**
     * Index into sites that onDismiss reports. It starts at 0, so the first row counts as chosen
     * until the adapter reports another.
     */
    private var selectedPosition: Int = 0
    /**
     * Starts as a no-op, so dismissing without setAction does nothing.
     */
    private var selectAction: ((SiteRegistrationParam) -> Unit) = {}

    companion object {
        fun newInstance(checkAffiliations: CheckAffiliationsResponse): AddressSelectionFragment {
            val f = AddressSelectionFragment()

            val args = Bundle()
            // This key must match the one read in onViewCreated.
            args.putParcelable("confirmationNumber", checkAffiliations)
            f.arguments = args

            return f
        }
    }

    private fun setupViews() {
        val addressList = view?.findViewById<RecyclerView>(ViewIds.addressList)
        if (addressList != null) {
            // The adapter calls this lambda while binding the checked row, not at the moment of
            // the click, so this value changes only when that row is bound again.
            addressList.adapter = SiteAdapter(sites) { position ->
                selectedPosition = position
            }
            addressList.addItemDecoration(createDivider())
            addressList.setHasFixedSize(true)
        }

        val closeBtn = requireView().findViewById<MaterialButton>(ViewIds.closeButton)
        closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun createDivider(): DividerItemDecoration {
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // If the drawable is missing, the divider keeps the drawable it was created with.
        ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_verylightblue)?.let {
            divider.setDrawable(it)
        }
        return divider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate2(R.layout.fragment_address_selection)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Nothing to report when no sites were loaded or the selected site is not eligible
        val item = sites.getOrNull(selectedPosition)?.takeIf { it.isEligible } ?: return
        // For example, if row 2 is selected and eligible, its two address lines, index 2 and two
        // true flags are passed on.
        val siteRegistrationParam = SiteRegistrationParam(
            item.addressLine1,
            item.addressLine2,
            selectedPosition,
            true,
            true
        )

        selectAction(siteRegistrationParam)
    }

    override fun onStart() {
        // Makes the dialog window full width and only as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsDispatcher.sendView("register_choose_location_screen")

        val checkAffiliationResponse =
            arguments?.getParcelable<CheckAffiliationsResponse>("confirmationNumber")
        // If the arguments are missing, sites stays empty and onDismiss reports nothing.
        if (checkAffiliationResponse != null) {
            sites.addAll(checkAffiliationResponse.siteRegistrations)
        } else Timber.d("Empty check affiliations response")

        setupViews()
    }

    fun setAction(action: (SiteRegistrationParam) -> Unit) {
        selectAction = action
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class SiteAdapter(private val sites: List<SiteRegistration>, private val listener: SelectListener) :
            RecyclerView.Adapter<AddressSelectionFragment.SiteAdapter.SiteViewHolder>() {

        /**
         * This is the adapter's own selection, separate from the fragment's field. It starts at 0
         * so that the first row, if eligible, is drawn checked.
         */
        private var selectedPosition = 0

        override fun getItemCount() = sites.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SiteViewHolder(parent)

        override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
            holder.bind(sites[position], position, listener)
        }

        inner class SiteViewHolder(parent: ViewGroup) :
                RecyclerView.ViewHolder(parent.inflate3(R.layout.item_address_selection)) {

            /**
             * The original clickability and status colours are saved so that a recycled holder
             * that was styled as ineligible can be restored.
             */
            private val defaultClickable = itemView.isClickable
            private val defaultStatusColors =
                itemView.findViewById<TextView>(ViewIds.siteStatus).textColors

            fun bind(site: SiteRegistration, position: Int, listener: SelectListener) {
                with(itemView) {
                    val addressLine = findViewById<TextView>(ViewIds.addressLine1)
                    addressLine.text = site.addressLine1

                    val textView = findViewById<TextView>(ViewIds.siteStatus)
                    textView.text = if (site.isEligible) {
                        context.getString(R.string.eligible)
                    } else {
                        context.getText(R.string.not_eligible)
                    }

                    // An ineligible row can't be clicked, its radio is disabled, its status is
                    // red, and it never reports to the listener.
                    if (!site.isEligible) {
                        isClickable = false
                        findViewById<RadioButton>(ViewIds.addressSelect).apply {
                            isEnabled = false
                        }
                        textView.setTextColor(ContextCompat.getColor(context, R.color.red))
                    } else {
                        isClickable = defaultClickable
                        textView.setTextColor(defaultStatusColors)
                        val addressSelect = findViewById<RadioButton>(ViewIds.addressSelect)
                        addressSelect.isEnabled = true
                        // Only the checked row calls the listener. For example, a tap on row 3
                        // sets selectedPosition to 3, the rebind checks row 3, and that row
                        // reports 3 to the fragment.
                        addressSelect.isChecked = selectedPosition == position
                        if (selectedPosition == position) {
                            listener.onPositionSelected(selectedPosition)
                        }

                        addressSelect.setOnClickListener {
                            // adapterPosition gives the row's position at the time of the click
                            // rather than the position it had when bound. notifyDataSetChanged
                            // then redraws every radio so that only one stays checked.
                            selectedPosition = adapterPosition
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * As a fun interface, it lets the fragment pass a plain lambda to SiteAdapter.
     */
    fun interface SelectListener {
        fun onPositionSelected(position: Int)
    }
}
