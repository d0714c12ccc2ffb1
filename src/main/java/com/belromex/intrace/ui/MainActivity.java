/*
 * Shows a Google map, places a start position from location updates or a long press, and runs a
 * trace to a host typed into the toolbar search view, drawing hops as markers and textured lines.
 * The map is stored only in onMapReady, so setUserPosition and startTrace depend on it being
 * ready. startTrace also needs the search item, history and adapter made in onCreateOptionsMenu,
 * and it needs the start position set by setUserPosition. hopMarkers, traceResults, zIndexCounter
 * and isTracing are shared state between these steps and setLoadingState. onCreate also sets
 * crash-report keys, analytics, billing and ads, and then opens the onboarding or permission
 * screen when needed.
 */
package com.belromex.intrace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.belromex.autodafe.AutodafeApp;
import com.belromex.autodafe.AutodafeBridge;
import com.belromex.intrace.R;
import com.belromex.intrace.extensions.AdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.TextureStyle;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.AdInitTask;

import dispatch.ThreadRunner;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.tasks.AlertDialogBuilder;
import app.tasks.TraceTask;

import helpers.ActivityHelper;

import search.SearchQueryListener;

import prefs.PreferenceStore;

import ads.AdCallback;
import ads.AdInitListener;
import ads.AdType;
import ads.ConsentFailureListener;
import ads.ConsentInfoListener;

import app.purchase.BillingSetupListener;
import app.purchase.PremiumManager;

import history.SearchHistory;

import tracing.TraceController;

import screens.BaseActivity;
import screens.ClearHistoryListener;
import screens.DelayedAction;
import screens.InfoWindowClickListener;
import screens.LocationUpdateCallback;
import screens.NetworkReceiver;
import screens.ShareClickListener;
import screens.TraceProtoListener;

import protocol.ProtocolHelper;

import utils.AppUtils;
import utils.HopMarker;
import utils.TraceHop;

import billing.StatusReporter;

import remoteconfig.RemoteConfigHolder;
import providers.ProviderFactory;
import analytics.AnalyticsComponent;
import crashlytics.CrashlyticsComponent;
import firebasecore.FirebaseAppHolder;

