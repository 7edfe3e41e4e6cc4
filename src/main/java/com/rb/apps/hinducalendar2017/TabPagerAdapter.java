package com.rb.apps.hinducalendar2017;

import android.app.FragmentManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One page per title. Page 0 is the calendar and page 4 the events; the festival, rashiphalalu and
 * quotes pages have no content of their own and stay plain fragments.
 */
class TabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    TabPagerAdapter(FragmentManager fm, Context context, String[] titles, int offscreenLimit) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new CalendarActivity();
        }
        if (position == 4) {
            return new EventsTabFragment();
        }
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
