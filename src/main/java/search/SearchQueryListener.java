package search;

import androidx.appcompat.widget.SearchView;

import com.belromex.intrace.ui.MainActivity;

/**
 * A host submitted in the SearchView starts a trace, e.g. " example.com " traces "example.com".
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        activity.startTrace(query.trim());
        return true;
    }

    // Typing only filters the history suggestions, which the text field does by itself.
    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
