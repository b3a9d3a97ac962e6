/*
 * Holds one alarm-history result: three string lists, a string table and a list of RowData
 * entries. Each RowData holds a date value, hour, minute and second numbers, time and date
 * strings, a zone and a unit. Only rows and stringTable have getters, so exceptions, notifications
 * and openClose can be seen only through equals, hashCode and toString. Both classes follow one
 * pattern: a full constructor that stores arguments as given, a masked constructor that swaps in
 * defaults for set bits, and a no-argument constructor that sets every bit.
 */
package com.melvevio.model.systeminfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmHistoryData {

    private final List<String> exceptions;
    private final List<String> notifications;
    private final List<String> openClose;
    private final List<String> stringTable;
    private final List<RowData> rows;

    /**
     * Keeps each list reference as passed, with no copies or null checks; only this constructor
     * can supply non-empty lists.
     */
    public AlarmHistoryData(List<String> exceptions, List<String> notifications, List<String> openClose, List<String> stringTable, List<RowData> rows) {
        this.exceptions = exceptions;
        this.notifications = notifications;
        this.openClose = openClose;
        this.stringTable = stringTable;
        this.rows = rows;
    }

    public final List<RowData> getRows() {
        return this.rows;
    }

    public final List<String> getStringTable() {
        return this.stringTable;
    }

    public AlarmHistoryData(List exceptions, List notifications, List openClose, List stringTable, List rows, int mask, DefaultConstructorMarker $constructor_marker) {

        // Bits 1, 2, 4, 8 and 16 map to exceptions, notifications, openClose, stringTable and
        // rows, in that order, and each set bit gives an empty list. Example: mask 24 (8 + 16)
        // empties stringTable and rows and keeps the first three arguments.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : exceptions, (mask & 2) != 0 ? CollectionsKt.emptyList() : notifications, (mask & 4) != 0 ? CollectionsKt.emptyList() : openClose, (mask & 8) != 0 ? CollectionsKt.emptyList() : stringTable, (mask & 16) != 0 ? CollectionsKt.emptyList() : rows);
    }

    public AlarmHistoryData() {
        // 31 sets all five bits, so an instance built here holds five empty lists. Under the List
        // equals contract it equals any other instance built the same way.
        this((List) null, (List) null, (List) null, (List) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlarmHistoryData)) {
            return false;
        }
        AlarmHistoryData other = (AlarmHistoryData) o;
        // Compares in field order with null-safe Intrinsics.areEqual; rows are compared element by
        // element through RowData.equals.
        return Intrinsics.areEqual(exceptions, other.exceptions)
                && Intrinsics.areEqual(notifications, other.notifications)
                && Intrinsics.areEqual(openClose, other.openClose)
                && Intrinsics.areEqual(stringTable, other.stringTable) && Intrinsics.areEqual(rows, other.rows);
    }

    @Override
    public int hashCode() {
        // Each empty list hashes to 1 under the List contract, so a no-argument instance gives 1,
        // 32, 993, 30784 and finally 954305.
        int result = exceptions != null ? exceptions.hashCode() : 0;
        result = result * 31 + (notifications != null ? notifications.hashCode() : 0);
        result = result * 31 + (openClose != null ? openClose.hashCode() : 0);
        result = result * 31 + (stringTable != null ? stringTable.hashCode() : 0);
        result = result * 31 + (rows != null ? rows.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlarmHistoryData(exceptions=" + exceptions + ", notifications=" + notifications + ", openClose="
                + openClose + ", stringTable=" + stringTable + ", rows=" + rows + ")";
    }

    /**
     * Holds one history row as twelve nullable fields. Only amPm, minute, eventDate, second, time
     * and zone have getters; the other six reach callers only through equals, hashCode and
     * toString.
     */
    public static final class RowData {
        private final Long eventDate;
        private final Integer hour;
        private final Integer minute;
        private final String amPm;
        private final String time;
        private final Integer second;
        private final String month;
        private final Integer year;
        private final String day;
        private final String zone;
        private final String zoneComment;
        private final String unit;

        public final String getAmPm() {
            return this.amPm;
        }

        public final Integer getMinute() {
            return this.minute;
        }

        public final Long getEventDate() {
            return this.eventDate;
        }

        public final Integer getSecond() {
            return this.second;
        }

        public final String getTime() {
            return this.time;
        }

        public final String getZone() {
            return this.zone;
        }

        public RowData(Long eventDate, Integer hour, Integer minute, String amPm, String time, Integer second, String month, Integer year, String day, String zone, String zoneComment, String unit) {
            this.eventDate = eventDate;
            this.hour = hour;
            this.minute = minute;
            this.amPm = amPm;
            this.time = time;
            this.second = second;
            this.month = month;
            this.year = year;
            this.day = day;
            this.zone = zone;
            this.zoneComment = zoneComment;
            this.unit = unit;
        }

        public RowData(Long eventDate, Integer hour, Integer minute, String amPm, String time, Integer second, String month, Integer year, String day, String zone, String zoneComment, String unit, int mask, DefaultConstructorMarker $constructor_marker) {

            // Bits run from 1 for eventDate to 2048 for unit in parameter order. eventDate
            // defaults to 0L, the four Integer fields to 0 and the seven String fields to "".
            // Example: mask 6 sets hour and minute to 0 and keeps every other argument.
            this((mask & 1) != 0 ? Long.valueOf(0L) : eventDate, (mask & 2) != 0 ? Integer.valueOf(0) : hour, (mask & 4) != 0 ? Integer.valueOf(0) : minute, (mask & 8) != 0 ? "" : amPm, (mask & 16) != 0 ? "" : time, (mask & 32) != 0 ? Integer.valueOf(0) : second, (mask & 64) != 0 ? "" : month, (mask & 128) != 0 ? Integer.valueOf(0) : year, (mask & 256) != 0 ? "" : day, (mask & 512) != 0 ? "" : zone, (mask & 1024) != 0 ? "" : zoneComment, (mask & 2048) != 0 ? "" : unit);
        }

        public RowData() {
            // 4095 is 2^12 - 1, which covers all twelve bits, so a no-argument row has eventDate
            // 0L, zero numbers and empty strings.
            this((Long) null, (Integer) null, (Integer) null, (String) null, (String) null, (Integer) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, 4095, (DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RowData)) {
                return false;
            }
            RowData other = (RowData) o;
            return Intrinsics.areEqual(eventDate, other.eventDate) && Intrinsics.areEqual(hour, other.hour)
                    && Intrinsics.areEqual(minute, other.minute) && Intrinsics.areEqual(amPm, other.amPm)
                    && Intrinsics.areEqual(time, other.time) && Intrinsics.areEqual(second, other.second)
                    && Intrinsics.areEqual(month, other.month) && Intrinsics.areEqual(year, other.year)
                    && Intrinsics.areEqual(day, other.day) && Intrinsics.areEqual(zone, other.zone)
                    && Intrinsics.areEqual(zoneComment, other.zoneComment) && Intrinsics.areEqual(unit, other.unit);
        }

        @Override
        public int hashCode() {
            // For a no-argument row every field hashes to 0 (0L, Integer 0 and "" all hash to 0),
            // so the whole fold stays 0.
            int result = eventDate != null ? eventDate.hashCode() : 0;
            result = result * 31 + (hour != null ? hour.hashCode() : 0);
            result = result * 31 + (minute != null ? minute.hashCode() : 0);
            result = result * 31 + (amPm != null ? amPm.hashCode() : 0);
            result = result * 31 + (time != null ? time.hashCode() : 0);
            result = result * 31 + (second != null ? second.hashCode() : 0);
            result = result * 31 + (month != null ? month.hashCode() : 0);
            result = result * 31 + (year != null ? year.hashCode() : 0);
            result = result * 31 + (day != null ? day.hashCode() : 0);
            result = result * 31 + (zone != null ? zone.hashCode() : 0);
            result = result * 31 + (zoneComment != null ? zoneComment.hashCode() : 0);
            result = result * 31 + (unit != null ? unit.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints hour under the label e, minute under c, second under s and unit under un, so
            // readers of this text must map those keys back to fields; the other eight labels
            // match the field names.
            return "RowData(eventDate=" + eventDate + ", e=" + hour + ", c=" + minute + ", amPm=" + amPm + ", time="
                    + time + ", s=" + second + ", month=" + month + ", year=" + year + ", day=" + day + ", zone="
                    + zone + ", zoneComment=" + zoneComment + ", un=" + unit + ")";
        }
    }
}
