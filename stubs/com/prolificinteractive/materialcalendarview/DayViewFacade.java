// Stand-in for material-calendarview 2.x (not on Maven Central): the decoration facade, with the one member the app calls.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** Collects the decorations given to a day. */
public final class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /** The spans given so far, in order. */
    List<Object> getSpans() {
        return spans;
    }

    /** Adds a span to the day's label. */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }
}
