/*
 * Shares one Context and one FragmentActivity through public static fields that any code can read
 * or overwrite.
 */
package com.rb.apps.hinducalendar2017.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class AppContextHolder {
    public static Context context;
    public static FragmentActivity activity;
}
