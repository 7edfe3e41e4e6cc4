/*
 * Tests the rate dialog's three buttons: the Intent each one starts, and which rating values it
 * writes to shared preferences. setUp sets CalendarUtils.dialogShown before the start; each test
 * then opens the dialog itself through showRateDialog. Further tests turn on Robolectric's intent
 * resolution or remove the active network to reach the web fallback and the offline case.
 */
package com.rb.apps.hinducalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * The store URI expected whenever a market link can be opened.
     */
    private static final String MARKET = "market://details?id=com.rb.apps.hinducalendar2017";
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.reset();
        CalendarUtils.dialogShown = true;
        activity = TestSupport.start();
        prefs = activity.getSharedPreferences(CalendarUtils.prefsName, Context.MODE_PRIVATE);
    }

    private AlertDialog rateDialog() {
        activity.showRateDialog();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks, runs posted work, and returns the next started Intent, or null when the button
     * starts nothing.
     */
    private Intent press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        TestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateUsOpensTheStoreAndMoreTheDeveloperPage() {
        AlertDialog dialog = rateDialog();
        assertEquals("More", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Rate us", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Disagree", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // Rate us is the neutral button. It opens the store page, records that the app was rated
        // and when, and closes the dialog.
        Intent store = press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
        assertTrue(prefs.getBoolean(CalendarUtils.title, false));
        assertNotNull(prefs.getString(CalendarUtils.ratedWhenKey, null));
        assertFalse(dialog.isShowing());

        assertEquals("http://play.google.com/store/apps/developer?id=Example+Studio",
                press(rateDialog(), AlertDialog.BUTTON_POSITIVE).getDataString());
        // Disagree starts no activity.
        assertEquals(null, press(rateDialog(), AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void withoutAMarketAppTheWebPageOpens() {
        // With checkActivities on, an Intent starts only if something handles it. Only an http
        // browser is registered, so the market URI has no handler and the app falls back to the
        // web store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);

        assertEquals("http://play.google.com/store/apps/details?id=com.rb.apps.hinducalendar2017",
                press(rateDialog(), AlertDialog.BUTTON_NEUTRAL).getDataString());
    }

    @Test
    public void offlineRatingStoresNothing() {
        // No active network: the store still opens, but neither rating value is written.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertEquals(MARKET, press(rateDialog(), AlertDialog.BUTTON_NEUTRAL).getDataString());
        assertFalse(prefs.contains(CalendarUtils.ratedWhenKey));
        assertFalse(prefs.contains(CalendarUtils.title));
    }
}
