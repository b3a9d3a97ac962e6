/*
 * Shows a full-screen modal list of alarm history events, loaded through AlarmHistoryPresenter and
 * narrowed by a day-range spinner. initViews shows the progress bar, has the presenter clear and
 * reload, then wires up the spinner and the RecyclerView. Results reach onPostHistoryEvents
 * through observeViewModel. On success the raw events are stored and filtered, and
 * updateListVisibility either shows the empty text or turns the filtered events into date headers
 * and rows for the adapter. The three list fields are shared state, rebuilt in the order events,
 * filteredEvents, listItems.
 */
package com.melvevio.ui.system

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.date.DateFormats
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.system.AlarmHistoryEvent
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import timber.log.Timber
import java.util.Locale

class AlarmHistoryFragment : BaseFullScreenModalFragment() {

    /**
     * The NONE lazy mode skips synchronization, so first access must come from one thread, as
     * these UI callbacks do.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { AlarmHistoryPresenter(this) }

    private val alarmHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) { HistoryAdapter() }

    companion object {

        fun createInstance() = AlarmHistoryFragment()

        // Day ranges, indexed by the position selected in the filter spinner
        private val FILTER_DAYS = intArrayOf(1, 2, 7, 30, 90)
    }

    /**
     * The last successful load, kept unfiltered so that changing the spinner can refilter it
     * without another request.
     */
    private var events: List<AlarmHistoryEvent> = emptyList()

    private val filteredEvents = mutableListOf<AlarmHistoryEvent>()

    /**
     * A flat sequence of date headers and event rows, rebuilt from filteredEvents on each
     * non-empty update.
     */
    private val listItems = mutableListOf<AlarmHistoryListItem>()

    override fun getLayoutId(): Int = R.layout.fragment_alarm_history

    override fun onActivityCreated(arg: Bundle?) {
        super.onActivityCreated(arg)
        // The dialog can be null here, in which case the animation style is silently not applied.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogWithSideAnimationStyle
    }

    override fun getScreenName(): String = "alarm_history_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            ApptentiveHelper.engage(requireActivity(), "leave_alarm_history_screen")
            dismiss()
        }
        initViews()
        ApptentiveHelper.engage(requireActivity(), "view_alarm_history_screen")
    }

    override fun observeViewModel() {
        observeNonNull(this, presenter.alarmHistory, ::onPostHistoryEvents)
    }

    private fun onPostHistoryEvents(result: ResultState<List<AlarmHistoryEvent>>) {
        val loader = requireView().findViewById<ProgressBar>(R.id.loadingDataProgress)
        // The loader is hidden before either branch, so it disappears on error as well as on
        // success.
        loader.visibility = View.GONE
        when (result) {
            is ResultState.Success -> {
                Timber.d("Alarm history events success")
                events = result.data
                // The default argument applies the one-day window on every success, whatever
                // position the spinner shows.
                filterEventsByDays()
                updateListVisibility()
            }
            is ResultState.Error -> {
                // The error view replaces both the list and the empty text, so only the error
                // message stays visible.
                val error = requireView().findViewById<TextView>(R.id.errorLoadingData)
                error.visibility = View.VISIBLE
                val history = requireView().findViewById<RecyclerView>(R.id.eventsHistoryListView)
                history.visibility = View.GONE
                val empty = requireView().findViewById<TextView>(R.id.emptyData)
                empty.visibility = View.GONE
                val errorMessage = result.apiError.message
                // Falls back to the generic string when the API gives no message or an empty one.
                if (errorMessage.isNullOrEmpty()) {
                    val rootView = requireView().findViewById<LinearLayout>(R.id.mainUiContainer)
                    val message = getString(R.string.error_generic_message)
                    showErrorSnackbar(this, rootView, message)
                } else {
                    val rootView = requireView().findViewById<LinearLayout>(R.id.mainUiContainer)
                    showErrorSnackbar(this, rootView, errorMessage)
                }
            }
        }
    }

    private fun selectFilter(position: Int) {
        // Maps the spinner position to a day count. Any position outside the five entries would
        // throw an index exception.
        val days = FILTER_DAYS[position]
        filterEventsByDays(days)
        updateListVisibility()
    }

    private fun filterEventsByDays(durationInDays: Int = 1) {
        filteredEvents.clear()
        val filtered = events.filter {
            // Each event's date string is measured with the US "MMMM dd, yyyy" pattern. Events
            // whose day count from DateUtils.getDaysBetween is at most durationInDays are kept.
            DateUtils.getDaysBetween(DateFormats.instance.getSimpleDateFormat("MMMM dd, yyyy", Locale.US), it.date).toInt() <= durationInDays
        }
        filteredEvents.addAll(filtered)
    }

    private fun setupFilterSpinner() {
        val filters = resources.getStringArray(R.array.alarm_history_filters)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, filters)
        requireView().findViewById<Spinner>(R.id.filter).let {
            it.adapter = adapter
            // The second argument turns off the selection animation.
            it.setSelection(Int.MIN_VALUE, false)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectFilter(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.eventsHistoryListView).let {
            it.adapter = alarmHistoryAdapter
            it.addItemDecoration(SpacingItemDecoration(requireContext(), 1f))
        }
    }

    private fun buildListItems() {
        val groupedEvents = groupEventsByDate(filteredEvents)
        listItems.clear()
        // For that example, this produces header A, e1, e3, header B, e2.
        groupedEvents.forEach { (date, events) ->
            listItems.add(AlarmHistoryHeaderItem(date))
            events.forEach { event ->
                listItems.add(AlarmHistoryEventItem(event))
            }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so groups follow the first appearance of each date and
     * events keep their input order. For example, dates A, B, A give A to [e1, e3] and B to [e2].
     */
    private fun groupEventsByDate(events: List<AlarmHistoryEvent>): Map<String, List<AlarmHistoryEvent>> {
        val grouped = mutableMapOf<String, MutableList<AlarmHistoryEvent>>()
        events.forEach { event ->
            val list = grouped[event.date] ?: mutableListOf<AlarmHistoryEvent>().also { grouped[event.date] = it }
            list.add(event)
        }
        return grouped
    }

    private fun initViews() {
        requireView().findViewById<ProgressBar>(R.id.loadingDataProgress).visibility = View.VISIBLE
        // Clears the presenter's history before loading, so a fresh request starts from an empty
        // state.
        presenter.clearHistory()
        presenter.loadHistory()
        setupFilterSpinner()
        setupRecyclerView()
    }

    private fun updateListVisibility() {
        // With no filtered events the list is hidden and the adapter is left holding its previous
        // items.
        if (filteredEvents.isEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.eventsHistoryListView).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.emptyData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.eventsHistoryListView).visibility = View.VISIBLE
            buildListItems()
            alarmHistoryAdapter.setItems(listItems)
        }
    }
}
