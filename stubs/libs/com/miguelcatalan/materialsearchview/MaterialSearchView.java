// Stand-in for MaterialSearchView's com.miguelcatalan.materialsearchview.MaterialSearchView
// (library not served): written from its callers NBaseActivity and AgentRepairsRecordActivity.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search bar: an EditText and a "取消" (cancel) button, on a white bar that opens when the view
 * set by {@link #setView(View)} is tapped. Cancel empties the query and closes the bar. Every change of the text goes to {@link OnQueryTextListener#onQueryTextChange(String)}; the
 * keyboard's search or enter key goes to {@link OnQueryTextListener#onQueryTextSubmit(String)}.
 * Voice search is not offered; its flag is only kept.
 */
public class MaterialSearchView extends FrameLayout {

    /** Receives the query as it is typed and when it is submitted. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final LinearLayout bar;
    private final EditText searchText;
    private OnQueryTextListener listener;
    private boolean voiceSearch;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.DKGRAY);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");
                closeSearch();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submit();
                return true;
            }
        });
    }

    /** The text field of the bar. */
    public EditText getSearchText() {
        return searchText;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    public boolean isVoiceSearch() {
        return voiceSearch;
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    /**
     * Makes the given view (for example the title bar's icon) open the search bar when tapped.
     */
    public void setView(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });
    }

    /** Shows the bar and puts the cursor in it. */
    public void showSearch() {
        setVisibility(VISIBLE);
        bar.setVisibility(VISIBLE);
        searchText.requestFocus();
    }

    /** Hides the bar, keeping the query. */
    public void closeSearch() {
        bar.setVisibility(GONE);
        hideKeyboard();
    }

    public boolean isSearchOpen() {
        return bar.getVisibility() == VISIBLE;
    }

    /**
     * Puts the query in the bar; when submit is true it is submitted at once.
     */
    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        searchText.setSelection(searchText.length());
        if (submit) {
            submit();
        }
    }

    private void submit() {
        String query = searchText.getText().toString();
        if (listener == null || !listener.onQueryTextSubmit(query)) {
            return;
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }
}
