/*
 * Shows a search result summary: an arranged icon grid, a localized count and a show-next action.
 * init stores the result type and the click listener. bindData passes the list and the stored type
 * to the grid, so init must come before bindData. The loading cover fades in and out, and a tap on
 * the show-next text reaches the listener through the generated binder.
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
import com.soltalio.data.SearchedUser;
import com.soltalio.util.ViewUtility;

import java.util.List;

public class UserSearchResultFoundView extends FrameLayout {
    @BindView(R.id.eye_catch_arranged_image_view)
    public UserSearchResultEyeCatchArrangedImageView eyeCatchArrangedImageView;
    @BindView(R.id.txt_founded_count)
    public TextView txtFoundedCount;
    @BindView(R.id.loading_cover)
    public View loadingView;
    @BindView(R.id.txt_show_next)
    public TextView txtShowNext;

    /**
     * This stays null until init runs. A null type reaching the grid's switch throws
     * NullPointerException.
     */
    public UserSearchResultItemView.Type type;
    public OnClickShowNextListener onClickShowNextListener;

    public interface OnClickShowNextListener{
        void onClick();
    }

    public UserSearchResultFoundView(Context context) {
        this(context, null);
    }

    public UserSearchResultFoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSearchResultFoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_user_search_result_found, this);
        ButterKnife.bind(this);
    }

    public void init(UserSearchResultItemView.Type type, OnClickShowNextListener onClickShowNextListener){
        this.type=type;
        this.onClickShowNextListener = onClickShowNextListener;
    }

    public UserSearchResultItemView.Type getType() {
        return type;
    }

    public void bindData(List<SearchedUser> searchedUserList){
        eyeCatchArrangedImageView.bindData(searchedUserList, type);
        // The text uses the full list size even when the grid shows fewer icons. With 14 users, 10
        // icons appear but 14 is printed.
        txtFoundedCount.setText(getContext().getString(R.string.user_search_founded_count_again, searchedUserList.size()));
    }

    /**
     * ViewUtility animates the cover rather than toggling it directly.
     */
    public void showLoading(){
        ViewUtility.fadeIn(loadingView);
    }

    public void hideLoading(){
        ViewUtility.fadeOut(loadingView);
    }

    /**
     * The generated binder calls this method. With no listener set, the tap is ignored.
     */
    @OnClick(R.id.txt_show_next)
    public void onClickTxtShowNext(){
        if (onClickShowNextListener!=null){
            onClickShowNextListener.onClick();
        }
    }
}
