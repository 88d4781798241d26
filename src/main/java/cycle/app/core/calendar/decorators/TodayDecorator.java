/*
 * Day decorator that sets today's number in bold.
 */
package cycle.app.core.calendar.decorators;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

/** Shows today in bold. */
public class TodayDecorator implements DayViewDecorator {

    public TodayDecorator(Context context) {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The clock is read on each call, so after midnight a redecorate moves the bold mark to
        // the new day; whole dates are compared, with no time part.
        return day.getDate().equals(LocalDate.now());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
