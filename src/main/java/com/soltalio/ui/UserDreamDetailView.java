/*
 * Custom frame that shows a user's dream. It inflates its layout and binds its child views, and
 * bindData passes the dream and user to the nested UserDreamView and then shows or hides a
 * remaining-days row according to the dream's status.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;

public class UserDreamDetailView extends FrameLayout {
    @BindView(R.id.user_dream_view) public UserDreamView userDreamView;
    @BindView(R.id.container_remain_days) public RelativeLayout containerRemainDays;
    @BindView(R.id.txt_remain_days) public TextView txtRemainDays;

    public UserDream userDream;
    public int contributedPoints;

    public UserDreamDetailView(Context context) {
        this(context, null);
    }

    public UserDreamDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_detail_view, this, true);
        // Binding must follow the inflate, because it looks the annotated views up among the
        // children that were just added.
        ButterKnife.bind(this);
    }

    /**
     * Only these two cases change the row. A dream that is neither completed nor challenging with
     * displayable days keeps its earlier visibility.
     */
    private void switchViewVisibilityByStatus() {
        if (userDream.isCompleted()) {
            containerRemainDays.setVisibility(View.GONE);
        } else if (userDream.isChallenging() && userDream.shouldDisplayRemainingDays()) {
            containerRemainDays.setVisibility(View.VISIBLE);
            txtRemainDays.setText(getContext().getString(R.string.dream_detail_remain_days,
                    String.valueOf(userDream.getRemainingDays())));
        }
    }

    public void bindData(User user) {
        // A null user keeps the dream stored earlier, which is then rebound with a null user. With
        // no stored dream at all the call does nothing.
        if (user != null) {
            userDream = user.getUserDream();
        }
        if (userDream == null) {
            return;
        }
        userDreamView.bindData(userDream, user);
        switchViewVisibilityByStatus();
    }
}
