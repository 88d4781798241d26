/*
 * Day decorator that colours the single day 280 days after the newest saved date, found again from
 * storage for each day asked.
 */
package cycle.app.core.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import ar.com.bribevan.free.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import cycle.app.core.data.DateStorage;

import shared.util.common.helpers.AppUtils;

/** Marks the estimated birth date: 280 days after the last saved date, as the birth tab shows. */
public class ParturitionDecorator implements DayViewDecorator {
    private final Context context;

    public ParturitionDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        String last = DateStorage.getLastDate(context);
        // The count is fixed, not taken from the cycle length: 20240129 plus 280 gives 20241104,
        // and no day is marked while nothing is saved.
        return last != null && AppUtils.addDays(last, 280)
                .equals(day.getDate().format(AppUtils.STORED));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.parto)));
    }
}
