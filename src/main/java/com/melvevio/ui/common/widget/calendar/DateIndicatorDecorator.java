/*
 * Marks every calendar day in a set with a coloured dot. The calendar view asks shouldDecorate
 * about each day and calls decorate for the days in the current set. decorate adds a DotSpan whose
 * radius comes from an integer resource and whose colour is the last value passed to setColor.
 * setDates swaps the whole set, so the marked days change with it.
 */
package com.melvevio.ui.common.widget.calendar;

import android.content.Context;

import com.melvevio.android.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateIndicatorDecorator implements DayViewDecorator {

    /**
     * setDates replaces this with the caller's own set rather than a copy, and membership is
     * tested against that set.
     */
    private Set<CalendarDay> dates;
    private final Context context;
    /**
     * ARGB colour for the dot; until setColor is called it stays 0, which is fully transparent.
     */
    private int color;

    public DateIndicatorDecorator(Set<CalendarDay> setOfDate, Context context) {
        Intrinsics.checkParameterIsNotNull(setOfDate, "dates");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.dates = setOfDate;
        this.context = context;
    }

    // Callers that leave out the dates start with an empty set; setDates supplies them later.
    public DateIndicatorDecorator(Context context) {
        this(SetsKt.<CalendarDay>emptySet(), context);
    }

    // Default-arguments constructor: bit 0 of the mask selects an empty set of dates.
    public DateIndicatorDecorator(Set<CalendarDay> setOfDate, Context context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SetsKt.<CalendarDay>emptySet() : setOfDate, context);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (view != null) {
            // The radius is read from resources on every call, so a different resource value needs
            // no field change here.
            view.addSpan(new DotSpan(context.getResources().getInteger(R.integer.calendar_available_indicator_radius), color));
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return CollectionsKt.contains(this.dates, day);
    }

    public final void setDates(Set<CalendarDay> setOfDate) {
        Intrinsics.checkParameterIsNotNull(setOfDate, "setOfDate");
        this.dates = setOfDate;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
