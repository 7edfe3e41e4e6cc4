package com.rb.apps.hinducalendar2017.popup;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.rb.apps.hinducalendar2017.MainActivity;
import com.rb.apps.hinducalendar2017.model.PopupData;
import com.rb.apps.hinducalendar2017.util.AppContextHolder;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

/**
 * Shows the remote config's popups on AppContextHolder.activity, one at a time: a newer popup
 * replaces one still on screen.
 */
public class PopupManager {
    private static AlertDialog current;

    /**
     * The message with an OK button that opens the uri when showOk, and a Close button when
     * showClose. The type is the title; the icon url is not fetched.
     */
    public static void showMessage(String msg, String uri, String type, String icon, boolean showOk, boolean showClose) {
        // A popup of an earlier activity went with that activity's window.
        if (current != null && current.isShowing() && current.getOwnerActivity() == AppContextHolder.activity) {
            current.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(AppContextHolder.activity)
                .setTitle(type)
                .setMessage(msg);
        if (showOk) {
            builder.setPositiveButton("OK", (dialog, which) ->
                    AppContextHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
        }
        if (showClose) {
            builder.setNegativeButton("Close", null);
        }
        current = builder.create();
        current.setOwnerActivity(AppContextHolder.activity);
        current.show();
    }

    public static void show(PopupData data) {
        showMessage(data.getMsg(), data.getUrl(), data.getType(), data.getImageurl(), data.isShowOk(), data.isShowClose());
    }

    /**
     * Nothing new to show: asks for a rating, once a run.
     */
    public static void skip() {
        if (!CalendarUtils.rated) {
            ((MainActivity) AppContextHolder.activity).showRateDialog();
        }
    }
}
