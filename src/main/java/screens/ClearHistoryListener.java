package screens;

import android.content.DialogInterface;

import com.belromex.intrace.ui.MainActivity;

import history.SearchHistory;

/**
 * OK in a confirmation dialog; kind names the dialog, 1 being "clear the search history": the
 * hosts, their stored keys and the SearchView's suggestions are emptied.
 */
public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClearHistoryListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchHistory history = activity.searchHistory;
        // Both are made with the options menu; before it there is nothing to clear.
        if (history != null) {
            history.items.clear();
            history.preferences.edit().clear().apply();
        }
        if (activity.suggestionAdapter != null) {
            activity.suggestionAdapter.clear();
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
