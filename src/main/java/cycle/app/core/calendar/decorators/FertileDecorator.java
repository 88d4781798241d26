/*
 * Day decorator that colours a five-day window centred on half the cycle length after the newest
 * saved date, reading storage again for each day asked.
 */
package cycle.app.core.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import ar.com.bribevan.free.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import cycle.app.core.data.CycleSettings;
import cycle.app.core.data.DateStorage;

import shared.util.common.helpers.AppUtils;

/** Marks the fertile window after the last saved date, as the info tab shows it. */
public class FertileDecorator implements DayViewDecorator {
    private final Context context;

    public FertileDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        String last = DateStorage.getLastDate(context);
        if (last == null) {
            return false;
        }
        int half = CycleSettings.getCycleLength(context) / 2;
        int days = AppUtils.daysBetween(last, day.getDate().format(AppUtils.STORED));
        // With length 28, half is 14 and the window runs from 12 to 16 days after the newest date,
        // so 20240129 marks 20240210 to 20240214. Earlier days give negative counts and are never
        // marked, and max keeps the lower bound at zero for very short cycles.
        return days >= Math.max(half - 2, 0) && days <= half + 2;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.periodo_fertil)));
    }
}
