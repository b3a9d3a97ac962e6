/*
 * Highlights one calendar day by colouring its label and making it bold. shouldDecorate compares
 * each day with the stored date using equals. decorate adds a ForegroundColorSpan with the current
 * colour and a bold StyleSpan. setDate replaces the date, converting a threeten LocalDate into a
 * CalendarDay.
 */
package com.melvevio.ui.common.widget.calendar;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class SingleDateDecorator implements DayViewDecorator {
    private CalendarDay date;
    /**
     * Text colour for the highlighted day; 0, the value before setColor is called, is fully
     * transparent.
     */
    private int color;

    public SingleDateDecorator(CalendarDay date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    // Kotlin callers leave out the date, which then defaults to today.
    public SingleDateDecorator() {
        this(CalendarDay.today());
    }

    // Default-arguments constructor: bit 0 of the mask selects today's date.
    public SingleDateDecorator(CalendarDay date, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CalendarDay.today() : date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (view != null) {
            view.addSpan(new ForegroundColorSpan(color));
        }
        if (view != null) {
            view.addSpan(new StyleSpan(Typeface.BOLD));
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A null day never matches, because the stored date is checked non-null wherever it is
        // assigned.
        return Intrinsics.areEqual(date, day);
    }

    public final void setDate(LocalDate localDate) {
        Intrinsics.checkParameterIsNotNull(localDate, "localDate");
        // The Intrinsics check that follows throws if the conversion yields null, so date never
        // holds null.
        CalendarDay day = CalendarDay.from(localDate);
        Intrinsics.checkExpressionValueIsNotNull(day, "CalendarDay.from(localDate)");
        date = day;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
