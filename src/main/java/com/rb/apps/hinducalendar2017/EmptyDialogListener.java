/*
 * PrettyDialog button callback for MainActivity whose onClick is empty, so pressing that button
 * changes nothing here.
 */
package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

class EmptyDialogListener implements PrettyDialogCallback {

    final MainActivity owner;

    EmptyDialogListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onClick() {

    }


}
