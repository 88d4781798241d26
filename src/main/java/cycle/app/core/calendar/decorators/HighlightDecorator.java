package cycle.app.core.calendar.decorators;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.DayOfWeek;

/** Colours the numbers of Saturdays and Sundays. */
public class HighlightDecorator implements DayViewDecorator {
    /** A dark red, readable on every day background; no context is given to read a resource. */
    private static final int WEEKEND = Color.rgb(0xC6, 0x28, 0x28);

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        DayOfWeek weekday = day.getDate().getDayOfWeek();
        return weekday == DayOfWeek.SATURDAY || weekday == DayOfWeek.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(WEEKEND));
    }
}
