/*
 * Day decorator that colours every day whose yyyyMMdd form is among the saved dates.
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

/** Marks the saved cycle start dates. */
public class SavedDatesDecorator implements DayViewDecorator {
    private final Context context;

    public SavedDatesDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Reads the shared cached vector, so a date added to it or cleared from it shows after the
        // calendar redecorates; the match is on the exact string, so 20240129 does not mark
        // 20240128.
        return DateStorage.getDates(context).contains(day.getDate().format(AppUtils.STORED));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.fecha_guardada)));
    }
}
