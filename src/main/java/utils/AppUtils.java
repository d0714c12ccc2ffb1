package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belromex.autodafe.AutodafeBridge;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;
import java.util.regex.Pattern;

import prefs.PreferenceStore;

public final class AppUtils {
    public static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    // Labels of letters, digits and inner hyphens, joined by dots, e.g. "example.com".
    public static final Pattern HOST_NAME = Pattern.compile(
            "[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");
    public static final Pattern IPV6_GROUP = Pattern.compile("[0-9A-Fa-f]{1,4}");

    /**
     * A random id made on the first call and kept in the preferences ("uuid") from then on.
     */
    public static String getUuid() {
        PreferenceStore store = PreferenceStore.getInstance();
        String uuid = store.preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            store.preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    // The package that installed the app, e.g. "com.android.vending", or "N/A" when unknown.
    public static String getInstaller(Context context) {
        try {
            String installer = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            if (installer != null) return installer;
        } catch (Exception e) {
        }
        return "N/A";
    }

    // True when the active network is connected.
    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) AutodafeBridge.instance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Accepts an IPv4 address ("192.0.2.1"), an IPv6 address ("2001:db8::1", "::1") or a host
     * name ("example.com"), at most 253 characters. All-digit forms must be IPv4: "999.1.1.1" is
     * refused.
     */
    public static boolean isValidHost(String host) {
        if (host == null || host.isEmpty() || host.length() > 253) return false;
        if (host.contains(":")) return isIpv6(host);
        if (host.matches("[\\d.]+")) return IPV4.matcher(host).matches();
        return HOST_NAME.matcher(host).matches();
    }

    // Eight groups of 1-4 hex digits, or fewer with one "::" standing for the missing ones.
    public static boolean isIpv6(String host) {
        String[] halves = host.split("::", -1);
        if (halves.length > 2) return false;
        int groups = 0;
        for (String half : halves) {
            if (half.isEmpty()) continue;
            for (String group : half.split(":", -1)) {
                if (!IPV6_GROUP.matcher(group).matches()) return false;
                groups++;
            }
        }
        return halves.length == 2 ? groups < 8 : groups == 8;
    }

    // A short toast shown with the application context, so it outlives the screen.
    public static void showToast(String text) {
        Toast.makeText(AutodafeBridge.instance(), text, Toast.LENGTH_SHORT).show();
    }

    // An activity is alive while it is neither finishing nor destroyed.
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void logEvent(String event) {
        FirebaseAnalytics.getInstance(AutodafeBridge.instance()).logEvent(event, new Bundle());
    }

    // Opening the options menu is logged as "app_menu"; the items themselves log their own events.
    public static void prepareMenu(Activity activity) {
        logEvent("app_menu");
    }

    // Sends "text url" through the system share chooser.
    public static void shareLink(Activity activity, String url, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /**
     * Pads the view by the system bars' insets each time they change: left, right and bottom
     * always, the top only when padTop is true (under an action bar it is not).
     */
    public static void applyInsets(Activity activity, View view, boolean padTop) {
        if (view == null) return;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(insets.getSystemWindowInsetLeft(),
                    padTop ? insets.getSystemWindowInsetTop() : 0,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
        view.requestApplyInsets();
    }

    // Offers (premium, rating) are shown only while online: both screens need the network.
    public static boolean canShowOffers() {
        return isOnline();
    }
}
