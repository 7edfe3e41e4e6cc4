/*
 * Consumes every long click on its view: onLongClick does nothing but return true, so default
 * long-press handling is skipped.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

class ConsumeLongClickListener implements View.OnLongClickListener {

    final CalendarActivity owner;

    ConsumeLongClickListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public boolean onLongClick(View v) {

        //consuming long clicks
        return true;
    }
}
