/*
 * A placeholder shown when a ranking feed is empty. It holds a message, a button that opens the
 * media picker and an optional link for showing another country. ButterKnife binds the fields and
 * both click handlers after the layout is inflated. The link does something only once a caller has
 * supplied a listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MediaPickerActivity;

public class RankingEmptyFeedPostSuggestView extends FrameLayout {

    @BindView(R.id.txt_suggest_msg)
    public TextView txtSuggestMsg;

    @BindView(R.id.txt_show_another_country)
    public TextView txtShowAnotherCountry;

    /**
     * Stays null until a caller sets it.
     */
    public OnClickListener onClickTxtShowAnotherCountryListener;

    public RankingEmptyFeedPostSuggestView(Context context) {
        this(context, null);
    }

    public RankingEmptyFeedPostSuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingEmptyFeedPostSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_ranking_empty_feed_post_suggest, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_feed_post_suggest)
    public void onClickBtnFeedPostSuggest(){
        MediaPickerActivity.start(getContext());
    }

    @OnClick(R.id.txt_show_another_country)
    public void onClickTxtShowAnotherCountry(View view) {
        // When no listener has been set, a click on the link does nothing.
        if(onClickTxtShowAnotherCountryListener != null) {
            onClickTxtShowAnotherCountryListener.onClick(view);
        }
    }

    public void setOnClickTxtShowAnotherCountryListener(OnClickListener onClickTxtShowAnotherCountryListener){
        // Setting a listener also makes the link visible; passing null still shows it, and clicks
        // on it then do nothing.
        this.txtShowAnotherCountry.setVisibility(VISIBLE);
        this.onClickTxtShowAnotherCountryListener = onClickTxtShowAnotherCountryListener;
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setSuggestMsg(int suggestMsgResId) {
        this.txtSuggestMsg.setText(suggestMsgResId);
    }

}
