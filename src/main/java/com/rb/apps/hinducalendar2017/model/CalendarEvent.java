/*
 * An immutable value holder. EventHelper builds it when loading and reads it when saving, and the
 * calendar uses it to place and label dots. The constructor stores the strings as given, with no
 * check of format or null.
 */
package com.rb.apps.hinducalendar2017.model;

/**
 * One saved event. The date is "yyyy-MM-dd".
 */
public class CalendarEvent {
    private final String date;
    private final String heading;
    private final String description;

    public CalendarEvent(String date, String heading, String description) {
        this.date = date;
        this.heading = heading;
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }
}
