/*
 * Renders one travel post in a feed list. bindData fills the author header, up to two photos from
 * the trip's latest posts, a status icon and term text, the translatable description and places,
 * the counts and the lower button row. Translation goes through thread.translate with the shared
 * compositeDisposable, which is cleared on each description bind and on detach. The description
 * view's tag holds the bound thread, so answers for an earlier binding are ignored. One of the two
 * initListeners overloads wires taps after binding; the adapter-listener one also lets a gift add
 * points to the thread and animates the new total and a "+n" badge.
 */
package com.soltalio.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadTravel;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GlideApp;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.util.Collections;
import java.util.List;

/**
 * Its only constructor takes the login user and no AttributeSet, so it is created from code rather
 * than inflated from XML.
 */
public class FeedTravelView extends FrameLayout {

    /**
     * Holds the translation subscriptions started in translate. It is public, so outside code can
     * add to or clear it, and it is cleared both when the description is rebound and when the view
     * leaves the window.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.user_summary_view)
    public UserHeaderPostView userSummaryView;

    @BindView(R.id.txt_travel_places)
    public TranslationToggleTextView txtTravelPlaces;

    @BindView(R.id.txt_travel_plan)
    public TextView txtTravelPlan;

    @BindView(R.id.txt_travel_description)
    public TranslationToggleTextView txtTravelDescription;

    @BindView(R.id.txt_feed_point)
    public TextView txtFeedPoint;

    @BindView(R.id.txt_feed_point_increase)
    public TextView txtFeedPointIncrease;

    @BindView(R.id.txt_feed_comment_count)
    public TextView txtFeedCommentCount;

    @BindView(R.id.like_button)
    public LikeCountryButton likeButton;

    @BindView(R.id.txt_feed_view_count)
    public TextView txtFeedViewCount;

    @BindView(R.id.view_and_point_layout)
    public LinearLayout viewsAndPointsLayout;

    @BindView(R.id.txt_toggle_translation_btn)
    public TranslationToggleButtonView txtToggleTranslationBtn;

    @BindView(R.id.view_stroke)
    public View strokeView;

    @BindView(R.id.view_stroke_left)
    public View strokeLeftView;

    @BindView(R.id.view_stroke_right)
    public View strokeRightView;

    @BindView(R.id.container_gift_button)
    public FrameLayout giftButtonContainer;

    @BindView(R.id.gift_button)
    public ImageButton giftButton;

    @BindView(R.id.img_travel_feed_photo_1)
    public PhotoView imgTravelFeedPhoto1;

    @BindView(R.id.img_travel_feed_photo_2)
    public PhotoView imgTravelFeedPhoto2;

    @BindView(R.id.container_feed_photo)
    public RelativeLayout containerFeedPhoto;

    @BindView(R.id.clicker_img_travel_feed_photo_1)
    public View clickerImgTravelFeedPhoto1;

    @BindView(R.id.clicker_img_travel_feed_photo_2)
    public View clickerImgTravelFeedPhoto2;

    @BindView(R.id.img_travel)
    public ImageView imgTravel;

    @BindView(R.id.container_travel_info)
    public RelativeLayout containerTravelInfo;

    /**
     * The translation button's author check compares against this user, while bindLowerButtons
     * compares against AppUtility.getUser() instead.
     */
    public User loginUser;

    public FeedTravelView(Context context, User loginUser) {
        super(context);
        // The layout is inflated into this frame with attach set to true before ButterKnife.bind.
        // Binding searches the inflated children by id, so swapping the two calls would fail on
        // the first required view.
        LayoutInflater.from(context).inflate(R.layout.item_feed_travel, this, true);
        ButterKnife.bind(this);
        this.loginUser = loginUser;
    }

    /**
     * Each binder sets its views on every branch of its conditions, so values left from a recycled
     * row are overwritten. Click handlers are not set here and need one of the initListeners
     * calls.
     */
    public void bindData(TimelineThread thread, FriendAddButton.UserPointHoldable userPointHoldable) {
        bindUserData(thread, userPointHoldable);
        bindContents(thread);
        bindDescription(thread);
        bindCounts(thread);
        bindLowerButtons(thread);
    }

