package com.rb.apps.hinducalendar2017;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Both callbacks are empty, so opening or closing the calendar triggers nothing here.
 */
class CalendarScrollListener implements CompactCalendarView.CompactCalendarAnimationListener {

    final CalendarActivity owner;

    CalendarScrollListener(CalendarActivity o){

        owner = o;
    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }
}
