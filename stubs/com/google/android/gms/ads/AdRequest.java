package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (an ad network is not rebuilt here). No ad is fetched, so
 * the test devices named in it change nothing.
 */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
