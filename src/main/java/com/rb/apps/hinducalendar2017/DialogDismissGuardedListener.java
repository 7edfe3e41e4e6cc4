/*
 * Closes MainActivity's ad dialog, then calls onAdFailed. Unlike the onAdClosed path, any
 * exception from onAdFailed is caught and its stack trace printed.
 */
package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class DialogDismissGuardedListener implements PrettyDialogCallback {
    final MainActivity owner;

    DialogDismissGuardedListener(MainActivity o) {

        owner = o;

    }

    @Override
    public void onClick() {

        owner.adDialog.dismiss();
        try {

            owner.onAdFailed();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
