package com.rb.apps.hinducalendar2017;

/**
 * The rate dialog's More button opens the developer page.
 */
class RateDialogMoreListener implements c.a.a.l.j {
    final MainActivity owner;

    RateDialogMoreListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void a(c.a.a.l dialog, c.a.a.c_2 action) {

        owner.openDeveloperPage();
    }
}
