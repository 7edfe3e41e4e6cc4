/*
 * Serves a fixed in-memory lookup from a "yyyy-MM" month key to the set of day numbers listed for
 * that month. A static TreeMap is filled once by load(), which the static initializer runs when
 * the class is initialized; get performs a plain map lookup, so every caller reads the same map
 * and the same set objects. Nothing in the class writes to the map after load() returns.
 */
package com.github.sundeepk.compactcalendarview;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class FestivalDays {

    // Days of the month, keyed by "yyyy-MM"
    private static Map<String, Set<Integer>> days = new TreeMap<String, Set<Integer>>();

    static {
        // Static initializers run in source order, so days is already a new TreeMap when load()
        // fills it; moving this block above the field would make put run on a null map and fail
        // class initialization.
        load();
    }

    /**
     * Keys must match exactly: a month written as 7 instead of 07 finds nothing. Any missing key
     * gives null rather than an empty set, so callers need a null check; a null argument throws
     * NullPointerException under TreeMap's natural ordering.
     */
    public static Set<Integer> get(String month) {
        // Returns the stored HashSet itself, not a copy, so a change made through one reference is
        // seen by later lookups of that month.
        return days.get(month);
    }

    /**
     * Adds one entry per month in ascending key order, each with a distinct key, so no put
     * replaces another. Each day list is copied into a HashSet, which stores a repeated number
     * once and keeps no order.
     */
    private static void load() {
        // Sixty consecutive month keys are stored; any month outside that run makes get return
        // null.
        days.put("2017-01", new HashSet<>(Arrays.asList(
                1, 8, 12, 13, 14, 15, 26, 29)));
        days.put("2017-02", new HashSet<>(Arrays.asList(
                3, 10, 24, 26, 27)));
        days.put("2017-03", new HashSet<>(Arrays.asList(
                13, 28)));
        days.put("2017-04", new HashSet<>(Arrays.asList(
                5, 11, 14, 16, 28, 30)));
        days.put("2017-05", new HashSet<>(Arrays.asList(
                7, 10, 28)));
        days.put("2017-06", new HashSet<>(Arrays.asList(
                9, 25, 26)));
        days.put("2017-07", new HashSet<>(Arrays.asList(
                4, 9, 10, 25, 27, 30)));
        days.put("2017-08", new HashSet<>(Arrays.asList(
                4, 5, 7, 14, 15, 21, 25)));
        days.put("2017-09", new HashSet<>(Arrays.asList(
                2, 4, 28, 29, 30)));
        days.put("2017-10", new HashSet<>(Arrays.asList(
                1, 2, 8, 18, 19, 20, 23, 25)));
        days.put("2017-11", new HashSet<>(Arrays.asList(
                4, 14, 30)));
        days.put("2017-12", new HashSet<>(Arrays.asList(
                1, 25, 29)));
        days.put("2018-01", new HashSet<>(Arrays.asList(
                1, 8, 13, 14, 16, 22, 23, 26, 31)));
        days.put("2018-02", new HashSet<>(Arrays.asList(
                13, 17)));
        days.put("2018-03", new HashSet<>(Arrays.asList(
                1, 2, 4, 18, 25, 29, 30)));
        days.put("2018-04", new HashSet<>(Arrays.asList(
                1, 12, 14, 20, 30)));
        days.put("2018-05", new HashSet<>(Arrays.asList(
                7)));
        days.put("2018-06", new HashSet<>(Arrays.asList(
                15, 28)));
        days.put("2018-07", new HashSet<>(Arrays.asList(
                14, 27)));
        days.put("2018-08", new HashSet<>(Arrays.asList(
                15, 17, 22, 24, 26)));
        days.put("2018-09", new HashSet<>(Arrays.asList(
                2, 3, 12, 13, 21)));
        days.put("2018-10", new HashSet<>(Arrays.asList(
                2, 17, 19, 24, 27)));
        days.put("2018-11", new HashSet<>(Arrays.asList(
                6, 7, 8, 14, 21, 23)));
        days.put("2018-12", new HashSet<>(Arrays.asList(
                19, 25)));
        days.put("2019-01", new HashSet<>(Arrays.asList(
                1, 2, 15, 17, 26)));
        days.put("2019-02", new HashSet<>(Arrays.asList(
                9, 28)));
        days.put("2019-03", new HashSet<>(Arrays.asList(
                4, 8, 20, 21, 23)));
        days.put("2019-04", new HashSet<>(Arrays.asList(
                1, 6, 13, 14, 17, 1)));
        days.put("2019-05", new HashSet<>(Arrays.asList(
                1, 5)));
        // A single listed day still yields a one-element set, so contains checks work the same
        // whatever the count.
        days.put("2019-06", new HashSet<>(Arrays.asList(
                5)));
        days.put("2019-07", new HashSet<>(Arrays.asList(
                4, 16)));
        days.put("2019-08", new HashSet<>(Arrays.asList(
                12, 15, 24)));
        days.put("2019-09", new HashSet<>(Arrays.asList(
                1, 2, 5, 10, 11)));
        days.put("2019-10", new HashSet<>(Arrays.asList(
                2, 6, 8, 27, 28)));
        days.put("2019-11", new HashSet<>(Arrays.asList(
                10, 14)));
        days.put("2019-12", new HashSet<>(Arrays.asList(
                25)));
        days.put("2020-01", new HashSet<>(Arrays.asList(
                1, 2, 15, 26, 29)));
        days.put("2020-02", new HashSet<>(Arrays.asList(
                9, 21)));
        days.put("2020-03", new HashSet<>(Arrays.asList(
                9, 10, 12, 25)));
        days.put("2020-04", new HashSet<>(Arrays.asList(
                1, 2, 10, 12)));
        days.put("2020-05", new HashSet<>(Arrays.asList(
                1, 7, 24)));
        days.put("2020-06", new HashSet<>(Arrays.asList(
                23)));
        days.put("2020-07", new HashSet<>(Arrays.asList(
                5, 31)));
        days.put("2020-08", new HashSet<>(Arrays.asList(
                3, 12, 15, 22, 29, 31)));
        days.put("2020-09", new HashSet<>(Arrays.asList(
                5)));
        days.put("2020-10", new HashSet<>(Arrays.asList(
                2, 24, 25, 29)));
        days.put("2020-11", new HashSet<>(Arrays.asList(
                14, 15)));
        days.put("2020-12", new HashSet<>(Arrays.asList(
                25)));
        days.put("2021-01", new HashSet<>(Arrays.asList(
                1, 9, 12, 14, 20, 23, 24, 26, 28, 31)));
        days.put("2021-02", new HashSet<>(Arrays.asList(
                7, 11, 12, 16, 19, 23, 26, 27)));
        days.put("2021-03", new HashSet<>(Arrays.asList(
                8, 9, 11, 14, 25, 28, 29)));
        days.put("2021-04", new HashSet<>(Arrays.asList(
                1, 2, 4, 7, 12, 13, 14, 15, 18, 21, 23, 25, 27)));
        days.put("2021-05", new HashSet<>(Arrays.asList(
                1, 7, 9, 13, 14, 18, 21, 22, 23, 25, 26, 27)));
        days.put("2021-06", new HashSet<>(Arrays.asList(
                6, 10, 15, 20, 21, 24)));
        days.put("2021-07", new HashSet<>(Arrays.asList(
                5, 12, 16, 20, 21, 24)));
        days.put("2021-08", new HashSet<>(Arrays.asList(
                4, 11, 13, 15, 17, 18, 19, 20, 21, 22, 25, 30)));
        days.put("2021-09", new HashSet<>(Arrays.asList(
                3, 9, 10, 11, 14, 17, 19, 21)));
        days.put("2021-10", new HashSet<>(Arrays.asList(
                2, 6, 7, 11, 12, 13, 14, 15, 16, 17, 19, 20, 24, 28)));
        days.put("2021-11", new HashSet<>(Arrays.asList(
                1, 2, 3, 4, 5, 6, 10, 13, 14, 15, 16, 19, 27, 30)));
        // Final entry; with fixed-width keys, TreeMap's lexical String ordering puts this key
        // last, matching calendar order.
        days.put("2021-12", new HashSet<>(Arrays.asList(
                4, 8, 14, 16, 18, 19, 25, 30)));
    }
}
