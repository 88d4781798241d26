package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's start-up (no ad service is reached here): initialising only marks
 * the ads as started.
 */
public class MobileAds {
    public static boolean started;

    public static void initialize(Context context) {
        started = true;
    }
}
