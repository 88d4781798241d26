package d.b.b.a.f.a;

import android.content.Context;

/**
 * Stand-in for the ad service's start-up (no ad service is reached here): initialising only marks
 * the ads as started.
 */
public class x32 {
    private static final x32 INSTANCE = new x32();
    public boolean started;

    public static x32 a() {
        return INSTANCE;
    }

    /** Initialises the ads. */
    public void a(Context context, String appId, Object listener) {
        started = true;
    }
}
