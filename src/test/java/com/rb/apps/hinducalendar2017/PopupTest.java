/*
 * Tests how MainActivity handles the remote config JSON. The config comes either from a local
 * HttpServer bound to the host, port and path of R.string.url, which the app fetches on start, or
 * from direct calls to processConfigJson. Results are read from the alert dialogs on screen, the
 * version stored in shared preferences, the error toast and CalendarUtils.rated. tearDown stops a
 * server a test started, so the next test can bind the same address.
 */
package com.rb.apps.hinducalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    /**
     * Left without a closing brace so that callers can append "showOk" or "showClose" fields
     * before closing it. OTHER is complete and names another package.
     */
    private static final String ENTRY = "{\"package\":\"com.rb.apps.hinducalendar2017\",\"type\":\"News\","
            + "\"imageurl\":\"\",\"msg\":\"Diwali dates are out\",\"url\":\"http://example.com/diwali\"";
    private static final String OTHER = "{\"package\":\"com.example.other\",\"type\":\"Offer\","
            + "\"imageurl\":\"\",\"msg\":\"Not ours\",\"url\":\"http://example.com\",\"showOk\":true}";
    private HttpServer server;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Wraps the parts in {"root": {...}}. packages and entries are pasted in raw, so callers pass
     * JSON that is already quoted.
     */
    private static String config(String version, String mflag, String packages, String entries) {
        return "{\"root\":{\"version\":\"" + version + "\",\"mflag\":\"" + mflag + "\",\"packages\":[" + packages
                + "],\"allApps\":[" + entries + "]}}";
    }

    private void serve(String json) throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.url));
        // Binds the address the app requests, so the app's own fetch reaches this server and not
        // the network.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // Every request gets the same body, with its exact byte length as the content length.
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Starts the app and waits until the config's answer has been handled. */
    private static MainActivity startAndFetch() throws Exception {
        MainActivity activity = TestSupport.start();
        // Polls for up to 100 rounds of 50 ms, about five seconds, until an alert or a toast
        // appears. The answer arrives off the main thread, and idle() runs the work handed to the
        // main looper.
        for (int i = 0; i < 100 && alerts().isEmpty() && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            TestSupport.idle();
        }
        return activity;
    }

    /** The texts of the alert dialogs on screen: title, message. */
    private static List<String> alerts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : TestSupport.showing()) {
            if (dialog instanceof AlertDialog) {
                // Reads the message view only, so one string stands for each alert.
                texts.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            }
        }
        return texts;
    }

    private static String storedVersion(MainActivity activity) {
        // processConfigJson stores the last handled config version under "version"; null means
        // none was stored.
        return activity.getSharedPreferences(CalendarUtils.prefsName, Context.MODE_PRIVATE).getString("version", null);
    }

    @Test
    public void configPopupShowsOnceThenTheRatingIsAsked() throws Exception {
        // Version 7, not mandatory, with an entry for this package that has OK and Close buttons
        // and an entry for another package.
        serve(config("7", "false", "", ENTRY + ",\"showOk\":true,\"showClose\":true}," + OTHER));
        MainActivity first = startAndFetch();

        // Only the entry whose package matches the app is shown.
        assertEquals(List.of("Diwali dates are out"), alerts());
        // Counts every alert ever shown, so exactly one popup was raised, not one per entry.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(AlertDialog.class::isInstance).count());
        assertEquals("7", storedVersion(first));
        AlertDialog popup = (AlertDialog) TestSupport.showing().stream().filter(AlertDialog.class::isInstance).findFirst().get();
        assertEquals("Close", popup.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button opens the entry's url.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("http://example.com/diwali",
                org.robolectric.Shadows.shadowOf(first).getNextStartedActivity().getDataString());
        popup.dismiss();

        // On the second start version 7 is already stored, so no popup appears and the rate prompt
        // shows instead.
        startAndFetch();
        assertEquals(List.of(first.getString(R.string.useGoogleLocationServicesPrompt)), alerts());
        assertTrue(CalendarUtils.rated);
    }

    @Test
    public void sameVersionShowsAgainOnlyWhenMandatoryForThisPackage() throws Exception {
        MainActivity activity = startAndFetch();
        // The first call stores version 7. Setting rated next keeps the rate prompt out of the
        // later calls.
        activity.processConfigJson(config("7", "false", "", ENTRY + "}"));
        TestSupport.showing().forEach(Dialog::dismiss);
        CalendarUtils.rated = true;

        // A mandatory flag shows the popup again for a seen version only when the packages list
        // names this app. Here it names another package, so nothing shows; the "TRUE" form of the
        // flag is also exercised.
        activity.processConfigJson(config("7", "TRUE", "\"com.example.other\"", ENTRY + "}"));
        assertEquals(List.of(), alerts());
        // Same version, but mandatory for this package, so the entry shows again.
        activity.processConfigJson(config("7", "true", "\"com.rb.apps.hinducalendar2017\"", ENTRY + "}"));
        assertEquals(List.of("Diwali dates are out"), alerts());
        AlertDialog popup = (AlertDialog) TestSupport.showing().get(0);
        // This entry has no showOk field, so the positive button is hidden.
        assertEquals(View.GONE, popup.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void configWithAMissingKeyShowsAndStoresNothing() throws Exception {
        MainActivity activity = startAndFetch();
        // The "packages" key is missing, so the config is dropped: no dialog and no stored
        // version.
        activity.processConfigJson("{\"root\":{\"version\":\"8\",\"mflag\":\"false\",\"allApps\":[" + ENTRY + "}]}}");
        assertEquals(List.of(), alerts());
        assertNull(storedVersion(activity));
    }

    @Test
    public void serverDownShowsTheErrorToast() throws Exception {
        // No server is started here, so the fetch fails and the error toast shows.
        startAndFetch();
        assertEquals("Some error occurred!!", ShadowToast.getTextOfLatestToast());
    }
}
