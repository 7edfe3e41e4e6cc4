/*
 * Runs the calendar's tabbed main screen and drives its ads, remote popups and rate prompts.
 * onCreate sets up a full-screen window and a font, queues a config download, loads a banner and
 * an interstitial, schedules a delayed ad check, and wires a five-tab pager to the sliding tab
 * strip. The downloaded JSON's version is compared with the one kept in shared preferences to
 * decide whether PopupManager shows popups or skips. The interstitial and rating flow shares state
 * through static CalendarUtils fields (mode, modeLimit, dialogShown, showEvents, debug) that this
 * activity both reads and writes.
 */
package com.rb.apps.hinducalendar2017;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rb.apps.hinducalendar2017.model.PopupData;
import com.rb.apps.hinducalendar2017.popup.PopupManager;
import com.rb.apps.hinducalendar2017.receiever.ConnectivityReceiver;
import com.rb.apps.hinducalendar2017.util.AppContextHolder;
import com.rb.apps.hinducalendar2017.util.CalendarUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Public and static, so it can be read without an activity reference; it is reassigned from
     * the bundled font asset on every onCreate and is null before the first one.
     */
    public static Typeface typeface;
    private AdView bannerAd;
    /**
     * Only loadInterstitialAd assigns this, so it stays null when that call found the device
     * offline or CalendarUtils.dialogShown already set.
     */
    private InterstitialAd interstitialAd;

    ViewPager viewPager;
    PrettyDialog adDialog;
    ProgressDialog progressDialog;
    SharedPreferences prefs;
    private Intent intent;

    /**
     * The five slots line up with pager positions; onCreate fills them by index, not in order.
     */
    private String[] tabTitles = new String[5];
    TabPagerAdapter pagerAdapter;
    private SlidingTabLayout tabs;
    /**
     * Passed unchanged to the TabPagerAdapter constructor.
     */
    private int offscreenLimit = 3;
    private Drawable[] tabIcons = new Drawable[5];
    private Uri uri;
    /**
     * Delay before DelayedAdRunnable runs; scheduleDelayed turns it into milliseconds, so 30
     * becomes 30000.
     */
    private int delaySeconds = 30;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action; every other item falls through to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPopup(String msg, String uri, String type, String icon, boolean showOk, boolean showClose) {
        try {
            // PopupManager is called statically and gets no context argument, so the holder must
            // point at this activity first.
            AppContextHolder.activity = this;
            AppContextHolder.context = getApplicationContext();

            PopupManager.showMessage(msg, uri, type, icon, showOk, showClose);
        } catch (Exception e) {
            System.out.println("==>#Exception while showing popupmanager");
            e.printStackTrace();
        }
    }

    private void showPopupData(PopupData data) {
        try {
            AppContextHolder.activity = this;
            AppContextHolder.context = getApplicationContext();

            PopupManager.show(data);
        } catch (Exception e) {
            System.out.println("==>#Exception while showing popupmanager");
            e.printStackTrace();
        }
    }

    /**
     * Shows only entries whose "package" equals this app's package name. A missing or non-boolean
     * showOk or showClose leaves it false, while a missing msg or url throws before showPopup
     * runs, so that entry is skipped and the version is not stored. Each failure is caught per
     * entry, so one bad entry does not stop the loop.
     */
    private void processPopupArray(JSONArray array, String version) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                if (object.getString("package").equals(getPackageName())) {
                    String type = object.getString("type");
                    String icon = object.getString("imageurl");
                    boolean showOk = false, showClose = false;

                    try {
                        showOk = object.getBoolean("showOk");
                    } catch (Exception exception) {
                    }
                    try {
                        showClose = object.getBoolean("showClose");
                    } catch (Exception exception) {
                    }
                    showPopup(object.getString("msg"), object.getString("url"), type, icon, showOk, showClose);
                    // Storing the version after each shown popup makes the next launch take the
                    // "same version" branch of processConfigJson; if two entries match, both are
                    // still shown in this pass.
                    storePref("version", version);
                    System.out.println("After write " + readPref("version"));
                } else
                    System.out.println("==> else " + object.getString("package") + "\t " + getPackageName());

                // Logs every key of every entry, matching or not.
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    System.out.println("==> \t key " + key + "\t" + object.getString(key));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void storePref(String key, String version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, version);
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    private void showAdDialog(boolean eligible) {


        // Example: if mode equals threshold or limit, enableCancel is 0 and only the OK button is
        // added, so the user cannot cancel.
        int enableCancel = CalendarUtils.mode == CalendarUtils.threshold || CalendarUtils.mode == CalendarUtils.limit ? 0 : 1;
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setTitle(getResources().getString(R.string.adTitle))
                .setMessage(getResources().getString(R.string.loadingAd))
                .setIcon(R.drawable.megaphone, R.color.pdlg_color_green,
                        new EmptyDialogListener(this)
                );
        // Kept in a field so onBackPressed can dismiss it.
        this.adDialog = pDialog;
        if (enableCancel != 0) {
            adDialog
                    .addButton("Cancel", R.color.pdlg_color_white, R.color.pdlg_color_gray,
                            new DialogDismissCallbackListener(this)
                    );
        }
        adDialog
                .addButton(getResources().getString(R.string.okay), R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new DialogDismissGuardedListener(this)
                )
                .setCancelable(false);
        adDialog.setCanceledOnTouchOutside(false);
        adDialog.setOnDismissListener(new AdDialogDismissListener(this));

        adDialog.show();
    }

    private String readPref(String key) {
        try {
            // Returns null both for a missing key and when reading throws, for example before
            // onCreate has assigned prefs.
            return prefs.getString(key, null);
        } catch (Exception exception) {
            return null;
        }
    }

    private void scheduleDelayed(int seconds) {
        // A no-argument Handler binds to the calling thread's looper; called from onCreate, the
        // runnable therefore runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAdRunnable(this), seconds * 1000);
    }


    final void loadAdIfEligible() {
        try {
            // Exceptions from the eligibility check or the ad load are printed and swallowed.
            if (CalendarUtils.shouldPrompt()) {
                loadInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    final void showInterstitialIfReady() {
        // Does nothing until the interstitial has finished loading; the argument tells whether
        // totalCount has reached minEvents.
        if (interstitialAd.isLoaded()) {
            showAdDialog(CalendarUtils.totalCount() >= CalendarUtils.minEvents);
        }
    }

    private void showUpdateReminder() {
        // Shows the non-cancelable update prompt only when both the current month and the current
        // year equal the fixed values; otherwise the method does nothing.
        if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER && (Calendar.getInstance().get(Calendar.YEAR)) == 2021) {
            AlertDialog.Builder rateDialog = new AlertDialog.Builder(this);
            rateDialog.setTitle("Hindi Calendar 2022");

            rateDialog.setMessage("Please Update This Calendar App, in playstore it is there as 'Gujarathi  Calendar 2022'. Thank You")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new UpdatePositiveListener(this))
                    .setNegativeButton("No", new UpdateNegativeListener(this));
            AlertDialog alertDialog = rateDialog.create();
            alertDialog.show();

        }

    }

    private StringRequest createConfigRequest() {
        // A GET to the URL in the string resources; the body goes to ConfigResponseListener and
        // failures go to ErrorToastListener.
        return new StringRequest(getString(R.string.url), new ConfigResponseListener(this),
                new ErrorToastListener(this)
        );
    }

    @Override
    public void onBackPressed() {
        try {
            // adDialog is null until showAdDialog first runs; the catch lets back navigation
            // proceed anyway.
            adDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();

    }

    final void openDeveloperPage() {
        uri = Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio");
        intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store page as a separate document task and keep it out of the
        // history.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback uses the same URI without flags; if no activity handles it either, the
            // exception propagates.
            startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
        }
    }

    final void rateApp() {
        // The market: scheme is tried first; the http details page is used only when nothing
        // handles it.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        // Records the rating only when online: a true flag under CalendarUtils.title and the
        // current time under ratedWhenKey.
        if (isOnline()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(CalendarUtils.title, true);
            editor.putString(CalendarUtils.ratedWhenKey, new Date().toString());
            editor.commit();
        }
    }


    public boolean isOnline() {
        try {
            // Any exception from the connectivity check counts as offline.
            return ConnectivityReceiver.isConnected();
        } catch (Exception ignored) {
            return false;
        }
    }

    public void showRateDialog() {
        try {
            // Set before the dialog is built, so it stays true even if building or showing throws.
            CalendarUtils.rated = true;
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.iconRes(R.drawable.icon);
            dialogBuilder.limitIconToDefaultSize();
            dialogBuilder.title("Please Rate Us");
            dialogBuilder.content(R.string.useGoogleLocationServicesPrompt, true);
            dialogBuilder.neutralText(R.string.rateus);
            dialogBuilder.positiveColor(getResources().getColor(R.color.colorbutton));
            dialogBuilder.positiveText(R.string.more);
            dialogBuilder.negativeText(R.string.disagree);
            dialogBuilder.negativeColor(getResources().getColor(R.color.colorDarkRed));
            // Only the positive and neutral buttons get callbacks; the negative button has no
            // listener here.
            dialogBuilder.onPositive(new RateDialogMoreListener(this));
            dialogBuilder.onNeutral(new RateDialogRateListener(this));
            dialogBuilder.show();
        } catch (Exception ignored) {

        }
    }

    final void fetchConfig() {
        AppContextHolder.activity = this;
        AppContextHolder.context = getApplicationContext();

        // A new RequestQueue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(this);
        Request<String> request = createConfigRequest();
        // Caching is disabled so every fetch reaches the server and the version comparison sees
        // current data.
        request.setShouldCache(false);
        queue.add(request);
    }


    private void loadBannerAd() {
        // The view is looked up in the activity_main layout, so this must run after
        // setContentView.
        bannerAd = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("0D450FA957C700F4F1EA8B6CD861DE3A");
        builder.addTestDevice("A1C8587895CCA77284F0D4340411E823");
        builder.addTestDevice("B3886374FC36C2063389073CF78A4630");
        builder.addTestDevice("5B96B7B13CC454BD54FFBFD0848CC71B");

        AdRequest request = builder.build();
        bannerAd.loadAd(request);
    }

    private void loadInterstitialAd() {
        if (isOnline()) {
            // dialogShown is set before loading, so a second call (onCreate, then the delayed
            // check) creates no new ad until onAdClosed clears the flag.
            if (!CalendarUtils.dialogShown) {

                CalendarUtils.dialogShown = true;

                try {
                    // The progress dialog is built but not shown here; onAdClosed dismisses it.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Loading Ad");
                    progressDialog.setMessage("Please a moment loading the Advertaisement");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCanceledOnTouchOutside(true);
                } catch (Exception ignored) {

                }
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("0D450FA957C700F4F1EA8B6CD861DE3A");
                builder.addTestDevice("A1C8587895CCA77284F0D4340411E823");
                builder.addTestDevice("B3886374FC36C2063389073CF78A4630");
                builder.addTestDevice("5B96B7B13CC454BD54FFBFD0848CC71B");
                AdRequest request = builder.build();


                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.ibanner_id));
                interstitialAd.loadAd(request);

                interstitialAd.setAdListener(new InterstitialListener(this));
            }
        }

    }

    /**
     * If showEvents is false, the first close only sets it to true; later closes mark rated and
     * reset the counts. With debug false, mode always ends equal to modeLimit. With debug true,
     * modeLimit becomes minEvents, and mode becomes the old modeLimit if it was threshold,
     * otherwise minEvents.
     */
    final void onAdClosed() {

        CalendarUtils.dialogShown = false;
        if (!CalendarUtils.showEvents) {
            CalendarUtils.showEvents = true;
        } else {
            CalendarUtils.markRated();
            CalendarUtils.resetCounts();
        }
        CalendarUtils.mode = CalendarUtils.mode == CalendarUtils.threshold ? CalendarUtils.modeLimit : CalendarUtils.minEvents;
        CalendarUtils.modeLimit = CalendarUtils.debug ? CalendarUtils.minEvents : CalendarUtils.modeLimit;
        if (!CalendarUtils.debug)
            CalendarUtils.mode = CalendarUtils.modeLimit;
        try {
            // Wrapped because progressDialog may never have been created.
            progressDialog.dismiss();
        } catch (Exception ignored) {

        }

    }

    final void onAdFailed() {
        try {
            // If show throws, the debug flag and the onAdClosed reset are skipped, so dialogShown
            // stays true.
            interstitialAd.show();
            if (CalendarUtils.mode != CalendarUtils.threshold)
                CalendarUtils.debug = true;
            onAdClosed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects root with allApps, version, mflag and packages. A missing key throws JSONException,
     * which is caught, so no popup is shown and PopupManager.skip is not called.
     */
    void processConfigJson(String s) {
        try {
            JSONObject object;
            byte[] utf8 = s.getBytes(Charset.forName("UTF-8"));
            try {
                // Taking the string's ISO-8859-1 bytes and decoding them as UTF-8 turns a UTF-8
                // body that was read as Latin-1 back into the intended characters.
                s = new String(s.getBytes("ISO-8859-1"), "UTF-8"); // Re-decode the text as UTF-8
            } catch (UnsupportedEncodingException e) {

            }
            System.out.println("==> JSON String from URL " + s);
            object = new JSONObject(s);

            JSONArray array = object.getJSONObject("root").getJSONArray("allApps");
            String version = object.getJSONObject("root").getString("version");
            String oldver = readPref("version");
            String mflag = object.getJSONObject("root").getString("mflag");
            JSONArray packageArray = object.getJSONObject("root").getJSONArray("packages");
            // The set removes duplicate package names; it is used only for the membership test.
            Set<String> packages = new TreeSet<>();
            for (int i = 0; i < packageArray.length(); i++) {
                packages.add(packageArray.getString(i));
            }

            // A first run (no stored version) or any change of version shows the popups.
            if (oldver == null || !oldver.equals(version)) {
                processPopupArray(array, version);
            } else if (mflag.toUpperCase().equals("TRUE") && packages.contains(getPackageName())) {
                processPopupArray(array, version);
                System.out.println("==> Have this version But Mandatory Flag ");
            } else {
                System.out.println("==> Have this version so skipping " + "\t" + oldver + "\t" + "ver" + version);
                PopupManager.skip();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/himali.ttf");
        setContentView(R.layout.activity_main);
        tabIcons[0] = getResources().getDrawable(R.drawable.swastik);
        tabIcons[1] = getResources().getDrawable(R.drawable.kalash);
        tabIcons[2] = getResources().getDrawable(R.drawable.rashiwheel);
        tabIcons[3] = getResources().getDrawable(R.drawable.rashiwheel);
        tabIcons[4] = getResources().getDrawable(R.drawable.lantern);

        // Also points AppContextHolder at this activity, which the connectivity check reads.
        fetchConfig();

        try {
            // Each ad step is wrapped so an ad failure does not stop the tab setup below.
            loadBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        scheduleDelayed(delaySeconds);


        tabTitles[0] = getResources().getString(R.string.calTitle);
        tabTitles[1] = getResources().getString(R.string.festTitle);
        // Slots are filled out of order: position 2 is the rashi tab, 3 is Quotes and 4 is Events.
        tabTitles[4] = "Events";
        tabTitles[3] = "Quotes";
        tabTitles[2] = getResources().getString(R.string.rashiphalalu);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.getApplicationContext(), tabTitles, offscreenLimit);

        prefs = this.getSharedPreferences(CalendarUtils.prefsName, MODE_PRIVATE);

        // Get the ViewPager and set its PagerAdapter so that it can display items
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        // Give the SlidingTabLayout the ViewPager
        tabs = findViewById(R.id.tabs);
        // The custom tab view and the distribution mode are set before setViewPager, which builds
        // the tab views.
        tabs.setCustomTabView(R.layout.custom_tabview, R.id.tabtext);
        tabs.setDistributeEvenly(true);

        tabs.setCustomTabColorizer(new TabColorizerListener(this));
        tabs.setOnPageChangeListener(new TabPageChangeListener(this));

        // Runs after the adapter, the colorizer and the page listener are in place, so the tabs
        // are built with all of them.
        tabs.setViewPager(viewPager);

        // Runs last, over the fully built screen.
        showUpdateReminder();
    }
}
