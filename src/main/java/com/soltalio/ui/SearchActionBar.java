package com.soltalio.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Action bar holding a search field. Screens listen to the typed text through
 * addTextChangedListener.
 */
public class SearchActionBar extends FrameLayout {

    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.root_view)
    public FrameLayout rootView;

    public SearchActionBar(Context context) {
        this(context, null);
    }

    public SearchActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_search_action_bar, this, true);
        ButterKnife.bind(this);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editSearch.addTextChangedListener(watcher);
    }

    public void setHint(int resId) {
        editSearch.setHint(resId);
    }

    public String getText() {
        return editSearch.getText().toString();
    }

    /**
     * The root takes the focus, so the search field does not open the keyboard when the screen
     * appears.
     */
    public void hideKeyboardAtFirst() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
    }
}
