package com.rb.apps.hinducalendar2017;

import android.content.Context;
import android.content.SharedPreferences;

import com.rb.apps.hinducalendar2017.model.CalendarEvent;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the saved events as a JSON array in the app's preferences, so they outlive the process.
 */
class EventHelper {
    private static final String EVENTS_KEY = "events";

    private final SharedPreferences prefs;
    private final List<CalendarEvent> events = new ArrayList<>();

    EventHelper(Context context) {
        prefs = context.getSharedPreferences(CalendarUtils.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored events, replacing those read before.
     */
    void load() throws JSONException {
        events.clear();
        JSONArray array = new JSONArray(prefs.getString(EVENTS_KEY, "[]"));
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            events.add(new CalendarEvent(object.getString("date"), object.getString("heading"),
                    object.getString("description")));
        }
    }

    /**
     * Events whose "yyyy-MM-dd" date lies in the given "yyyy-MM" month, in the order saved.
     */
    List<CalendarEvent> getEventsForMonth(String yearMonth) {
        List<CalendarEvent> found = new ArrayList<>();
        for (CalendarEvent event : events) {
            if (event.getDate().startsWith(yearMonth + "-")) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * Adds the event to the stored ones and writes them all at once.
     */
    void addEvent(CalendarEvent event) throws JSONException {
        load();
        events.add(event);
        JSONArray array = new JSONArray();
        for (CalendarEvent saved : events) {
            array.put(new JSONObject().put("date", saved.getDate()).put("heading", saved.getHeading())
                    .put("description", saved.getDescription()));
        }
        prefs.edit().putString(EVENTS_KEY, array.toString()).commit();
    }
}
