/*
 * Handles the compact calendar's day taps and month swipes. Each one bumps a CalendarUtils
 * counter, updates the owning CalendarActivity's selected-date label and views, and records the
 * date in CalendarUtils.selectedDate. A day tap refills the given events list with that day's
 * reminder texts and redraws the adapter. A month scroll only tells the adapter to redraw.
 */
package com.rb.apps.hinducalendar2017;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import java.util.Date;
import java.util.List;

class CalendarDateSelectListener implements CompactCalendarView.CompactCalendarViewListener {
    final CalendarActivity owner;
    final List events;
    final ArrayAdapter adapter;
    CalendarDateSelectListener(CalendarActivity o,List events, ArrayAdapter adapter) {

        owner = o;
        this.events=events;
        this.adapter=adapter;
    }

    @Override
    public void onMonthScroll(Date tapAnchorDate) {

        CalendarUtils.noteCount++;

        owner.prepareNavigation();
        owner.selectedDateView.setText(owner.displayFormat.format(tapAnchorDate));
        owner.refreshDay();
        owner.updateHeader();
        // selectedDate is stored before applySelection and updateSelectedDate run, so anything
        // they read from CalendarUtils sees the new date.
        CalendarUtils.selectedDate = tapAnchorDate;
        owner.applySelection();
        CalendarActivity.updateSelectedDate(owner, tapAnchorDate);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDayClick(Date tapAnchorDate) {

        CalendarUtils.reminderCount++;

        owner.prepareNavigation();
        owner.selectedDateView.setText(owner.displayFormat.format(tapAnchorDate));
        owner.refreshDay();
        List<Event> reminders = owner.compactCalendar.getEvents(tapAnchorDate);
        Log.d("MainActivity", "inside onclick " + owner.logFormat.format(tapAnchorDate));
        // When getEvents gives null, the list and adapter are left untouched, so the previous
        // contents stay in the list.
        if (reminders != null) {
            Log.d("MainActivity", reminders.toString());

            // The list is cleared and then refilled from each reminder's data text, so the adapter
            // shows only this day's reminders.
            events.clear();

            for (Event event : reminders) {

                events.add(event.getData().toString());
            }
            adapter.notifyDataSetChanged();

        }
        CalendarUtils.selectedDate = tapAnchorDate;
        owner.applySelection();
        CalendarActivity.updateSelectedDate(owner, tapAnchorDate);
    }
}
