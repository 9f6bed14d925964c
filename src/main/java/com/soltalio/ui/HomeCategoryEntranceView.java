/*
 * Shows a card that suggests one feed category for the signed-in user to post in, with camera,
 * gallery and video shortcuts. bindData stores the category list and user, then refreshCategory
 * picks a category and shows its name. It prefers categories with no entry in the posted history
 * and falls back to the full list. getDisplayCategory shuffles with a seed built from the current
 * day and the user id, so the pick stays fixed within a day. Clicks send a
 * HomeCategoryEntranceClickedEvent for the chosen category.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.soltalio.R;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.User;
import com.soltalio.event.HomeCategoryEntranceClickedEvent;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeCategoryEntranceView extends FrameLayout {

    @BindView(R.id.container_view)
    RelativeLayout containerView;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.user_icon)
    UserIconView userIcon;
    @BindView(R.id.txt_category)
    TextView txtCategory;

    /**
     * Set only by bindData; refreshCategory reads it, so it must not run before a successful
     * bindData.
     */
    List<FeedCategory> categories;
    /**
     * The category passed to every click event; set on each refreshCategory call.
     */
    FeedCategory selectedCategory;

    public HomeCategoryEntranceView(Context context) {
        this(context, null);
    }

    public HomeCategoryEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCategoryEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_home_category_entrance_view, this, true);
        ButterKnife.bind(this);

        // The inner content stays hidden but still takes up layout space until bindData shows it.
        containerView.setVisibility(INVISIBLE);
    }

    /**
     * Puts 8dp on the card's left, top and right and none at the bottom, converted to pixels for
     * the current display.
     */
    public void adjustMargin() {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) cardView.getLayoutParams();
        final int margin = (int) AppUtility.dipToPixels(getContext(), 8f);
        layoutParams.setMargins(margin, margin, margin, 0);
        cardView.setLayoutParams(layoutParams);

    }

    public void bindData(List<FeedCategory> categories) {
        User user = AppUtility.getUser();
        // With no signed-in user or an empty list, the whole view is removed from layout instead
        // of showing an empty card.
        if (user == null || categories.size() <= 0) {
            setVisibility(GONE);
            return;
        }
        containerView.setVisibility(VISIBLE);
        this.categories = categories;
        userIcon.setUser(user);
        refreshCategory();
    }

    public void refreshCategory() {
        // Categories whose id is a key in this map count as already posted; only the keys are
        // checked.
        Map<?, ?> map = FeedCategory.getPostedHistory();
        List<FeedCategory> unpostedCategories = Stream.of(categories)
                .filter(category -> !map.containsKey(category.getId()))
                .collect(Collectors.toList());

        // Unposted categories win; only when every category has been posted does the pick fall
        // back to the full list.
        if (unpostedCategories.size() > 0) {
            selectedCategory = getDisplayCategory(unpostedCategories);
        } else {
            // A copy is passed because getDisplayCategory shuffles its argument in place, which
            // would otherwise reorder the list that was bound.
            selectedCategory = getDisplayCategory(new ArrayList<>(categories));
        }

        if (selectedCategory != null) {
            txtCategory.setText(selectedCategory.getName());
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Shuffles the list in place and returns its first element, so the list must not be empty.
     */
    private FeedCategory getDisplayCategory(List<FeedCategory> list) {
        // Milliseconds divided by 1000, 60, 60 and 24 give whole days since the epoch. For
        // example, 172,800,000 ms becomes day 2, and adding a user id of 5 gives seed 7 for that
        // whole day.
        long seed = System.currentTimeMillis() / (long) 24 / (long) 60 / (long) 60 / (long) 1000;
        User user = AppUtility.getUser();
        if (user != null) {
            // The user id makes different users get different picks on the same day.
            seed += user.id;
        }
        Collections.shuffle(list, new Random(seed));
        return list.get(0);
    }

    @OnClick({R.id.camera_clicker, R.id.card_view, R.id.gallery_clicker, R.id.video_clicker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_clicker:
                HomeCategoryEntranceClickedEvent.camera(selectedCategory);
                break;
            // Tapping the card itself opens the same gallery flow as the gallery shortcut.
            case R.id.card_view:
                HomeCategoryEntranceClickedEvent.gallery(selectedCategory);
                break;
            case R.id.gallery_clicker:
                HomeCategoryEntranceClickedEvent.gallery(selectedCategory);
                break;
            case R.id.video_clicker:
                HomeCategoryEntranceClickedEvent.video(selectedCategory);
                break;
        }
    }
}
