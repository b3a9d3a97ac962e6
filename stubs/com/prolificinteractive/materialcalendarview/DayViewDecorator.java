// Stand-in for material-calendarview 2.x (not on Maven Central): the decorator contract the app's calendar decorators implement.
package com.prolificinteractive.materialcalendarview;

/** Decides which days to decorate and how. */
public interface DayViewDecorator {

    /** @return true when {@link #decorate(DayViewFacade)} should be applied to this day. */
    boolean shouldDecorate(CalendarDay day);

    /** Sets the decorations of a day through the facade. */
    void decorate(DayViewFacade view);
}
