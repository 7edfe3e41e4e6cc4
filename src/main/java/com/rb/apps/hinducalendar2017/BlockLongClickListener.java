/*
 * Returns true for every long click, so the framework treats the event as consumed and runs no
 * default long-press handling.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

class BlockLongClickListener implements View.OnLongClickListener {

    final CalendarActivity owner;

    BlockLongClickListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public boolean onLongClick(View v) {

        //consuming long clicks
        return true;
    }
}
