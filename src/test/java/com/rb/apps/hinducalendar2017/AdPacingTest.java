/*
 * Robolectric tests of the ad pacing. They check that starting MainActivity shows the ad dialog,
 * that its buttons close it and move the mode and limit in CalendarUtils, and that ten month
 * navigations bring the calendar's prompt. They also check that onAdClosed and onAdFailed change
 * the shared counters as expected. The tests set static fields of CalendarUtils directly, so
 * TestSupport.reset runs before each one. Helpers find the last PrettyDialog on screen and click a
 * button by its label, then call TestSupport.idle before the asserts.
 */
package com.rb.apps.hinducalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.l;

@RunWith(RobolectricTestRunner.class)
public class AdPacingTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Returns the last PrettyDialog in the showing order, or null when none is on screen.
     */
    private static PrettyDialog adDialog() {
        PrettyDialog shown = null;
        for (Object dialog : TestSupport.showing()) {
            if (dialog instanceof PrettyDialog) {
                shown = (PrettyDialog) dialog;
            }
        }
        return shown;
    }

    /**
     * Clicks every child whose text equals the label. An unknown label clicks nothing, so only the
     * asserts that follow would notice it.
     */
    private static void press(PrettyDialog dialog, String button) {
        ViewGroup buttons = dialog.findViewById(l.ll_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(button)) {
                buttons.getChildAt(i).performClick();
            }
        }
        TestSupport.idle();
    }

    @Test
    public void startShowsTheAdDialogAndOkayClosesIt() {
        MainActivity activity = TestSupport.start();
        PrettyDialog dialog = adDialog();
        assertSame(activity.adDialog, dialog);
        assertEquals("Advertisement", ((TextView) dialog.findViewById(l.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.loadingAd), ((TextView) dialog.findViewById(l.tv_message)).getText().toString());
        // A single button is expected at first start, unlike the two-button prompt that the
        // calendar builds.
        assertEquals(1, ((ViewGroup) dialog.findViewById(l.ll_buttons)).getChildCount());

        press(dialog, "Okay");

        assertFalse(dialog.isShowing());
        assertFalse(CalendarUtils.dialogShown);
        // After Okay, the test expects mode to have reached modeLimit.
        assertEquals(CalendarUtils.modeLimit, CalendarUtils.mode);
    }

    @Test
    public void cancelShowsBetweenLimitsAndClosesTheAdDialog() {
        // Starting at mode 5 brings a two-button dialog, and Cancel is expected to set both mode
        // and limit to 10.
        CalendarUtils.mode = 5;
        TestSupport.start();
        PrettyDialog dialog = adDialog();
        assertEquals(2, ((ViewGroup) dialog.findViewById(l.ll_buttons)).getChildCount());

        press(dialog, "Cancel");

        assertFalse(dialog.isShowing());
        assertFalse(CalendarUtils.dialogShown);
        assertEquals(10, CalendarUtils.mode);
        assertEquals(10, CalendarUtils.modeLimit);
    }

    @Test
    public void calendarPromptComesAtTheTenthNavigation() {
        MainActivity activity = TestSupport.start();
        press(adDialog(), "Okay");
        assertEquals(0, CalendarUtils.totalCount());
        for (int i = 0; i < 9; i++) {
            activity.findViewById(R.id.next_month).performClick();
        }
        // Nine navigations are still one short of the prompt. The start dialog closed earlier does
        // not count, because adDialog looks only at dialogs still showing.
        assertEquals(null, adDialog());

        activity.findViewById(R.id.prev_month).performClick();

        // The tenth navigation is a move back, which shows that a click on either arrow counts
        // toward the prompt.
        PrettyDialog prompt = adDialog();
        assertEquals("Advertisement", ((TextView) prompt.findViewById(l.tv_title)).getText().toString());
        assertEquals(2, ((ViewGroup) prompt.findViewById(l.ll_buttons)).getChildCount());
        press(prompt, "Okay");
        assertFalse(prompt.isShowing());
        // Okay on the calendar prompt closes it and brings up a different PrettyDialog.
        assertTrue(adDialog() != null && adDialog() != prompt);
    }

    /**
     * Each pair of asserts differs by one counter step and flips the result, which pins the
     * boundary for each mode setting.
     */
    @Test
    public void shouldPromptBranches() {
        CalendarUtils.holidayCount = 19;
        assertFalse(CalendarUtils.shouldPrompt());
        CalendarUtils.holidayCount = 20;
        assertTrue(CalendarUtils.shouldPrompt());

        CalendarUtils.mode = CalendarUtils.modeLimit;
        CalendarUtils.holidayCount = 9;
        assertFalse(CalendarUtils.shouldPrompt());
        CalendarUtils.noteCount = 1;
        assertTrue(CalendarUtils.shouldPrompt());

        CalendarUtils.mode = 20;
        CalendarUtils.holidayCount = 18;
        CalendarUtils.extraCount = 5;
        assertFalse(CalendarUtils.shouldPrompt());
        CalendarUtils.reminderCount = 1;
        assertTrue(CalendarUtils.shouldPrompt());
    }

    @Test
    public void adClosedMovesThePacing() {
        CalendarUtils.dialogShown = true;
        MainActivity activity = TestSupport.start();
        CalendarUtils.showEvents = false;
        CalendarUtils.holidayCount = 3;

        // With debug off, a close keeps the counts (3 stays 3), sets showEvents and moves mode to
        // 10.
        activity.onAdClosed();
        assertTrue(CalendarUtils.showEvents);
        assertEquals(3, CalendarUtils.totalCount());
        assertEquals(10, CalendarUtils.mode);

        // With debug on and mode 0, a close clears the counts, moves mode to 10 and the limit to
        // 20, and a second close moves mode to 20.
        CalendarUtils.debug = true;
        CalendarUtils.mode = 0;
        activity.onAdClosed();
        assertEquals(0, CalendarUtils.totalCount());
        assertEquals(10, CalendarUtils.mode);
        assertEquals(20, CalendarUtils.modeLimit);
        activity.onAdClosed();
        assertEquals(20, CalendarUtils.mode);
    }

    @Test
    public void adFailedSetsDebugUnlessAtThreshold() {
        MainActivity activity = TestSupport.start();
        // At the starting mode a failure leaves debug off. At mode 10 the same call turns it on.
        activity.onAdFailed();
        assertFalse(CalendarUtils.debug);
        assertFalse(CalendarUtils.dialogShown);

        CalendarUtils.mode = 10;
        activity.onAdFailed();
        assertTrue(CalendarUtils.debug);
    }

    @Test
    public void backDismissesTheAdDialog() {
        MainActivity activity = TestSupport.start();
        PrettyDialog dialog = adDialog();
        // A single back press is expected both to dismiss the ad dialog and to finish the
        // activity.
        activity.onBackPressed();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
