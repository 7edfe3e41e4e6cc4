/*
 * A fragment for the calendar tab that inflates the tab, passes itself to one listener object per
 * button or calendar callback, and keeps the list under the month grid in step with the saved
 * events. Once the host activity exists, showToday sets the shown month, the shared and local
 * selected dates, the header and the shared month text, then calls refresh. refresh rebuilds the
 * calendar's events for the shown month from storage and copies the selected day's entries into
 * the list. The list view and this class share one backing list, so refresh clears and refills it
 * in place and then notifies the adapter.
 */
package com.rb.apps.hinducalendar2017;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.rb.apps.hinducalendar2017.model.CalendarEvent;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

/**
 * The calendar tab: a month grid with its header, the selected date, Today, Refresh and Add
 * buttons and the list of the tapped day's events.
 */
public class CalendarActivity extends Fragment {
    /**
     * Found in onCreateView. Every method below reads it, so none of them may run before the view
     * exists.
     */
    CompactCalendarView compactCalendar;
    TextView selectedDateView;
    /**
     * Gives text such as "05 March 2021" in the default locale, for the selected-date label.
     */
    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM yyyy");
    SimpleDateFormat logFormat = new SimpleDateFormat("yyyy-MM-dd");
    EditText headingInput;
    EditText descriptionInput;
    DatePicker datePicker;
    PrettyDialog dialog;

    /**
     * Formats a month as, for example, "March 2021". Both the header and the shared month text for
     * the events tab use it.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
    /**
     * The adapter keeps this very list, so it must be changed in place. Assigning a new list would
     * leave the adapter showing the old one.
     */
    private final List<String> events = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView monthHeader;
    /**
     * Starts as the current time, so a refresh before any tap lists today's events. Only
     * updateSelectedDate changes it.
     */
    private Date selectedDate = new Date();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.calendar_tab, container, false);
        compactCalendar = rootView.findViewById(R.id.compactcalendar_view);
        selectedDateView = rootView.findViewById(R.id.selected_date);
        monthHeader = rootView.findViewById(R.id.month_header);
        monthHeader.setTypeface(MainActivity.typeface);
        ListView eventList = rootView.findViewById(R.id.event_list);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, events);
        eventList.setAdapter(adapter);

        // The date listener gets the same list and adapter, so a tap can refill the list without
        // going through refresh.
        compactCalendar.setListener(new CalendarDateSelectListener(this, events, adapter));
        compactCalendar.setAnimationListener(new CalendarScrollListener(this));
        compactCalendar.setOnLongClickListener(new BlockLongClickListener(this));
        eventList.setOnLongClickListener(new ConsumeLongClickListener(this));
        rootView.findViewById(R.id.prev_month).setOnClickListener(new ScrollBackClickListener(this));
        rootView.findViewById(R.id.next_month).setOnClickListener(new ScrollForwardClickListener(this));
        rootView.findViewById(R.id.today).setOnClickListener(new ShowTodayClickListener(this));
        rootView.findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
        rootView.findViewById(R.id.add_event).setOnClickListener(new AddEventClickListener(this));
        return rootView;
    }

    /**
     * Runs after onCreateView, so every view that showToday touches has already been found.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showToday();
    }

    /**
     * Static, so the listener classes in this package can set the private field. It does not touch
     * CalendarUtils.selectedDate.
     */
    static void updateSelectedDate(CalendarActivity owner, Date date) {
        owner.selectedDate = date;
    }

    /**
     * Stores the event for good and shows it in the calendar at once.
     */
    static void saveEvent(CalendarActivity owner, CalendarEvent event) {
        // If the stored JSON fails to parse, the event is not stored, but the refresh below still
        // runs.
        try {
            new EventHelper(owner.getActivity()).addEvent(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.refresh();
    }

    /**
     * Shows the ad prompt when the pacing agrees, no ad is pending and the prompt is not already
     * on screen.
     */
    final void prepareNavigation() {
        // The checks run left to right and stop at the first true one. A second call while the
        // prompt is up returns at once instead of stacking another dialog.
        if (!CalendarUtils.shouldPrompt() || CalendarUtils.dialogShown || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new PrettyDialog(getActivity());
        dialog
                .setTitle(getResources().getString(R.string.adTitle))
                .setMessage(getResources().getString(R.string.loadingAd))
                .setIcon(R.drawable.megaphone, R.color.pdlg_color_green, new NoOpDialogListener(this))
                .addButton(getResources().getString(R.string.okay), R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new DialogDismissActionListener(this))
                .addButton("Cancel", R.color.pdlg_color_white, R.color.pdlg_color_gray,
                        new DialogDismissRefreshListener(this))
                .setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
    }

    /**
     * Casting getActivity to MainActivity throws ClassCastException if this fragment is hosted by
     * any other activity.
     */
    final void performAction() {
        ((MainActivity) getActivity()).loadAdIfEligible();
    }

    final void onDialogDismissed() {
        ((MainActivity) getActivity()).onAdClosed();
    }

    /**
     * Puts the saved events of the shown month into the calendar.
     */
    final void refreshDay() {
        // A fresh EventHelper reads the preferences on every call, so events saved from anywhere
        // show up. If load throws, removeAllEvents is never reached and the calendar keeps its
        // earlier events.
        try {
            EventHelper eventHelper = new EventHelper(getActivity());
            eventHelper.load();
            compactCalendar.removeAllEvents();
            String month = CalendarUtils.formatYearMonth(compactCalendar.getFirstDayOfCurrentMonth());
            for (CalendarEvent event : eventHelper.getEventsForMonth(month)) {
                // Each dot is labelled "heading - description". For example, heading "Puja" and
                // description "Temple" give "Puja - Temple", which refresh later copies into the
                // list.
                compactCalendar.addEvent(new Event(getResources().getColor(R.color.colorAccent),
                        CalendarUtils.parseDate(event.getDate()).getTime(),
                        event.getHeading() + " - " + event.getDescription()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void updateHeader() {
        // Follows the month shown in the grid, not the selected date, so the header changes when
        // the user scrolls without tapping.
        monthHeader.setText(monthFormat.format(compactCalendar.getFirstDayOfCurrentMonth()));
    }

    /**
     * The events tab shows the month of the shared selected date.
     */
    final void applySelection() {
        CalendarUtils.message = monthFormat.format(CalendarUtils.selectedDate);
    }

    /**
     * Reloads the saved events and lists those of the selected day again.
     */
    final void refresh() {
        // refreshDay must run first because getEvents reads the events it has just rebuilt. Only
        // the shown month is loaded, so a selected date in another month lists nothing.
        refreshDay();
        events.clear();
        for (Event event : compactCalendar.getEvents(selectedDate)) {
            events.add(event.getData().toString());
        }
        // Without this call the list view would keep drawing the old rows, because the list was
        // changed behind the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * setCurrentDate comes before updateHeader and refresh because both read the month the grid
     * shows.
     */
    final void showToday() {
        Date today = new Date();
        compactCalendar.setCurrentDate(today);
        selectedDateView.setText(displayFormat.format(today));
        CalendarUtils.selectedDate = today;
        updateSelectedDate(this, today);
        updateHeader();
        applySelection();
        refresh();
    }
}
