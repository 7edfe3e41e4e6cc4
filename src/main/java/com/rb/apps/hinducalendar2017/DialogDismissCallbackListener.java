/*
 * Dialog button callback for MainActivity that dismisses the ad dialog, then calls onAdClosed,
 * with no exception handling around either call.
 */
package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class DialogDismissCallbackListener implements PrettyDialogCallback {
    final MainActivity owner;

    DialogDismissCallbackListener(MainActivity o) {

        owner = o;

    }

    @Override
    public void onClick() {

        owner.adDialog.dismiss();
        owner.onAdClosed();

    }
}
