/*
 * Forwards the interstitial ad's loaded, closed and failed-to-load callbacks to the owning
 * MainActivity, which decides whether to show the ad and how to move the pacing.
 */
package com.rb.apps.hinducalendar2017;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final MainActivity owner;

    InterstitialListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onAdLoaded() {

        owner.showInterstitialIfReady();
    }

    @Override
    public void onAdClosed() {

        owner.onAdClosed();
    }

    /**
     * A failed load is handled like a close, through onAdFailed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

        owner.onAdFailed();
    }
}
