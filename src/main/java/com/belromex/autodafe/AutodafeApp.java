package com.belromex.autodafe;

import android.app.Application;

public class AutodafeApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // From here on AutodafeBridge.instance() answers this application.
        AutodafeBridge.app = this;
    }
}
