/*
 * Builds the header shown above one feed post in its detail screen: it inflates a layout, binds
 * its child views with ButterKnife and fills them from a single TimelineThread. The thread
 * constructor calls bindData. That runs bindThreadInfo, which picks one media mode (birthday
 * image, travel block, crowdfunding share, hashtag pager, video thumbnail or single photo), then
 * binds the author header and share container and starts an asynchronous gift-summary request. The
 * thread field and compositeDisposable are shared by the translation callbacks, the gift request
 * and the likes click, and the disposable is cleared on detach. While attached, the view listens
 * on the EventBus for comment-load, comment-upload and like events and refreshes the matching
 * widgets.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.activity.TimelineLikesUserListActivity;
import com.soltalio.adapter.TimelineThreadPagerAdapter;
import com.soltalio.data.CfProject;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.GiftSummary;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPhoto;
import com.soltalio.data.TimelineThreadTravel;
import com.soltalio.data.User;
import com.soltalio.event.StopVideoPlayerEvent;
import com.soltalio.event.TimelineCommentLoadMoreBtnEvent;
import com.soltalio.event.TimelineCommentLoadedEvent;
import com.soltalio.event.TimelineCommentUploadedEvent;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;
import com.soltalio.util.VideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Its public view fields are filled only by ButterKnife.bind in the thread constructor; with the
 * attribute-set constructor or a null thread they stay null.
 */
public class FeedDetailHeaderView extends RelativeLayout {
   /**
    * Used as the log tag when the gift summary request fails.
    */
   public static final String TAG = FeedDetailHeaderView.class.getSimpleName();

   @BindView(R.id.txt_feed_category)
   public TextView mTxtFeedCategory;
   @BindView(R.id.txt_feed_likes)
   public TimelineLikesTextView txtFeedLikes;
   @BindView(R.id.txt_feed_comment_count)
   public TextView mTxtFeedCommentCount;
   @BindView(R.id.txt_feed_view_count)
   public TextView mTxtFeedViewCount;
   @BindView(R.id.like_country_button)
   public LikeCountryButton likeCountryButton;
   @BindView(R.id.txt_feed_description)
   public TranslationToggleTextView mTxtFeedDescription;
   @BindView(R.id.txt_toggle_translation_btn)
   public TranslationToggleButtonView mTxtToggleTranslationBtn;
   @BindView(R.id.btn_show_more)
   public TextView mBtnShowMore;
   @BindView(R.id.photo_pager)
   public WrapContentViewPager photoPager;
   @BindView(R.id.player_view)
   public AdaptiveExoPlayerView playerView;
   @BindView(R.id.txt_page_number)
   public TextView txtPageNumber;
   @BindView(R.id.clicker_img_feed_photo)
   public View clickerImgFeedPhoto;
   @BindView(R.id.img_feed_photo)
   public PhotoView mImgThreadPhoto;
   @BindView(R.id.clicker_img_feed_video)
   public FrameLayout clickerImgFeedVideo;
   @BindView(R.id.travel_container)
   public RelativeLayout travelContainer;
   @BindView(R.id.img_travel)
   public ImageView imgTravel;
   @BindView(R.id.txt_travel_plan)
   public TextView txtTravelPlan;
   @BindView(R.id.txt_travel_places)
   public TranslationToggleTextView txtTravelPlaces;
   @BindView(R.id.img_birthday)
   public ImageView imgBirthday;
   @BindView(R.id.user_summary_view)
   public UserHeaderPostView mUserHeaderPostView;
   @BindView(R.id.indicator)
   public TimelineThreadViewIndicator indicator;
   @BindView(R.id.view_check_in_place)
   public CheckInPlaceView checkInPlaceView;
   @BindView(R.id.container_hashtags)
   public HashtagsContainerView containerHashtags;
   @BindView(R.id.container_space)
   public View containerSpace;
   @BindView(R.id.container_share)
   public FeedDetailShareContainerView mContainerShare;
   @BindView(R.id.container_cf_project_share)
   public RelativeLayout containerCfProjectShare;
   @BindView(R.id.eyecatch_view)
   public CfEyecatchView cfProjectShareEyecatchView;
   @BindView(R.id.container_gift_loading)
   public FrameLayout containerGiftLoading;
   @BindView(R.id.container_gift_summary)
   public GiftSummaryView containerGiftSummary;
   @BindView(R.id.view_cf_project_update)
   public CfProjectUpdateView cfProjectUpdateView;
   @BindView(R.id.txt_cf_project_update_title)
   public TextView cfProjectUpdateTitleTextView;
   @BindView(R.id.txt_see_cf_project_detail)
   public TextView txtSeeCfProjectDetail;
   @BindView(R.id.loading_new_comments_view)
   public FrameLayout loadingNewCommentsView;

