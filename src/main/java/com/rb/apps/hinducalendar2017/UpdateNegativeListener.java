/*
 * Click callback for the update dialog. It does not check which button was pressed, so any button
 * wired to it dismisses the dialog.
 */
package com.rb.apps.hinducalendar2017;

import android.content.DialogInterface;

class UpdateNegativeListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    UpdateNegativeListener(MainActivity o) {
        owner = o;

    }

    /**
     * No only closes the reminder.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
