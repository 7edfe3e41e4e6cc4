package com.rb.apps.hinducalendar2017;

import android.content.DialogInterface;

class UpdatePositiveListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    UpdatePositiveListener(MainActivity o) {
        owner = o;

    }

    /**
     * Yes opens the developer page, where the new calendar is.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.openDeveloperPage();
    }
}
