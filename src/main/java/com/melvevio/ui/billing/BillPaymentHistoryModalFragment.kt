/*
 * Shows the bill payment history in a full-screen dialog. The presenter is created when the base
 * onCreate calls observeViewModel, and it reloads once the view exists. Its result either shows an
 * error message or stores the payments. The payments field keeps the full loaded list, and each
 * filter pass copies the entries within the chosen number of days into filteredPayments, which the
 * adapter then copies into its own list. A spinner picks the period, and its position maps onto
 * durationsInDays.
 */
package com.melvevio.ui.billing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.android.R
import com.melvevio.date.DateFormats
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.BillPayment
import com.melvevio.model.BillPaymentHistory
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.remove
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.billing_history_item.*
import kotlinx.android.synthetic.main.fragment_billing_payment_history.*
import java.util.Locale

class BillPaymentHistoryModalFragment : BaseFullScreenModalFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_billing_payment_history

    /**
     * LazyThreadSafetyMode.NONE means there is no synchronization, so access must stay on one
     * thread.
     */
    private val presenter by
    lazy(LazyThreadSafetyMode.NONE) { BillPaymentHistoryPresenter(this) }

    private val paymentsAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentsAdapter() }

    private var payments: List<BillPayment> = emptyList()
    /**
     * This buffer is cleared and refilled on every filter pass. The adapter copies it, so clearing
     * it does not change what is shown until setPayments runs again.
     */
    private val filteredPayments: MutableList<BillPayment> = mutableListOf()

    override fun getScreenName(): String =
        "payment_history_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { dismiss() }
        // The observer for the result was already registered from the base onCreate.
        presenter.reload()
        setupFilterSpinner()
        setupList()
    }

    private fun setupList() {
        with(paymentList) {
            adapter = paymentsAdapter
            addItemDecoration(createDivider())
            setHasFixedSize(true)
        }
    }

    private fun createDivider(): DividerItemDecoration {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        with(decoration) {
            val divider = ResourcesCompat.getDrawable(resources,
                    R.drawable.list_divider_verylightblue, null)
            if(divider != null) setDrawable(divider)
        }
        return decoration
    }

    private fun setupFilterSpinner() {
        val spinnerArrayAdapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.billing_payment_history_filters)
        )
        filter.adapter = spinnerArrayAdapter
        filter.setSelection(Int.MIN_VALUE, false)
        filter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                applyFilter(position)
            }
        }
    }

    private fun applyFilter(position: Int) {
        // The position indexes durationsInDays, so the billing_payment_history_filters entries
        // must line up one to one with its five periods; for example, position 1 keeps payments up
        // to 183 days.
        filterByDuration(durationsInDays[position])
        paymentsAdapter.setPayments(filteredPayments)
    }

    // Defaults to 91 days, the shortest filter period.
    private fun filterByDuration(durationInDays: Int = 91) {
        filteredPayments.clear()
        // A payment is kept when DateUtils.getDaysBetween, given its date string and a US-locale
        // MM/dd/yyyy format, returns at most durationInDays; with 365, a result of 200 is kept and
        // 400 is dropped.
        val validPayments = payments.filter {
            DateUtils.getDaysBetween(
                DateFormats.instance.getSimpleDateFormat("MM/dd/yyyy", Locale.US),
                it.date).toInt() <= durationInDays
        }
        filteredPayments.addAll(validPayments)
    }

    override fun observeViewModel() {
        observeNonNull(presenter.billPaymentHistory, ::gotPaymentHistory)
    }

    private fun gotPaymentHistory(result: ResultState<BillPaymentHistory>) {
        // The progress indicator is removed for both outcomes before branching.
        loadingDataProgress.remove()
        when (result) {
            is ResultState.Success -> {
                payments = result.data.billPaymentList
                updateListVisibility()
            }
            is ResultState.Error ->
                errorLoadingData.apply {
                    visibility = View.VISIBLE
                    // An API message that is null or empty falls back to the generic error string.
                    text = (result.apiError.message.takeUnless(String?::isNullOrEmpty)
                            ?: getString(R.string.billing_payment_history_error_message))
                }
        }
    }

    private fun updateListVisibility() {
        // An empty history shows emptyData and skips filtering; otherwise the list is filtered
        // with the default period and handed to the adapter.
        if (payments.isEmpty()) {
            emptyData.visibility = View.VISIBLE
            paymentList.visibility = View.GONE
        } else {
            emptyData.visibility = View.GONE
            paymentList.visibility = View.VISIBLE
            filterByDuration()
            paymentsAdapter.setPayments(filteredPayments)
        }
    }

    companion object {

        fun newInstance() = BillPaymentHistoryModalFragment()

        /**
         * Filter periods in days, in spinner order.
         */
        private val durationsInDays = intArrayOf(91, 183, 274, 365, 730)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the base sets FullScreenDialogStyle, so the side-animation style
        // replaces it.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogWithSideAnimationStyle
    }

    private class PaymentsAdapter : RecyclerView.Adapter<PaymentViewHolder>() {

        private val payments: MutableList<BillPayment> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder =
                PaymentViewHolder(parent)

        override fun getItemCount(): Int =
                payments.size

        override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
            holder.bind(payments[position])
        }

        /**
         * The given list is copied, so the caller may clear or reuse its own list afterwards;
         * notifyDataSetChanged redraws all rows.
         */
        fun setPayments(billHistory: List<BillPayment>) {
            payments.clear()
            payments.addAll(billHistory)
            notifyDataSetChanged()
        }
    }

    private class PaymentViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.billing_history_item)), LayoutContainer {

        /**
         * Synthetic view references in bind are looked up under this item view.
         */
        override val containerView: View
            get() = itemView

        fun bind(payment: BillPayment) {
            paymentDate.text = payment.date
            billingType.text = payment.type
            billingDetail.text = payment.details
            billingAmount.text = payment.amount
        }
    }
}
