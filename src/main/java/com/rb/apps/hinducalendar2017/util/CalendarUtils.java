/*
 * Keeps app-wide mutable state in public static fields. It also offers helpers that format dates
 * as year-month-day or year-month text and parse the year-month-day text back. A third helper
 * decides from per-kind counters whether to prompt. Callers fill holidayCount, eventCount,
 * reminderCount and noteCount, then shouldPrompt compares their sum against minEvents, modeLimit
 * or maxEvents depending on mode.
 */
package com.rb.apps.hinducalendar2017.util;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {
	public static Date currentDate = new Date();
	public static Date selectedDate = new Date();
	public static String message = "";
	public static int count = 0;
	public static boolean enabled = true;
	public static String title = "";
	public static String subject = "";
	public static String body = "";
	public static boolean shown = false;
	public static boolean loaded = false;
	public static CompactCalendarView calendarView = null;
	public static String 	storeUrl = "http://play.google.com/store/apps/details?id=com.rb.apps.hinducalendar2017";
	public static int eventCount = 0;
	public static boolean showEvents = true;
	public static int holidayCount = 0;
	public static int reminderCount = 0;
	public static int noteCount = 0;
	public static int extraCount = 0;
	public static int otherCount = 0;
	
    public static String prefsName = "CalPrefernce";
	public static String ratedPrefsName = "ratedPrefernce";
	public static String ratedWhenKey = "ratedWhen";
	public static boolean rated = false;
	
	public static int minEvents = 20;
	public static int maxEvents = 20;
	/**
	 * Only markRated sets this and nothing in the class clears it, so once true it stays true for
	 * as long as the class is loaded.
	 */
	private static boolean ratedOnce = false;
	public static boolean dialogShown = false;
	public static int mode = 0;
	public static int modeLimit = 10;
	public static int threshold = 0;
	public static int limit = 10;

	public static boolean debug = false;
	
	/**
	 * Calendar.MONTH is zero-based, so one is added, and an index above 8 means a two-digit month.
	 * For month index 2 and day 5 the result ends in -03-05. The year is not padded, and the
	 * default time zone decides the fields.
	 */
	public static String formatDate(Date date) {
		Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int yearVal = cal.get(Calendar.YEAR);
        int monthVal = (cal.get(Calendar.MONTH));
        String month = monthVal > 8 ? (monthVal+1) +"" : "0"+(monthVal+1);
        int dateVal = cal.get(Calendar.DAY_OF_MONTH);
        String day = dateVal > 9 ? dateVal +"" : "0"+dateVal;
        return yearVal+"-"+month+"-"+day;
	}
	
	/**
	 * A new SimpleDateFormat per call avoids sharing that non-thread-safe class. On text that does
	 * not match yyyy-MM-dd the stack trace is printed and null is returned, so callers must check
	 * for null.
	 */
	public static Date parseDate(String date) {
		Date parsedDate = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			parsedDate = formatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return parsedDate;
	}
	
	public static void markRated() {
		if (!ratedOnce) {
			ratedOnce = true;
			
		}
	}
	
	/**
	 * extraCount and otherCount are left out of this sum, though resetCounts clears them too.
	 */
	public static int totalCount() {
		return holidayCount+eventCount+reminderCount+noteCount;
	}
	
	public static String formatYearMonth(Date date) {
		Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int yearVal = cal.get(Calendar.YEAR);
        int monthVal = (cal.get(Calendar.MONTH));
        String month = monthVal > 8 ? (monthVal+1) +"" : "0"+(monthVal+1);
        return yearVal+"-"+month;
	}
	
	public static void resetCounts() {
		holidayCount = eventCount = reminderCount = noteCount = extraCount = otherCount = 0;
	}
	
	/**
	 * The threshold branch is tested first, so when threshold equals modeLimit the second branch
	 * never runs. It needs minEvents; the last branch needs them plus either ratedOnce or
	 * maxEvents. With both limits at 20, 19 items give false and 20 give true.
	 */
	public static boolean shouldPrompt() {
		if (mode == threshold) {
			return totalCount() >= minEvents;
		} else if (mode == modeLimit) {
			return totalCount() >= modeLimit;
		} else {
		 // When maxEvents is not above minEvents, the first test already implies the second, so
		 // ratedOnce cannot change the result.
		 return totalCount() >= minEvents && (ratedOnce || totalCount() >= maxEvents);
		}
	}
}
