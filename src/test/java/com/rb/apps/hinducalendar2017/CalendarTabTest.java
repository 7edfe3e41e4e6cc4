/*
 * Exercises the calendar and events tabs through the UI under Robolectric, and checks
 * CalendarUtils, EventHelper and FestivalDays directly. Events go in through the add-event dialog
 * and are read back by tapping day cells, from the events tab's rows and from its share Intent.
 * Each test begins with TestSupport.reset() and a newly started MainActivity, so the static fields
 * in CalendarUtils, such as selectedDate and message, hold only what the current test set.
 * addEvents must run before a tap, because only saved events appear in the list.
 */
package com.rb.apps.hinducalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.FestivalDays;
import com.rb.apps.hinducalendar2017.model.CalendarEvent;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    /**
     * Formatted in the default locale, so it produces the same month text as the header and
     * month-name views, e.g. "March 2017".
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
    /**
     * Both dates take the current month and year from the clock; only the day is fixed in setUp.
     */
    private final Calendar day = Calendar.getInstance();
    private final Calendar nextMonth = Calendar.getInstance();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The 20th exists in every month, so this date is valid whenever the tests run.
        day.set(Calendar.DAY_OF_MONTH, 20);
        // nextMonth is the 5th of the following month. Its event must not appear in the current
        // month's lists.
        nextMonth.set(Calendar.DAY_OF_MONTH, 5);
        nextMonth.add(Calendar.MONTH, 1);
        activity = TestSupport.start();
    }

    /**
     * Two events on the 20th and one next month. Puja is saved before Fast, and the expected lists
     * keep that order.
     */
    private void addEvents() {
        addEvent(day, "Puja", "Temple at six");
        addEvent(nextMonth, "Trip", "Kashi");
        addEvent(day, "Fast", "All day");
    }

    /**
     * Drives the app's own add flow: open the dialog, fill its custom view, set the DatePicker and
     * press the positive button. DatePicker months are zero-based like Calendar.MONTH, so the
     * values pass over unchanged.
     */
    private void addEvent(Calendar date, String heading, String description) {
        activity.findViewById(R.id.add_event).performClick();
        // The click has just opened this MaterialDialog, so it is the latest dialog shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.heading)).setText(heading);
        ((EditText) dialog.getCustomView().findViewById(R.id.eventdesc)).setText(description);
        ((DatePicker) dialog.getCustomView().findViewById(R.id.eventDate)).updateDate(
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the save, so the next click or tap sees the stored
        // event.
        TestSupport.idle();
    }

    /** Taps the day in the calendar as a finger does and returns the listed events. */
    private List<String> tapDay(MainActivity activity, int dayOfMonth) {
        // Assumes a grid of seven equal rows, one above the first week, with days in Sunday-first
        // columns.
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        Calendar first = Calendar.getInstance();
        first.setTime(calendar.getFirstDayOfCurrentMonth());
        // Cell index is the weekday offset of the 1st from Sunday plus dayOfMonth - 1. For a month
        // starting on a Wednesday (DAY_OF_WEEK 4), day 20 gives 3 + 19 = 22, which is column 1 and
        // week row 3.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + dayOfMonth - 1;
        // Centre of the column: with cell 22, x = 1.5 * width / 7.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f;
        // The extra row skips the band above the first week: cell 22 gives y = (3 + 1.5) * height
        // / 7.
        float y = (cell / 7 + 1.5f) * calendar.getHeight() / 7f;
        // A DOWN and UP at the same point with no move in between is read as a tap on that cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return listed(activity);
    }

    /**
     * Copies every adapter item. The cast holds because each item is a String in the form "heading
     * - description".
     */
    private static List<String> listed(MainActivity activity) {
        ListView list = activity.findViewById(R.id.event_list);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((String) list.getAdapter().getItem(i));
        }
        return items;
    }

    private String header() {
        return ((TextView) activity.findViewById(R.id.month_header)).getText().toString();
    }

    @Test
    public void savedEventsAreListedOnTheirDayAndSurviveARestart() {
        addEvents();
        List<String> expected = Arrays.asList("Puja - Temple at six", "Fast - All day");

        // Only the two events saved for the 20th are listed, in the order they were saved.
        assertEquals(expected, tapDay(activity, 20));
        // Tapping a day also sets the shared CalendarUtils.selectedDate to that day.
        assertEquals(CalendarUtils.formatDate(day.getTime()), CalendarUtils.formatDate(CalendarUtils.selectedDate));
        // A second activity lists the same events, so they are read from storage and not only from
        // the first instance.
        assertEquals(expected, tapDay(TestSupport.start(), 20));
        // The 21st has no events, so the list is empty.
        assertEquals(Arrays.asList(), tapDay(activity, 21));
    }

    @Test
    public void eventsTabShowsTheMonthsEventsAndSharesThem() {
        addEvents();
        // Position 4 is the fifth tab, Events, which shows the current month's events.
        TestSupport.tab(activity, 4);

        assertEquals(monthFormat.format(day.getTime()),
                ((TextView) activity.findViewById(R.id.fest_monthname)).getText().toString());
        LinearLayout rows = activity.findViewById(R.id.evntLayout);
        // Two events of this month at seven child views each make 14. The next month's Trip is not
        // among them.
        assertEquals(14, rows.getChildCount());
        String date = CalendarUtils.formatDate(day.getTime());
        String[] shown = {"Puja", "Temple at six", date, "Fast", "All day", date};
        for (int i = 0; i < shown.length; i++) {
            // Heading, description and date sit at children 1, 3 and 5 of each seven-view block.
            // For i = 4 ("All day"): 4 / 3 * 7 + 4 % 3 * 2 + 1 = 7 + 2 + 1 = 10.
            assertEquals(shown[i], ((TextView) rows.getChildAt(i / 3 * 7 + i % 3 * 2 + 1)).getText().toString());
        }

        activity.findViewById(R.id.fest_share).performClick();
        // Share starts a chooser; the send Intent it wraps holds the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text begins with selectedDate's Date.toString() followed directly by the first
        // event's date. Then comes one line per event of the month: date, a tab and colon, the
        // heading, a tab and the description.
        assertEquals("Event Details of " + CalendarUtils.selectedDate + date + "\t:Puja\tTemple at six\n"
                + date + "\t:Fast\tAll day\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void monthButtonsMoveTheHeaderAndTodayComesBack() {
        Calendar month = Calendar.getInstance();
        String today = monthFormat.format(month.getTime());
        activity.findViewById(R.id.next_month).performClick();
        // Counting from the 1st keeps every add a whole-month step, so the expected month names
        // line up with the app's buttons.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        assertEquals(monthFormat.format(month.getTime()), header());
        // CalendarUtils.message follows the header each time the month changes.
        assertEquals(header(), CalendarUtils.message);

        activity.findViewById(R.id.prev_month).performClick();
        activity.findViewById(R.id.prev_month).performClick();
        // Two back steps from next month land on the month before today.
        month.add(Calendar.MONTH, -2);
        assertEquals(monthFormat.format(month.getTime()), header());
        assertEquals(header(), CalendarUtils.message);

        activity.findViewById(R.id.today).performClick();
        assertEquals(today, header());
        // Today brings back the current month and shows today's date in "dd MMMM yyyy" form.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy").format(new java.util.Date()),
                ((TextView) activity.findViewById(R.id.selected_date)).getText().toString());
    }

    @Test
    public void refreshListsEventsSavedMeanwhile() throws Exception {
        // Saved straight through EventHelper, so the list already on screen does not know about
        // it.
        new EventHelper(activity).addEvent(new CalendarEvent(CalendarUtils.formatDate(new java.util.Date()), "Aarti", "Evening"));
        assertEquals(Arrays.asList(), listed(activity));
        // Refresh reloads the stored events and shows today's, which includes the new one.
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(Arrays.asList("Aarti - Evening"), listed(activity));
    }

    @Test
    public void dateRules() {
        // formatDate pads month and day to two digits, giving yyyy-MM-dd.
        assertEquals("2017-03-05", CalendarUtils.formatDate(new GregorianCalendar(2017, Calendar.MARCH, 5).getTime()));
        assertEquals("2017-10-10", CalendarUtils.formatDate(new GregorianCalendar(2017, Calendar.OCTOBER, 10).getTime()));
        // formatYearMonth drops the day, giving the yyyy-MM key that month lookups use.
        assertEquals("2017-09", CalendarUtils.formatYearMonth(new GregorianCalendar(2017, Calendar.SEPTEMBER, 30).getTime()));
        assertEquals("2017-12", CalendarUtils.formatYearMonth(new GregorianCalendar(2017, Calendar.DECEMBER, 1).getTime()));
        // parseDate is lenient: month 13 of 2017 rolls over to January 2018 instead of failing.
        assertEquals(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTime(), CalendarUtils.parseDate("2017-13-01"));
        // Text that does not fit the pattern gives null, not an exception.
        assertNull(CalendarUtils.parseDate("20th March"));
    }

    @Test
    public void eventHelperPicksEventsByMonth() throws Exception {
        EventHelper writer = new EventHelper(activity);
        writer.addEvent(new CalendarEvent("2017-01-31", "a", "1"));
        writer.addEvent(new CalendarEvent("2017-10-02", "b", "2"));
        writer.addEvent(new CalendarEvent("2017-01-01", "c", "3"));
        // A separate helper sees the writer's events only after load(), which reads them from
        // storage.
        EventHelper reader = new EventHelper(activity);
        reader.load();
        List<String> january = new ArrayList<>();
        for (CalendarEvent event : reader.getEventsForMonth("2017-01")) {
            january.add(event.getHeading() + event.getDescription() + event.getDate());
        }
        // Matching events come back in the order they were saved, not sorted by date: the 31st
        // before the 1st.
        assertEquals(Arrays.asList("a12017-01-31", "c32017-01-01"), january);
        assertEquals(1, reader.getEventsForMonth("2017-10").size());
        // The key must be zero-padded: "2017-1" matches no event.
        assertTrue(reader.getEventsForMonth("2017-1").isEmpty());
    }

    @Test
    public void festivalTableByMonth() {
        // Keys are "yyyy-MM" strings and values are sets of day numbers.
        assertEquals(new java.util.HashSet<>(Arrays.asList(1, 6, 13, 14, 17)),
                FestivalDays.get("2019-04"));
        // An unpadded key or a month with no entry both give null rather than an empty set.
        assertNull(FestivalDays.get("2019-4"));
        assertNull(FestivalDays.get("2022-01"));
    }
}
