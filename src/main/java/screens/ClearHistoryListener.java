package screens;

import android.content.DialogInterface;

import com.belromex.intrace.ui.MainActivity;

import history.SearchHistory;

/**
 * OK in the "clear the search history" dialog (MainActivity passes kind 1): the hosts, their
 * stored keys and the SearchView's suggestions are emptied.
 */
public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ClearHistoryListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchHistory history = activity.searchHistory;
        // Both are made with the options menu; before it there is nothing to clear.
        if (history != null) {
            history.items.clear();
            history.preferences.edit().clear().apply();
        }
        // The adapter's clear() refreshes the list shown by itself.
        if (activity.suggestionAdapter != null) {
            activity.suggestionAdapter.clear();
        }
    }
}