    public void initListeners(ViewGroup root, final int position, TimelineThread thread) {
        // Taps are forwarded to the list as item clicks for this position with id 0, so root must
        // be a ListView or the cast fails at tap time. Both overloads set the travel-info and gift
        // handlers, so whichever call comes later wins.
        View.OnClickListener onClickListener = view -> ((ListView) root).performItemClick(view, position, 0);
        containerTravelInfo.setOnClickListener(onClickListener);
        giftButton.setOnClickListener(onClickListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes any translation request still running, so its callbacks no longer reach this
        // detached view.
        compositeDisposable.clear();
    }

    private void bindUserData(TimelineThread thread, FriendAddButton.UserPointHoldable userPointHoldable) {
        userSummaryView.bindData(thread.user, TimeUtility.getDisplayDate(thread.created_at, getContext()), thread.getBirthDate(), thread.getThreadType(), userPointHoldable, false);
    }

    private void bindContents(final TimelineThread thread) {
        // With no travel data, the photos, icon and plan text are cleared.
        final TimelineThreadTravel timelineThreadTravel = thread.getTimelineThreadTravel();
        if (timelineThreadTravel == null) {
            bindLatestThread(Collections.emptyList());
            imgTravel.setBackgroundResource(0);
            txtTravelPlan.setText(null);
            return;
        }
        // Photos are bound before their listeners, and the listeners read the list at tap time.
        // With one entry the second clicker is hidden, so its get(1) is never reached by a tap.
        bindLatestThread(timelineThreadTravel.getLatestTimeLineThreads());
        initOnClickListener(timelineThreadTravel.getLatestTimeLineThreads());
        // do travel 中はオレンジのアイコンを表示
        if (timelineThreadTravel.isTraveling()) {
            imgTravel.setBackgroundResource(R.drawable.ic_place_orange_16dp);
        } else if (timelineThreadTravel.isOverTravel()) {
            imgTravel.setBackgroundResource(R.drawable.ic_place_grey600_16dp);
        } else {
            imgTravel.setBackgroundResource(R.drawable.ic_calendar_grey600_16dp);
        }
        txtTravelPlan.setText(timelineThreadTravel.getDisplayTravelTermTxt(getContext()));
    }

    private void translate(final TimelineThread thread, final TranslationToggleTextView textDescription, final TranslationToggleTextView textTravelCity) {
        // A late answer is dropped once the view is bound to another thread.
        if (textDescription != null) textDescription.setTag(thread);
        // before fills both views with the untranslated texts. success stores the translated texts
        // only if the description's tag is still this same thread object, compared by reference.
        // failure marks both views as errors under the same check. The disposable set lets the
        // request be cancelled.
        thread.translate(new TimelineThread.OnTranslateCityListener() {
            @Override
            public void before(String description, String cityTxt) {
                if (textDescription != null && textTravelCity != null) {
                    textDescription.setOriginalText(description);
                    textTravelCity.setOriginalText(cityTxt);
                }
            }

            @Override
            public void success(String descriptionTranslated, String cityText) {
                if (textDescription != null && textTravelCity != null && textDescription.getTag() == thread) {
                    textDescription.setTranslatedText(descriptionTranslated);
                    textTravelCity.setTranslatedText(cityText);
                    // For these language ids the translated text is still stored, but the
                    // description is switched back to showing the original.
                    if (LanguageUtility.isManualTranslatableLanguageId(thread.language_id)) {
                        textDescription.original();
                    }
                }
            }

            @Override
            public void failure(Throwable error) {
                if (textDescription != null && textTravelCity != null && textDescription.getTag() == thread) {
                    textDescription.error();
                    textTravelCity.error();
                }
            }
        }, compositeDisposable);
    }

    private void bindDescription(TimelineThread thread) {
        // The button is made visible first and then set again by the author check, so it ends GONE
        // when the thread's user matches loginUser and VISIBLE otherwise.
        txtToggleTranslationBtn.setVisibility(VISIBLE);
        txtTravelDescription.setVisibility(VISIBLE);
        txtToggleTranslationBtn.setLanguageId(thread.language_id);
        txtToggleTranslationBtn.setVisibility(AppUtility.isSameUser(thread.user, loginUser) ? GONE : VISIBLE);
        // The toggle button retries through the same translate call, with the same thread and both
        // views captured.
        txtTravelDescription.setButton(txtToggleTranslationBtn, () -> translate(thread, txtTravelDescription, txtTravelPlaces));
        // Clearing here disposes requests left from the previous binding before a new one starts.
        // The tag check in translate covers answers that are already on their way.
        compositeDisposable.clear();
        translate(thread, txtTravelDescription, txtTravelPlaces);
    }

    private void bindLatestThread(List<TimelineThread> latestThreads) {
        // レイアウトの表示を更新
        switch (latestThreads.size()) {
            case 0:
                containerFeedPhoto.setVisibility(GONE);
                imgTravelFeedPhoto1.setVisibility(GONE);
                clickerImgTravelFeedPhoto1.setVisibility(GONE);
                imgTravelFeedPhoto2.setVisibility(GONE);
                clickerImgTravelFeedPhoto2.setVisibility(GONE);
                break;

            case 1:
                containerFeedPhoto.setVisibility(VISIBLE);
                imgTravelFeedPhoto1.setVisibility(VISIBLE);
                clickerImgTravelFeedPhoto1.setVisibility(VISIBLE);
                imgTravelFeedPhoto2.setVisibility(GONE);
                clickerImgTravelFeedPhoto2.setVisibility(GONE);

                // The single photo loads without the grey placeholder that the two-photo branch
                // uses.
                Glide.with(getContext()).load(latestThreads.get(0).getFirstPhotoUrl())
                        .into(imgTravelFeedPhoto1);
                break;

            default:
                containerFeedPhoto.setVisibility(VISIBLE);
                imgTravelFeedPhoto1.setVisibility(VISIBLE);
                clickerImgTravelFeedPhoto1.setVisibility(VISIBLE);
                imgTravelFeedPhoto2.setVisibility(VISIBLE);
                clickerImgTravelFeedPhoto2.setVisibility(VISIBLE);

                GlideApp.with(getContext()).load(latestThreads.get(0).getFirstPhotoUrl()).placeholder(R.color.grey300).into(imgTravelFeedPhoto1);
                GlideApp.with(getContext()).load(latestThreads.get(1).getFirstPhotoUrl()).placeholder(R.color.grey300).into(imgTravelFeedPhoto2);
        }
    }

    private void initOnClickListener(final List<TimelineThread> latestThreads) {
        // Each clicker opens the comment screen for the post whose photo it shows, looked up by
        // that post's id.
        clickerImgTravelFeedPhoto1.setOnClickListener(v -> FeedCommentActivity.start(latestThreads.get(0).id, getContext(), null, false));
        clickerImgTravelFeedPhoto2.setOnClickListener(v -> FeedCommentActivity.start(latestThreads.get(1).id, getContext(), null, false));
    }

    private void bindCounts(TimelineThread timelineThread) {
        int commentCount = timelineThread.timeline_comments_count;
        int viewCount = timelineThread.view;
        int giftPoint = timelineThread.getGiftPoint();
        // A zero comment count leaves the text empty rather than showing 0, while the view count
        // is shown even when it is zero.
        if (commentCount > 0) {
            txtFeedCommentCount.setText(TextUtility.getFormattedNumber(commentCount));
        } else {
            txtFeedCommentCount.setText(null);
        }
        txtFeedViewCount.setText(TextUtility.getFormattedNumber(viewCount));
        // The points text is hidden when there are no points. For example, 0 points gives GONE
        // with empty text, and 1500 gives the point string from TextUtility.
        if (giftPoint > 0) {
            txtFeedPoint.setVisibility(VISIBLE);
            txtFeedPoint.setText(TextUtility.getPointString(getContext(), giftPoint));
        } else {
            txtFeedPoint.setVisibility(GONE);
            txtFeedPoint.setText("");
        }
        likeButton.bindData(timelineThread, timelineThread.isLiked(), true);
    }

    private void bindLowerButtons(TimelineThread timelineThread) {
        // Own posts show the single divider view and no gift button. Other users' posts show the
        // left and right dividers with the gift button.
        if (timelineThread.user.equals(AppUtility.getUser())) {
            strokeView.setVisibility(VISIBLE);
            strokeLeftView.setVisibility(GONE);
            strokeRightView.setVisibility(GONE);
            giftButtonContainer.setVisibility(GONE);
        } else {
            strokeView.setVisibility(GONE);
            strokeLeftView.setVisibility(VISIBLE);
            strokeRightView.setVisibility(VISIBLE);
            giftButtonContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Called only from the gift callback, after the thread's total has already been increased;
     * currentPoint is the total before the gift.
     */
    private void updatePoints(int currentPoint, int giftPoint) {
        if (txtFeedPoint == null) {
            return;
        }
        // With no previous points, the hidden points text is made visible with a label and counts
        // from 1 up to the gift: 0 then a gift of 10 animates 1 to 10. Otherwise it counts from
        // the old total to the new one: 30 plus 10 animates 30 to 40.
        if (currentPoint <= 0) {
            txtFeedPoint.setText(getContext().getString(R.string.point_menu_purchase_item, ""));
            txtFeedPoint.setVisibility(VISIBLE);
            animatePointIncrease(1, giftPoint);
        } else {
            animatePointIncrease(currentPoint, currentPoint + giftPoint);
        }
        showPointIncreaseView(giftPoint);
    }

    private void animatePointIncrease(int start, int end) {
        // These null checks keep the method from writing to a field that unbind has already set to
        // null.
        if (txtFeedPoint == null) {
            return;
        }
        // Over 800 ms, every animation frame writes the current integer as a point string, and the
        // last frame shows end.
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.setDuration(800);
        va.addUpdateListener(animation -> {
            if (txtFeedPoint != null) {
                txtFeedPoint.setText(TextUtility.getPointString(getContext(), (int) animation.getAnimatedValue()));
            }
        });
        va.start();
    }

    private void showPointIncreaseView(int increase) {
        if (txtFeedPointIncrease == null) {
            return;
        }
        // The original Y is saved because the badge moves up during the animation and is put back
        // at the end, so the next gift starts from the same spot.
        final float originalY = txtFeedPointIncrease.getY();
        txtFeedPointIncrease.setText("+" + String.valueOf(increase));
        txtFeedPointIncrease.setScaleX(0f);
        txtFeedPointIncrease.setScaleY(0f);
        txtFeedPointIncrease.setVisibility(VISIBLE);
        // The animation has two 400 ms phases. First the badge grows from nothing to double size
        // while rising 25 px. Then it shrinks back to nothing while rising to 50 px, and at the
        // end it is made invisible and returned to its saved Y.
        txtFeedPointIncrease.animate()
                .setDuration(400)
                .scaleX(2f)
                .scaleY(2f)
                .translationY(-25)
                .withEndAction(() -> txtFeedPointIncrease.animate()
                                                         .setDuration(400)
                                                         .scaleX(0f)
                                                         .scaleY(0f)
                                                         .translationY(-50)
                                                         .withEndAction(() -> {
                                                             txtFeedPointIncrease.setVisibility(INVISIBLE);
                                                             txtFeedPointIncrease.setY(originalY);
                                                         }));
    }

    public void initListeners(FeedAdapter.OnItemClickListener onItemClickListener, final TimelineThread thread) {
        // A null listener, a null thread or temporary data leaves the existing handlers unchanged.
        if (onItemClickListener != null && thread != null && !thread.isTmpData()) {
            containerTravelInfo.setOnClickListener(v -> onItemClickListener.onFeedDetailTargetClick(thread));
            viewsAndPointsLayout.setOnClickListener(v -> onItemClickListener.onFeedDetailTargetClick(thread));
            txtFeedCommentCount.setOnClickListener(v -> onItemClickListener.onCommentButtonClick(thread));
            // The current total is read before the gift is added to the thread, so the animation
            // starts from the old value. For example, 30 points and a gift of 10 animate 30 to 40
            // and show a +10 badge.
            giftButton.setOnClickListener(v -> onItemClickListener.onGiftButtonClick(thread, (ImageButton) v, point -> {
                int currentPoint = thread.getGiftPoint();
                thread.addGiftPoint(point);
                updatePoints(currentPoint, point);
            }));
        }
    }
}
