/*
 * Supplies the rows of a ListView feed of TimelineThread items, choosing one of nine row kinds per
 * item in getItemViewType and building or recycling each row in getView. Ordinary posts, CF
 * project shares and CF project updates all use the item_feed layout through ViewHolder: bindData
 * picks one media mode by toggling a shared set of views, then fills the description with
 * translation, the counts, the user header and the lower buttons, and initListeners wires taps to
 * the OnItemClickListener. One VideoPlayer is shared by all rows, with currentPlayerViewHolder
 * marking the row that started it, and native ad rows are cached per position in adwViews.
 */
package com.soltalio.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject; import java.util.List; import com.soltalio.data.UserDigestWithPhotos;
import com.bumptech.glide.Glide;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPhoto;
import com.soltalio.data.User;
import com.soltalio.event.StopVideoPlayerEvent;
import com.soltalio.ui.AdaptiveExoPlayerView;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CfProjectListSuggestView;
import com.soltalio.ui.CfProjectUpdateView;
import com.soltalio.ui.CheckInPlaceView;
import com.soltalio.ui.FeedRankingView;
import com.soltalio.ui.FeedTravelView;
import com.soltalio.ui.FeedUserDreamRankingView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.HashtagsContainerView;
import com.soltalio.ui.LikeCountryButton;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.RecommendedUsersView;
import com.soltalio.ui.TimelineThreadViewIndicator;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserHeaderPostView;
import com.soltalio.ui.WrapContentViewPager;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;
import com.soltalio.util.VideoPlayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.HashMap;

public class FeedAdapter extends ArrayAdapter<TimelineThread> {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_NATIVE_AD = 1;
    public static final int VIEW_TYPE_TRAVEL = 2;
    public static final int VIEW_TYPE_RANKING = 3;
    public static final int VIEW_TYPE_USER_DREAM_RANKING = 4;
    public static final int VIEW_TYPE_CF_PROJECT_SHARE = 5;
    public static final int VIEW_TYPE_CF_PROJECT_UPDATE = 6;
    public static final int VIEW_TYPE_CF_PROJECT_LIST_SUGGEST = 7;
    public static final int VIEW_TYPE_RECOMMENDED_USERS = 8;
    /**
     * ListView requires getItemViewType to return 0 through getViewTypeCount() - 1, so this stays
     * one above the largest VIEW_TYPE constant: 8 + 1 = 9.
     */
    public static final int VIEW_TYPES_COUNT = 9;
    /**
     * Read once in the constructor and compared with thread authors in bindData, bindDescription
     * and getFirstPositionExcludedOfficial; bindLowerButtons reads AppUtility.getUser() again
     * instead. It may be null, which getFirstPositionExcludedOfficial checks.
     */
    public final User loginUser;
    /**
     * Null until setOnItemClickListener is called; while it is null, initListeners removes the
     * detail, category, comment and gift tap handlers.
     */
    public OnItemClickListener listener;
    /**
     * Keyed by adapter position rather than by thread, so once a position has an ad view that same
     * view is returned for the position on every later getView.
     */
    public Map<Integer, NativeAdWrapperView> adwViews = new HashMap<>();
    /**
     * Passed on to the user header, travel and ranking views; this class does not call it itself.
     */
    public FriendAddButton.UserPointHoldable userPointHolder;
    /**
     * When true, rows hide the points row, strokes and gift container and skip category and
     * lower-button binding; the flag is also passed to the user header.
     */
    public boolean isFromDiscover;
    /**
     * Owned by the caller; translation requests and recommended-user views attach their work to
     * it.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * One player for the whole list: each video tap hands the previous instance to
     * VideoPlayer.init and keeps what it returns, and stopAndReleaseVideoPlayer releases it and
     * sets it to null.
     */
    public VideoPlayer player;
    /**
     * The row whose video tap ran last, kept so stopAndReleaseVideoPlayer can put that row back
     * into thumbnail mode.
     */
    public ViewHolder currentPlayerViewHolder;

