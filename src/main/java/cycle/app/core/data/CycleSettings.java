package cycle.app.core.data;

import android.content.Context;

import java.util.Vector;

import shared.util.common.helpers.AppUtils;

/**
 * The cycle length, worked out from the saved dates.
 */
public class CycleSettings {
    private static final int DEFAULT_LENGTH = 28;

    /** The whole-day mean of the gaps between consecutive saved dates; 28 while fewer than two. */
    public static int getCycleLength(Context context) {
        Vector<String> dates = DateStorage.getDates(context);
        if (dates.size() < 2) {
            return DEFAULT_LENGTH;
        }
        // The gaps add up to the span from the oldest date to the newest.
        return AppUtils.daysBetween(dates.lastElement(), dates.firstElement()) / (dates.size() - 1);
    }
}
