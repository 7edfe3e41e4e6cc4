package com.rb.apps.hinducalendar2017;

/**
 * The rate dialog's Rate us button opens the store page.
 */
class RateDialogCancelListener implements c.a.a.l.j {
    final MainActivity owner;

    RateDialogCancelListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void a(c.a.a.l dialog, c.a.a.c_2 action) {

        owner.rateApp();
    }
}
