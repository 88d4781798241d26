/*
 * Drives the notification receiver's daily check against a last-cycle date saved a given number of
 * days back, and reads what was posted through Robolectric's shadow of the notification manager.
 * With no saved date, or a cycle 27 days old, nothing may be posted. At 28 days a notification
 * must appear that carries the app's notification string and opens MainActivity when tapped.
 */
package ar.com.bribevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import ar.com.bribevan.free.R;
import ar.com.bribevan.notificaciones.NotificationReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class NotificationTest extends AppTest {

    private static void lastCycleDaysAgo(int days) {
        // Writes the day as eight digits (year, month, day) followed by '#'.
        saveDates(LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "#");
    }

    @Test
    public void dailyCheckNotifiesOnlyOnThePredictedNextCycleDay() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // This first run, before any date is saved, must not post either, because the emptiness
        // check below covers both runs.
        new NotificationReceiver().onReceive(context, new Intent());
        lastCycleDaysAgo(27);
        new NotificationReceiver().onReceive(context, new Intent());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        lastCycleDaysAgo(28);
        new NotificationReceiver().onReceive(context, new Intent());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.notificacion),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
