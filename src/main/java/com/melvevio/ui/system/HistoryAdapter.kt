/*
 * Shows alarm history as a RecyclerView list that mixes date headers and event rows. setItems
 * replaces the whole list, and getItemViewType reads each item's viewType. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the holder and item to the same kind
 * before binding text. Any viewType other than 0 or 1 throws.
 */
package com.melvevio.ui.system

import android.view.ViewGroup
import android.widget.TextView
import com.melvevio.android.R
import com.melvevio.ui.common.util.inflate
import timber.log.Timber

class HistoryAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private val items = mutableListOf<AlarmHistoryListItem>()

    /**
     * Keeps its own list, so later changes to the passed list don't show; notifyDataSetChanged
     * rebinds every row.
     */
    fun setItems(items: List<AlarmHistoryListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * An item's viewType must match its class (0 for AlarmHistoryHeaderItem, 1 for AlarmHistoryEventItem), or
     * the casts in onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    // View type 0 is a date header, 1 is an event item
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 ->
                (holder as HistoryAdapter.DateHeaderViewHolder).bind(items[position] as AlarmHistoryHeaderItem)
            1 ->
                (holder as HistoryAdapter.EventViewHolder).bind(items[position] as AlarmHistoryEventItem)
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    /**
     * Must use the same viewType numbers as onBindViewHolder; an unknown type is logged and then
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HistoryAdapter.DateHeaderViewHolder(parent)
            1 -> HistoryAdapter.EventViewHolder(parent)
            else -> {
                Timber.e("Unsupported item type")
                throw IllegalStateException("Unsupported item type")
            }
        }
    }

    private class EventViewHolder(parent: ViewGroup) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_alarm_history_event_item)) {


        /**
         * Looks up each TextView on every bind and shows the event, time and CS number as given,
         * without formatting.
         */
        fun bind(eventItem: AlarmHistoryEventItem) {
            itemView.findViewById<TextView>(R.id.event).text = eventItem.alarmHistory.event
            itemView.findViewById<TextView>(R.id.viewTime).text = eventItem.alarmHistory.timeInAmPm
            itemView.findViewById<TextView>(R.id.csNumber).text = eventItem.alarmHistory.csNumber
        }

    }

    private class DateHeaderViewHolder(parent: ViewGroup) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_alarm_hisotory_date_header)) {

        /**
         * Shows the header's date string unchanged.
         */
        fun bind(dateItem: AlarmHistoryHeaderItem) {
            itemView.findViewById<TextView>(R.id.header).text = dateItem.date
        }

    }
}
