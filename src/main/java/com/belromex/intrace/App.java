package com.belromex.intrace;

import com.belromex.autodafe.AutodafeApp;

/**
 * The application named in the manifest. Starting it records it as the running instance
 * (AutodafeBridge.instance()), which preferences, toasts and analytics use as their context.
 */
public class App extends AutodafeApp {
}
