// Stand-in for Apphud SDK Apphud: start() posts to the listener, on the main looper,
// paywallsDidFullyLoad with the paywalls a test has put in `paywalls` (none by default).
package com.apphud.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apphud.sdk.domain.ApphudPaywall;

import java.util.ArrayList;
import java.util.List;

public final class Apphud {
    public static final List<ApphudPaywall> paywalls = new ArrayList<>();
    public static ApphudListener listener;

    public static void setListener(ApphudListener l) { listener = l; }

    public static void start(Context context, String apiKey) {
        ApphudListener l = listener;
        List<ApphudPaywall> loaded = new ArrayList<>(paywalls);
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.paywallsDidFullyLoad(loaded));
    }
}
