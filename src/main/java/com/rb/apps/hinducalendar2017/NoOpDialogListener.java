package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Its onClick() does nothing, so invoking this callback leaves the dialog and the activity unchanged.
 */
class NoOpDialogListener implements PrettyDialogCallback {

    final CalendarActivity owner;

    NoOpDialogListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void onClick() {

    }
}
