/*
 * Robolectric tests of the options menus and dialogs: per-tab help, buying, rating, sharing and
 * data reset. They also cover the random rate prompt, banner loading by premium state and the date
 * helpers' arithmetic.
 */
package ar.com.bribevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import ar.com.bribevan.free.R;
import ar.com.bribevan.calendario.CalActivity;

import cycle.app.core.data.DateStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shared.util.common.helpers.AppUtils;

public class MenuTest extends AppTest {

    private static AlertDialog latestDialog() {
        // Idling the main looper first runs any pending work, so a dialog shown from it becomes
        // the latest.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void assertStorePage(Activity activity, String app) {
        ShadowLooper.idleMainLooper();
        // Takes the next started activity and checks that it is a view of the store URL for the
        // given package.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + app, started.getDataString());
    }

    @Test
    public void helpShowsEachTabsOwnText() {
        start();
        int[] texts = {R.string.helpTextCalendar, R.string.helpTextInfo, R.string.helpTextParto};
        // Walks all three tabs, each paired with its own help text id in tab order.
        for (int i = 0; i < 3; i++) {
            Activity activity = tab(i);
            shadowOf(activity).clickMenuItem(R.id.help);
            AlertDialog dialog = latestDialog();
            assertEquals(activity.getString(texts[i]), shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void buyOpensThePaidAppsStorePageAndRateThisOne() {
        start();
        Activity info = tab(1);
        shadowOf(info).clickMenuItem(R.id.buyApp);
        // The paid package is fixed, while rating uses the app's own package, the free one under
        // test.
        assertStorePage(info, "ar.com.bribevan");
        shadowOf(info).clickMenuItem(R.id.rateApp);
        assertStorePage(info, "ar.com.bribevan.free");
    }

    @Test
    public void resetDeletesEveryDateAndTheInfoTabThenShowsNone() {
        saveDates("20240101#20240129#");
        start();
        shadowOf(tab(0)).clickMenuItem(R.id.resetData);
        // Dropping the cache and reading again proves the file itself was emptied, not only the
        // in-memory vector.
        assertTrue(DateStorage.getDates(RuntimeEnvironment.getApplication()).isEmpty());
        DateStorage.dates = null;
        assertTrue(DateStorage.getDates(RuntimeEnvironment.getApplication()).isEmpty());

        Activity info = tab(1);
        ShadowLooper.idleMainLooper();
        assertEquals(info.getString(R.string.toastsinfechas), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) info.findViewById(R.id.fechas)).getText().toString());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        start();
        Activity birth = tab(2);
        shadowOf(birth).clickMenuItem(R.id.shareApp);
        Intent chooser = shadowOf(birth).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Only the end is checked, since the text before the link comes from a string resource.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=ar.com.bribevan.free"));
    }

    /** The prompt comes once in ten resumes, by chance: resumes until it shows. */
    private AlertDialog ratePrompt() {
        start();
        // At the stated chance, missing on all 300 resumes has a probability of 0.9 to the 300th,
        // about 2 in 10^14. The loop stops at the first alert dialog.
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            resume();
        }
        return latestDialog();
    }

    @Test
    public void ratePromptsYesOpensTheStorePage() {
        AlertDialog prompt = ratePrompt();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The yes button is expected to start the free app's own store page.
        assertStorePage(tab(0), "ar.com.bribevan.free");
    }

    @Test
    public void ratePromptsNoClosesIt() {
        AlertDialog prompt = ratePrompt();
        // Checking the message first makes sure the dialog found is the rate prompt and not some
        // other alert.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alertrateapp),
                shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void bannersLoadOnlyWhileThePaidAppIsNotInstalled() {
        start();
        CalActivity calendar = (CalActivity) tab(0);
        // A banner background is what this test reads as a loaded ad.
        assertNotNull(calendar.adView.getBackground());

        PackageInfo paid = new PackageInfo();
        paid.packageName = "ar.com.bribevan";
        // Installing a package named as the paid app makes isPremium's lookup succeed; starting
        // again builds a new activity, whose banner then gets no load.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(paid);
        start();
        assertTrue(AppUtils.isPremium());
        assertNull(((CalActivity) tab(0)).adView.getBackground());
    }

    @Test
    public void dateHelpersCrossMonthsYearEndsAndLeapDays() {
        // Covers a month end, a year end and both sides of leap day 2024. daysBetween counts from
        // its first argument, so an earlier second date gives a negative count.
        assertEquals("20240201", AppUtils.addDays("20240130", 2));
        assertEquals("20250102", AppUtils.addDays("20241230", 3));
        assertEquals("20240229", AppUtils.addDays("20240228", 1));
        assertEquals("20240301", AppUtils.addDays("20240229", 1));
        assertEquals(2, AppUtils.daysBetween("20240228", "20240301"));
        assertEquals(-3, AppUtils.daysBetween("20250102", "20241230"));
        assertEquals("29 Feb 2024", AppUtils.formatDate("20240229"));
    }
}
