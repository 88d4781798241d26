package cycle.app.core.data;

import android.content.Context;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;
import java.util.Vector;

/**
 * The saved cycle start dates, kept in one private file as "yyyyMMdd#" entries.
 */
public class DateStorage {
    private static final String FILE = "fechas";

    /** The saved dates, newest first, once loaded. */
    public static Vector<String> dates;

    public static Vector<String> getDates(Context context) {
        if (dates == null) {
            dates = loadDates(context);
        }
        return dates;
    }

    /** The newest saved date, or null when none is saved. */
    public static String getLastDate(Context context) {
        Vector<String> saved = getDates(context);
        return saved.isEmpty() ? null : saved.firstElement();
    }

    /** Reads the file: the saved dates, newest first. */
    public static Vector<String> loadDates(Context context) {
        Vector<String> loaded = new Vector<>();
        try (Scanner in = new Scanner(context.openFileInput(FILE), "UTF-8").useDelimiter("#")) {
            while (in.hasNext()) {
                String date = in.next().trim();
                if (!date.isEmpty()) {
                    loaded.add(date);
                }
            }
        } catch (FileNotFoundException e) {
            // nothing saved yet
        }
        Collections.sort(loaded, Collections.reverseOrder());
        return loaded;
    }

    /** Writes text with the given mode: MODE_APPEND adds it, MODE_PRIVATE replaces the file. */
    public static void saveDates(Context context, String text, int mode) {
        try (OutputStream out = context.openFileOutput(FILE, mode)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("DateStorage", "could not save the dates", e);
        }
    }
}
