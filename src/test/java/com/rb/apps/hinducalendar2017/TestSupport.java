package com.rb.apps.hinducalendar2017;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Shared by the tests: the pacing state, kept in static fields, back at its start values. */
final class TestSupport {

    static void reset() {
        CalendarUtils.resetCounts();
        CalendarUtils.mode = 0;
        CalendarUtils.modeLimit = 10;
        CalendarUtils.debug = false;
        CalendarUtils.dialogShown = false;
        CalendarUtils.showEvents = true;
        CalendarUtils.rated = false;
        CalendarUtils.selectedDate = new Date();
    }

    /** Starts the app as Android does. */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tab(MainActivity activity, int position) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(position).performClick();
    }

    /** The dialogs on screen, oldest first. */
    static List<Dialog> showing() {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        dialogs.removeIf(dialog -> !dialog.isShowing());
        return dialogs;
    }
}
