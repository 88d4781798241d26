package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the compat library's activity base class, which no registry here serves: a plain
 * {@link Activity}.
 */
public class l extends Activity {
}