   /**
    * Assigned before the null check in the constructor, so a header built with a null thread keeps
    * it null. Apart from onClickCfProjectDetail and the like-event handler, the methods read it
    * without a null check.
    */
   public TimelineThread thread;
   /**
    * Holds the gift summary, translation and country-name subscriptions. clear() on detach
    * disposes them but leaves the container usable, so later subscriptions can still be added to
    * it.
    */
   public final CompositeDisposable compositeDisposable = new CompositeDisposable();
   /**
    * Null until the first video tap. playVideo hands the current value back to VideoPlayer.init,
    * and stopAndReleaseVideoPlayer releases it and resets it to null, so the next tap starts from
    * null again.
    */
   public VideoPlayer player;

   /**
    * Used for inflation from XML; it neither inflates the header layout nor binds views, so every
    * bound field stays null.
    */
   public FeedDetailHeaderView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * With a null thread it returns before inflating, leaving an empty RelativeLayout. The holder
    * is passed through to the author header view.
    */
   public FeedDetailHeaderView(Context context, TimelineThread thread, FriendAddButton.UserPointHoldable holder) {
      super(context);
      this.thread = thread;
      if (thread == null) {
         return;
      }

      // The layout is attached directly to this view, and binding must happen before bindData
      // because every bind step writes to the bound fields.
      LayoutInflater.from(context).inflate(R.layout.header_feed_detail, this, true);
      ButterKnife.bind(this);

      bindData(holder);
   }

   @Override
   public void onAttachedToWindow() {
       super.onAttachedToWindow();
       // Registration is paired with unregistration in onDetachedFromWindow, so the onEvent
       // handlers receive events only while the header is attached.
       EventBus.getDefault().register(this);
   }

   @Override
   public void onDetachedFromWindow() {
       super.onDetachedFromWindow();
       EventBus.getDefault().unregister(this);
       // Disposing the pending gift, translation and country-name requests stops their callbacks
       // from updating views after detach.
       compositeDisposable.clear();
   }

    /**
     * Hides the category label when the thread has none; when shown, tapping it opens the category
     * detail screen.
     */
    private void bindCategory() {
        FeedCategory feedCategory = thread.getFeedCategory();
        if (feedCategory != null) {
            mTxtFeedCategory.setVisibility(VISIBLE);
            mTxtFeedCategory.setText(feedCategory.getName());
        } else {
            mTxtFeedCategory.setVisibility(GONE);
        }
    }

    /**
     * getQuantityString picks the plural form from the raw count, while the text shows the count
     * formatted by TextUtility. For example, a count of 1 selects the singular form. It is also
     * re-run on comment uploads and re-reads both counts from thread each time.
     */
    private void bindCounter() {
        int commentCount = thread.timeline_comments_count;
        int viewCount = thread.view;
        mTxtFeedCommentCount.setText(getContext().getResources().getQuantityString(R.plurals.feed_comments_counts, commentCount, TextUtility.getFormattedNumber(commentCount)));
        mTxtFeedViewCount.setText(getContext().getResources().getQuantityString(R.plurals.feed_views_count, viewCount, TextUtility.getFormattedNumber(viewCount)));
    }

    /**
     * Fills the thread content first, then the author, share container and gift summary. The gift
     * request's result arrives later on the main thread.
     */
    private void bindData(FriendAddButton.UserPointHoldable holder) {
        bindThreadInfo();
        bindUserInfo(thread.user, holder);

        mContainerShare.setTimelineThreadId(thread.id);
        loadGiftsSummary(thread.id);

        mBtnShowMore.setText(R.string.feed_show_more_comments);
    }

