package com.rb.apps.hinducalendar2017;

/**
 * Posted by scheduleDelayed; it loads the ad only if the pacing agrees by then.
 */
class DelayedAdRunnable implements Runnable {
    final MainActivity owner;

    DelayedAdRunnable(MainActivity o) {
        owner = o;

    }

    @Override
    public void run() {

        owner.loadAdIfEligible();
    }
}
