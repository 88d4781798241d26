/*
 * Robolectric tests of how dates are saved and shown. They cover tapping calendar days, the info
 * and birth tabs with and without dates, and loading and averaging straight from the file.
 */
package ar.com.bribevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import ar.com.bribevan.free.R;

import cycle.app.core.data.CycleSettings;
import cycle.app.core.data.DateStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.Scanner;

public class DatesTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String savedFile() throws Exception {
        // The \A delimiter makes the whole file one token; an empty file has no token, so the
        // result is the empty string.
        try (Scanner in = new Scanner(RuntimeEnvironment.getApplication().openFileInput("fechas")).useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    @Test
    public void tapOnADaySavesItAndASecondTapRemovesIt() throws Exception {
        start();
        Activity calendar = tab(0);
        // Every month has a tenth day, so the cell is in the month the calendar opens on.
        LocalDate day = LocalDate.now().withDayOfMonth(10);
        String shown = day.format(DateTimeFormatter.ofPattern("d MMM yyyy"));

        dayCell(calendar.getWindow().getDecorView(), day).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(calendar.getString(R.string.seguardo) + " " + shown, ShadowToast.getTextOfLatestToast());
        // One tap writes the date followed by the # separator, and the saved-dates decorator gives
        // the cell a background; the second tap empties both the file and the background.
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "#", savedFile());
        assertNotNull(dayCell(calendar.getWindow().getDecorView(), day).getBackground());

        dayCell(calendar.getWindow().getDecorView(), day).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(calendar.getString(R.string.seelimino) + " " + shown, ShadowToast.getTextOfLatestToast());
        assertEquals("", savedFile());
        assertNull(dayCell(calendar.getWindow().getDecorView(), day).getBackground());
    }

    @Test
    public void infoTabShowsFertileWindowNextCycleAverageAndDatesNewestFirst() {
        saveDates("20240129#20240101#20240228#");
        start();
        Activity info = tab(1);

        // Sorted newest first, 1 Jan to 28 Feb is 58 days over two gaps, giving 29. Half is 14, so
        // the window runs 12 to 16 days after 28 Feb, across leap day, and 28 Feb plus 29 is 28
        // Mar.
        assertEquals("11 Mar 2024 al 15 Mar 2024", text(info, R.id.cicloFertil));
        assertEquals("28 Mar 2024", text(info, R.id.proxCiclo));
        assertEquals("29 días", text(info, R.id.cicloProm));
        assertEquals("28 Feb 2024\n29 Jan 2024\n1 Jan 2024\n", text(info, R.id.fechas));
    }

    @Test
    public void infoAndBirthTabsWithNoDatesAreEmptyAndSayWhy() {
        start();
        String none = RuntimeEnvironment.getApplication().getString(R.string.toastsinfechas);
        Activity info = tab(1);
        ShadowLooper.idleMainLooper();
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        for (int id : new int[] {R.id.cicloFertil, R.id.proxCiclo, R.id.cicloProm, R.id.fechas}) {
            assertEquals("", text(info, id));
        }
        // Clearing the toasts makes the next check see the birth tab's own toast rather than the
        // one the info tab left.
        ShadowToast.reset();
        Activity birth = tab(2);
        ShadowLooper.idleMainLooper();
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        for (int id : new int[] {R.id.probParto, R.id.semanaParto, R.id.ultCiclo, R.id.signo}) {
            assertEquals("", text(birth, id));
        }
    }

    @Test
    public void birthTabShowsBirthDateWeekLastCycleAndSign() {
        // Born 25 Dec 2025: Capricornio, and long past 42 weeks.
        saveDates("20250320#");
        start();
        Activity birth = tab(2);
        assertEquals("25 Dec 2025", text(birth, R.id.probParto));
        assertEquals(birth.getString(R.string.semanaemberror), text(birth, R.id.semanaParto));
        assertEquals("20 Mar 2025", text(birth, R.id.ultCiclo));
        assertEquals(birth.getString(R.string.Capricornio), text(birth, R.id.signo));

        // 20 days ago: the third week.
        saveDates(LocalDate.now().minusDays(20).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "#");
        resume();
        // 20 days is two whole weeks and six days, which counts as week three.
        assertEquals("3" + birth.getString(R.string.semana), text(birth, R.id.semanaParto));
    }

    @Test
    public void datesLoadNewestFirstAndTheCycleIsTheirMeanGapOr28() {
        // The leading and doubled separators give empty tokens, which are skipped, and the three
        // dates come back sorted newest first whatever their order in the file.
        saveDates("#20240101##20240131#20240115#");
        assertEquals(Arrays.asList("20240131", "20240115", "20240101"),
                DateStorage.loadDates(RuntimeEnvironment.getApplication()));
        // 1 Jan to 31 Jan is 30 days over two gaps, giving 15; loadDates above did not fill the
        // cache, so this call loads the file again.
        assertEquals(15, CycleSettings.getCycleLength(RuntimeEnvironment.getApplication()));

        saveDates("20240101#");
        // One date leaves no gap, so the default 28 applies; an empty file yields no dates and
        // therefore no last date.
        assertEquals(28, CycleSettings.getCycleLength(RuntimeEnvironment.getApplication()));
        saveDates("");
        assertNull(DateStorage.getLastDate(RuntimeEnvironment.getApplication()));
    }
}
