/*
 * Click handler that EventsTabFragment installs on its share button; each click calls shareEvents
 * on that fragment.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

class ShareEventsClickListener implements View.OnClickListener {
    final EventsTabFragment owner;

    ShareEventsClickListener(EventsTabFragment o) {
        owner = o;

    }

    @Override
    public void onClick(View v) {

        owner.shareEvents();
    }
}