    private void bindLikeButton() {
        likeCountryButton.bindData(thread, thread.isLiked(), false);
    }

    private void bindLikes() {
        txtFeedLikes.bindLikes(thread);
    }

    /**
     * The order of the branches decides the mode. A birthday thread shows only the birthday image
     * whatever its type; travel and crowdfunding share come next; wiki hashtags win over video;
     * everything else is treated as a single photo. Place, hashtags, counters, category and likes
     * are then bound in every mode.
     */
    private void bindThreadInfo() {
        if (thread.isCfProjectUpdate()) {
            showCfProjectUpdateView();
            cfProjectUpdateView.bindData(thread.getCfProject());
        } else {
            hideCfProjectUpdateView();
        }

        // Runs after the crowdfunding toggle because hideCfProjectUpdateView makes the description
        // visible, and translateFeedDescription must be able to hide it again for birthday and
        // user-image threads.
        translateFeedDescription();

        if (thread.isBirthday()) {
            mImgThreadPhoto.setVisibility(GONE);
            clickerImgFeedPhoto.setVisibility(GONE);
            imgBirthday.setVisibility(VISIBLE);
            travelContainer.setVisibility(GONE);
            playerView.setVisibility(GONE);
            clickerImgFeedVideo.setVisibility(GONE);
            photoPager.setVisibility(GONE);
            indicator.setVisibility(GONE);
            txtPageNumber.setVisibility(GONE);
            cfProjectShareEyecatchView.setVisibility(GONE);
            containerCfProjectShare.setVisibility(GONE);
        } else if (thread.isType(TimelineThread.ThreadType.TRAVEL)) {
            mImgThreadPhoto.setVisibility(GONE);
            clickerImgFeedPhoto.setVisibility(GONE);
            imgBirthday.setVisibility(GONE);
            travelContainer.setVisibility(VISIBLE);
            playerView.setVisibility(GONE);
            clickerImgFeedVideo.setVisibility(GONE);
            photoPager.setVisibility(GONE);
            indicator.setVisibility(GONE);
            txtPageNumber.setVisibility(GONE);
            cfProjectShareEyecatchView.setVisibility(GONE);
            containerCfProjectShare.setVisibility(GONE);
            bindTravelInfo();
        } else if (thread.isType(TimelineThread.ThreadType.CF_PROJECT_SHARE)) {
            mImgThreadPhoto.setVisibility(GONE);
            clickerImgFeedPhoto.setVisibility(GONE);
            imgBirthday.setVisibility(GONE);
            travelContainer.setVisibility(GONE);
            playerView.setVisibility(GONE);
            clickerImgFeedVideo.setVisibility(GONE);
            photoPager.setVisibility(GONE);
            indicator.setVisibility(GONE);
            txtPageNumber.setVisibility(GONE);
            cfProjectShareEyecatchView.setVisibility(VISIBLE);
            containerCfProjectShare.setVisibility(VISIBLE);
            cfProjectShareEyecatchView.bindData(thread.getCfProject(), CfProject.DisplayType.SHARE);
        } else if (!thread.getWikiHashtags().isEmpty()) {
            showPhotoPager();
            initViewPager();
        } else if (thread.isVideo()) {
            showVideoThumbnailView();
            Glide.with(getContext()).load(thread.getFirstPhotoUrl()).into(mImgThreadPhoto);
        } else {
            mImgThreadPhoto.setVisibility(VISIBLE);
            clickerImgFeedPhoto.setVisibility(VISIBLE);
            imgBirthday.setVisibility(GONE);
            travelContainer.setVisibility(GONE);
            playerView.setVisibility(GONE);
            clickerImgFeedVideo.setVisibility(GONE);
            photoPager.setVisibility(GONE);
            indicator.setVisibility(GONE);
            txtPageNumber.setVisibility(GONE);
            cfProjectShareEyecatchView.setVisibility(GONE);
            containerCfProjectShare.setVisibility(GONE);
            // Reads the first photo, so a thread that reaches this branch must have at least one
            // photo.
            TimelineThreadPhoto photo = thread.photos.get(0);
            // A full-square image is forced to ratio 1; any other image uses the photo's own
            // display ratio.
            if (photo.isFullSquareImage()) {
                mImgThreadPhoto.setImageRatio(1.f);
            } else {
                mImgThreadPhoto.setImageRatio(photo.getDisplayImageRatio());
            }
            Glide.with(getContext()).load(thread.getFirstPhotoUrl()).into(mImgThreadPhoto);
        }

        // The check-in place and the hashtag row are bound independently of the media mode chosen
        // above.
        if (thread.getPlace() != null) {
            checkInPlaceView.bindData(thread.getPlace());
            checkInPlaceView.setVisibility(VISIBLE);
        } else {
            checkInPlaceView.setVisibility(GONE);
        }

        if (thread.hasHashtags()) {
            containerHashtags.setVisibility(VISIBLE);
            containerHashtags.bindHashtags(thread.getHashtags());
        } else {
            containerHashtags.setVisibility(GONE);
        }

        bindCounter();
        bindCategory();
        bindLikeButton();
        bindLikes();
    }

