/*
 * Shows the stored events for the month of CalendarUtils.selectedDate as read-only rows and lets
 * the user share them as text. Once the activity exists, the month label is set from
 * CalendarUtils.message. Then refreshEvents loads events through EventHelper and passes that
 * month's events to showEvents. showEvents rebuilds the layout and at the same time rebuilds
 * CalendarUtils.body. The share button wired in onCreateView sends that body, so a share sends
 * whatever the last refresh produced.
 */
package com.rb.apps.hinducalendar2017;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rb.apps.hinducalendar2017.model.CalendarEvent;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import java.util.List;

public class EventsTabFragment extends Fragment {
    /**
     * A new helper is created and loaded on every refreshEvents call, rather than reusing an
     * earlier one.
     */
    private EventHelper eventHelper;
    private TextView monthLabel;
    private Button shareButton;





    // shows all the events in the linear layout
    private void showEvents(List<CalendarEvent> events) {

        // The layout is found in the host activity, not this fragment's root view. It is cleared
        // first so repeated refreshes don't stack rows.
        LinearLayout layoutEvents = getActivity().findViewById(R.id.evntLayout);
        layoutEvents.removeAllViews();
        // body is reset on each call and then grows by one tab-separated line per event. An empty
        // list leaves only this header for sharing.
        CalendarUtils.body = "Event Details of " + CalendarUtils.selectedDate;
        for (int j = 0; j < events.size(); j++) {

            CalendarEvent event = events.get(j);

            // Labels wrap their text 5 px below the previous view; value fields fill the width
            // with a 10 px left indent.
            LinearLayout.LayoutParams editparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            editparams.setMargins(0, 5, 0, 0);
            final TextView headingLabel = new TextView(getActivity());
            headingLabel.setLayoutParams(editparams);
            headingLabel.setText("Heading");
            headingLabel.setTextColor(getResources().getColor(R.color.colorAccent));
            headingLabel.setTextSize(14f);

            LinearLayout.LayoutParams editparamsheading = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            editparamsheading.setMargins(10, 1, 0, 0);

            // Values sit in disabled EditTexts with transparent backgrounds, so they read as plain
            // text that cannot be edited.
            final EditText headingtext = new EditText(getActivity());
            headingtext.setLayoutParams(editparamsheading);
            headingtext.setTextColor(getResources().getColor(R.color.black));
            headingtext.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            headingtext.setText(event.getHeading());
            headingtext.setEnabled(false);
            headingtext.setTextSize(18f);
            headingtext.setTextIsSelectable(true);

            final TextView headingDesc = new TextView(getActivity());
            headingDesc.setLayoutParams(editparams);
            headingDesc.setTextColor(getResources().getColor(R.color.colorAccent));
            headingDesc.setTextSize(14f);
            headingDesc.setText("Event Description");
            final EditText headdesc = new EditText(getActivity());
            headdesc.setLayoutParams(editparamsheading);
            headdesc.setText(event.getDescription());
            headdesc.setTextColor(getResources().getColor(R.color.black));
            headdesc.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            headdesc.setEnabled(false);
            headdesc.setTextSize(18f);
            headdesc.setTextIsSelectable(true);

            final TextView dateLabel = new TextView(getActivity());
            dateLabel.setLayoutParams(editparams);
            dateLabel.setTextColor(getResources().getColor(R.color.colorAccent));
            dateLabel.setTextSize(14f);
            dateLabel.setText("Event Date");
            final EditText datetext = new EditText(getActivity());
            datetext.setLayoutParams(editparamsheading);
            datetext.setTextColor(getResources().getColor(R.color.black));
            datetext.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            datetext.setText(event.getDate());
            datetext.setEnabled(false);
            datetext.setTextSize(18f);
            datetext.setTextIsSelectable(true);

            View v = new View(getActivity());
            v.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1
            ));
            v.setBackgroundColor(getResources().getColor(android.R.color.black));

            // Each event adds seven children in this order: heading label and value, description
            // label and value, date label and value, then a 1 px black divider.
            layoutEvents.addView(headingLabel);
            layoutEvents.addView(headingtext);
            layoutEvents.addView(headingDesc);
            layoutEvents.addView(headdesc);
            layoutEvents.addView(dateLabel);
            layoutEvents.addView(datetext);
            layoutEvents.addView(v);
            // For example, date 2017-09-07, heading Meeting and description Office appends
            // "2017-09-07\t:Meeting\tOffice" plus a newline.
            CalendarUtils.body += event.getDate() + "\t:" + event.getHeading() + "\t" + event.getDescription() + "\n";
        }
    }

    /**
     * Sends CalendarUtils.body through the system share chooser as plain text, with the subject
     * "Calendar Details" followed directly by CalendarUtils.currentDate.
     */
    final void shareEvents() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = CalendarUtils.body;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Calendar Details" + CalendarUtils.currentDate);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Choose sharing method"));
    }

    @Override
    public void onResume() {

        super.onResume();

    }





    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        monthLabel = getActivity().findViewById(R.id.fest_monthname);
        monthLabel.setText(CalendarUtils.message);
        this.refreshEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.

        View rootView = inflater.inflate(R.layout.events_tab, container, false);
        // The share button comes from this fragment's own inflated view, unlike the month label
        // and event layout, which are looked up in the activity.
        shareButton = rootView.findViewById(R.id.fest_share);
        shareButton.setOnClickListener(new ShareEventsClickListener(this));
        return rootView;
    }

    /**
     * An exception while loading, querying or drawing is printed and not rethrown, and the tab
     * keeps whatever was drawn before it.
     */
    public void refreshEvents() {

        try {

            eventHelper = new EventHelper(getActivity());

            eventHelper.load();
            // The selected date is reduced to a year-month key, so setting
            // CalendarUtils.selectedDate before calling refreshEvents decides which month's events
            // appear.
            List<CalendarEvent> events = eventHelper.getEventsForMonth(CalendarUtils.formatYearMonth(CalendarUtils.selectedDate));
            showEvents(events);
        }

        catch (Exception e)

        {
            e.printStackTrace();
        }
    }
}
