/*
 * Displays one news opinion as a RelativeLayout: author icon, name, country and languages, the
 * date, the text with a translation toggle, an optional photo, and like and reply counts. bindData
 * stores the opinion and news item, then fills the text, translation, photo, counts and user rows
 * from them. While attached to a window, the view is registered on the default EventBus, and
 * like-change or comment events carrying the same opinion id refresh its counts. Click handlers
 * open the profile, photo preview, comment screen or share popup, or show a delete/report menu.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.NewsCommentActivity;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.adapter.NewsSharePopupAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.base.Pair;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.PopUpShareType;
import com.soltalio.data.User;
import com.soltalio.event.DialogCancelClickedEvent;
import com.soltalio.event.DialogNewsOpinionDeleteClickedEvent;
import com.soltalio.event.DialogNewsOpinionOutOfRankClickedEvent;
import com.soltalio.event.DialogNewsOpinionReportEvent;
import com.soltalio.event.NewsCommentObservedEvent;
import com.soltalio.event.NewsOpinionLikeChangedEvent;
import com.soltalio.event.NewsOpinionReplyBtnClickedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TimeUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import retrofit.RetrofitError;

import java.util.ArrayList;
import java.util.List;

public class NewsOpinionView extends RelativeLayout {

    UserIconView mIconUser;

    CountryTextView mTxtUserName;

    TextView mTxtOpinionDate;

    UserLanguagesView userLanguages;

    TranslationToggleButtonView mTxtToggleTranslationBtn;

    PhotoView mImgOpinion;

    TranslationToggleTextView mTxtOpinion;

    View mContainerOptions;

    TextView mTxtOpinionType;

    TextView mTxtLikes;

    TextView mTxtReply;

    ImageView mImgNewsMenu;

    NewsLikeImageView mImgLike;

    View mPopupAnchor;

    private User loginUser;

    /**
     * Opinion currently bound; null until bindData runs. translate() compares against this field,
     * and most click handlers check it for null first.
     */
    NewsOpinion newsOpinion;

    private NewsItem newsItem;
    /**
     * When set, a reply click posts this event instead of opening the comment screen.
     */
    private NewsOpinionReplyBtnClickedEvent newsOpinionReplyBtnClickedEvent;

    /**
     * Inflation constructor: it binds no data. Attribute index 0 of the NewsOpinionView styleable
     * sets whether the opinion text is clickable and selectable, defaulting to true.
     */
    public NewsOpinionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_news_opinion_content, this, true);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsOpinionView);
        try {
            this.setTextTranslationToggle(typedArray.getBoolean(0, true));
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Programmatic constructor: it binds at once, shows the type label and turns off text
     * selection, so a tap on the body reaches the whole-view listener. That listener opens the
     * comment screen with false as the flag, where the reply button passes true.
     */
    public NewsOpinionView(Context context, final NewsOpinion opinion, final NewsItem newsItem, int typeTextId, User loginUser) {
        super(context);
        int opiTypeString = typeTextId;
        LayoutInflater.from(context).inflate(R.layout.view_news_opinion_content, this, true);
        ButterKnife.bind(this);
        bindData(opinion, newsItem, loginUser);
        mTxtOpinionType.setVisibility(View.VISIBLE);
        // The like-and-friend label overrides whatever typeTextId the caller passed.
        if (opinion.isLikeAndFriend()) {
            opiTypeString = R.string.opinion_type_like_and_friend;
        }
        mTxtOpinionType.setText(opiTypeString);
        setBackground(R.drawable.bg_news_opinion);
        this.setTextTranslationToggle(false);
        this.setClickable(true);
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsCommentActivity.start(getContext(), opinion, false, newsItem);
            }
        });
    }

    /**
     * setBackground(Drawable) exists only from API 16, so older devices use the deprecated setter.
     */
    private void setBackground(int bgResId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            setBackgroundDrawable(getResources().getDrawable(bgResId));
        } else {
            // This resolves to View.setBackground(Drawable), not back to this int overload,
            // because the argument is a Drawable.
            setBackground(getResources().getDrawable(bgResId));
        }
    }

    /**
     * One flag drives both clickability and selection; setTextIsSelectable exists only from API
     * 11.
     */
    private void setTextTranslationToggle(boolean clickable) {
        mTxtOpinion.setClickable(clickable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mTxtOpinion.setTextIsSelectable(clickable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment and pairs with the unregister on detach, so a view off
        // screen receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The opinion and its user must be non-null; bindUserData dereferences the user. The fields
     * are assigned before bindOpinion because translate() reads the newsOpinion field.
     */
    public void bindData(NewsOpinion newsOpinion, NewsItem newsItem, User loginUser) {
        this.newsOpinion = newsOpinion;
        this.newsItem = newsItem;

        this.bindOpinion(newsOpinion, loginUser);
        this.bindUserData(newsOpinion.getUser());
    }

    private void bindOpinion(final NewsOpinion newsOpinion, final User loginUser) {

        mTxtOpinion.setVisibility(View.VISIBLE);
        mTxtToggleTranslationBtn.setLanguageId(newsOpinion.getLanguageId());
        // The translation toggle is hidden when the author is the logged-in user.
        mTxtToggleTranslationBtn.setVisibility(AppUtility.isSameUser(newsOpinion.getUser(), loginUser) ? View.GONE: View.VISIBLE);
        // Retry calls translate(), which reads the current field, so a retry after rebinding
        // translates the newer opinion.
        mTxtOpinion.setButton(mTxtToggleTranslationBtn, new TranslationToggleTextView.RetryListener() {
            @Override
            public void retry() {
                translate();
            }
        });
        translate();

        mTxtOpinionDate.setText(TimeUtility.getDisplayDate(newsOpinion.getCreatedAt(), getContext()));

        // Only the first photo is shown; a null URL hides the image view.
        String photoUrl = newsOpinion.getFirstPhotoUrl();
        if (photoUrl != null) {
            mImgOpinion.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(photoUrl).into(mImgOpinion);
        } else {
            mImgOpinion.setVisibility(View.GONE);
        }
        bindCounts(newsOpinion);
    }

    private void bindCounts(NewsOpinion newsOpinion) {
        bindLikesCount(newsOpinion);
        mImgLike.setSelected(newsOpinion.isLike());

        // Example: with 3 comments the text is the replies label, a space, and news_opinion_count
        // formatted with 3. With zero or fewer, a literal "0" is used instead of the format.
        int countsComment = newsOpinion.getNewsCommentsCount();
        String replyString = getContext().getString(R.string.news_opinion_count, countsComment);
        if( countsComment > 0 ){
            mTxtReply.setText(getContext().getString(R.string.news_opinion_replies) + " " + replyString);
        }else{
            mTxtReply.setText(getContext().getString(R.string.news_opinion_replies) + " " + "0");
        }
    }

    private void bindLikesCount(NewsOpinion newsOpinion) {
        // Same rule as the reply count: only a positive count goes through the news_opinion_count
        // format.
        int countsLikes = newsOpinion.getNewsOpinionLikesCount();
        if (countsLikes > 0) {
            String likeString = getContext().getString(R.string.news_opinion_count, countsLikes);
            mTxtLikes.setText(getContext().getString(R.string.likes) + " " + likeString);
        } else {
            mTxtLikes.setText(getContext().getString(R.string.likes) + " " + "0");
        }
    }

    final void translate() {
        // A late answer is dropped once the view is bound to another opinion.
        final NewsOpinion opinion = newsOpinion;
        newsOpinion.translate(new NewsOpinion.OnTranslateListener() {

            @Override
            public void before(String originalText) {
                // The original text is set before the answer arrives and without the identity
                // check.
                mTxtOpinion.setOriginalText(originalText);
            }

            @Override
            public void success(String translatedText) {
                // An identity check, not an id check, so even a re-bound copy of the same opinion
                // drops the answer.
                if (newsOpinion != opinion) return;
                mTxtOpinion.setTranslatedText(translatedText);
                // For manually translatable languages, the translation is stored but the original
                // stays displayed.
                if (LanguageUtility.isManualTranslatableLanguageId(newsOpinion.getLanguageId())) {
                    mTxtOpinion.original();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (newsOpinion != opinion) return;
                mTxtOpinion.error();
            }
        });
    }

    private void bindUserData(User indexUser) {
        mIconUser.setUser(indexUser);
        mTxtUserName.setText(indexUser.name);
        mTxtUserName.setCountry(indexUser.residence_country_id, false);
        userLanguages.setUser(indexUser);
    }

    private ArrayList<Pair<Object>> createMenuList(NewsOpinion opinion) {

        ArrayList<Pair<Object>> list = new ArrayList<Pair<Object>>();

        // The owner or an admin gets Delete, anyone else gets Report, admins also get out-of-rank,
        // and Cancel is last. An admin viewing another user's opinion sees Delete, out-of-rank,
        // Cancel; a regular user sees Report, Cancel. Each label is paired with its event object.
        // AppUtility.getUser() must return a user here.
        if ((opinion.getUser().id == AppUtility.getUser().id) || AppUtility.getUser().admin) {
            list.add(new Pair<Object>(getContext().getString(R.string.delete), new DialogNewsOpinionDeleteClickedEvent(opinion)));
        } else {
            list.add(new Pair<Object>(getContext().getString(R.string.report), new DialogNewsOpinionReportEvent(opinion)));
        }

        if (AppUtility.getUser().admin) {
            list.add(new Pair<Object>(getContext().getString(R.string.news_opinion_out_of_rank), new DialogNewsOpinionOutOfRankClickedEvent(opinion)));
        }
        list.add(new Pair<Object>(getContext().getString(R.string.cancel), new DialogCancelClickedEvent()));
        return list;
    }

    void onClickClickerIconUser() {
        if (newsOpinion != null) {
            ProfileActivity.start(getContext(), newsOpinion.getUser());
        }
    }

    void onClickImgNewsMenu() {
        // The menu opens only when showLoginDialog returns false. The context must be a
        // BaseActivity or the cast throws.
        if (!new RegistDialogFactory((BaseActivity) getContext()).showLoginDialog()) {
            if (newsOpinion != null) {
                BaseStringArrayDialogFragment.show((BaseActivity) getContext(), createMenuList(newsOpinion));
            }
        }
    }

    void onClickImgReply() {
        // A preset reply event takes precedence. Without one, both the opinion and the news item
        // are needed to open the comment screen.
        if (newsOpinionReplyBtnClickedEvent != null) {
            EventBus.getDefault().post(newsOpinionReplyBtnClickedEvent);
        } else if (newsOpinion != null && newsItem != null) {
            NewsCommentActivity.start(getContext(), newsOpinion, true, newsItem);
        }
    }

    void onClickClickerImgOpinion() {
        // Requires a bound opinion; there is no null check here, unlike the other handlers.
        String photoUrl = newsOpinion.getFirstPhotoUrl();
        if (photoUrl != null) {
            PhotoPreviewActivity.start(
                    (Activity) getContext(),
                    photoUrl,
                    mImgOpinion);
        }
    }

    void onClickImgLike() {

        if(!new RegistDialogFactory((BaseActivity) getContext()).showLoginDialog()){
            // The server request is started, then local state is toggled without waiting for it.
            // The change event is triggered with the already-toggled object, so subscribers that
            // rebind from it read the new state.
            newsOpinion.updateLikeOrUnLike(new NewsOpinion.OnLikeOrUnLikeListener() {
                @Override
                public void success() {

                }
            });
            newsOpinion.toggleLike();
            NewsOpinionLikeChangedEvent.trigger(newsOpinion);
        }

    }

    void onClickImgShare() {
        // A new popup and adapter are built on every click. The adapter receives the popup along
        // with the opinion, and the options are listed as Facebook, Twitter, then other.
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        List<PopUpShareType> popUpShareTypes = new ArrayList<PopUpShareType>();
        popUpShareTypes.add(PopUpShareType.createFacebookType(getContext()));
        popUpShareTypes.add(PopUpShareType.createTwitterType(getContext()));
        popUpShareTypes.add(PopUpShareType.createOtherType(getContext()));
        NewsSharePopupAdapter adapter = new NewsSharePopupAdapter(getContext(), popUpShareTypes, newsOpinion, popup);
        popup.setAdapter(adapter);
        popup.setAnchorView(mPopupAnchor);
        popup.show();
    }

    public void switchContainerOptions(boolean visible) {
        int visibleFlag = visible ? View.VISIBLE : View.GONE;
        mContainerOptions.setVisibility(visibleFlag);
        // With the options row hidden, the text gets 8 dp of bottom padding converted by
        // dipToPixels; when shown, it gets none. The other three paddings are kept.
        int paddingBottomPixel = visible ? 0 : (int) AppUtility.dipToPixels(getContext(), 8.0F);
        mTxtOpinion.setPadding(
                mTxtOpinion.getPaddingLeft(),
                mTxtOpinion.getPaddingTop(),
                mTxtOpinion.getPaddingRight(),
                paddingBottomPixel);
    }

    @Subscribe public void onEvent(NewsOpinionLikeChangedEvent event) {

        // Matching is by id rather than identity, so every attached view showing the same opinion
        // refreshes. Counts are read from the event's object, not from this view's copy.
        if (event.newsOpinion != null && newsOpinion != null && newsOpinion.getId() == event.newsOpinion.getId()) {
            bindCounts(event.newsOpinion);
        }
    }

    @Subscribe public void onEvent(NewsCommentObservedEvent event) {


        // Comments are replaced and getNum() is added as a delta to the count. Example: 2 comments
        // plus num 1 shows 3. The count is then rebound from this view's own object.
        if (event.getNewsOpinion() != null && newsOpinion != null && newsOpinion.getId() == event.getNewsOpinion().getId()) {
            newsOpinion.setComments(event.getComments());
            newsOpinion.addNewsCommentsCount(event.getNum());
            bindCounts(newsOpinion);
        }
    }

    /**
     * Can be set after construction; passing null restores the default comment-screen behavior.
     */
    public void setOnClickReplyEvent(NewsOpinionReplyBtnClickedEvent newsOpinionReplyBtnClickedEvent) {
        this.newsOpinionReplyBtnClickedEvent = newsOpinionReplyBtnClickedEvent;
    }

    public void hideOptionMenu() {
        // Hides only the menu button; the other controls in the options row stay visible.
        mImgNewsMenu.setVisibility(GONE);
    }
}
