/*
 * A list header row that shows either a loading spinner or a "load next" text link. The list view
 * that owns it switches it by calling start, finish, failure and gone. The child views are bound
 * by ButterKnife after the layout is inflated in the constructor.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.AppUtility;

public class BalloonListProgressHeaderView extends RelativeLayout {

    View mRoot;

    View mLoading;

    TextView mTextLink;

    View mClicker;

    /**
     * When true, finish never shows the link again, because the next load is started without a
     * tap.
     */
    private boolean autoLoad;

    private String loadErrorMessage;

    public BalloonListProgressHeaderView(Context context, boolean autoLoad) {
        super(context);

        this.autoLoad = autoLoad;

        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.view_balloon_list_progress_header, this, true);
        ButterKnife.bind(this);
    }

    public void setLoadNextText(String loadNextText) {
        mTextLink.setText(loadNextText);
    }
    public void setLoadErrorMessage(String loadErrorMessage) {
        this.loadErrorMessage = loadErrorMessage;
    }
    public void start() {
        mLoading.setVisibility(VISIBLE);
        mTextLink.setVisibility(GONE);
    }
    public void finish() {
        mLoading.setVisibility(GONE);
        if (!autoLoad) mTextLink.setVisibility(VISIBLE);
    }
    /**
     * Shows the stored error message as a toast and then resets the row like finish. The owner
     * sets that message only when autoLoad is false.
     */
    public void failure() {
        AppUtility.showToast(getContext(), loadErrorMessage);
        finish();
    }
    /**
     * Unlike finish, this also hides the root, so the row disappears entirely once every page has
     * loaded.
     */
    public void gone() {
        mLoading.setVisibility(GONE);
        mTextLink.setVisibility(GONE);
        mRoot.setVisibility(GONE);
    }

    public void setOnClickerClickListener(OnClickListener listener) {
        this.mClicker.setOnClickListener(listener);
    }
}
