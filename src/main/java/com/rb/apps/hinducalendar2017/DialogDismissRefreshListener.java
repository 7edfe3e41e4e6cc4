package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.h;

class DialogDismissRefreshListener implements h {

    final CalendarActivity owner;

    DialogDismissRefreshListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void a() {

        // The dialog is dismissed first, so onDialogDismissed runs with it already closed.
        owner.dialog.dismiss();
        owner.onDialogDismissed();
    }
}
