package com.rb.apps.hinducalendar2017;

import androidx.viewpager.widget.ViewPager;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity owner;

    TabPageChangeListener(MainActivity o) {
        owner = o;

    }

    /**
     * Each tab switch counts as one interaction for the ad pacing.
     */
    @Override
    public void onPageSelected(int position) {
        CalendarUtils.eventCount++;
    }
}
