/*
 * Wraps a search results panel with a loading indicator, a found-count text and a partner
 * conditions view. After inflating and binding, it forwards condition data and the edit listener
 * to the conditions view. It switches between the loading state and the content state. The
 * conditions view is shown or hidden only when the wrapped UserSearchResultFoundView reports the
 * PARTNER type, and that type is known only after the content view's init has run.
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

import com.soltalio.R;

public class UserSearchResultFoundFooterView extends FrameLayout{
    @BindView(R.id.user_partner_conditions)
    public UserPartnersSearchConditionsView userPartnerConditionsView;
    @BindView(R.id.container_main)
    public UserSearchResultFoundView containerMain;
    @BindView(R.id.loading_view)
    public View loadingView;
    @BindView(R.id.search_result_txt)
    public TextView searchResultTxt;

    public UserSearchResultFoundFooterView(Context context) {
        this(context, null);
    }

    public UserSearchResultFoundFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSearchResultFoundFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating into this view attaches the layout as children, and binding has to follow so
        // that the fields are non-null.
        inflater.inflate(R.layout.ui_user_search_result_found_footer, this);
        ButterKnife.bind(this);
    }

    /**
     * Condition values are passed through unchanged; this class does no checking.
     */
    public void bindConditionsData(int gender, int minAge, int maxAge, String country) {
        userPartnerConditionsView.bindData(gender, minAge, maxAge, country);
    }

    public void setOnClickEditConditionsListener(UserPartnersSearchConditionsView.OnClickEditButtonListener onClickEditConditionsListener) {
        userPartnerConditionsView.setOnClickEditButtonListener(onClickEditConditionsListener);
    }

    /**
     * Showing the loader also hides the content. hideLoading does not bring the content back, so
     * callers call showContent separately.
     */
    public void showLoading(){
        loadingView.setVisibility(VISIBLE);
        hideContent();
    }

    public void hideLoading(){
        loadingView.setVisibility(GONE);
    }

    public void showContent() {
        containerMain.setVisibility(VISIBLE);
        // Before containerMain.init is called, getType returns null. The comparison is then false
        // and the conditions view keeps its current visibility.
        if (containerMain.getType()== UserSearchResultItemView.Type.PARTNER) {
            userPartnerConditionsView.setVisibility(VISIBLE);
        }
    }

    public void hideContent(){
        containerMain.setVisibility(GONE);
        if (containerMain.getType()== UserSearchResultItemView.Type.PARTNER) {
            userPartnerConditionsView.setVisibility(GONE);
        }
    }

    public UserSearchResultFoundView getContent() {
        return containerMain;
    }

    /**
     * The count is formatted into a string resource. For example, 7 is inserted into the
     * user_search_founded_count_result text.
     */
    public void bindFoundCount(int count) {
        searchResultTxt.setText(getContext().getString(R.string.user_search_founded_count_result, count));
    }
}
