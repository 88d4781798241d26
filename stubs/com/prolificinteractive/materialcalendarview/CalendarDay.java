package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * Part of a small working replacement for the month calendar widget, which no registry here
 * serves: one day of the calendar.
 */
public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }
}
