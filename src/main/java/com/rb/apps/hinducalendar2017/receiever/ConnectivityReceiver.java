/*
 * A static connectivity check. It answers true only when an active network exists and reports
 * itself connected; a null from getActiveNetworkInfo counts as offline.
 */
package com.rb.apps.hinducalendar2017.receiever;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rb.apps.hinducalendar2017.util.AppContextHolder;

/**
 * Reads the connectivity of AppContextHolder.context, which must be set first.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
