/*
 * Button callback that dismisses CalendarActivity's dialog and then calls onDialogDismissed,
 * without exception handling, so a failure in either escapes the click.
 */
package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class DialogDismissRefreshListener implements PrettyDialogCallback {

    final CalendarActivity owner;

    DialogDismissRefreshListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void onClick() {

        owner.dialog.dismiss();
        owner.onDialogDismissed();
    }
}
