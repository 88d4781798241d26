package ar.com.bribevan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import cycle.app.core.data.DateStorage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDate;

import java.util.function.Predicate;

/** Starts the app as a user does; the saved dates' static state is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;

    @Before
    public void resetDates() {
        DateStorage.dates = null;
    }

    /** Saves the dates as the calendar writes them, to be read at the next start or resume. */
    protected static void saveDates(String entries) {
        DateStorage.dates = null;
        DateStorage.saveDates(RuntimeEnvironment.getApplication(), entries, android.content.Context.MODE_PRIVATE);
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Shows the tab and returns its activity. */
    protected Activity tab(int index) {
        controller.get().getTabHost().setCurrentTab(index);
        return controller.get().getLocalActivityManager().getCurrentActivity();
    }

    /** Pauses and resumes the shown tab, as on coming back to the app. */
    protected void resume() {
        controller.pause().resume();
    }

    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The calendar's cell for a shown day. */
    protected static View dayCell(View root, LocalDate date) {
        return find(root, View.class, v -> v.getTag() instanceof CalendarDay
                && ((CalendarDay) v.getTag()).getDate().equals(date));
    }
}
