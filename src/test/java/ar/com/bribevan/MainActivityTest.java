/*
 * Robolectric test that one start of MainActivity builds three styled tabs with the calendar
 * shown, schedules the daily next-cycle check and sets up the interstitial ad.
 */
package ar.com.bribevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.TabWidget;

import ar.com.bribevan.calendario.CalActivity;
import ar.com.bribevan.notificaciones.NotificationReceiver;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import shared.util.common.helpers.AppUtils;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsThreeTabsCalendarFirstAndSetsChecksAndAdsGoing() {
        MainActivity main = start();

        TabWidget tabs = main.getTabWidget();
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Each tab indicator's background is a state list, the kind of drawable that changes
            // with selection.
            assertTrue(tabs.getChildAt(i).getBackground() instanceof StateListDrawable);
        }
        assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof CalActivity);

        AlarmManager alarms = (AlarmManager) main.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // register leaves a repeating alarm of one day, and the saved intent's component shows
        // that its broadcast goes to NotificationReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A unit id, a built request and the started flag show that the ad set-up ran during
        // start.
        assertNotNull(AppUtils.interstitialAd.adUnitId);
        assertNotNull(AppUtils.interstitialAd.request);
        assertTrue(MobileAds.started);
    }
}
