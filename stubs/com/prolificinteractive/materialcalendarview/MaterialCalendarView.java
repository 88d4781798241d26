/*
 * Shows a fixed grid of 42 day cells, six weeks, under a month title with previous and next
 * buttons, and redraws every decorator whenever the month changes or a decorator is added.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
 * A small working replacement for the month calendar widget, which no registry here serves. It
 * shows one month, weeks from Sunday: the title between a previous and a next button, the
 * weekday initials and the days in seven columns.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("MMMM yyyy");

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month;
    private OnDateSelectedListener dateListener;
    private OnDateLongClickListener longClickListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = addRow();
        header.addView(monthButton("<", -1), cellParams());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 5));
        header.addView(monthButton(">", 1), cellParams());

        LinearLayout weekdays = addRow();
        for (int i = 0; i < 7; i++) {
            weekdays.addView(newCell(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.NARROW, Locale.getDefault())), cellParams());
        }

        LinearLayout week = null;
        for (int i = 0; i < cells.length; i++) {
            if (i % 7 == 0) {
                week = addRow();
            }
            TextView cell = newCell("");
            cell.setOnClickListener(v -> {
                if (dateListener != null) {
                    // The tapped day is only reported, never marked, because this stub keeps and
                    // draws no selection, unlike the library widget, which highlights the selected
                    // day.
                    dateListener.onDateSelected(this, (CalendarDay) v.getTag(), true);
                }
            });
            cell.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onDateLongClick(this, (CalendarDay) v.getTag());
                }
                return true;
            });
            cells[i] = cell;
            week.addView(cell, cellParams());
        }

        setCurrentDate(CalendarDay.today(), false);
    }

    /** Shows the month of the given day. */
    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        // useSmoothScroll is ignored here and the month changes at once, unlike the library
        // widget, which animates the page change when it is true.
        month = day.getDate().withDayOfMonth(1);
        title.setText(month.format(TITLE));
        LocalDate first = month.minusDays(month.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = first.plusDays(i);
            boolean inMonth = date.getMonthValue() == month.getMonthValue();
            cells[i].setTag(inMonth ? CalendarDay.from(date) : null);
            cells[i].setEnabled(inMonth);
        }
        invalidateDecorators();
    }

    /** Adds a decorator. */
    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    /** Decorates the shown days again: each cell starts plain, then each decorator that chooses it. */
    public void invalidateDecorators() {
        for (TextView cell : cells) {
            CalendarDay day = (CalendarDay) cell.getTag();
            cell.setBackground(null);
            cell.setText(day == null ? "" : String.valueOf(day.getDate().getDayOfMonth()));
            if (day == null) {
                continue;
            }
            DayViewFacade facade = new DayViewFacade(cell);
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        title.setOnClickListener(listener);
    }

    public void setOnDateLongClickListener(OnDateLongClickListener listener) {
        longClickListener = listener;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return row;
    }

    private Button monthButton(String text, int months) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> setCurrentDate(CalendarDay.from(month.plusMonths(months)), true));
        return button;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }
}
