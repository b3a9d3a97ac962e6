// Stand-in for material-calendarview 2.x (not on Maven Central): the listener told when the user picks a day.
package com.prolificinteractive.materialcalendarview;

/** Called when a day is picked in a {@link MaterialCalendarView}. */
public interface OnDateSelectedListener {

    /**
     * @param widget   the calendar the day was picked in
     * @param date     the day picked
     * @param selected true when the day became selected
     */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
