package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.h;

class DialogDismissCallbackListener implements h {
    final MainActivity owner;

    DialogDismissCallbackListener(MainActivity o) {

        owner = o;

    }

    @Override
    public void a() {

        // The dialog is dismissed before onAdClosed runs.
        owner.adDialog.dismiss();
        owner.onAdClosed();

    }
}
