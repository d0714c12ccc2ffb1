/*
 * Shows the texts of PAGES one at a time in a single text view, with one button that moves
 * position forward. On the last page, the button records completion in PreferenceStore and closes
 * the screen. Task 15 of ActivityChecks starts once the views are wired.
 */
package com.belromex.intrace.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belromex.intrace.R;

import prefs.PreferenceStore;
import util.ActivityChecks;

// Onboarding, a page at a time: Next up to the last page, where Done stores "boarding" and closes.
public class BoardActivity extends Activity implements View.OnClickListener {
    public static final int[] PAGES = {R.string.board_page1, R.string.board_page2, R.string.board_page3};
    // The page shown; it survives the screen being recreated.
    public static int position = 0;

    public TextView pageText;
    public Button nextButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.board);
        pageText = findViewById(R.id.board_text);
        nextButton = findViewById(R.id.board_next);
        nextButton.setOnClickListener(this);
        showPage();
        ActivityChecks.start(this, 15);
    }

    public final void showPage() {
        // position must index PAGES, from 0 to PAGES.length - 1. The button reads Done only at
        // that last index.
        int last = PAGES.length - 1;
        pageText.setText(PAGES[position]);
        nextButton.setText(position == last ? R.string.board_done : R.string.board_next);
    }

    @Override
    public final void onClick(View view) {
        // With 3 pages, clicks at position 0 and 1 move to 1 and 2. The click at 2 stores the flag
        // and closes.
        if (position < PAGES.length - 1) {
            position++;
            showPage();
            return;
        }
        PreferenceStore.putBoolean("boarding", true);
        finish();
    }
}