    /**
     * Picks the icon from the travel state: an orange pin while traveling, a grey pin once the
     * trip is over, and a calendar otherwise. The places text is filled later by
     * translateForTravel, not here.
     */
    private void bindTravelInfo() {
        TimelineThreadTravel timelineThreadTravel = thread.getTimelineThreadTravel();
        if (timelineThreadTravel.isTraveling()) {
            imgTravel.setBackgroundResource(R.drawable.ic_place_orange_16dp);
        } else if (timelineThreadTravel.isOverTravel()) {
            imgTravel.setBackgroundResource(R.drawable.ic_place_grey600_16dp);
        } else {
            imgTravel.setBackgroundResource(R.drawable.ic_calendar_grey600_16dp);
        }
        txtTravelPlan.setText(timelineThreadTravel.getDisplayTravelTermTxt(getContext()));
    }

    /**
     * The display date is computed from created_at, and the thread's birth date and type go to the
     * header view alongside the holder.
     */
    private void bindUserInfo(User user, FriendAddButton.UserPointHoldable holder) {
        mUserHeaderPostView.bindData(user,
            TimeUtility.getDisplayDate(thread.created_at, getContext()), thread.getBirthDate(),
            thread.getThreadType(), holder, false);
    }

    /**
     * The crowdfunding update view and the plain description are shown in turn, never together;
     * showCfProjectUpdateView does the reverse.
     */
    private void hideCfProjectUpdateView() {
        cfProjectUpdateTitleTextView.setVisibility(GONE);
        cfProjectUpdateView.setVisibility(GONE);
        mTxtFeedDescription.setVisibility(VISIBLE);
    }

    /**
     * The page count is captured once for the listener. With 3 wiki hashtags, pages is 4, the
     * label starts from arguments 1 and 4, and selecting position 2 sets it to 3 and 4. The
     * pager's aspect ratio comes from the first photo.
     */
    @SuppressWarnings("ConstantConditions")
    private void initViewPager() {
        TimelineThreadPagerAdapter adapter = new TimelineThreadPagerAdapter(getContext(), thread);
        final int pages = thread.getWikiHashtags().size() + 1;
        String progress = getContext().getString(R.string.progress_slash, 1, pages);
        txtPageNumber.setText(progress);
        photoPager.setAspectRatio(thread.photos.get(0).getAspectRatio());
        photoPager.setAdapter(adapter);
        photoPager.setCurrentItem(0);
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                    String progress = getContext().getString(R.string.progress_slash, position + 1, pages);
                    txtPageNumber.setText(progress);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
        // The indicator starts at position 0 to match setCurrentItem(0) before it is attached to
        // the pager.
        indicator.setPosition(0);
        indicator.setViewPager(photoPager);
    }

    /**
     * doOnSubscribe shows or hides the loading container from the thread's gift points before any
     * result arrives. doFinally hides the spinner after success, error or disposal. The
     * subscription is kept in compositeDisposable so that detaching cancels it.
     */
    private void loadGiftsSummary(int id) {
        Disposable subscription = MainApplication.API.timelineThreadsGiftSummary(id, 4)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> switchLoadingVisibility())
            .doFinally(() -> containerGiftLoading.setVisibility(GONE))
            .doOnError(throwable -> containerGiftLoading.setVisibility(GONE))
            .subscribe(
                this::onGiftsSummaryLoadSuccess,
                this::onGiftsSummaryLoadFail);

