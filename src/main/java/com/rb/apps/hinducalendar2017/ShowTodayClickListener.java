/*
 * Click handler that asks its CalendarActivity to showToday on every click, whichever view was
 * clicked.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

class ShowTodayClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    ShowTodayClickListener(CalendarActivity o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.showToday();
    }
}