public class MainActivity extends BaseActivity implements GoogleMap.OnMapLongClickListener,
        OnMapReadyCallback, AdCallback {
    /**
     * Used as the user position's "#0" label in the trace log and as the first value of
     * zIndexCounter.
     */
    public static final int ZERO = 0;

    /**
     * Assigned only in onMapReady. setUserPosition returns while it is null, but addMarker,
     * drawHopLine and startTrace use it directly.
     */
    public GoogleMap map;
    /**
     * Loaded from the arrow drawable on the first drawHopLine call and reused by every later line.
     */
    public BitmapDescriptor arrowIcon;
    /**
     * The trace's start marker. setUserPosition replaces it, and startTrace rebuilds it after
     * clearing the map.
     */
    public Marker userMarker;
    /**
     * Becomes true only once setUserPosition has placed a marker. startTrace refuses to run while
     * it is false.
     */
    public boolean hasUserPosition = false;
    /**
     * Each marker on the map is wrapped with a list of indexes, and the user position carries -1.
     * The list is cleared together with traceResults at each trace start.
     */
    public ArrayList<HopMarker> hopMarkers;
    /**
     * Grows by one for each hop line, so later lines draw above earlier ones. It is reset to 0
     * whenever the map is cleared.
     */
    public int zIndexCounter = ZERO;
    public TraceController traceController;
    /**
     * Hops of the current trace. The trace log numbers them from 1 after the user position at #0.
     */
    public ArrayList<TraceHop> traceResults;
    /**
     * The last host that passed validation in startTrace. The refresh menu item runs the trace
     * again with it.
     */
    public String currentHost;
    public MenuItem searchItem;
    public MenuItem refreshItem;
    public MenuItem vipItem;
    public CircularProgressIndicator progressIndicator;
    public SearchHistory searchHistory;
    public ArrayAdapter<String> suggestionAdapter;
    public LocationUpdateCallback locationCallback;
    public FusedLocationProviderClient locationClient;
    public final NetworkReceiver networkReceiver = new NetworkReceiver(this);
    /**
     * Set by setLoadingState. While it is true, position changes are ignored and the refresh item
     * cancels the trace instead of restarting it.
     */
    public boolean isTracing = false;
    public boolean isInitialized = false;
    /**
     * Stops onCreate from launching the onboarding screen more than once for this activity
     * instance.
     */
    public boolean boardingShown = false;
    public int pendingCount;
    public int traceCount;
    public AdManager adManager;

    /**
     * Builds marker options from the position, title and snippet, and returns the marker the map
     * creates. Callers keep that marker so they can remove it or read its fields later.
     */
    public final Marker addMarker(LatLng latLng, String title, String snippet) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(title);
        markerOptions.snippet(snippet);
        return map.addMarker(markerOptions);
    }

    public final void setUserPosition (LatLng latLng) {
        // The start point must stay fixed during a trace, so location callbacks and long presses
        // do nothing here.
        if (isTracing) return;
        if (latLng == null || map == null) return;
        // Removing the previous marker keeps a single user-position marker on the map.
        if (userMarker != null) userMarker.remove();
        // The LatLng text is kept as the snippet if the formatting below throws.
        String userPosition = latLng.toString();
        try {
            // Locale.US keeps a dot as the decimal separator on every device. For example,
            // 53.90451, 27.55869 becomes "lat: 53.9045 lon: 27.5587".
            userPosition = String.format(Locale.US, "lat: %.4f lon: %.4f",
                    latLng.latitude, latLng.longitude);
        } catch (Exception e) {
        }
        userMarker = addMarker(latLng, getString(R.string.app_user_position), userPosition);
        userMarker.showInfoWindow();
        HopMarker hopMarker = new HopMarker(userMarker);
        // The index -1 tags this entry as the user position and not as any hop result.
        hopMarker.indexes.add(-1);
        hopMarkers.add(hopMarker);
        // The camera jumps to zoom 15 at the point, then animates to the same zoom over 1500 ms.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        map.animateCamera(CameraUpdateFactory.zoomTo(15), 1500, null);
        // Set last, after the marker exists, so startTrace only accepts a position that is visible
        // on the map.
        hasUserPosition = true;
    }

    /**
     * Draws one hop segment 25 px wide along the geodesic path with round caps. hopStatus is
     * passed straight to colorBuilder as the stroke colour int.
     */
    public final void drawHopLine(LatLng start, LatLng end, int hopStatus) {
        PolylineOptions polyline = new PolylineOptions();
        polyline.width(25);
        polyline.geodesic(true);
        polyline.visible(true);
        // The value is read before the increment below, so the first line gets z 0, the second z
        // 1, and so on.
        polyline.zIndex(zIndexCounter);
        polyline.startCap(new RoundCap());
        polyline.endCap(new RoundCap());
        polyline.addAll(Arrays.asList(start, end));
        zIndexCounter++;
        // If loading the texture or building the span throws, the catch adds the polyline without
        // the styled span, so the hop still appears.
        try {
            if (arrowIcon == null) {
                arrowIcon = BitmapDescriptorFactory.fromResource(R.drawable.arrow);
            }
            // The stamp repeats the arrow texture along the stroke.
            TextureStyle textureStyle = TextureStyle.newBuilder(arrowIcon).build();
            polyline.addSpan(new StyleSpan(
                    StrokeStyle.colorBuilder(hopStatus)
                            .stamp(textureStyle)
                            .build()));
            map.addPolyline(polyline);
        } catch (Exception e) {
            map.addPolyline(polyline);
        }
    }

    /**
     * Checks, in order, that the device is online, that a start position exists and that the host
     * is valid. Each failed check gives its own toast or dialog. On success it records the host in
     * history, resets the map to the start marker and submits a TraceTask to the controller's
     * runner.
     */
    public final void startTrace(String host) {
        if (AppUtils.isOnline()) {
            if (hasUserPosition) {
                if (AppUtils.isValidHost(host)) {
                    searchItem.collapseActionView();
                    currentHost = host;
                    ArrayList<String> items = searchHistory.items;
                    // A host already in the list is not added again and keeps its old position, so
                    // the preferences and the adapter stay unchanged.
                    if (!items.contains(host)) {
                        items.add(host);
                        // Keep at most 50 entries in the history and in the suggestions, which
                        // hold their own copy once the text field has filtered them
                        while (items.size() > 50) {
                            // items.remove(0) drops the oldest host and returns it, so the same
                            // string leaves the adapter too. With 50 stored hosts, adding a 51st
                            // runs this loop once.
                            suggestionAdapter.remove(items.remove(0));
                        }
                        // clear() wipes every key first, then keys "0".."n-1" hold the hosts in
                        // order and countKey holds n. No key from an earlier write survives.
                        SharedPreferences.Editor editor = searchHistory.preferences.edit();
                        editor.clear();
                        for (int i = 0; i < items.size(); i++) {
                            editor.putString(Integer.toString(i), items.get(i));
                        }
                        editor.putInt(searchHistory.countKey, items.size());
                        // apply() writes asynchronously and does not block the UI thread.
                        editor.apply();
                        suggestionAdapter.add(host);
                        suggestionAdapter.notifyDataSetChanged();
                    }
                    // Resets every trace structure at once: markers, results, map shapes and line
                    // stacking order.
                    hopMarkers.clear();
                    traceResults.clear();
                    map.clear();
                    zIndexCounter = 0;
                    // map.clear() removed the marker from the map, but the old Marker object still
                    // holds its position, title and snippet, so a new one is rebuilt from them.
                    userMarker = addMarker(userMarker.getPosition(),
                            userMarker.getTitle(), userMarker.getSnippet());
                    if (userMarker != null) {
                        userMarker.showInfoWindow();
                        HopMarker hopMarker = new HopMarker(userMarker);
                        // The rebuilt marker is registered again with -1, the same way
                        // setUserPosition does it.
                        hopMarker.indexes.add(-1);
                        hopMarkers.add(hopMarker);
                        // Zooming out to the map's minimum zoom keeps hops visible wherever they
                        // fall on the globe.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                userMarker.getPosition(), map.getMinZoomLevel()));
                        map.animateCamera(CameraUpdateFactory.zoomTo(map.getMinZoomLevel()),
                                1500, null);
                    }
                    String title = getString(R.string.app_name);
                    setTitle(title + " (" + host + ")");
                    // The stored index, 0 by default, selects an entry of
                    // ProtocolHelper.values(3). The protocol dialog stores 0 for Auto, 1 for IPv4
                    // and 2 for IPv6.
                    int traceProto = PreferenceStore.getInt(0, "traceproto");
                    int protocol = ProtocolHelper.values(3)[traceProto];
                    ThreadRunner runner = traceController.runner;
                    TraceTask task = new TraceTask(traceController, host, protocol, 4);
                    // Recreate the executor when it is missing or was shut down
                    ExecutorService executor = runner.executor;
                    // The null-or-shutdown check runs outside the lock, and only the replacement
                    // itself is synchronized on the runner.
                    if (executor == null || executor.isShutdown()) {
                        int threads = runner.threads;
                        synchronized (runner) {
                            runner.executor = AutodafeBridge.executor(threads);
                            runner.started = true;
                        }
                    }
                    try {
                        // A rejected or failing submit is swallowed, which leaves no trace running
                        // and shows no message.
                        runner.executor.execute(task);
                    } catch (Exception e) {
                    }
                } else {
                    AppUtils.showToast(getString(R.string.app_inv_host));
                }
            } else {
                // Two messages, the GPS error and its hint, are joined on separate lines in one
                // dialog.
                showErrorDialog(getString(R.string.app_gps_error)
                        + "\n" + getString(R.string.app_gps_hint));
            }
        } else {
            AppUtils.showToast(getString(R.string.app_online_fail));
        }
    }

    /**
     * Returns without showing anything when AppUtils.isAlive reports false for this activity.
     * Otherwise shows the app name, the launcher icon and one OK button whose null listener only
     * dismisses the dialog.
     */
    public final void showErrorDialog(String message) {
        if (!AppUtils.isAlive(this)) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        String title = getString(R.string.app_name);
        AlertController.AlertParams params = builder.params;
        params.mTitle = title;
        params.mMessage = message;
        params.mIconId = R.mipmap.ic_launcher;
        builder.setPositiveButton(getString(R.string.app_ok), null);
        builder.create().show();
    }

    /**
     * Switches between the tracing and idle UI and sets isTracing to match. Each view is
     * null-checked because the menu items only exist after onCreateOptionsMenu. While loading, the
     * refresh item turns into Cancel, which matches how onOptionsItemSelected branches on
     * isTracing.
     */
    public final void setLoadingState(boolean isLoading) {
        if (isLoading) {
            isTracing = true;
            if (searchItem != null) {
                searchItem.setVisible(false);
            }
            if (refreshItem != null) {
                refreshItem.setTitle(getString(R.string.app_cancel));
                refreshItem.setIcon(R.drawable.cancel);
            }
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            isTracing = false;
            if (searchItem != null) {
                searchItem.setVisible(true);
            }
            if (refreshItem != null) {
                refreshItem.setTitle(getString(R.string.app_refresh));
                refreshItem.setIcon(R.drawable.refresh);
            }
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works like the error dialog, with an info title and an extra Share button whose listener
     * receives the same message text. An "app_share" event is logged each time the dialog is
     * shown.
     */
    public final void showShareDialog(String message) {
        if (!AppUtils.isAlive(this)) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertController.AlertParams params = builder.params;
        params.mTitle = getString(R.string.app_info);
        params.mMessage = message;
        params.mIconId = R.mipmap.ic_launcher;
        builder.setPositiveButton(getString(R.string.app_ok), null);
        params.mNegativeButtonText = getString(R.string.app_share);
        params.mNegativeButtonListener = new ShareClickListener(this, message, 0);
        builder.create().show();
        AppUtils.logEvent("app_share");
    }

    /**
     * Crash keys and analytics are set up before the layout, billing and ads. The onboarding or
     * permission screen is opened last, and a DelayedAction is posted 100 ms later.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context appContext = getApplicationContext();
        // Firebase is initialised first because the lookups below read from the FirebaseAppHolder
        // instance.
        FirebaseAppHolder.initialize(appContext);
        RemoteConfigHolder remoteConfig = FirebaseAppHolder.getInstance().get(RemoteConfigHolder.class);
        remoteConfig.app.prepare();
        Preconditions.checkNotNull(ProviderFactory.instance);
        remoteConfig.app.get(AnalyticsComponent.class);
        FirebaseAnalytics.getInstance(appContext);

        // Attach device details to crash reports
        String orientationName = "N/A";
        try {
            String uuid = AppUtils.getUuid();
            String fingerprint = Build.FINGERPRINT;
            LocaleList locales = appContext.getResources().getConfiguration().getLocales();
            // Takes the first configured locale, or the default locale when the list is empty, and
            // keeps only its language code.
            String language = (!locales.isEmpty() ? locales.get(0) : Locale.getDefault()).getLanguage();
            // Uptime is a duration, so its hours run past 24 and no time zone applies.
            long uptimeSeconds = SystemClock.uptimeMillis() / 1000;
            // For example, 93784 seconds of uptime gives 26, 3 and 4, which formats as "26:03:04".
            String uptime = String.format(Locale.US, "%02d:%02d:%02d",
                    uptimeSeconds / 3600, uptimeSeconds / 60 % 60, uptimeSeconds % 60);
            String release = Build.VERSION.RELEASE;
            int sdk = Build.VERSION.SDK_INT;
            String os = "Android: " + release + " (SDK " + sdk + ")";
            String abis = Arrays.toString(Build.SUPPORTED_ABIS);
            String device = Build.MANUFACTURER + " " + Build.BRAND + " (" + Build.MODEL + ") " + abis;
            String userAgent = "N/A";
            // Falls back to the http.agent system property when WebView reports an empty agent. If
            // an exception is thrown, "N/A" is kept.
            try {
                userAgent = WebSettings.getDefaultUserAgent(appContext);
                if (TextUtils.isEmpty(userAgent)) {
                    userAgent = System.getProperty("http.agent");
                }
            } catch (Exception e) {
            }
            String installer = AppUtils.getInstaller(appContext);
            CrashlyticsComponent crashlytics = FirebaseAppHolder.getInstance()
                    .get(CrashlyticsComponent.class);
            if (crashlytics == null) {
                // This throw is caught by the outer catch, so without the crash component none of
                // the custom keys are set.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.setCustomKey("UUID", uuid);
            crashlytics.setCustomKey("Fingerprint", fingerprint);
            crashlytics.setCustomKey("User-Agent", userAgent);
            crashlytics.setCustomKey("Device", device);
            crashlytics.setCustomKey("Uptime", uptime);
            crashlytics.setCustomKey("Installer", installer);
            crashlytics.setCustomKey("Language", language);
            WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    // The value is reported as width x height with the orientation, for example
                    // "1080x2400 (portrait)".
                    int width = display.getWidth();
                    int height = display.getHeight();
                    int orientation = appContext.getResources().getConfiguration().orientation;
                    // Any orientation other than portrait or landscape keeps "N/A".
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            orientationName = "landscape";
                        }
                    } else {
                        orientationName = "portrait";
                    }
                    crashlytics.setCustomKey("Display",
                            width + "x" + height + " (" + orientationName + ")");
                }
            }
            // Set last, so an exception earlier in the block skips this key while the keys already
            // set stay in place.
            crashlytics.setCustomKey("OS", os);
        } catch (Exception e) {
        }
        // Runs outside the try block, so an exception here is not swallowed like the crash-key
        // errors above.
        AppMetrica.activate(this,
                AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build());

        setContentView(R.layout.main);
        AppUtils.applyInsets(this, findViewById(R.id.root_layout), false);
        MapsInitializer.initialize(appContext);

        ActivityHelper helper = new ActivityHelper(this);
        AutodafeApp app = AutodafeBridge.instance();
        // The manager is stored in PremiumActivity's static field, shared with that screen and
        // cleared again in onDestroy.
        PremiumManager premiumManager = new PremiumManager(app);
        PremiumActivity.premiumManager = premiumManager;
        StatusReporter reporter = new StatusReporter(this, helper);
        // The connecting flag stops a second check from starting while one is in progress. The
        // cached and no-store branches reset it, while the billing branch leaves it set after
        // startConnection returns.
        if (!premiumManager.connecting) {
            premiumManager.connecting = true;
            // A status that isCached accepts is reported as 2 without contacting billing at all.
            if (PremiumManager.isCached(app, 5)) {
                reporter.report(2);
                premiumManager.connecting = false;
            } else {
                // Connect to billing only when Play services and the Play Store are present
                boolean servicesAvailable = false;
                try {
                    // Any other result or an exception leaves billing unconnected.
                    servicesAvailable = GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS;
                } catch (Exception e) {
                }
                boolean storeInstalled = false;
                if (servicesAvailable) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the Play Store package
                        // is absent, which leaves storeInstalled false.
                        app.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
                        storeInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Exception e) {
                    }
                }
                if (storeInstalled) {
                    premiumManager.billingClient.startConnection(
                            new BillingSetupListener(premiumManager, reporter));
                } else {
                    // Without Play services or the store, purchases are updated with null and
                    // status 3 is reported.
                    PremiumManager.updatePurchases(app, null);
                    reporter.report(3);
                    premiumManager.connecting = false;
                }
            }
        }

        // The activity is passed both as the owner and as the AdCallback.
        AdManager manager = new AdManager(this, this);
        adManager = manager;
        // Only interstitial ads are requested from both SDKs.
        List<AdType> adTypes = Collections.singletonList(AdType.INTERSTITIAL);
        // Each SDK is initialised in its own try, so a failure in one does not stop the other.
        // Both share the same manager and type list.
        try {
            MobileAds.initialize(this, new AdInitListener(manager, adTypes));
        } catch (Exception e) {
        }
        try {
            com.yandex.mobile.ads.common.MobileAds.initialize(this,
                    new AdInitTask(14, manager, adTypes, false));
        } catch (Exception e) {
        }

        // At most one screen opens per onCreate. Onboarding opens while the "boarding" preference
        // is false. Otherwise the permission screen opens, with showNext false, when either
        // location permission is missing.
        if (!boardingShown && !PreferenceStore.getBoolean("boarding")) {
            boardingShown = true;
            startActivity(new Intent(this, BoardActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.no_animation);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Intent intentPerm = new Intent(this, PermissionsActivity.class);
            intentPerm.putExtra("showNext", false);
            startActivity(intentPerm);
            overridePendingTransition(R.anim.slide_in, R.anim.no_animation);
        }
        // Posted 100 ms after onCreate finishes.
        ThreadRunner.postDelayed(new DelayedAction(this, 1), 100L);
    }

    /**
     * Stops location updates, unregisters the network receiver, cancels any trace and ends the
     * billing connection. unregisterReceiver throws when the receiver was never registered, which
     * is why the call is wrapped. Setting locationClient to null makes onResume build a new
     * client.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
            locationClient = null;
        }
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
        }
        if (traceController != null) {
            traceController.cancel();
        }
        PremiumManager premiumManager = PremiumActivity.premiumManager;
        if (premiumManager != null) {
            BillingClient billingClient = premiumManager.billingClient;
            // endConnection is called only when the client reports ready, and the static manager
            // is cleared in either case.
            if (billingClient != null && billingClient.isReady()) {
                billingClient.endConnection();
            }
            PremiumActivity.premiumManager = null;
        }
    }

    /**
     * Stores the map and turns off the toolbar, my-location button, zoom controls, traffic and
     * indoor layers, while keeping the compass. The long-press and info-window listeners are
     * attached here, so they exist only once the map is ready.
     */
    @Override
    public final void onMapReady (GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setTrafficEnabled(false);
        map.setIndoorEnabled(false);
        map.setOnMapLongClickListener(this);
        map.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
    }

    @Override
    public final void onMapLongClick (LatLng latLng) {
        // During a trace a long press does nothing.
        if (isTracing) return;
        // Cleared first, so if setUserPosition returns early, startTrace still refuses to run
        // until a marker is placed.
        hasUserPosition = false;
        setUserPosition(latLng);
    }

    /**
     * Inflates the menu, hides the VIP item for premium users and keeps references to the refresh
     * and search items. It also creates the search history and its suggestion adapter, which
     * startTrace needs.
     */
    @Override
    public final boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        vipItem = menu.findItem(R.id.action_vip).setVisible(false);
        vipItem.setVisible(!PremiumActivity.isPremium());
        refreshItem = menu.findItem(R.id.action_refresh);
        searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        if (searchView != null) {
            searchView.setQueryHint(getString(R.string.app_hostip_hint));
            searchView.setOnQueryTextListener(new SearchQueryListener(this));

            // SearchHistory is built with Context.MODE_MULTI_PROCESS.
            searchHistory = new SearchHistory(Context.MODE_MULTI_PROCESS);
            // The adapter starts on the same list object as searchHistory.items.
            suggestionAdapter = new ArrayAdapter<>(this, R.layout.autocomplete,
                    searchHistory.items);
            AutoCompleteTextView searchAutoCompleteTextView = searchView
                    .findViewById(R.id.search_src_text);
            View searchViewPlate = searchView.findViewById(R.id.search_plate);

            if (searchViewPlate != null) {
                searchViewPlate.setBackgroundDrawable(
                        ContextCompat.getDrawable(this, R.drawable.shape_autocomplete));
            }

            if (searchAutoCompleteTextView != null) {
                searchAutoCompleteTextView.setAdapter(suggestionAdapter);
                // The URI input type suits host names and addresses.
                searchAutoCompleteTextView.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                searchAutoCompleteTextView.setTextColor(
                        ContextCompat.getColor(this, R.color.color_white));
                searchAutoCompleteTextView.setHintTextColor(
                        ContextCompat.getColor(this, R.color.color_hint));
                // Suggestion selections are handled by an AdInitTask built with code 21 and the
                // text field.
                searchView.setOnSuggestionListener(
                        new AdInitTask(21, this, searchAutoCompleteTextView, false));
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onMenuOpened (int featureId, Menu menu) {
        AppUtils.prepareMenu(this);
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        int itemId = item.getItemId();
        // The same item restarts the trace with the last host when idle and cancels it while
        // tracing.
        if (itemId == R.id.action_refresh) {
            AppUtils.logEvent("app_menu_refresh");
            if (isTracing) {
                traceController.cancel();
            } else {
                startTrace(currentHost);
            }
            return true;
        } else
        if (itemId == R.id.action_tracelog) {
            // The log needs a start marker. Without one, the log-empty dialog is shown instead.
            if (userMarker != null) {
                AppUtils.logEvent("app_menu_tracelog");
                StringBuilder builder = new StringBuilder();
                builder.append("#")
                        .append(ZERO)
                        .append(": ")
                        .append(getString(R.string.app_user_position))
                        .append("\n")
                        .append(userMarker.getPosition())
                        .append("\n\n");
                int i = ZERO;
                for (TraceHop traceHop : traceResults) {
                    builder.append("#")
                            .append(++i)
                            .append(": ")
                            .append(traceHop.toString())
                            .append("\n\n");
                }
                showShareDialog(builder.toString());
            } else {
                showErrorDialog(getString(R.string.app_log_empty));
            }
            return true;
        } else
        if (itemId == R.id.action_traceproto) {
            if (!AppUtils.isAlive(this)) return true;
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertController.AlertParams params = builder.params;
            params.mTitle = getString(R.string.app_traceproto);
            View dialogView = View.inflate(this, R.layout.traceproto_view, null);
            RadioGroup radioGroup = dialogView.findViewById(R.id.traceproto_radio_group);
            RadioButton autoButton = dialogView.findViewById(R.id.traceproto_auto);
            RadioButton ipv4Button = dialogView.findViewById(R.id.traceproto_ipv4);
            RadioButton ipv6Button = dialogView.findViewById(R.id.traceproto_ipv6);
            // Stored values 0, 1 and 2 check Auto, IPv4 or IPv6. Any other value leaves the
            // buttons as the layout defines them.
            int traceProto = PreferenceStore.getInt(0, "traceproto");
            if (traceProto == 0) {
                autoButton.setChecked(true);
                ipv4Button.setChecked(false);
                ipv6Button.setChecked(false);
            } else if (traceProto == 1) {
                autoButton.setChecked(false);
                ipv4Button.setChecked(true);
                ipv6Button.setChecked(false);
            } else if (traceProto == 2) {
                autoButton.setChecked(false);
                ipv4Button.setChecked(false);
                ipv6Button.setChecked(true);
            }
            params.mView = dialogView;
            params.mCancelable = true;
            // Cancel has a null listener, so it only dismisses. OK hands the radio group to
            // TraceProtoListener.
            params.mNeutralButtonText = getString(R.string.app_cancel);
            params.mNeutralButtonListener = null;
            builder.setPositiveButton(getString(R.string.app_ok), new TraceProtoListener(radioGroup, 0));
            builder.create().show();
            return true;
        } else
        if (itemId == R.id.action_clear) {
            AppUtils.logEvent("app_menu_clear_history");
            if (!AppUtils.isAlive(this)) return true;
            // History is cleared only after confirmation, through ClearHistoryListener on OK.
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertController.AlertParams params = builder.params;
            params.mTitle = getString(R.string.app_name);
            params.mMessage = getString(R.string.app_query_clear);
            params.mIconId = R.mipmap.ic_launcher;
            params.mNegativeButtonText = getString(R.string.app_cancel);
            params.mNegativeButtonListener = null;
            builder.setPositiveButton(getString(R.string.app_ok), new ClearHistoryListener(this, 1));
            builder.create().show();
        } else
        if (itemId == R.id.action_vip) {
            AppUtils.logEvent("app_menu_premium");
            startActivity(new Intent(this, PremiumActivity.class));
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        } else
        if (itemId == R.id.action_share) {
            AppUtils.logEvent("app_menu_share_app");
            // Shares a fixed link together with the share-app text.
            AppUtils.shareLink(this,
                    "https://app-share.example",
                    getString(R.string.app_share_app));
        } else
        if (itemId == R.id.action_rate) {
            AppUtils.logEvent("app_menu_rate");
            startActivity(new Intent(this, RateActivity.class));
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        } else
        if (itemId == R.id.action_about) {
            AppUtils.logEvent("app_menu_about");
            startActivity(new Intent(this, About.class));
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Location updates stop while the activity is paused. The client is kept so onResume can reuse
     * it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Location updates, the consent check and the VIP item are refreshed every time the activity
     * resumes. The VIP item may change after a purchase in PremiumActivity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Location is requested only when both fine and coarse permissions are granted.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The client and callback are created once and then reused on later resumes.
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(this);
                locationCallback = new LocationUpdateCallback(this);
            }
            if (locationClient != null) {
                // The request asks for high accuracy every 60 s, with updates no faster than 1 s
                // apart. It stops after 3 updates, and each resume makes a new request.
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setFastestInterval(1000);
                locationRequest.setNumUpdates(3);
                locationRequest.setInterval(60000);
                locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
                locationClient.requestLocationUpdates(locationRequest,
                        locationCallback, Looper.getMainLooper());
            }
        }
        AdManager manager = adManager;
        if (manager != null) {
            MainActivity activity = manager.activity;
            // Request ad consent only for non-premium users
            if (!PremiumActivity.isPremium() && AppUtils.isAlive(activity)) {
                try {
                    ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false).build();
                    manager.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                    manager.consentInformation.requestConsentInfoUpdate(activity, parameters,
                            new ConsentInfoListener(manager), new ConsentFailureListener());
                } catch (Exception e) {
                }
            }
        }
        if (vipItem != null) {
            vipItem.setVisible(!PremiumActivity.isPremium());
        }
        // Posted without delay, unlike the DelayedAction posted from onCreate.
        ThreadRunner.post(new DelayedAction(this, 2));
    }
}
