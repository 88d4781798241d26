/*
 * Day decorator for the calendar that gives the predicted next cycle start its own background
 * colour, working the target out from storage again for each day asked.
 */
package cycle.app.core.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import ar.com.bribevan.free.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import cycle.app.core.data.CycleSettings;
import cycle.app.core.data.DateStorage;

import shared.util.common.helpers.AppUtils;

/** Marks the predicted start of the next cycle: the last saved date plus the cycle length. */
public class CycleDecorator implements DayViewDecorator {
    private final Context context;

    public CycleDecorator(Context context, MaterialCalendarView calendarView) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        String last = DateStorage.getLastDate(context);
        // Compares yyyyMMdd strings: a newest date of 20240129 with a 28-day cycle matches only
        // 20240226, and with nothing saved no day matches.
        return last != null && AppUtils.addDays(last, CycleSettings.getCycleLength(context))
                .equals(day.getDate().format(AppUtils.STORED));
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Runs only for days shouldDecorate accepted.
        view.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.proximo_ciclo)));
    }
}
