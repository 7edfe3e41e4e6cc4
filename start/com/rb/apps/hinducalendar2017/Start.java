/*
 * Runs the app under Robolectric and records what a user would see across two launches against the
 * same served config. One HttpServer serves the config file for both launches and is stopped in
 * finally even if a launch throws. Each launch polls until a new alert appears, advances the
 * looper past delayed work, prints the visible texts, then draws the window and each open dialog
 * into one PNG. It tears the activity down before the next launch, so the second launch sees the
 * version stored by the first.
 */
package com.rb.apps.hinducalendar2017;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, not a test: Robolectric stands in for Android. It serves the config stand-in
 * stubs/config.json at the "url" string, starts MainActivity as Android does (created, started,
 * resumed), lets the main looper run past the 30-second delayed ad check, prints what the screen
 * shows and saves target/screenshot.png. Then it starts the app a second time, with the config's
 * version already stored. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = serveConfig();
        try {
            launch("First start", "target/screenshot.png");
            launch("Second start (config version stored)", "target/screenshot-second.png");
        } finally {
            server.stop(0);
        }
    }

    private HttpServer serveConfig() throws Exception {
        URL url = new URL(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // The file is read on every request, so edits show up without a restart; a missing
            // file fails inside the handler.
            byte[] body = Files.readAllBytes(Paths.get("stubs/config.json"));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Config stand-in serving stubs/config.json at " + url);
        return server;
    }

    private void launch(String heading, String screenshot) throws Exception {
        // ShadowDialog keeps every dialog shown in this run, so the count before this launch marks
        // where its own dialogs start.
        int before = ShadowDialog.getShownDialogs().size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        long alerts = alertCount();
        // The config arrives on Volley's threads and is handed to the main looper, where it brings
        // a popup or the rate dialog.
        for (int i = 0; i < 100 && alertCount() == alerts; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs the main-looper tasks posted up to 31 seconds ahead, so the delayed check has run
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        System.out.println("=== " + heading);
        System.out.println("Tabs: " + texts(activity.findViewById(R.id.tabs)));
        System.out.println("Current page: " + activity.viewPager.getCurrentItem() + " ("
                + activity.pagerAdapter.getPageTitle(activity.viewPager.getCurrentItem()) + ")");
        System.out.println("Screen: " + texts(activity.getWindow().getDecorView()));
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Keeps only this launch's dialogs; the first launch's are skipped.
        dialogs = dialogs.subList(before, dialogs.size());
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }

        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the laid-out window, so the screenshot has the window's pixel size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // Each open dialog first dims everything drawn so far with translucent black, then
                // is drawn centred over the window.
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f,
                        (decor.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
        }
        try (OutputStream out = new FileOutputStream(screenshot)) {
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + screenshot);
        // Takes the activity through pause, stop and destroy, so the second launch starts a new
        // one.
        controller.pause().stop().destroy();
    }

    private static long alertCount() {
        // Counts every AlertDialog shown in the run, including dismissed ones, so a new alert
        // always raises it.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
    }

    /** The texts of the shown text views under the view, in order. */
    private static List<String> texts(View view) {
        // Walks the tree depth first and keeps only TextViews that are shown and not empty, in
        // child order.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
