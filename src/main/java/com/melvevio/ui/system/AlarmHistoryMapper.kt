package com.melvevio.ui.system

import com.melvevio.date.DateUtils
import com.melvevio.model.Mapper
import com.melvevio.model.system.AlarmHistoryEvent
import com.melvevio.model.systeminfo.AlarmHistoryData
import java.util.Date

class AlarmHistoryMapper: Mapper<List<AlarmHistoryEvent>, AlarmHistoryData> {
    override fun mapFromData(model: AlarmHistoryData): List<AlarmHistoryEvent> {

        val stringTable = model.stringTable
        val rows = model.rows

        // Null or empty rows give an empty list rather than an error.
        if (rows.isNullOrEmpty()) return emptyList()

        val events = mutableListOf<AlarmHistoryEvent>()

        // Values carry over from the previous row when a row has no valid index
        var eventText = ""
        var csNumber = ""
        rows.forEach { row ->
            val eventValue = row.second
            val csNumberValue = row.minute
            if (eventValue != null && eventValue >=0)
                // If stringTable is null, toString() on the null result gives the text "null".
                eventText = if (row.zone.isNullOrEmpty()) stringTable?.get(eventValue).toString() else stringTable?.get(eventValue).toString() + " (zone ${row.zone})"
            if (csNumberValue != null && csNumberValue >= 0) {
                csNumber = stringTable?.get(csNumberValue).toString()
            }
            // Keeps the first five characters of time (hh:mm) and adds the upper-cased amPm. A null part
            // shows as "null".
            val refinedTime = row.time?.take(5) + " ${row.amPm?.toUpperCase()}"
            // A missing eventDate falls back to epoch 0.
            val date = Date(row.eventDate?:0L)
            val dateStrPattern = DateUtils.formatIsoDate(date)
            events.add(AlarmHistoryEvent(event = eventText, timeInAmPm = refinedTime,
                    date = dateStrPattern, csNumber = csNumber))
        }

        return events
    }

    override fun mapToData(entity: List<AlarmHistoryEvent>): AlarmHistoryData {
        return AlarmHistoryData()
    }

}
