package shared.util.common.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import ar.com.bribevan.free.R;

import cycle.app.core.data.CancelListener;
import cycle.app.core.data.DateStorage;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Helpers shared by the tabs: dates as stored (yyyyMMdd) and shown, the premium check, ads, the
 * store pages, help, data reset and sharing.
 */
public class AppUtils {
    /** The paid version of the app. */
    private static final String PAID_PACKAGE = "ar.com.bribevan";
    private static final String STORE_PAGE = "market://details?id=";
    /** The form in which dates are saved and compared. */
    public static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** The form in which dates are shown. */
    public static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy");

    public static InterstitialAd interstitialAd;
    private static Context appContext;

    public static void setup(Context context) {
        appContext = context.getApplicationContext();
    }

    /** True only when the paid app is installed. */
    public static boolean isPremium() {
        try {
            appContext.getPackageManager().getPackageInfo(PAID_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void loadAd(AdView adView) {
        if (!isPremium()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public static String formatDate(String date) {
        return LocalDate.parse(date, STORED).format(SHOWN);
    }

    public static String addDays(String date, int days) {
        return LocalDate.parse(date, STORED).plusDays(days).format(STORED);
    }

    public static int daysBetween(String from, String to) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(from, STORED), LocalDate.parse(to, STORED));
    }

    /** Opens the store page of the paid app when buying, else this app's own, to rate it. */
    public static void openStore(Activity activity, boolean buy) {
        String app = buy ? PAID_PACKAGE : activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + app)));
    }

    public static void showHelp(Activity activity, int textId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(textId));
        builder.setPositiveButton(activity.getString(R.string.cerrar), new CancelListener());
        builder.create().show();
    }

    /** Deletes every saved date; the calendar, when given, is decorated again. */
    public static void resetData(Activity activity, MaterialCalendarView calendarView) {
        DateStorage.saveDates(activity, "", Context.MODE_PRIVATE);
        DateStorage.getDates(activity).clear();
        if (calendarView != null) {
            calendarView.invalidateDecorators();
        }
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.textocompartir) + " "
                        + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.shareApp)));
    }
}
