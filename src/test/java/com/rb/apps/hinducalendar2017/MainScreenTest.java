/*
 * Starts MainActivity and checks the main screen: the titles of the five tabs, that the calendar
 * page shows first, that the shared typeface is set and that the options menu works. Tapping the
 * fifth tab must then switch the pager and move the selected state to that tab.
 */
package com.rb.apps.hinducalendar2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void startShowsFiveTabsAndATapSwitchesThePage() {
        MainActivity activity = TestSupport.start();
        // The tab layout's first child is the strip whose children are the tab views, in page
        // order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Calendar", "Festivals", "Rashiphalalu", "Quotes", "Events"), titles);
        assertTrue(activity.findViewById(R.id.compactcalendar_view).isShown());
        assertNotNull(MainActivity.typeface);
        // A RoboMenu gives onCreateOptionsMenu a real Menu to inflate into, so the settings item
        // can be found and selected.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        TestSupport.tab(activity, 4);

        // Tapping a tab moves the ViewPager to the same index.
        assertEquals(4, activity.viewPager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.fest_share).isShown());
        assertTrue(strip.getChildAt(4).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
        // With counts cleared by reset() in setUp, the start and this one tab switch leave
        // CalendarUtils.eventCount at 1.
        assertEquals(1, CalendarUtils.eventCount);
    }
}
