package com.rb.apps.hinducalendar2017.util;

import android.content.Context;

import b.j.a.k;

/**
 * Both fields are shared process-wide and stay null until something assigns them.
 */
public class AppContextHolder {
    public static Context context;
    public static k helper;
}
