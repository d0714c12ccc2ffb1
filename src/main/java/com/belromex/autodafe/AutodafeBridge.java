package com.belromex.autodafe;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AutodafeBridge {
    /**
     * The running application, set by AutodafeApp.onCreate. A newer start replaces it.
     */
    public static AutodafeApp app;

    public static AutodafeApp instance() {
        return app;
    }

    // A pool of exactly this many threads, e.g. 1 for traces, so they run one after another.
    public static ExecutorService executor(int threads) {
        return Executors.newFixedThreadPool(threads);
    }

    // Runs when the integrity check fails: only a warning is logged, the screen goes on.
    public static void debug() {
        Log.w("AutodafeBridge", "Integrity check failed");
    }
}
