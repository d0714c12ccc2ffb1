package callbacks;

import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.belromex.intrace.extensions.AdManager;
import com.belromex.intrace.ui.MainActivity;
import com.yandex.mobile.ads.common.InitializationListener;

/**
 * Two callbacks under one class, chosen by kind:
 * 14: Yandex's ads SDK has started (first: the AdManager, second: the ad types asked for); its
 * interstitial is loaded.
 * 21: a history suggestion was picked in the SearchView (first: MainActivity, second: the search
 * text field); the picked host is put in the field and searched.
 * Both callers pass false as the last argument, which changes nothing.
 */
public final class AdInitTask implements InitializationListener, SearchView.OnSuggestionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdInitTask(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onInitializationCompleted() {
        if (kind == 14) {
            AdManager.requestAd((AdManager) first);
        }
    }

    @Override
    public final boolean onSuggestionSelect(int position) {
        return false;
    }

    @Override
    public final boolean onSuggestionClick(int position) {
        if (kind != 21) return false;
        AutoCompleteTextView field = (AutoCompleteTextView) second;
        // The position counts in the list shown, which the typed text may have filtered.
        String host = String.valueOf(field.getAdapter().getItem(position));
        field.setText(host, false);
        ((MainActivity) first).startTrace(host);
        return true;
    }
}
