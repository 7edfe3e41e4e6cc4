/*
 * Mirror of the back button: on click it increments CalendarUtils.otherCount, runs the activity's
 * prepareNavigation, then scrolls the compact calendar right.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

class ScrollForwardClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    ScrollForwardClickListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void onClick(View v) {
        CalendarUtils.otherCount++;
        owner.prepareNavigation();
        owner.compactCalendar.scrollRight();
    }
}
