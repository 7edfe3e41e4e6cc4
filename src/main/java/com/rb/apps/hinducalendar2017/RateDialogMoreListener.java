/*
 * A rate-dialog button callback that ignores the dialog and the pressed action and hands the click
 * to the owning activity.
 */
package com.rb.apps.hinducalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The rate dialog's More button opens the developer page.
 */
class RateDialogMoreListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity owner;

    RateDialogMoreListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {

        owner.openDeveloperPage();
    }
}
