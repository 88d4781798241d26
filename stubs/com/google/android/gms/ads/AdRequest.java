package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no ad service is reached here): an empty request made by
 * its builder.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
