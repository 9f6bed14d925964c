/*
 * Renders one crowdfunding payment card: the supporter's identity or an anonymous placeholder, the
 * amount, the supporter's comment and, when present, the owner's reply, each with a translation
 * toggle and a date. bindData is the entry point. It stores the listener, sets clickability and
 * calls switchAnonymousView, which also binds the supporter. It then fills the comment and reply
 * through the shared bind helpers. Visibility choices compare users against AppUtility.getUser(),
 * the logged-in user. Taps on the container, help icon and thanks-message prompt arrive through
 * the ButterKnife binding and go to the stored listener or a toast.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TimeUtility;

public class CFPaymentView extends FrameLayout {

    public static final String TAG = CFPaymentView.class.getSimpleName();

    /**
     * Only CLICKABLE_ALL makes the container clickable. CLICKABLE_ONLY_REPLY and CLICKABLE_NONE
     * differ in one way: NONE never shows the thanks-message prompt, even to the owner.
     */
    public enum ClickableMode {
        CLICKABLE_ALL, CLICKABLE_ONLY_REPLY, CLICKABLE_NONE
    }

    @BindView(R.id.container_view) public RelativeLayout containerView;
    @BindView(R.id.img_supporter_user_icon) public UserIconView supporterUserIconView;
    @BindView(R.id.txt_supporter_user_name) public CountryTextView supporterUserNameCountryTextView;
    @BindView(R.id.img_anonymous) public ImageView imgAnonymous;
    @BindView(R.id.txt_anonymous) public TextView txtAnonymous;
    @BindView(R.id.icon_help) public ImageView iconHelp;
    /**
     * Both cover views are visible only when an anonymous payment is seen by its supporter or the
     * owner. A tap on the name cover shows the same anonymity toast as the help icon.
     */
    @BindView(R.id.user_icon_cover_view) public View userIconCoverView;
    @BindView(R.id.user_name_cover_view) public View userNameCoverView;

    @BindView(R.id.btn_toggle_translation_comment) public TranslationToggleButtonView commentTranslationToggleButtonView;
    @BindView(R.id.txt_support_amount) public TextView supportAmountTextView;
    @BindView(R.id.txt_toggle_translation_comment) public TranslationToggleTextView commentTranslationToggleTextView;
    @BindView(R.id.txt_comment_date) public TextView commentDateTextView;

    @BindView(R.id.container_reply) public RelativeLayout replyContainer;
    @BindView(R.id.img_supported_user_icon) public UserIconView supportedUserIconView;
    @BindView(R.id.txt_supported_user_name) public CountryTextView supportedUserNameCountryTextView;
    @BindView(R.id.btn_toggle_translation_reply) public TranslationToggleButtonView replyTranslationToggleButtonView;
    @BindView(R.id.txt_toggle_translation_reply) public TranslationToggleTextView replyTranslationToggleTextView;
    @BindView(R.id.txt_reply_date) public TextView replyDateTextView;

    @BindView(R.id.container_date_likes) public RelativeLayout containerDateLikes;
    @BindView(R.id.separator) public View separator;
    @BindView(R.id.container_supported_user_info) public RelativeLayout containerSupportedUserInfo;
    @BindView(R.id.container_thanks_message)
    public LinearLayout containerThanksMessage;
    @BindView(R.id.write_thanks_message_view)
    public FrameLayout writeThanksMessageView;
    @BindView(R.id.txt_thanks_message)
    public TextView txtThanksMessage;

    /**
     * Replaced on every bindData call and read by the click handlers; when null, container and
     * prompt taps do nothing.
     */
    public OnClickContainerViewListener listener;

    public CFPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_cf_payment, this, true);
        ButterKnife.bind(this);
    }

    /**
     * targetUser is the author of the comment. The toggle button is hidden when that author is the
     * logged-in user, so nobody is offered a translation of their own text. Translation runs once
     * right away and again each time the toggle invokes the callback given to setButton, with the
     * same arguments. targetUser must be non-null because equals is called on it.
     */
    private void bindCommonCommentData(CompositeDisposable lifecycleOwner, User targetUser,
            CfPaymentComment comment, TranslationToggleButtonView toggleButtonView, TranslationToggleTextView toggleTextView, TextView dateTextView) {
        toggleButtonView.setLanguageId(comment.getLanguageId());
        toggleButtonView.setVisibility(targetUser.equals(AppUtility.getUser()) ? GONE : VISIBLE);
        toggleTextView.setButton(toggleButtonView, () -> {
            translatePaymentComment(lifecycleOwner, comment, targetUser, toggleTextView);
        });
        translatePaymentComment(lifecycleOwner, comment, targetUser, toggleTextView);
        dateTextView.setText(TimeUtility.getDisplayDate(comment.getCreatedAt(), getContext()));
    }

    /**
     * The click listener captures the user passed in, so rebinding replaces it and the icon always
     * opens the profile of the latest bound user.
     */
    private void bindCommonUserData(User user, UserIconView imageView, CountryTextView textView) {
        imageView.setUser(user);
        imageView.setOnClickListener(visiblingUser -> {
            Context ctx = getContext();
            ProfileActivity.start(ctx, user);
        });
        textView.setCountry(user.residence_country_id, false);
        textView.setText(user.name);
    }

    /**
     * For an anonymous payment seen by its supporter or by the owner, the real icon and name stay
     * visible beside the anonymous label, the help icon and both covers. Seen by anyone else, the
     * anonymous image and label replace them; the icon goes INVISIBLE and keeps its space, while
     * the name goes GONE. A non-anonymous payment hides every anonymity marker. Supporter data is
     * bound in all three cases.
     */
    private void switchAnonymousView(User targetUser, CfPayment cfPayment) {
        if (cfPayment.getComment().isAnonymous()) {
            if (targetUser.equals(AppUtility.getUser()) || cfPayment.getUser().equals(AppUtility.getUser())) {
                imgAnonymous.setVisibility(GONE);
                txtAnonymous.setVisibility(VISIBLE);
                iconHelp.setVisibility(VISIBLE);
                userIconCoverView.setVisibility(VISIBLE);
                userNameCoverView.setVisibility(VISIBLE);
                supporterUserIconView.setVisibility(VISIBLE);
                supporterUserNameCountryTextView.setVisibility(VISIBLE);
            }
            else {
                imgAnonymous.setVisibility(VISIBLE);
                txtAnonymous.setVisibility(VISIBLE);
                iconHelp.setVisibility(GONE);
                userIconCoverView.setVisibility(GONE);
                userNameCoverView.setVisibility(GONE);
                supporterUserIconView.setVisibility(INVISIBLE);
                supporterUserNameCountryTextView.setVisibility(GONE);
            }
        }
        else {
            imgAnonymous.setVisibility(GONE);
            txtAnonymous.setVisibility(GONE);
            iconHelp.setVisibility(GONE);
            userIconCoverView.setVisibility(GONE);
            userNameCoverView.setVisibility(GONE);
            supporterUserIconView.setVisibility(VISIBLE);
            supporterUserNameCountryTextView.setVisibility(VISIBLE);
        }
        bindCommonUserData(cfPayment.getUser(), supporterUserIconView, supporterUserNameCountryTextView);
    }

    /**
     * before() puts the original text in place. success() stores the translation and, for manually
     * translatable language IDs, calls original() on the toggle. failure() puts the toggle into
     * its error state. Both are dropped once the toggle shows another comment.
     */
    private void translatePaymentComment(CompositeDisposable lifecycleOwner,
            final CfPaymentComment cfPaymentComment,
            User requestUser,
            final TranslationToggleTextView toggleTextView) {
        // Tags the view with this exact comment object so the success and failure callbacks can
        // tell, by reference comparison, whether a later bind has moved the view to another
        // comment.
        toggleTextView.setTag(cfPaymentComment);
        cfPaymentComment.translate(lifecycleOwner, requestUser, new CfPaymentComment.OnTranslateListener() {
            @Override
            public void before(String originText) {
                toggleTextView.setOriginalText(originText);
            }

            @Override
            public void success(String translatedText) {
                if (toggleTextView.getTag() != cfPaymentComment) return;
                toggleTextView.setTranslatedText(translatedText);
                if (LanguageUtility.isManualTranslatableLanguageId(cfPaymentComment.getLanguageId())) {
                    toggleTextView.original();
                }
            }

            @Override
            public void failure() {
                if (toggleTextView.getTag() != cfPaymentComment) return;
                toggleTextView.error();
            }
        });
    }

    /**
     * cfPayment.getComment() must be non-null, because this method and switchAnonymousView both
     * dereference it. owner must be non-null too, because switchAnonymousView calls equals on it.
     * Each call resets the listener and every visibility this method manages, so the view can be
     * rebound for another payment.
     */
    public void bindData(CompositeDisposable lifecycleOwner, CfPayment cfPayment, User owner, ClickableMode clickableMode, OnClickContainerViewListener listener) {
        this.listener = listener;
        if (clickableMode == ClickableMode.CLICKABLE_ALL)
          containerView.setClickable(true);
        else
            containerView.setClickable(false);

        // Also binds the supporter's icon, name and profile click, so no separate supporter
        // binding follows.
        switchAnonymousView(owner, cfPayment);
        supportAmountTextView.setText(String.valueOf(cfPayment.getInputAmountForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext()))));

        CfPaymentComment cfPaymentComment = cfPayment.getComment();
        // A comment without text still has a creation date, so the date is set in both branches
        // and only the toggle pair is hidden.
        if (cfPaymentComment.getText() != null) {
            commentTranslationToggleButtonView.setVisibility(VISIBLE);
            commentTranslationToggleTextView.setVisibility(VISIBLE);
            bindCommonCommentData(lifecycleOwner, cfPayment.getUser(), cfPaymentComment, commentTranslationToggleButtonView, commentTranslationToggleTextView, commentDateTextView);
        } else {
            commentDateTextView.setText(TimeUtility.getDisplayDate(cfPaymentComment.getCreatedAt(), getContext()));
            commentTranslationToggleButtonView.setVisibility(GONE);
            commentTranslationToggleTextView.setVisibility(GONE);
        }

        // With a reply, the owner is shown as the supported user beside it and the thanks-message
        // prompt is hidden. Without one, the prompt appears only when the mode is not
        // CLICKABLE_NONE and the logged-in user is the owner. Example: CLICKABLE_ONLY_REPLY,
        // logged in as the owner, no reply, gives a visible prompt on a container that is not
        // clickable.
        CfPaymentComment reply = cfPaymentComment.getReply();
        if (reply != null) {
            bindCommonUserData(owner, supportedUserIconView, supportedUserNameCountryTextView);
            bindCommonCommentData(lifecycleOwner, owner, reply, replyTranslationToggleButtonView, replyTranslationToggleTextView, replyDateTextView);
            replyContainer.setVisibility(VISIBLE);
            containerThanksMessage.setVisibility(GONE);
        } else {
            replyContainer.setVisibility(GONE);
            User currentLoginUser = AppUtility.getUser();
            if (clickableMode != ClickableMode.CLICKABLE_NONE && currentLoginUser != null && currentLoginUser.equals(owner)) {
                containerThanksMessage.setVisibility(VISIBLE);
            } else {
                containerThanksMessage.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.container_view)
    public void onClickContainerView() {
        if (listener != null) {
            listener.onClickContainerView();
        }
    }

    /**
     * Wired to both the help icon and the name cover view, so either tap shows the anonymity
     * message as a toast.
     */
    @OnClick(R.id.icon_help)
    public void onClickHelpIconView() {
        AppUtility.showToast(
                getContext(),
                getContext().getString(R.string.cf_anonymous_message)
        );
    }

    @OnClick(R.id.write_thanks_message_view)
    public void onClickWriteThanksMessageView() {
        if (listener != null) {
            listener.onClickWriteThanksMessageView();
        }
    }

    /**
     * Implemented by whoever calls bindData. onClickContainerView can fire only while the
     * container is clickable, which bindData allows just for CLICKABLE_ALL.
     */
    public interface OnClickContainerViewListener {
        void onClickContainerView();
        void onClickWriteThanksMessageView();

    }
}
