/*
 * Holds up to three suggested-user rows, a loading state and a link that opens the full suggestion
 * screen. Both constructors inflate the layout and start in the loading state. bindData fills the
 * rows in list order and then swaps the loading state for the content, hiding unused rows. gone
 * removes both the loading state and the content.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.UserSuggestActivity;
import com.soltalio.data.UserDigestWithPhotos;

import java.util.List;

public class HomeUserSuggestView extends RelativeLayout {
    @BindView(R.id.container_recommended_users)
    View mContainer;
    @BindView(R.id.container_loading)
    View mLoading;
    @BindView(R.id.recommended_user_1)
    HomeUserSuggestItemView mContainerUser1;
    @BindView(R.id.recommended_user_2)
    HomeUserSuggestItemView mContainerUser2;
    @BindView(R.id.recommended_user_3)
    HomeUserSuggestItemView mContainerUser3;

    public HomeUserSuggestView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_home_user_suggest, this, true);
        ButterKnife.bind(this);
        hide();
    }

    public HomeUserSuggestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_home_user_suggest, this, true);
        ButterKnife.bind(this);
        hide();
    }

    public void bindData(List<UserDigestWithPhotos> userDigests, @NonNull FriendAddButton.UserPointHoldable userPointHolder) {
        // Only the first three digests have a slot; any later ones are looped over but not shown.
        for (int i = 0; i < userDigests.size(); i++) {
            final UserDigestWithPhotos userDigest = userDigests.get(i);
            switch (i) {
                case 0:
                    mContainerUser1.bindData(userDigest, userPointHolder);
                    break;
                case 1:
                    mContainerUser2.bindData(userDigest, userPointHolder);
                    break;
                case 2:
                    mContainerUser3.bindData(userDigest, userPointHolder);
                    break;
            }
        }
        final int size = userDigests.size();
        // Switches from loading to content only after every slot has been bound.
        show(size);
    }

    @OnClick(R.id.txt_show_more)
    void onClickTxtShowMore() {
        UserSuggestActivity.start(getContext(), UserSuggestActivity.Stage.HOME);
    }

    /**
     * The loading state: the spinner area is shown and the rows are hidden.
     */
    private void hide() {
        mLoading.setVisibility(VISIBLE);
        mContainer.setVisibility(GONE);
    }

    /**
     * Slots beyond size are hidden, so a size of 1 leaves only slot 1 in place and 0 leaves none.
     */
    private void show(int size) {
        mLoading.setVisibility(GONE);
        mContainer.setVisibility(VISIBLE);

        mContainerUser1.setVisibility(size < 1 ? GONE : VISIBLE);

        if (size < 2) {
            // Slots 2 and 3 are only ever hidden here; they become visible again through the row's
            // own bindData.
            mContainerUser2.setVisibility(GONE);
        }

        if (size < 3) {
            mContainerUser3.setVisibility(GONE);
        }
    }

    /**
     * Unlike hide, this removes the loading area too, so nothing of this view takes space.
     */
    public void gone() {
        mLoading.setVisibility(GONE);
        mContainer.setVisibility(GONE);
    }
}
