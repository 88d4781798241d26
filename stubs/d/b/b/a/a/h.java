package d.b.b.a.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the ad service's interstitial ad (no ad service is reached here): it keeps its
 * unit id and the request loaded into it, and shows nothing.
 */
public class h {
    /** Takes the requests to load. */
    public final Loader a = new Loader();
    public String unitId;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    public static class Loader {
        public Bundle request;

        /** Loads a request. */
        public void a(Bundle request) {
            this.request = request;
        }
    }
}
