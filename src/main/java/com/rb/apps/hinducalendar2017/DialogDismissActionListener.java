/*
 * Button callback for CalendarActivity's dialog. It dismisses owner.dialog first, then runs
 * performAction, printing any exception from that action instead of rethrowing it.
 */
package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class DialogDismissActionListener implements PrettyDialogCallback {

    final CalendarActivity owner;

    DialogDismissActionListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void onClick() {

        owner.dialog.dismiss();
        try {

            owner.performAction();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
