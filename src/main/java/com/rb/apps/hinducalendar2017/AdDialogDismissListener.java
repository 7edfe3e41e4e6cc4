package com.rb.apps.hinducalendar2017;

import android.content.DialogInterface;

class AdDialogDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity owner;

    AdDialogDismissListener(MainActivity o) {

        owner = o;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Any exception from dismissing or from onAdClosed is printed and swallowed, so this
        // dismiss callback never throws.
        try {

            owner.adDialog.dismiss();
            owner.onAdClosed();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
