/*
 * Schedules a roughly daily broadcast back to this receiver. On each broadcast it compares today
 * with the predicted next cycle start, which is the newest saved date plus the cycle length. When
 * the two match it posts one tappable notification that opens MainActivity. register must run once
 * before any check happens; after that the alarm manager drives onReceive, which reads only the
 * saved dates.
 */
package ar.com.bribevan.notificaciones;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ar.com.bribevan.MainActivity;
import ar.com.bribevan.free.R;

import cycle.app.core.data.CycleSettings;
import cycle.app.core.data.DateStorage;

import org.threeten.bp.LocalDate;

import shared.util.common.helpers.AppUtils;

/**
 * A daily check: on the predicted start of the next cycle it posts a notification.
 */
public class NotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "proximo_ciclo";
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    /** Sets the daily check, first at once; registering again replaces it. */
    public static void register(Context context) {
        PendingIntent check = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationReceiver.class), FLAGS);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC alarms do not wake a sleeping device, and the inexact repeat lets the system move
        // each run within the day, so the check can come at any hour.
        alarms.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, check);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String last = DateStorage.getLastDate(context);
        String today = LocalDate.now().format(AppUtils.STORED);
        // Dates are compared as yyyyMMdd strings, so only the exact day matches: last 20240129
        // with length 28 gives 20240226, and any other day, or no saved date, ends the check
        // silently.
        if (last == null || !today.equals(AppUtils.addDays(last, CycleSettings.getCycleLength(context)))) {
            return;
        }
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one.
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), FLAGS);
        // The fixed id 1 makes a repeat post replace the first, and auto-cancel removes it once
        // tapped.
        notifications.notify(1, builder.setSmallIcon(R.drawable.tab_icono1)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notificacion))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
