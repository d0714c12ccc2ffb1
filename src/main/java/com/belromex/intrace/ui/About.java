/*
 * Fills the about screen's single text view from the app_about_text format string, passing the app
 * name and the installed version name as its two arguments.
 */
package com.belromex.intrace.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.belromex.intrace.R;

import screens.BaseActivity;

/**
 * The app's name and version, e.g. "Trace Map\nVersion 1.0".
 */
public class About extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        // If the package can't be looked up, the version stays empty, so the text is still set,
        // just without a version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        TextView text = findViewById(R.id.about_text);
        text.setText(getString(R.string.app_about_text, getString(R.string.app_name), version));
    }
}
