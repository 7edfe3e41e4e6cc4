/*
 * Moves the calendar back one page on click: it increments CalendarUtils.extraCount and calls
 * prepareNavigation before asking the compact calendar to scroll left.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

class ScrollBackClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    ScrollBackClickListener(CalendarActivity o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        CalendarUtils.extraCount++;
        owner.prepareNavigation();
        owner.compactCalendar.scrollLeft();
    }
}
