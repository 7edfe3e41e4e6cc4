package com.rb.apps.hinducalendar2017;

import libs.mjn.prettydialog.h;

class EmptyDialogListener implements h {

    final MainActivity owner;

    EmptyDialogListener(MainActivity o) {
        owner = o;

    }

    /**
     * Does nothing when invoked; the owner is kept but not used here.
     */
    @Override
    public void a() {

    }


}
