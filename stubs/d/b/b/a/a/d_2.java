package d.b.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the ad service's request (no ad service is reached here): an empty request made by
 * its builder.
 */
public class d_2 {
    /** The request's parameters, as the loaders take them. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
