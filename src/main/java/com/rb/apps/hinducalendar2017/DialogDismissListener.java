/*
 * Dismiss listener for a CalendarActivity dialog. On dismissal it writes a line to standard
 * output, dismisses owner.dialog and calls onDialogDismissed, printing any exception instead of
 * rethrowing it.
 */
package com.rb.apps.hinducalendar2017;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final CalendarActivity owner;

    DialogDismissListener(CalendarActivity o) {

        owner = o;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        try {

            System.out.println("==> in dismiss");
            owner.dialog.dismiss();
            owner.onDialogDismissed();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
