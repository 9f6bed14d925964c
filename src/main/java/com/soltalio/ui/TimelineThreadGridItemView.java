/*
 * Grid cell for a timeline thread. It shows the thread's small first photo, the poster's icon and
 * name tagged with their residence country, and a flag for the poster's dream country. The
 * constructor inflates the layout and binds the fields, so bindData can be called any time after
 * construction. bindData fills the views and attaches click handlers that open the comment screen
 * or the poster's profile. A null thread or a thread with a null user hides the image, its clicker
 * and the user area, leaving an empty slot.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.util.CountryUtility;

public class TimelineThreadGridItemView extends FrameLayout {
    @BindView(R.id.image)
    public PhotoView image;
    @BindView(R.id.image_clicker)
    public View imageClicker;
    @BindView(R.id.user_icon)
    public UserIconView userIcon;
    @BindView(R.id.user_name)
    public CountryTextView userName;
    @BindView(R.id.flag_dream_country)
    public ImageView flagDreamCountry;
    @BindView(R.id.user_dream_container)
    public LinearLayout userDreamContainer;
    @BindView(R.id.user_container)
    public RelativeLayout userContainer;

    public TimelineThreadGridItemView(Context context) {
        this(context, null);
    }

    public TimelineThreadGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineThreadGridItemView(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.item_timeline_thread_grid_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The listeners are replaced on every bind and capture the thread passed in, so a reused cell
     * opens whichever thread was bound last.
     */
    private void initListener(final TimelineThread timelineThread) {
        imageClicker.setOnClickListener(v -> {
            FeedCommentActivity.start(timelineThread, getContext());
        });

        userContainer.setOnClickListener(v -> {
            ProfileActivity.start(getContext(), timelineThread.user);
        });
    }

    private void bindUser(final User timelineUser) {
        userIcon.setUser(timelineUser);

        userName.setCountry(timelineUser.residence_country_id);
        userName.setText(timelineUser.name);

        // When there is no dream, the container is made INVISIBLE rather than GONE, so it still
        // keeps its space in the layout.
        if (timelineUser.getUserDream() != null) {
            userDreamContainer.setVisibility(VISIBLE);
            Drawable countryFlagDrawable = ContextCompat.getDrawable(getContext(),
                    CountryUtility.getFlagResourceId(timelineUser.getUserDream().getCountryId(), getContext()));

            flagDreamCountry.setImageDrawable(countryFlagDrawable);
        }else {
            userDreamContainer.setVisibility(INVISIBLE);
        }
    }

    public void bindData(final TimelineThread timelineThread) {
        // Hiding the clickers also stops them from receiving taps, even though listeners from an
        // earlier bind are still attached.
        if (timelineThread == null || timelineThread.user == null) {
            image.setVisibility(INVISIBLE);
            imageClicker.setVisibility(INVISIBLE);
            userContainer.setVisibility(INVISIBLE);
            return;
        }else {
            image.setVisibility(VISIBLE);
            imageClicker.setVisibility(VISIBLE);
            userContainer.setVisibility(VISIBLE);
        }
        // Glide loads into this ImageView, and a new load on the same target replaces any request
        // still pending from the previous bind.
        Glide.with(getContext()).load(timelineThread.getSmallFirstPhotoUrl())
                .into(image);

        bindUser(timelineThread.user);
        initListener(timelineThread);
    }
}
