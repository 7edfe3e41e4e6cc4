package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.h;

class DialogDismissGuardedListener implements h {
    final MainActivity owner;

    DialogDismissGuardedListener(MainActivity o) {

        owner = o;

    }

    @Override
    public void a() {

        owner.adDialog.dismiss();
        // The dialog is already dismissed, and exceptions from onAdFailed are printed and
        // swallowed.
        try {

            owner.onAdFailed();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
