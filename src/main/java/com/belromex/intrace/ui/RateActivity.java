/*
 * Pre-fills the rating bar with the stored rating and writes the bar's value back when Submit is
 * clicked.
 */
package com.belromex.intrace.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.belromex.intrace.R;

import prefs.PreferenceStore;

// The rate prompt: Submit stores the stars as the float "savedRating" and closes.
public class RateActivity extends Activity implements View.OnClickListener {
    public RatingBar ratingBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        ratingBar = findViewById(R.id.rate_bar);
        // Shows 0 stars when nothing is saved yet, so the first visit starts with an empty bar.
        ratingBar.setRating(PreferenceStore.getInstance().preferences.getFloat("savedRating", 0f));
        findViewById(R.id.rate_submit).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // apply() commits to memory at once and writes to disk in the background, so finish() does
        // not wait on the write.
        PreferenceStore.getInstance().preferences.edit()
                .putFloat("savedRating", ratingBar.getRating()).apply();
        finish();
    }
}
