package com.prolificinteractive.materialcalendarview;

/**
 * Part of a small working replacement for the month calendar widget: marks the days it chooses.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