    public FeedAdapter(Context context, FriendAddButton.UserPointHoldable userPointHolder, boolean isFromDiscover, CompositeDisposable compositeDisposable) {
        // Starts with an empty list that is filled through ArrayAdapter's add methods; the
        // item_feed resource goes to the superclass, but getView is overridden and inflates its
        // own rows.
        super(context, R.layout.item_feed, new ArrayList<>());
        this.loginUser = AppUtility.getUser();
        this.userPointHolder = userPointHolder;
        this.isFromDiscover = isFromDiscover;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Counts the point label from from to to over 800 ms and formats each frame with
     * getPointString; for 10 to 15 the label steps through 10, 11, and so on to 15. The null check
     * is repeated in the listener because frames run later, against the holder captured here.
     */
    private void animatePointIncrease(final ViewHolder holder, int from, int to) {
        if (holder.txtFeedPoint == null) {
            return;
        }

        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setDuration(800);
        anim.addUpdateListener(animation -> {
            if (holder.txtFeedPoint != null) {
                holder.txtFeedPoint.setText(TextUtility.getPointString(getContext(), (int) animation.getAnimatedValue()));
            }
        });
        anim.start();
    }

    private void bindCategory(TimelineThread timelineThread, ViewHolder holder) {

        // Called only outside discover mode and after bindData has hidden the layout, so this is
        // where the category row is shown again when the thread has one.
        if (timelineThread.getFeedCategory() != null) {
            holder.feedCategoryLayout.setVisibility(View.VISIBLE);
            holder.txtFeedCategory.setVisibility(View.VISIBLE);
            holder.txtFeedCategory.setText(timelineThread.getFeedCategory().getName());
        } else {
            holder.feedCategoryLayout.setVisibility(View.GONE);
            holder.txtFeedCategory.setVisibility(View.GONE);
        }
    }

    private void bindCounts(TimelineThread timelineThread, ViewHolder holder) {
        final int comments = timelineThread.timeline_comments_count;
        final int view = timelineThread.view;
        final int giftPoint = timelineThread.getGiftPoint();

        // Zero comments clear the label instead of showing 0, while the view count below is shown
        // even when it is zero.
        if (comments > 0) {
            holder.mTxtFeedCommentCount.setText(TextUtility.getFormattedNumber(comments));
        } else {
            holder.mTxtFeedCommentCount.setText(null);
        }
        holder.mTxtFeedViewCount.setText(TextUtility.getFormattedNumber(view));

        // With no gift points the label is hidden and emptied; updatePoints shows it again when
        // the first gift arrives.
        if (giftPoint > 0) {
            holder.txtFeedPoint.setVisibility(View.VISIBLE);
            holder.txtFeedPoint.setText(TextUtility.getPointString(getContext(), giftPoint));
        } else {
            holder.txtFeedPoint.setVisibility(View.GONE);
            holder.txtFeedPoint.setText("");
        }

        holder.likeButton.bindData(timelineThread, timelineThread.isLiked(), true);
    }

    /**
     * Runs on every bind of a fresh or recycled row, so each part sets visibility for both
     * outcomes; otherwise a recycled holder would keep state from the previous thread.
     */
    private void bindData(final TimelineThread timelineThread, final ViewHolder holder) {
        // Temporary threads get a cover over the row; initListeners also leaves their tap handlers
        // off.
        if(timelineThread.isTmpData()) {
            holder.tmpCoverView.setVisibility(View.VISIBLE);
        } else {
            holder.tmpCoverView.setVisibility(View.GONE);
        }

        // bind Photo
        if (timelineThread.isBirthday()) {
            // The media checks run in order and the first match wins: birthday, CF project share,
            // non-empty wiki hashtags (paged), video, then a single photo. A birthday thread that
            // has photos still gets the birthday view.
            showBirthdayView(holder);
        } else if (timelineThread.isType(TimelineThread.ThreadType.CF_PROJECT_SHARE)) {
            showCfProjectShareView(holder);
            holder.cfProjectShareView.bindData(timelineThread.getCfProject(), CfProject.DisplayType.SHARE);
        } else if (!timelineThread.getWikiHashtags().isEmpty()) {
            // A thread with wiki hashtags pages through its photo plus one page per hashtag;
            // initViewPager sets up the pages and the counter.
            showPhotoPager(holder);
            initViewPager(holder, timelineThread);
        } else if (timelineThread.isVideo()) {
            showVideoThumbnailView(holder);
            // Video thumbnails are always shown square, whatever the photo's own ratio.
            holder.mImgFeedPhoto.setImageRatio(1);
            Glide.with(getContext())
                    .load(timelineThread.getFirstPhotoUrl())
                    .into(holder.mImgFeedPhoto);
        } else {
            showPhotoView(holder);
            // The single-photo branch needs at least one entry in photos; get(0) throws on an
            // empty list.
            TimelineThreadPhoto photo = timelineThread.photos.get(0);

            // A full-square photo is forced to ratio 1; any other photo uses its display ratio.
            if(photo.isFullSquareImage()) {
                holder.mImgFeedPhoto.setImageRatio(1);
            } else {
                holder.mImgFeedPhoto.setImageRatio(photo.getDisplayImageRatio());
            }

            Glide.with(getContext())
                    .load(timelineThread.getFirstPhotoUrl())
                    .into(holder.mImgFeedPhoto);
        }

        // hide category
        holder.feedCategoryLayout.setVisibility(View.GONE);

        // bind gift
        holder.giftButton.setVisibility(timelineThread.user.equals(loginUser) ? View.GONE : View.VISIBLE);

        // bind Check in place
        if (timelineThread.getPlace() != null) {
            // The place view is shown and bound only when the thread has a place, and it is hidden
            // otherwise so a recycled row drops the last place.
            holder.checkInPlaceView.setVisibility(View.VISIBLE);
            holder.checkInPlaceView.bindData(timelineThread.getPlace());
        } else {
            holder.checkInPlaceView.setVisibility(View.GONE);
        }

        // bind hashtag
        if (timelineThread.hasHashtags()) {
            holder.containerHashtags.setVisibility(View.VISIBLE);
            // Old tag views are removed first because bindHashtags fills a container that may
            // still hold a previous thread's tags.
            holder.containerHashtags.removeAllViews();
            holder.containerHashtags.bindHashtags(timelineThread.getHashtags());
        } else {
            holder.containerHashtags.setVisibility(View.GONE);
        }

        // This must run before bindDescription: the update view takes the place of
        // mTxtFeedDescription, and bindDescription then writes into the update view's own
        // description text view.
        if (timelineThread.isCfProjectUpdate()) {
            showCfProjectUpdateView(holder);
            holder.cfProjectUpdateView.bindData(timelineThread.getCfProject());
        } else {
            hideCfProjectUpdateView(holder);
        }

        bindDescription(timelineThread, holder);
        bindCounts(timelineThread, holder);
        bindUserData(timelineThread, holder);

        // Discover rows hide the whole points row and gift area; other rows show the category and
        // choose strokes and gift container by author.
        if (isFromDiscover) {
            hidePointViewAndGiftButtons(holder);
        } else {
            bindCategory(timelineThread, holder);
            bindLowerButtons(timelineThread, holder);
        }
    }

    /**
     * Picks the description view the row shows and sets its auto-linking. Birthday and USER_IMAGE
     * threads then have both the description and the translate button hidden; any other thread
     * shows the text and starts a translation.
     */
    private void bindDescription(TimelineThread timelineThread, ViewHolder holder) {
        TranslationToggleTextView translationToggleTextView;

        if (timelineThread.isCfProjectUpdate()) {
            translationToggleTextView = holder.cfProjectUpdateView.getDescriptionTranslationToggleTextView();
        } else {
            translationToggleTextView = holder.mTxtFeedDescription;
        }

        // Only threads by user id 5203251 get web and email links; for every other author
        // auto-linking is switched off, which also resets a recycled view.
        if (timelineThread.user.id == 5203251) {
            translationToggleTextView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        } else {
            translationToggleTextView.setAutoLinkMask(0);
        }

        if (timelineThread.isBirthday() || timelineThread.isType(TimelineThread.ThreadType.USER_IMAGE)) {
            holder.mTxtToggleTranslationBtn.setVisibility(View.GONE);
            translationToggleTextView.setVisibility(View.GONE);
        } else {
            holder.mTxtToggleTranslationBtn.setVisibility(View.VISIBLE);
            translationToggleTextView.setVisibility(View.VISIBLE);
            holder.mTxtToggleTranslationBtn.setLanguageId(timelineThread.language_id);

            // Overrides the visibility set above: the translate button is hidden on the login
            // user's own posts, while the description stays visible.
            holder.mTxtToggleTranslationBtn.setVisibility(AppUtility.isSameUser(timelineThread.user, loginUser) ? View.GONE : View.VISIBLE);
            // The button runs translate again for this thread; the call after it fills the text
            // right away.
            translationToggleTextView.setButton(holder.mTxtToggleTranslationBtn, () -> translate(timelineThread, translationToggleTextView));
            translate(timelineThread, translationToggleTextView);
        }
    }

    /**
     * Own posts get one full-width stroke and no gift container; others get left and right strokes
     * around the gift container. The author is compared against a fresh AppUtility.getUser()
     * rather than loginUser.
     */
    private void bindLowerButtons(TimelineThread timelineThread, ViewHolder holder) {
        if (timelineThread.user.equals(AppUtility.getUser())) {
            holder.strokeView.setVisibility(View.VISIBLE);
            holder.strokeLeftView.setVisibility(View.GONE);
            holder.strokeRightView.setVisibility(View.GONE);
            holder.giftButtonContainer.setVisibility(View.GONE);
        } else {
            holder.strokeView.setVisibility(View.GONE);
            holder.strokeLeftView.setVisibility(View.VISIBLE);
            holder.strokeRightView.setVisibility(View.VISIBLE);
            holder.giftButtonContainer.setVisibility(View.VISIBLE);
        }
    }

    private void bindUserData(TimelineThread timelineThread, ViewHolder holder) {
        holder.mUserHeaderPostView.bindData(
                timelineThread.user,
                TimeUtility.getDisplayDate(timelineThread.created_at, getContext()),
                timelineThread.getBirthDate(),
                timelineThread.getThreadType(),
                userPointHolder,
                isFromDiscover
        );
    }

    /**
     * Builds a NativeAdWrapperView only when the position has none yet and the thread names an ad
     * type; later calls for that position reuse it, whichever thread is there. The callback given
     * to prepareOrRebind removes the current thread from the adapter.
     */
    private View getNativeAdwView(TimelineThread thread, int position) {
        if (!adwViews.containsKey(position) && thread.getNativeAdType() != null) {
            NativeAdWrapperView adwView = new NativeAdWrapperView(getContext(), thread.getNativeAdType());
            adwViews.put(position, adwView);
        }

        NativeAdWrapperView adwView = adwViews.get(position);
        adwView.prepareOrRebind(() -> remove(thread));
        return adwView;
    }

    /**
     * Pairs with showCfProjectUpdateView: either the update title and update view are visible or
     * the plain description is, never both.
     */
    private void hideCfProjectUpdateView(ViewHolder holder) {
        holder.cfProjectUpdateTitleTextView.setVisibility(View.GONE);
        holder.cfProjectUpdateView.setVisibility(View.GONE);
        holder.mTxtFeedDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Used only in discover mode, in place of bindCategory and bindLowerButtons.
     */
    private void hidePointViewAndGiftButtons(ViewHolder holder) {
        holder.mViewsAndPoints.setVisibility(View.GONE);
        holder.strokeView.setVisibility(View.GONE);
        holder.strokeLeftView.setVisibility(View.GONE);
        holder.strokeRightView.setVisibility(View.GONE);
        holder.giftButtonContainer.setVisibility(View.GONE);
    }

    /**
     * Wires taps only for a real, non-temporary thread while a listener is set; otherwise it
     * removes every listener-backed handler so a recycled row cannot report taps for the thread it
     * showed before. The video and CF project handlers are set in every case.
     */
    private void initListeners(final ViewHolder holder, final TimelineThread thread) {
        if (listener != null && thread != null && !thread.isTmpData()) {
            holder.mClickerImgFeedPhoto.setOnClickListener(view -> listener.onFeedDetailTargetClick(thread));
            holder.mTxtFeedDescription.setOnClickListener(view -> listener.onFeedDetailTargetClick(thread));
            holder.mViewsAndPoints.setOnClickListener(view -> listener.onFeedDetailTargetClick(thread));
            holder.txtFeedCategory.setOnClickListener(view -> listener.onFeedCategoryClick(thread));
            holder.mTxtFeedCommentCount.setOnClickListener(view -> listener.onCommentButtonClick(thread));
            // The gift flow hands the listener a GiftListener; when that reports points, the
            // thread's total is raised and the row animates from the old total.
            holder.giftButton.setOnClickListener(view -> listener.onGiftButtonClick(thread, (ImageButton) view, addedPoints -> {
                // points before gift
                int oldPoints = thread.getGiftPoint();
                // oldPoints is read before addGiftPoint so the animation starts at the previous
                // total; with 10 points and a gift of 5 it runs from 10 to 15.
                thread.addGiftPoint(addedPoints);
                if (holder != null) {
                    updatePoints(holder, oldPoints, addedPoints);
                }
            }));
        } else {
            holder.mClickerImgFeedPhoto.setOnClickListener(null);
            holder.mTxtFeedDescription.setOnClickListener(null);
            holder.mViewsAndPoints.setOnClickListener(null);
            holder.txtFeedCategory.setOnClickListener(null);
            holder.mTxtFeedCommentCount.setOnClickListener(null);
            holder.giftButton.setOnClickListener(null);
        }

        // From here on this local handler shadows the listener field. A tap makes this row the
        // current player row, passes the existing player to VideoPlayer.init to get the one now in
        // use, and lets its callbacks switch the row between player and thumbnail.
        View.OnClickListener listener = view -> {
            AdaptiveExoPlayerView playerView = holder.playerView;
            currentPlayerViewHolder = holder;

            player = VideoPlayer.init(
                    getContext().getApplicationContext(),
                    player,
                    thread.getVideoURL(),
                    playerView,
                    new VideoPlayer.VideoViewListener() {
                        @Override
                        public void showPlayerView() {
                            showVideoPlayerView(holder);
                        }

                        @Override
                        public void showThumbnailView() {
                            showVideoThumbnailView(holder);
                        }
                    }
            );
            // The thumbnail is whatever Glide last loaded into mImgFeedPhoto, so the player shows
            // the row's image until playback starts.
            playerView.setThumbnail(holder.mImgFeedPhoto.getDrawable());
        };
        holder.mClickerImgFeedVideo.setOnClickListener(listener);

        // Set on every row; getCfProject() is evaluated only when the view is tapped, and
        // cfProjectShareView is made visible only by showCfProjectShareView.
        holder.cfProjectShareView.setOnClickListener(view -> AppUtility.openCfProjectWeb(getContext(), thread.getCfProject().getId()));
        holder.txtSeeCfProjectDetail.setOnClickListener(view -> AppUtility.openCfProjectWeb(getContext(), thread.getCfProject().getId()));
    }

    /**
     * Pages are the photo plus one per wiki hashtag: 2 hashtags give a count of 3, and the label
     * starts as progress_slash formatted from 1 and 3. The pager's aspect ratio comes from the
     * first photo.
     */
    private void initViewPager(final ViewHolder holder, final TimelineThread thread) {
        TimelineThreadPagerAdapter adapter = new TimelineThreadPagerAdapter(getContext(), thread);

        final int count = thread.getWikiHashtags().size() + 1;

        holder.txtPageNumber.setText(getContext().getString(R.string.progress_slash, 1, count));

        holder.photoPager.setAspectRatio(thread.photos.get(0).getAspectRatio());
        holder.photoPager.setAdapter(adapter);

        holder.photoPager.setCurrentItem(0);

        // The holder keeps its listener so a recycled row removes the old one first; otherwise
        // listeners would pile up and old ones would write page labels using another thread's
        // count.
        if (holder.pageChangeListener != null) {
            holder.photoPager.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (holder.indicator != null) {
                    holder.indicator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (holder.indicator != null) {
                    holder.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes are 0-based, so selecting index 1 of 3 sets the label from 2 and 3.
                if (holder.indicator != null) {
                    holder.indicator.onPageSelected(position);
                    holder.txtPageNumber.setText(getContext().getString(R.string.progress_slash, position + 1, count));
                }
            }
        };
        holder.photoPager.addOnPageChangeListener(holder.pageChangeListener);

        // Reset to the first page to match setCurrentItem(0) before the indicator is attached to
        // the pager.
        holder.indicator.setPosition(0);
        holder.indicator.setViewPager(holder.photoPager);
    }

    /**
     * Each of the six media-mode methods sets the same eleven views, so switching modes on a
     * recycled row leaves nothing from the previous mode visible. Birthday mode keeps the photo
     * clicker visible over the birthday image.
     */
    private void showBirthdayView(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.mImgFeedPhoto.setVisibility(View.GONE);
        holder.txtPageNumber.setVisibility(View.GONE);
        holder.mClickerImgFeedVideo.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);
        holder.imgBirthday.setVisibility(View.VISIBLE);
        holder.mClickerImgFeedPhoto.setVisibility(View.VISIBLE);
        holder.cfProjectShareView.setVisibility(View.GONE);
        holder.containerCfProjectShare.setVisibility(View.GONE);
    }

    /**
     * CF project share mode shows only the eyecatch view and its container inside the photo area;
     * both the photo clicker and the video clicker are hidden.
     */
    private void showCfProjectShareView(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.txtPageNumber.setVisibility(View.GONE);
        holder.imgBirthday.setVisibility(View.GONE);
        holder.mClickerImgFeedVideo.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);

        holder.mImgFeedPhoto.setVisibility(View.GONE);
        holder.mClickerImgFeedPhoto.setVisibility(View.GONE);
        holder.cfProjectShareView.setVisibility(View.VISIBLE);
        holder.containerCfProjectShare.setVisibility(View.VISIBLE);
    }

    private void showCfProjectUpdateView(ViewHolder holder) {
        holder.cfProjectUpdateTitleTextView.setVisibility(View.VISIBLE);
        holder.cfProjectUpdateView.setVisibility(View.VISIBLE);
        holder.mTxtFeedDescription.setVisibility(View.GONE);
    }

    /**
     * Pager mode shows the pager, its indicator and the page counter, and hides the single photo
     * and both clickers.
     */
    private void showPhotoPager(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.VISIBLE);
        holder.indicator.setVisibility(View.VISIBLE);
        holder.txtPageNumber.setVisibility(View.VISIBLE);
        holder.imgBirthday.setVisibility(View.GONE);
        holder.mClickerImgFeedPhoto.setVisibility(View.GONE);
        holder.mImgFeedPhoto.setVisibility(View.GONE);
        holder.mClickerImgFeedVideo.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);
        holder.cfProjectShareView.setVisibility(View.GONE);
        holder.containerCfProjectShare.setVisibility(View.GONE);
    }

    private void showPhotoView(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.txtPageNumber.setVisibility(View.GONE);
        holder.imgBirthday.setVisibility(View.GONE);
        holder.mClickerImgFeedVideo.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);
        holder.mImgFeedPhoto.setVisibility(View.VISIBLE);
        holder.mClickerImgFeedPhoto.setVisibility(View.VISIBLE);
        holder.cfProjectShareView.setVisibility(View.GONE);
        holder.containerCfProjectShare.setVisibility(View.GONE);
    }

    /**
     * Pops up a +N label: over 400 ms it grows to twice its size while rising 25 px, then over
     * another 400 ms shrinks to nothing while rising to 50 px, and finally it hides and returns to
     * its starting Y. originalY is read first because the animation moves the label.
     */
    private void showPointIncreaseView(final ViewHolder holder, int points) {
        // show point increase text
        final float originalY = holder.txtFeedPointIncrease.getY();

        holder.txtFeedPointIncrease.setText("+" + String.valueOf(points));
        holder.txtFeedPointIncrease.setScaleX(0);
        holder.txtFeedPointIncrease.setScaleY(0);
        holder.txtFeedPointIncrease.setVisibility(View.VISIBLE);

        holder.txtFeedPointIncrease
                .animate()
                .setDuration(400)
                .scaleX(2)
                .scaleY(2)
                .translationY(-25)
                .withEndAction(() -> holder.txtFeedPointIncrease
                        .animate()
                        .setDuration(400)
                        .scaleX(0)
                        .scaleY(0)
                        .translationY(-50)
                        .withEndAction(() -> {
                            holder.txtFeedPointIncrease.setVisibility(View.INVISIBLE);
                            holder.txtFeedPointIncrease.setY(originalY);
                        }));
    }

    /**
     * Called by the VideoPlayer callbacks: only the player view is shown, and the thumbnail and
     * video clicker are hidden.
     */
    final void showVideoPlayerView(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.txtPageNumber.setVisibility(View.GONE);
        holder.imgBirthday.setVisibility(View.GONE);
        holder.mClickerImgFeedPhoto.setVisibility(View.GONE);
        holder.mImgFeedPhoto.setVisibility(View.GONE);
        holder.mClickerImgFeedVideo.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.VISIBLE);
        holder.cfProjectShareView.setVisibility(View.GONE);
        holder.containerCfProjectShare.setVisibility(View.GONE);
    }

    /**
     * Thumbnail mode is the loaded photo with the video clicker over it; it is used on bind, by
     * the player callbacks and when the player is released.
     */
    final void showVideoThumbnailView(ViewHolder holder) {
        holder.photoContainer.setVisibility(View.VISIBLE);
        holder.photoPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.txtPageNumber.setVisibility(View.GONE);
        holder.imgBirthday.setVisibility(View.GONE);
        holder.mClickerImgFeedPhoto.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.GONE);
        holder.mImgFeedPhoto.setVisibility(View.VISIBLE);
        holder.mClickerImgFeedVideo.setVisibility(View.VISIBLE);
        holder.cfProjectShareView.setVisibility(View.GONE);
        holder.containerCfProjectShare.setVisibility(View.GONE);
    }

    /**
     * before() sets the original text, success() sets the translated text, and failure() puts the
     * view in its error state. The work is tied to compositeDisposable. A late answer is dropped
     * once the view shows another thread.
     */
    private void translate(TimelineThread timelineThread, TranslationToggleTextView translationToggleTextView) {
        // Each callback compares the tag by identity, so a different TimelineThread object counts
        // as another thread even if it is equal, and its answer is dropped.
        translationToggleTextView.setTag(timelineThread);
        timelineThread.translate(new TimelineThread.OnTranslateListener() {
            @Override
            public void before(String text) {
                if (translationToggleTextView.getTag() != timelineThread) return;
                translationToggleTextView.setOriginalText(text);
            }

            @Override
            public void success(String text) {
                if (translationToggleTextView.getTag() != timelineThread) return;
                translationToggleTextView.setTranslatedText(text);

                // show original text when it is translatable to manual language
                if (LanguageUtility.isManualTranslatableLanguageId(timelineThread.language_id)) {
                    translationToggleTextView.original();
                }
            }

            @Override
            public void failure(Throwable throwable) {
                if (translationToggleTextView.getTag() != timelineThread) return;
                translationToggleTextView.error();
            }
        }, compositeDisposable);
    }

    /**
     * With no earlier points the hidden label is shown, filled from point_menu_purchase_item with
     * an empty argument, and counted up from 1: a first gift of 5 runs from 1 to 5. Otherwise it
     * counts from old to old plus added. The +N pop-up runs in both cases.
     */
    private void updatePoints(ViewHolder holder, int oldPoints, int addedPoints) {
        if (holder.txtFeedPoint == null) {
            return;
        }

        // show point count
        if (oldPoints <= 0) {
            holder.txtFeedPoint.setText(getContext().getString(R.string.point_menu_purchase_item, ""));
            holder.txtFeedPoint.setVisibility(View.VISIBLE);
            animatePointIncrease(holder, 1, addedPoints);
        } else {
            animatePointIncrease(holder, oldPoints, oldPoints + addedPoints);
        }

        showPointIncreaseView(holder, addedPoints);
    }

    /**
     * Returns 0 when the login user follows at most one account. Otherwise it returns the index of
     * the first thread whose author id is not 5203251, skipping null threads and authors, and
     * falls back to 0 when every author has that id or the list is empty.
     */
    public int getFirstPositionExcludedOfficial() {
        if (loginUser != null && loginUser.getFollowingCount() <= 1) return 0;
        for (int i = 0; i < getCount(); i++) {
            final TimelineThread timelineThread = getItem(i);
            if (timelineThread != null && timelineThread.user != null) {
                if (timelineThread.user.id != 5203251) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The first matching check wins, so the recommended-user and native-ad flags take precedence
     * over the thread type. CF share and update threads use the item_feed layout like normal rows
     * in getView, but they get their own numbers, so ListView hands back only rows of the same
     * type for reuse.
     */
    @Override
    public int getItemViewType(int position) {
        final TimelineThread thread = getItem(position);
        if (thread.isRecommendedUsersView()) {
            return VIEW_TYPE_RECOMMENDED_USERS;
        }
        else if (thread.isNativeAd()) {
            return VIEW_TYPE_NATIVE_AD;
        } else if (thread.isType(TimelineThread.ThreadType.TRAVEL)) {
            return VIEW_TYPE_TRAVEL;
        } else if (thread.isRankingView()) {
            return VIEW_TYPE_RANKING;
        } else if (thread.isUserDreamRankingView()) {
            return VIEW_TYPE_USER_DREAM_RANKING;
        } else if (thread.isType(TimelineThread.ThreadType.CF_PROJECT_SHARE)) {
            return VIEW_TYPE_CF_PROJECT_SHARE;
        } else if (thread.isType(TimelineThread.ThreadType.CF_PROJECT_UPDATE)) {
            return VIEW_TYPE_CF_PROJECT_UPDATE;
        } else if (thread.isCfProjectListSuggestView()) {
            return VIEW_TYPE_CF_PROJECT_LIST_SUGGEST;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    /**
     * Every branch except native ads ends by returning convertView; native ads return the cached
     * view and ignore convertView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TimelineThread thread = getItem(position);

        if (getItemViewType(position) == VIEW_TYPE_RECOMMENDED_USERS) {
            // Recommended users
            if (convertView != null && (convertView.getTag() != null || thread.getRecommendedUsersSubject() == null)) {
                // Reached when a recycled view exists and either carries a tag or the thread has
                // no subject. Views built below tag themselves, so a RecommendedUsersView tag is
                // that view; a new view is built only when neither case holds.
                if (convertView.getTag() instanceof RecommendedUsersView) {
                    convertView = (RecommendedUsersView) convertView.getTag();
                }
            } else {
                RecommendedUsersView recommendedUsersView = new RecommendedUsersView(getContext(), (BehaviorSubject<List<UserDigestWithPhotos>>) thread.getRecommendedUsersSubject(), compositeDisposable);
                convertView = recommendedUsersView;
                convertView.setTag(convertView);
            }
        } else if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD) {
            // native ad view, cached per position
            return getNativeAdwView(thread, position);
        } else if (getItemViewType(position) == VIEW_TYPE_CF_PROJECT_LIST_SUGGEST) {
            // Inflated when there is no tagged convertView, then bound when the thread has another
            // destination type than the view shows; without one the suggest view is hidden.
            if (convertView == null || convertView.getTag() == null) {
                // Inflated without attaching to parent, since ListView adds the row itself; the
                // holder goes into the tag for later reuse.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_project_list_suggest, parent, false);
                convertView.setTag(new CfProjectListSuggestViewHolder(convertView));
            }
            CfProjectListSuggestViewHolder holder = (CfProjectListSuggestViewHolder) convertView.getTag();
            if (thread != null && thread.getProjectListSuggestDestinationType() != null) {
                holder.projectListSuggestView.setVisibility(View.VISIBLE);
                if (holder.projectListSuggestView.type != thread.getProjectListSuggestDestinationType()) {
                    holder.projectListSuggestView.bindData(thread.getProjectListSuggestDestinationType());
                }
            } else {
                holder.projectListSuggestView.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == VIEW_TYPE_RANKING) {
            // Ranking View
            if (convertView != null && convertView.getTag() != null) {
                // Reuse depends on the tag: a reused ranking view is returned without rebinding,
                // while a new one is bound with this thread's ranking category.
                if (convertView.getTag() instanceof FeedRankingView) {
                    convertView = (FeedRankingView) convertView.getTag();
                }
            } else {
                FeedRankingView feedRankingView = new FeedRankingView(getContext());
                convertView = feedRankingView;
                feedRankingView.bindData(thread.getRankingCategory(), userPointHolder);
            }

        } else if (getItemViewType(position) == VIEW_TYPE_USER_DREAM_RANKING) {
            if (convertView != null && convertView.getTag() != null) {
                // The tag is cast without a type check, and a reused view is returned without
                // being rebound to this thread's rankings.
                convertView = ((FeedUserDreamRankingView)convertView.getTag());
            } else {
                FeedUserDreamRankingView feedUserDreamRankingView = new FeedUserDreamRankingView(getContext());
                feedUserDreamRankingView.bindData(thread.getUserDreamRankings());
                convertView = feedUserDreamRankingView;
            }

        } else if (convertView != null && convertView.getTag() != null) {
            // Reached by travel, normal and both CF project types: the tagged holder is rebound,
            // and its listeners are reset for this thread.
            if (getItemViewType(position) == VIEW_TYPE_TRAVEL) {
                FeedTravelViewHolder holder = (FeedTravelViewHolder) convertView.getTag();
                FeedTravelView feedTravelView = holder.feedTravelView;
                feedTravelView.bindData(thread, userPointHolder);
                feedTravelView.initListeners(listener, thread);
                convertView.setTag(holder);
            } else {
                final ViewHolder holder = (ViewHolder) convertView.getTag();
                bindData(thread, holder);
                initListeners(holder, thread);
                convertView.setTag(holder);
            }
        } else {
            // With no usable convertView, travel rows build a FeedTravelView and wrap it in a
            // FeedTravelViewHolder tag; all other rows inflate item_feed and bind a new
            // ViewHolder.
            if (getItemViewType(position) == VIEW_TYPE_TRAVEL) {
                FeedTravelView feedTravelView = new FeedTravelView(getContext(), loginUser);
                convertView = feedTravelView;
                feedTravelView.bindData(thread, userPointHolder);
                feedTravelView.initListeners(listener, thread);
                convertView.setTag(new FeedTravelViewHolder(feedTravelView));
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_feed, parent, false);
                final ViewHolder holder = new ViewHolder(convertView);
                bindData(thread, holder);
                initListeners(holder, thread);
                convertView.setTag(holder);
            }
        }

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Releasing and nulling the player makes the next video tap start from a fresh
     * VideoPlayer.init. The last playing row returns to thumbnail mode, and StopVideoPlayerEvent
     * is triggered even when nothing was playing.
     */
    public void stopAndReleaseVideoPlayer() {
        if (player != null) {
            player.releasePlayer();
            player = null;
        }

        if (currentPlayerViewHolder != null) {
            showVideoThumbnailView(currentPlayerViewHolder);
            currentPlayerViewHolder = null;
        }

        StopVideoPlayerEvent.trigger();
    }

    /**
     * Callbacks for feed row taps; the adapter sets them only for threads that are not temporary.
     */
    public interface OnItemClickListener {
        void onFeedDetailTargetClick(TimelineThread timelineThread);

        void onFeedCategoryClick(TimelineThread timelineThread);

        void onCommentButtonClick(TimelineThread timelineThread);

        /**
         * The adapter supplies giftListener; calling onGiftSent with the points sent raises this
         * thread's total and animates the row.
         */
        void onGiftButtonClick(TimelineThread timelineThread, ImageButton button, GiftListener giftListener);
    }

    public interface GiftListener {
        void onGiftSent(int points);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated _ViewBinding class; the
     * unbinder it returns is not kept.
     */
    public static class ViewHolder {
        @BindView(R.id.user_summary_view) public UserHeaderPostView mUserHeaderPostView;
        @BindView(R.id.img_feed_photo) public PhotoView mImgFeedPhoto;
        @BindView(R.id.clicker_img_feed_photo) public View mClickerImgFeedPhoto;
        @BindView(R.id.img_birthday) public View imgBirthday;
        @BindView(R.id.player_view) public AdaptiveExoPlayerView playerView;
        @BindView(R.id.clicker_img_feed_video) public FrameLayout mClickerImgFeedVideo;
        @BindView(R.id.txt_feed_description) public TranslationToggleTextView mTxtFeedDescription;
        @BindView(R.id.txt_feed_point) public TextView txtFeedPoint;
        @BindView(R.id.txt_feed_point_increase) public TextView txtFeedPointIncrease;
        @BindView(R.id.txt_feed_comment_count) public TextView mTxtFeedCommentCount;
        @BindView(R.id.like_button) public LikeCountryButton likeButton;
        @BindView(R.id.txt_feed_view_count) public TextView mTxtFeedViewCount;
        @BindView(R.id.txt_toggle_translation_btn) public TranslationToggleButtonView mTxtToggleTranslationBtn;
        @BindView(R.id.view_stroke) public View strokeView;
        @BindView(R.id.view_stroke_left) public View strokeLeftView;
        @BindView(R.id.view_stroke_right) public View strokeRightView;
        @BindView(R.id.container_gift_button) public FrameLayout giftButtonContainer;
        @BindView(R.id.gift_button) public ImageButton giftButton;
        @BindView(R.id.view_and_point_layout) public View mViewsAndPoints;

        @BindView(R.id.tmp_cover) public View tmpCoverView;

        @BindView(R.id.photo_container) public FrameLayout photoContainer;


        @BindView(R.id.view_check_in_place) public CheckInPlaceView checkInPlaceView;
        @BindView(R.id.feed_category_layout) public LinearLayout feedCategoryLayout;
        @BindView(R.id.txt_feed_category) public TextView txtFeedCategory;
        @BindView(R.id.photo_pager) public WrapContentViewPager photoPager;
        @BindView(R.id.indicator) public TimelineThreadViewIndicator indicator;
        @BindView(R.id.container_hashtags) public HashtagsContainerView containerHashtags;
        @BindView(R.id.txt_page_number) public TextView txtPageNumber;
        @BindView(R.id.eyecatch_view) public CfEyecatchView cfProjectShareView;
        @BindView(R.id.container_cf_project_share) public RelativeLayout containerCfProjectShare;
        @BindView(R.id.txt_see_cf_project_detail) public TextView txtSeeCfProjectDetail;
        @BindView(R.id.txt_cf_project_update_title) public TextView cfProjectUpdateTitleTextView;
        @BindView(R.id.view_cf_project_update) public CfProjectUpdateView cfProjectUpdateView;
        /**
         * Not bound by ButterKnife; initViewPager stores the pager listener here so it can be
         * removed when the holder is rebound.
         */
        public ViewPager.OnPageChangeListener pageChangeListener;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tag for travel rows, wrapping the FeedTravelView that is itself the row.
     */
    public static class FeedTravelViewHolder {
        public FeedTravelView feedTravelView;

        public FeedTravelViewHolder(FeedTravelView feedTravelView) {
            this.feedTravelView = feedTravelView;
        }
    }

    /**
     * Tag for suggest rows; getView inflates item_cf_project_list_suggest for a row once and
     * reuses this holder afterwards.
     */
    public static class CfProjectListSuggestViewHolder {
        @BindView(R.id.suggest_view) public CfProjectListSuggestView projectListSuggestView;

        public CfProjectListSuggestViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
