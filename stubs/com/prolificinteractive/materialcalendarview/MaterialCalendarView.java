// Stand-in for material-calendarview 2.x (not on Maven Central): a small month view with the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One month at a time: a title with previous/next arrows, the week-day names and a grid of days (weeks start on
 * Sunday). Days between the minimum and the maximum date are enabled; tapping one selects it and tells the
 * {@link OnDateSelectedListener}. The decorators' spans are drawn on the day labels. Each day cell carries its
 * {@link CalendarDay} as tag and "yyyy-MM-dd" as content description.
 */
public class MaterialCalendarView extends LinearLayout {
    /**
     * Titles are always in US English here, while the library formats the month in the default
     * locale.
     */
    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final int SELECTED_BACKGROUND = 0xFFD6E4F0;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout grid;
    private OnDateSelectedListener listener;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;

    /**
     * Only LinearLayout reads attrs here, so the library's own calendar attributes set in layout
     * XML have no effect in this stub.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = cell(context, "<");
        previous.setContentDescription("Previous month");
        previous.setOnClickListener(v -> goToPrevious());
        title = cell(context, "");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        next = cell(context, ">");
        next.setContentDescription("Next month");
        next.setOnClickListener(v -> goToNext());
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        // Weeks always start on Sunday here, while the library takes the first day of the week
        // from the default locale unless it is set otherwise.
        for (int i = 0; i < 7; i++) {
            DayOfWeek day = DayOfWeek.SUNDAY.plus(i);
            weekDays.addView(cell(context, day.getDisplayName(TextStyle.SHORT, Locale.US)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setText(text);
        return view;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    /** Asks every decorator again, e.g. after one changed its days. */
    public void invalidateDecorators() {
        render();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    /** Shows the month of [day]. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            month = day.getDate().withDayOfMonth(1);
            render();
        }
    }

    /** Selects [day] without telling the listener. */
    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
    }

    /**
     * Here goToPrevious and goToNext move freely past the minimum and maximum dates, while the
     * library stops at the months those dates bound.
     */
    public void goToPrevious() {
        month = month.minusMonths(1);
        render();
    }

    public void goToNext() {
        month = month.plusMonths(1);
        render();
    }

    public State state() {
        return new State();
    }

    private boolean enabled(CalendarDay day) {
        return (minimumDate == null || !day.isBefore(minimumDate)) && (maximumDate == null || !day.isAfter(maximumDate));
    }

    private void pick(CalendarDay day) {
        selectedDate = day;
        render();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private void render() {
        if (grid == null) {
            return;
        }
        title.setText(month.format(TITLE));
        grid.removeAllViews();
        LocalDate first = month.minusDays(month.getDayOfWeek().getValue() % 7);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                LocalDate date = first.plusDays(week * 7L + i);
                TextView view = cell(getContext(), "");
                if (date.getMonth() == month.getMonth()) {
                    bindDay(view, CalendarDay.from(date));
                }
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void bindDay(TextView view, final CalendarDay day) {
        SpannableString label = new SpannableString(String.valueOf(day.getDay()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        for (Object span : facade.getSpans()) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(label);
        view.setTag(day);
        view.setContentDescription(day.getDate().format(DAY));
        boolean enabled = enabled(day);
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
        // A selected day gets a flat fixed colour here, not the library's selection drawable.
        view.setBackgroundColor(day.equals(selectedDate) ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        view.setOnClickListener(enabled ? (View.OnClickListener) v -> pick(day) : null);
    }

    /** The calendar's settings, changed through {@link #edit()}. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes of the settings, applied by {@link #commit()}. */
    public class StateBuilder {
        private CalendarDay min = minimumDate;
        private CalendarDay max = maximumDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            max = day;
            return this;
        }

        public void commit() {
            minimumDate = min;
            maximumDate = max;
            render();
        }
    }
}
