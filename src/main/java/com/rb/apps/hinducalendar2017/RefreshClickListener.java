/*
 * Click handler that forwards every click on its view to CalendarActivity.refresh, whatever view
 * fired it.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    RefreshClickListener(CalendarActivity o) {
        owner = o;

    }

    @Override
    public void onClick(View v) {
        owner.refresh();
    }
}
