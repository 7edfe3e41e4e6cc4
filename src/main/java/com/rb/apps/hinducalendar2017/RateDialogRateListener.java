package com.rb.apps.hinducalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The rate dialog's Rate us button opens the store page.
 */
class RateDialogRateListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity owner;

    RateDialogRateListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {

        owner.rateApp();
    }
}
