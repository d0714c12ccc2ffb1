// Stand-in for AndroidX AppCompat SearchView: a plate (R.id.search_plate) holding the query field (R.id.search_src_text).
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.CollapsibleActionView;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.belromex.intrace.R;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnSuggestionListener {
        boolean onSuggestionSelect(int position);

        boolean onSuggestionClick(int position);
    }

    private final AutoCompleteTextView text;
    private OnQueryTextListener queryListener;
    private OnSuggestionListener suggestionListener;

    // Typing reports each change; an IME action (or Enter) submits; a picked dropdown item
    // reports its position (the field then holds the item's text).
    public SearchView(Context context) {
        super(context);
        LinearLayout plate = new LinearLayout(context);
        plate.setId(R.id.search_plate);
        text = new AutoCompleteTextView(context);
        text.setId(R.id.search_src_text);
        text.setSingleLine();
        text.setMinEms(12);
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        text.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        text.setOnItemClickListener((parent, view, position, id) -> {
            // The return value of onSuggestionClick is ignored here; in AppCompat, false makes the
            // view go on to launch the suggestion.
            if (suggestionListener != null) suggestionListener.onSuggestionClick(position);
        });
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is reported; AppCompat skips text equal to the previous query.
                if (queryListener != null) queryListener.onQueryTextChange(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        plate.addView(text);
        addView(plate);
    }

    public void setQueryHint(CharSequence hint) {
        text.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSuggestionListener(OnSuggestionListener listener) {
        suggestionListener = listener;
    }

    // A blank query is not submitted.
    private void submit() {
        String query = text.getText().toString();
        if (queryListener != null && query.trim().length() > 0) queryListener.onQueryTextSubmit(query);
    }

    // Expanding the action item focuses the field; collapsing it empties the query.
    @Override
    public void onActionViewExpanded() {
        // This only focuses the field; AppCompat's expand also empties the query and un-iconifies
        // the view.
        text.requestFocus();
    }

    @Override
    public void onActionViewCollapsed() {
        text.setText("");
        text.clearFocus();
    }
}
