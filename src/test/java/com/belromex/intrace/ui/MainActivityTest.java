/*
 * Drives MainActivity end to end under Robolectric: launch routing, map setup, the user marker,
 * tracing against a local GeoServer, search history, protocol choice, the order of pre-trace
 * checks, network loss, menu items, startup services and ping parsing. The helpers act as a user
 * would: press long-clicks the map to set the user position, search types a host into the action
 * view and fires the IME search action, and click presses a button on the latest dialog. Trace
 * work runs on traceController's executor, so tests wait on it with await and, when they need the
 * running state, step the main looper with tracing.
 */
package com.belromex.intrace.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.belromex.intrace.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.tasks.TraceTask;
import crashlytics.CrashlyticsComponent;
import firebasecore.FirebaseAppHolder;
import geoservice.GeoServer;
import io.appmetrica.analytics.AppMetrica;
import java.io.File;
import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceStore;
import protocol.ProtocolHelper;
import screens.InfoWindowClickListener;
import utils.AppUtils;
import utils.TraceHop;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * ready marks onboarding done and grants both location permissions; without it nothing is set,
     * so earlier state from the same test decides where the activity routes.
     */
    ActivityController<MainActivity> launch(boolean ready) {
        if (ready) {
            PreferenceStore.putBoolean("boarding", true);
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    MainActivity start() {
        return launch(true).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static void press(MainActivity a, double lat, double lon) {
        a.map.onMapLongClickListener.onMapLongClick(new LatLng(lat, lon));
    }

    static void search(MainActivity a, String host) {
        TextView field = a.searchItem.getActionView().findViewById(R.id.search_src_text);
        field.setText(host);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Submits a no-op to the trace executor and waits up to 60 s for it, so the test goes on only
     * once the executor has reached that point.
     */
    static void await(MainActivity a) throws Exception {
        a.traceController.runner.executor.submit(() -> { }).get(60, TimeUnit.SECONDS);
    }

    static void tracing(MainActivity a) throws Exception {
        await(a);
        // Runs main looper tasks one at a time, at most 50, and stops as soon as isTracing is set,
        // so the test sees the trace running before later posted results end it; a full idle could
        // run past that state.
        for (int i = 0; i < 50 && !a.isTracing; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(a.isTracing);
    }

    static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Polls up to 200 rounds of a 10 ms sleep plus looper idling, since the count arrives
     * asynchronously; returns the actual count so a mismatch shows in the caller's assert.
     */
    static int suggest(MainActivity a, String text, int count) throws Exception {
        ((TextView) a.searchItem.getActionView().findViewById(R.id.search_src_text)).setText(text);
        for (int i = 0; i < 200 && a.suggestionAdapter.getCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        return a.suggestionAdapter.getCount();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    String started() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Share actions start an intent that carries the real one in EXTRA_INTENT, as a chooser does;
     * this unwraps it.
     */
    Intent sent() {
        return shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startsWithMapReady() {
        MainActivity a = start();
        assertNotNull(a.getActionBar());
        GoogleMap m = a.map;
        UiSettings u = m.getUiSettings();
        // The activity itself handles long clicks, and of the map controls only the compass is
        // expected on.
        assertSame(a, m.onMapLongClickListener);
        assertTrue(m.onInfoWindowClickListener instanceof InfoWindowClickListener);
        assertTrue(u.compassEnabled);
        assertFalse(u.mapToolbarEnabled || u.myLocationButtonEnabled || u.zoomControlsEnabled
                || m.trafficEnabled || m.indoorEnabled);
    }

    @Test
    public void launchRouting() {
        MainActivity a = launch(false).get();
        // Without onboarding done, the first launch opens BoardActivity with the slide_in enter
        // animation.
        Intent board = shadowOf(app).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(R.anim.slide_in, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        BoardActivity b = Robolectric.buildActivity(BoardActivity.class, board).setup().get();
        while (!b.isFinishing()) b.nextButton.performClick();
        // Clicking next until the board finishes must record boarding as done.
        assertTrue(PreferenceStore.getBoolean("boarding"));
        // Onboarding done but no location permission: the launch routes to PermissionsActivity
        // with showNext false.
        launch(false);
        Intent perm = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), perm.getComponent().getClassName());
        assertFalse(perm.getBooleanExtra("showNext", true));
        // With both conditions met the launch starts no other activity.
        launch(true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void userPosition() {
        ActivityController<MainActivity> c = launch(true);
        MainActivity a = c.get();
        ShadowLocationManager lm = shadowOf(a.getSystemService(LocationManager.class));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(1.5);
        fix.setLongitude(2.25);
        lm.simulateLocation(fix);
        idle();
        // The GPS fix becomes the snippet with four decimals, e.g. 2.25 shown as 2.2500.
        assertEquals("lat: 1.5000 lon: 2.2500", a.userMarker.getSnippet());
        // A long press replaces the position while the map keeps a single marker.
        press(a, 55.7558, 37.6173);
        assertEquals("lat: 55.7558 lon: 37.6173", a.userMarker.getSnippet());
        assertEquals(a.getString(R.string.app_user_position), a.userMarker.getTitle());
        assertEquals(1, a.map.markers.size());
        // Pausing must remove the location update listener.
        c.pause();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void traceLogShareAndInfoWindow() throws Exception {
        GeoServer geo = GeoServer.start(new File("stubs/geoservice/ranges.csv"));
        try {
            // commit writes the server URL synchronously, before the activity is created and reads
            // it.
            PreferenceStore.getInstance().preferences.edit().putString("geo_url", geo.baseUrl()).commit();
            MainActivity a = start();
            shadowOf(a).clickMenuItem(R.id.action_tracelog);
            // With no trace yet the log dialog shows the empty-log text.
            assertEquals(a.getString(R.string.app_log_empty), message());
            press(a, 10, 20);
            search(a, "127.0.0.1");
            // The title gets the searched host in parentheses.
            assertEquals(a.getString(R.string.app_name) + " (127.0.0.1)", a.getTitle().toString());
            tracing(a);
            assertEquals(View.VISIBLE, a.progressIndicator.getVisibility());
            // A long press while a trace runs is ignored, and the position stays at 10, 20.
            press(a, 1, 1);
            assertEquals("lat: 10.0000 lon: 20.0000", a.userMarker.getSnippet());
            idle();
            assertFalse(a.isTracing);
            assertEquals(View.GONE, a.progressIndicator.getVisibility());
            assertEquals(1, a.traceResults.size());
            TraceHop hop = a.traceResults.get(0);
            assertEquals("127.0.0.1", hop.address);
            assertEquals(TraceHop.DESTINATION, hop.status);
            // The place text comes from the ranges file; the map then holds the user marker plus
            // one hop marker joined by a polyline.
            assertEquals("Loopback, Localhost", hop.place);
            assertEquals(2, a.map.markers.size());
            assertEquals(1, a.map.polylines.size());

            shadowOf(a).clickMenuItem(R.id.action_tracelog);
            // Entries are numbered from #0, the user position with its LatLng, followed by one
            // entry per hop, each ending with a blank line.
            String log = "#0: " + a.getString(R.string.app_user_position) + "\n" + new LatLng(10, 20)
                    + "\n\n#1: " + hop + "\n\n";
            assertEquals(log, message());
            // The negative button shares the same text through ACTION_SEND.
            click(AlertDialog.BUTTON_NEGATIVE);
            Intent send = sent();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(log, send.getStringExtra(Intent.EXTRA_TEXT));

            // Clicking the hop's info window shows only that hop's entry.
            a.map.onInfoWindowClickListener.onInfoWindowClick(a.map.markers.get(1));
            assertEquals("#1: " + hop + "\n\n", message());

            shadowOf(a).clickMenuItem(R.id.action_refresh);
            tracing(a);
            // A second refresh while tracing cancels the trace, and the results are cleared once
            // the looper runs.
            shadowOf(a).clickMenuItem(R.id.action_refresh);
            assertFalse(a.isTracing);
            idle();
            assertTrue(a.traceResults.isEmpty());
        } finally {
            geo.stop();
        }
    }

    @Test
    public void historyCapReloadPickAndClear() throws Exception {
        SharedPreferences stored = app.getSharedPreferences("history", 0);
        SharedPreferences.Editor e = stored.edit();
        // Fills the store with 50 entries h0 to h49 under keys 0 to 49 plus count, the cap the
        // test then checks.
        for (int i = 0; i < 50; i++) e.putString("" + i, "h" + i);
        e.putInt("count", 50).commit();
        MainActivity a = start();
        press(a, 10, 20);
        // h4 matches h4 and h40 to h49, which makes 11 suggestions.
        assertEquals(11, suggest(a, "h4", 11));
        search(a, "127.0.0.1");
        await(a);
        assertEquals(50, suggest(a, "", 50));
        assertEquals("h1", a.suggestionAdapter.getItem(0));
        List<String> items = a.searchHistory.items;
        assertEquals(50, items.size());
        assertEquals("h1", items.get(0));
        assertEquals("127.0.0.1", items.get(49));
        assertEquals("127.0.0.1", stored.getString("49", null));
        assertEquals(50, stored.getInt("count", 0));
        assertEquals(51, stored.getAll().size());

        // A new activity reloads the same list from the store.
        MainActivity b = start();
        assertEquals(items, b.searchHistory.items);
        assertEquals("127.0.0.1", b.suggestionAdapter.getItem(49));
        press(b, 10, 20);
        AutoCompleteTextView field = b.searchItem.getActionView().findViewById(R.id.search_src_text);
        // Picking suggestion 49 searches that host again, giving the same title as the first
        // activity.
        field.getOnItemClickListener().onItemClick(null, null, 49, 49);
        assertEquals(a.getTitle(), b.getTitle());
        await(b);

        shadowOf(b).clickMenuItem(R.id.action_clear);
        // Confirming clear empties the list, the store and the adapter.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(b.searchHistory.items.isEmpty());
        assertTrue(stored.getAll().isEmpty());
        assertEquals(0, b.suggestionAdapter.getCount());
    }

    @Test
    public void traceProtocolChoiceAndUnknownHost() throws Exception {
        // A stored traceproto of 1 shows as the IPv4 choice, and choosing IPv6 stores 2.
        PreferenceStore.putInt(1, "traceproto");
        MainActivity a = start();
        shadowOf(a).clickMenuItem(R.id.action_traceproto);
        RadioGroup group = dialog().findViewById(R.id.traceproto_radio_group);
        assertEquals(R.id.traceproto_ipv4, group.getCheckedRadioButtonId());
        group.check(R.id.traceproto_ipv6);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, PreferenceStore.getInt(0, "traceproto"));
        press(a, 10, 20);
        search(a, "127.0.0.1");
        await(a);
        idle();
        // With IPv6 chosen, the IPv4 literal does not resolve, so an unknown-host dialog appears
        // and no hops are recorded.
        assertEquals(a.getString(R.string.app_unknown_host), message());
        assertTrue(a.traceResults.isEmpty());
    }

    @Test
    public void startTraceChecksInOrder() {
        MainActivity a = start();
        ShadowConnectivityManager cm = shadowOf(a.getSystemService(ConnectivityManager.class));
        NetworkInfo online = a.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no network the search gives a toast and no dialog, so connectivity is checked
        // first.
        cm.setActiveNetworkInfo(null);
        search(a, "127.0.0.1");
        assertEquals(a.getString(R.string.app_online_fail), ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        cm.setActiveNetworkInfo(online);
        // Online but with no user position yet, a dialog shows the GPS error and hint.
        search(a, "127.0.0.1");
        assertEquals(a.getString(R.string.app_gps_error) + "\n" + a.getString(R.string.app_gps_hint),
                message());
        press(a, 10, 20);
        // With a position, an invalid address gives a toast, creates no executor and leaves
        // history untouched.
        search(a, "999.1.1.1");
        assertEquals(a.getString(R.string.app_inv_host), ShadowToast.getTextOfLatestToast());
        assertNull(a.traceController.runner.executor);
        assertTrue(a.searchHistory.items.isEmpty());
    }

    @Test
    public void networkLossCancelsTrace() throws Exception {
        MainActivity a = start();
        ShadowConnectivityManager cm = shadowOf(a.getSystemService(ConnectivityManager.class));
        press(a, 10, 20);
        search(a, "127.0.0.1");
        tracing(a);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // A connectivity broadcast while still online leaves the trace running.
        a.networkReceiver.onReceive(a, change);
        assertTrue(a.isTracing);
        cm.setActiveNetworkInfo(null);
        // Once offline, the same broadcast cancels the trace and shows one toast.
        a.networkReceiver.onReceive(a, change);
        assertFalse(a.isTracing);
        idle();
        assertTrue(a.traceResults.isEmpty());
        assertEquals(1, ShadowToast.shownToastCount());
        // Sending through the system reaches the registered receiver too, adding a second toast
        // with the offline text.
        a.sendBroadcast(change);
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.app_online_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItems() {
        MainActivity a = start();
        assertTrue(a.vipItem.isVisible());
        shadowOf(a).clickMenuItem(R.id.action_vip);
        assertEquals(PremiumActivity.class.getName(), started());
        shadowOf(a).clickMenuItem(R.id.action_rate);
        assertEquals(RateActivity.class.getName(), started());
        shadowOf(a).clickMenuItem(R.id.action_about);
        assertEquals(About.class.getName(), started());
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent send = sent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://app-share.example"));
        // Clearing the collected events isolates the app_menu event logged when the options menu
        // opens.
        List<String> events = FirebaseAnalytics.getInstance(a).events;
        events.clear();
        a.openOptionsMenu();
        assertTrue(events.contains("app_menu"));
        // A fresh activity after premium is set hides the VIP item.
        PreferenceStore.putBoolean("premium", true);
        assertFalse(start().vipItem.isVisible());
    }

    @Test
    public void startupServices() throws Exception {
        // Clearing the holder's singleton by reflection, like clearing activeConfig, forces start
        // to initialise those services again.
        Field holder = FirebaseAppHolder.class.getDeclaredField("instance");
        holder.setAccessible(true);
        holder.set(null, null);
        AppMetrica.activeConfig = null;
        start();
        CrashlyticsComponent c = FirebaseAppHolder.getInstance().get(CrashlyticsComponent.class);
        // The custom keys must be present in exactly this order, with the UUID and OS values
        // checked as well.
        assertEquals(Arrays.asList("UUID", "Fingerprint", "User-Agent", "Device", "Uptime",
                "Installer", "Language", "Display", "OS"), new ArrayList<>(c.customKeys.keySet()));
        assertEquals(AppUtils.getUuid(), c.customKeys.get("UUID"));
        assertEquals("Android: " + android.os.Build.VERSION.RELEASE + " (SDK 35)", c.customKeys.get("OS"));
        assertNotNull(AppMetrica.activeConfig);
    }

    @Test
    public void pingParsingAndProtocolRules() throws Exception {
        // parse turns ping output into a hop: a reply line means destination, a TTL-exceeded line
        // a transit hop, an unreachable line an unreachable hop.
        TraceHop end = TraceTask.parse(3, "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.1 ms\n");
        assertEquals("127.0.0.1", end.address);
        assertEquals(TraceHop.DESTINATION, end.status);
        TraceHop mid = TraceTask.parse(2, "From 192.0.2.1 icmp_seq=1 Time to live exceeded\n");
        assertEquals("192.0.2.1", mid.address);
        assertEquals(TraceHop.TRANSIT, mid.status);
        assertEquals(TraceHop.UNREACHABLE, TraceTask.parse(2,
                "From 192.0.2.1 icmp_seq=1 Destination Net Unreachable\n").status);
        // No reply gives no address, TIMEOUT status and the text *.
        TraceHop none = TraceTask.parse(1, "1 packets transmitted, 0 received\n");
        assertNull(none.address);
        assertEquals(TraceHop.TIMEOUT, none.status);
        assertEquals("*", none.toString());
        // resolve honours the protocol: AUTO accepts an IPv6 literal, while IPV4 rejects ::1 with
        // UnknownHostException.
        assertTrue(TraceTask.resolve("::1", ProtocolHelper.AUTO) instanceof Inet6Address);
        assertTrue(TraceTask.resolve("127.0.0.1", ProtocolHelper.IPV4) instanceof Inet4Address);
        try {
            TraceTask.resolve("::1", ProtocolHelper.IPV4);
            fail();
        } catch (UnknownHostException expected) {
        }
    }
}
