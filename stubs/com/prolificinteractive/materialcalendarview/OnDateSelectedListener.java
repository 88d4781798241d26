package com.prolificinteractive.materialcalendarview;

/** Part of a small working replacement for the month calendar widget: a tap on a day. */
public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
