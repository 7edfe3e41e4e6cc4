package com.rb.apps.hinducalendar2017;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Both callbacks are empty, so scrolling the calendar triggers nothing here.
 */
class CalendarScrollListener implements CompactCalendarView.a_2 {

    final CalendarActivity owner;

    CalendarScrollListener(CalendarActivity o){

        owner = o;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