        compositeDisposable.add(subscription);
    }

    /**
     * Concatenating with an empty string keeps Log.e from receiving a null message, since a null
     * message becomes the text "null".
     */
    private void onGiftsSummaryLoadFail(Throwable throwable) {
        Log.e(TAG, "" + throwable.getMessage());
        containerGiftSummary.setVisibility(GONE);
    }

    /**
     * The summary container is made visible only when at least one gift user is returned; with
     * zero users it keeps whatever visibility switchLoadingVisibility set, but the data is still
     * bound.
     */
    private void onGiftsSummaryLoadSuccess(GiftSummary giftSummary) {
        if (giftSummary.getGiftSummaryUsers().size() > 0) {
            containerGiftSummary.setVisibility(VISIBLE);
            containerSpace.setVisibility(VISIBLE);
        }
        containerGiftSummary.bindData(giftSummary, thread.user, false, GiftSummaryView.Type.FEED);
    }

    /**
     * INVISIBLE keeps the button's space while the loading view is shown. Both are reset by the
     * TimelineCommentLoadedEvent handler once the comments arrive.
     */
    @OnClick(R.id.btn_show_more)
    public void onClickBtnShowMore() {
        mBtnShowMore.setVisibility(INVISIBLE);
        loadingNewCommentsView.setVisibility(VISIBLE);
        TimelineCommentLoadMoreBtnEvent.trigger();
    }

    @OnClick({R.id.eyecatch_view, R.id.txt_see_cf_project_detail})
    public void onClickCfProjectDetail() {
        // Does nothing when there is no thread or no crowdfunding project.
        if (thread != null && thread.getCfProject() != null) {
            AppUtility.openCfProjectWeb(getContext(), thread.getCfProject().getId());
        }
    }

    @OnClick(R.id.img_birthday)
    public void onClickImgBirthday() {}

    @OnClick(R.id.clicker_img_feed_photo)
    public void onClickImgFeedPhoto() {
        // Casts the context to Activity, so the header must be built with an Activity context or
        // this tap throws ClassCastException.
        PhotoPreviewActivity.start((Activity) getContext(), thread.getFirstPhotoUrl(), mImgThreadPhoto);
    }

    @OnClick(R.id.clicker_img_feed_video)
    public void onClickImgFeedVideo() {
        playVideo();
    }

    @OnClick(R.id.txt_feed_category)
    public void onClickTxtFeedCategory() {
        TimelineCategoryDetailActivity.start(getContext(), thread.getFeedCategory());
    }

    /**
     * The like and country totals are read before the asynchronous country-name lookup. The lookup
     * is tied to compositeDisposable, so a detach before it finishes means the likes screen is
     * never opened.
     */
    @OnClick(R.id.txt_feed_likes)
    public void onClickTxtFeedLikes() {
        int countryCount = thread.getTotalCountries();
        int likes = thread.getTotalLikes();

        CountryUtility.getCountryName(thread.country_id, getContext(), compositeDisposable, countryName -> {
            TimelineLikesUserListActivity.start(getContext(), thread, countryName, countryCount, likes);
        });
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(TimelineCommentLoadedEvent event) {
        // Once every comment is loaded the show-more button is removed; otherwise it comes back.
        // The loading view is hidden in both cases.
        int visibility = event.isLoadAllCompleted() ? GONE : VISIBLE;
        loadingNewCommentsView.setVisibility(GONE);
        mBtnShowMore.setVisibility(visibility);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(TimelineCommentUploadedEvent event) {
        // Redraws the comment and view counts from the thread's current fields.
        bindCounter();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(TimelineThreadLikeEvent event) {
        // The event is applied only to this header's own thread, compared with equals. The local
        // like state and likes text are updated only when the event reports the change as not yet
        // saved.
        if (thread != null && thread.equals(event.getTimelineThread())) {
            if (!event.isStatusChangeSaved()) {
                thread.updateLikeStatus(event.isLiked());
                bindLikes();
            }
        }
    }

    /**
     * The listener lets the player switch this header between the player view and the thumbnail
     * layout. The thumbnail drawable is copied from the photo view already loaded by Glide.
     */
    private void playVideo() {
        player = VideoPlayer.init(getContext().getApplicationContext(), player,
            thread.getVideoURL(), playerView, new VideoPlayer.VideoViewListener() {
            @Override
            public void showPlayerView() {
                FeedDetailHeaderView.this.showVideoPlayerView();
            }

            @Override
            public void showThumbnailView() {
                FeedDetailHeaderView.this.showVideoThumbnailView();
            }
        });
        // Must run after init, because it reads the drawable currently shown in mImgThreadPhoto,
        // which holds the video's first-photo thumbnail.
        playerView.setThumbnail(mImgThreadPhoto.getDrawable());
    }

    private void showCfProjectUpdateView() {
        cfProjectUpdateTitleTextView.setVisibility(VISIBLE);
        cfProjectUpdateView.setVisibility(VISIBLE);
        mTxtFeedDescription.setVisibility(GONE);
    }

    private void showPhotoPager() {
        photoPager.setVisibility(VISIBLE);
        indicator.setVisibility(VISIBLE);
        txtPageNumber.setVisibility(VISIBLE);
        imgBirthday.setVisibility(GONE);
        clickerImgFeedPhoto.setVisibility(GONE);
        travelContainer.setVisibility(GONE);
        playerView.setVisibility(GONE);
        mImgThreadPhoto.setVisibility(GONE);
        clickerImgFeedVideo.setVisibility(GONE);
        cfProjectShareEyecatchView.setVisibility(GONE);
        containerCfProjectShare.setVisibility(GONE);
    }

    private void showVideoPlayerView() {
        photoPager.setVisibility(GONE);
        indicator.setVisibility(GONE);
        txtPageNumber.setVisibility(GONE);
        imgBirthday.setVisibility(GONE);
        clickerImgFeedPhoto.setVisibility(GONE);
        mImgThreadPhoto.setVisibility(GONE);
        travelContainer.setVisibility(GONE);
        clickerImgFeedVideo.setVisibility(GONE);
        playerView.setVisibility(VISIBLE);
        cfProjectShareEyecatchView.setVisibility(GONE);
        containerCfProjectShare.setVisibility(GONE);
    }

    /**
     * Used for the initial video layout and whenever playback stops: it shows the photo view with
     * the video tap target over it.
     */
    private void showVideoThumbnailView() {
        photoPager.setVisibility(GONE);
        indicator.setVisibility(GONE);
        txtPageNumber.setVisibility(GONE);
        imgBirthday.setVisibility(GONE);
        clickerImgFeedPhoto.setVisibility(GONE);
        travelContainer.setVisibility(GONE);
        playerView.setVisibility(GONE);
        mImgThreadPhoto.setVisibility(VISIBLE);
        clickerImgFeedVideo.setVisibility(VISIBLE);
        cfProjectShareEyecatchView.setVisibility(GONE);
        containerCfProjectShare.setVisibility(GONE);
    }

    /**
     * With gift points above zero the spinner is shown while loading. With zero or fewer points
     * the spinner, the spacer and the summary are all hidden, and only a successful load with
     * users can show the summary again.
     */
    private void switchLoadingVisibility() {
        if (thread.getGiftPoint() > 0) {
            containerGiftLoading.setVisibility(VISIBLE);
        } else {
            containerGiftLoading.setVisibility(GONE);
            containerSpace.setVisibility(GONE);
            containerGiftSummary.setVisibility(GONE);
        }
    }

    /**
     * Targets the same description view as translateFeedDescription. before shows the original
     * text, success stores the translation, and for manually translatable languages switches back
     * to the original so the user can toggle. failure marks the view as failed.
     */
    private void translate() {
        final TranslationToggleTextView textView;
        if (thread.isCfProjectUpdate()) {
            textView = cfProjectUpdateView.getDescriptionTranslationToggleTextView();
        } else {
            textView = mTxtFeedDescription;
        }

        thread.translate(new TimelineThread.OnTranslateListener() {
            @Override
            public void before(String description) {
                if (textView == null) { return; }
                textView.setOriginalText(description);
            }

            @Override
            public void success(String description) {
                if (textView == null) { return; }
                textView.setTranslatedText(description);
                if (LanguageUtility.isManualTranslatableLanguageId(thread.language_id)) {
                    textView.original();
                }
            }

            @Override
            public void failure(Throwable e) {
                if (textView == null) { return; }
                textView.error();
            }
        }, compositeDisposable);
    }

    private void translateFeedDescription() {
        TranslationToggleTextView textView;
        if (thread.isCfProjectUpdate()) {
            textView = cfProjectUpdateView.getDescriptionTranslationToggleTextView();
        } else {
            textView = mTxtFeedDescription;
        }

        // Links in the description are only made clickable for this one account
        if (thread.user.id == 5203251) {
            textView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        } else {
            // Resetting the mask to 0 clears any linking the view had, so links are enabled for
            // that account alone.
            textView.setAutoLinkMask(0);
        }

        // Birthday and user-image threads show no description and no toggle button, and start no
        // translation request.
        if (thread.isBirthday() || thread.isType(TimelineThread.ThreadType.USER_IMAGE)) {
            mTxtToggleTranslationBtn.setVisibility(GONE);
            textView.setVisibility(GONE);
            return;
        }

        mTxtToggleTranslationBtn.setVisibility(VISIBLE);
        textView.setVisibility(VISIBLE);
        mTxtToggleTranslationBtn.setLanguageId(thread.language_id);
        // Overrides the VISIBLE set just above: the toggle button is hidden on the logged-in
        // user's own posts but still receives the language id.
        mTxtToggleTranslationBtn.setVisibility(AppUtility.isLoginUser(thread.user) ? GONE : VISIBLE);
        // setButton registers the method the toggle button re-runs; travel threads use the variant
        // that also translates the places text, and each variant is also called once immediately.
        if (thread.isType(TimelineThread.ThreadType.TRAVEL)) {
            textView.setButton(mTxtToggleTranslationBtn, this::translateForTravel);
            translateForTravel();
        } else {
            textView.setButton(mTxtToggleTranslationBtn, this::translate);
            translate();
        }
    }

    /**
     * Always writes to mTxtFeedDescription and txtTravelPlaces, never to the crowdfunding update
     * view. Both texts get their original, translated or error state together.
     */
    private void translateForTravel() {
        thread.translate(new TimelineThread.OnTranslateCityListener() {
            @Override
            public void before(String description, String city) {
                if (mTxtFeedDescription == null || txtTravelPlaces == null) { return; }
                mTxtFeedDescription.setOriginalText(description);
                txtTravelPlaces.setOriginalText(city);
            }

            @Override
            public void success(String description, String city) {
                if (mTxtFeedDescription == null || txtTravelPlaces == null) { return; }
                mTxtFeedDescription.setTranslatedText(description);
                txtTravelPlaces.setTranslatedText(city);
                if (LanguageUtility.isManualTranslatableLanguageId(thread.language_id)) {
                    mTxtFeedDescription.original();
                }
            }

            @Override
            public void failure(Throwable e) {
                if (mTxtFeedDescription == null || txtTravelPlaces == null) { return; }
                mTxtFeedDescription.error();
                txtTravelPlaces.error();
            }
        }, compositeDisposable);
    }

    /**
     * Called from outside this view. It releases the player, sets it to null so the next tap
     * builds a new one, restores the thumbnail layout for video threads and posts
     * StopVideoPlayerEvent in every case, even when no player existed.
     */
    public void stopAndReleaseVideoPlayer() {
        if (player != null) {
            player.releasePlayer();
            player = null;
        }
        if (thread.isVideo()) {
            showVideoThumbnailView();
        }

        StopVideoPlayerEvent.trigger();
    }

    /**
     * Lets the owner show or hide the gift summary and its spacer together with one visibility
     * constant.
     */
    public void switchGiftSummaryVisibility(int visibility) {
        containerGiftSummary.setVisibility(visibility);
        containerSpace.setVisibility(visibility);
    }

    public GiftSummaryView getContainerGiftSummaryView() {
        return containerGiftSummary;
    }
}
