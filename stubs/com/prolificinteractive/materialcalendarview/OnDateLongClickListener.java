package com.prolificinteractive.materialcalendarview;

/** Part of a small working replacement for the month calendar widget: a long press on a day. */
public interface OnDateLongClickListener {

    void onDateLongClick(MaterialCalendarView widget, CalendarDay date);
}
