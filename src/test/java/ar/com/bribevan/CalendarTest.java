/*
 * Robolectric tests of the calendar tab. One steps a month forward with the button and back
 * through the title; the other checks each day decorator's choice of days against fixed saved
 * dates.
 */
package ar.com.bribevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import cycle.app.core.calendar.decorators.CycleDecorator;
import cycle.app.core.calendar.decorators.FertileDecorator;
import cycle.app.core.calendar.decorators.HighlightDecorator;
import cycle.app.core.calendar.decorators.ParturitionDecorator;
import cycle.app.core.calendar.decorators.SavedDatesDecorator;
import cycle.app.core.calendar.decorators.TodayDecorator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class CalendarTest extends AppTest {

    @Test
    public void titleBringsBackTodaysMonthAfterTheNextButtonMovedIt() {
        start();
        View calendar = tab(0).getWindow().getDecorView();
        LocalDate today = LocalDate.now();
        // Formatted in the default locale, giving the text the month title should show after one
        // step forward.
        String next = today.plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy"));

        find(calendar, Button.class, b -> b.getText().toString().equals(">")).performClick();
        // After ">" today's cell is gone and the next month's first day is shown; clicking the
        // title text must then bring today back.
        assertNull(dayCell(calendar, today));
        assertNotNull(dayCell(calendar, today.plusMonths(1).withDayOfMonth(1)));

        find(calendar, TextView.class, t -> t.getText().toString().equals(next)).performClick();
        assertNotNull(dayCell(calendar, today));
    }

    private static boolean marks(DayViewDecorator decorator, String date) {
        return decorator.shouldDecorate(CalendarDay.from(LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE)));
    }

    @Test
    public void decoratorsMarkSavedDaysTodayFertileWindowNextCycleBirthAndWeekends() {
        Context context = RuntimeEnvironment.getApplication();
        DayViewDecorator fertile = new FertileDecorator(context);
        DayViewDecorator cycle = new CycleDecorator(context, null);
        DayViewDecorator birth = new ParturitionDecorator(context);
        // Nothing has been saved in this test yet, so there is no newest date and none of the
        // three date-based decorators marks anything.
        assertFalse(marks(fertile, "20240212") || marks(cycle, "20240226") || marks(birth, "20241104"));

        // Last cycle 29 Jan 2024, average 28 days.
        saveDates("20240101#20240129#");
        // The decorators made above see the new dates because each shouldDecorate reads storage
        // again, and saveDates dropped the cache.
        DayViewDecorator saved = new SavedDatesDecorator(context);
        assertTrue(marks(saved, "20240101") && marks(saved, "20240129"));
        assertFalse(marks(saved, "20240128"));

        // Half of the 28-day cycle is 14, so the window runs from 12 to 16 days after 29 Jan,
        // which is 10 to 14 Feb; 29 Jan plus 28 is 26 Feb, and plus 280 is 4 Nov.
        assertTrue(marks(fertile, "20240210") && marks(fertile, "20240214"));
        assertFalse(marks(fertile, "20240209") || marks(fertile, "20240215"));
        assertTrue(marks(cycle, "20240226"));
        assertFalse(marks(cycle, "20240225"));
        assertTrue(marks(birth, "20241104"));
        assertFalse(marks(birth, "20241103"));

        DayViewDecorator weekend = new HighlightDecorator();
        // 27 and 28 Jan 2024 are a Saturday and a Sunday, and 29 Jan is a Monday.
        assertTrue(marks(weekend, "20240127") && marks(weekend, "20240128"));
        assertFalse(marks(weekend, "20240129"));

        DayViewDecorator today = new TodayDecorator(context);
        assertTrue(today.shouldDecorate(CalendarDay.today()));
        assertFalse(today.shouldDecorate(CalendarDay.from(LocalDate.now().minusDays(1))));
    }
}
