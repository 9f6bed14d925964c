/*
 * Shows a user's dream card in one of three states: no dream or an exchanged one, a dream still
 * being worked towards, or a completed dream. The constructor reads a clickable flag and a layout
 * resource from XML attributes, so this class can inflate different card layouts, and ButterKnife
 * wires the click handlers. bindData stores the dream and user and checks whether the user is the
 * signed-in one. switchView then shows the container for the state. The signed-in check controls
 * the rewards button, the remaining points, the gift bank and the none container. Several views
 * are null-checked because a given layout may lack them.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.soltalio.R;
import com.soltalio.activity.DreamCountrySearchActivity;
import com.soltalio.activity.GiftBankActivity;
import com.soltalio.activity.UserDreamDetailActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.dialog.UserDreamExchangeDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

public class UserDreamView extends FrameLayout {
    public View containerDreamExist;
    public TextView txtSeeDetail;
    public CountryTextView txtTargetCountry;
    public ProgressBar progressBar;
    public TextView txtProgressPercent;
    public TextView txtRemaining;
    // after completed
    public TextView btnGetRewards;

    public View containerDreamNone;
    public UserIconView userIcon;

    // for gift bank
    public View containerGiftBank;
    public TextView txtGem;

    // containers
    public View rootLayout;
    public View remainingContainer;

    public TextView txtTitle;

    public UserDream userDream;
    public User user;
    /**
     * Whether the bound user equals the signed-in user. bindData computes it before any visibility
     * is switched.
     */
    public boolean isLoginUser;
    public boolean isClickable;
    public UserDreamViewListener listener;

    public interface UserDreamViewListener {
        void onClickToUserDreamDetail();
    }

    public UserDreamView(Context context) {
        this(context, null);
    }

    public UserDreamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutRes = R.layout.ui_user_dream_view_profile;

        // In the layout editor the attributes are not read, so the profile layout is used and
        // isClickable stays false.
        if (!isInEditMode()) {
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.UserDreamView);
            try {
                // index 0: clickable flag, index 1: layout resource
                isClickable = styled.getBoolean(0, true);
                layoutRes = styled.getResourceId(1, layoutRes);
            } finally {
                styled.recycle();
            }
        }

        LayoutInflater.from(context).inflate(layoutRes, this, true);
        ButterKnife.bind(this);
    }

    // click target country
    @Optional @OnClick(R.id.btn_choose_dream_country)
    public void onClickBtnChooseDreamCountry() {
        DreamCountrySearchActivity.start((Activity) getContext(), 101, null);
    }

    // click exchange
    @OnClick(R.id.btn_get_rewards)
    public void onClickBtnGetRewards() {
        // The context is cast, so this click works only when the view sits in a BaseActivity.
        UserDreamExchangeDialogFragment.show((BaseActivity) getContext(), user);
    }

    // click see detail
    @Optional @OnClick(R.id.txt_see_detail)
    public void onClickTxtSeeDetail() {
        // When isClickable is false the tap is ignored. Otherwise a set listener takes priority
        // over opening the detail screen.
        if (!isClickable) {
            return;
        }
        if (listener != null) {
            listener.onClickToUserDreamDetail();
        } else {
            UserDreamDetailActivity.start(getContext(), userDream, user);
        }
    }

    @OnClick(R.id.root_layout)
    public void onClickRootLayout() {
        // The whole card acts as the see-detail link only while txtSeeDetail is null. Otherwise a
        // tap on the root does nothing.
        if (txtSeeDetail == null) {
            onClickTxtSeeDetail();
        }
    }

    // click gift bank to see more detail
    @Optional @OnClick(R.id.container_gift_bank)
    public void onClickGiftBankContainer() {
        GiftBankActivity.start(getContext());
    }

    public void bindData(UserDream userDream, User user) {
        this.user = user;
        this.userDream = userDream;

        // This must come before switchView, because its branches read isLoginUser.
        isLoginUser = AppUtility.getUser().equals(user);

        if (txtTitle != null) {
            if (isLoginUser) {
                txtTitle.setText(getContext().getString(R.string.profile_dream_my_togo_place));
            } else {
                txtTitle.setText(getContext().getString(R.string.profile_dream_other_togo_place));
            }
        }

        if (userIcon != null) {
            userIcon.setUser(user);
        }

        if (containerGiftBank != null) {
            if (isLoginUser) {
                containerGiftBank.setVisibility(View.VISIBLE);
            } else {
                containerGiftBank.setVisibility(View.GONE);
            }
        }

        switchView(userDream);

        // Progress, country and remaining points are filled whenever a dream exists, even when
        // switchView showed the none container for an exchanged one.
        if (userDream != null) {
            txtTargetCountry.setCountry(userDream.getCountryId());

            // The percentage is truncated to an int, so 42.9 becomes 42 for both the bar, which is
            // capped at 100, and the label.
            int progress = (int) userDream.getPercentageAchievement();
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            txtProgressPercent.setText(getContext().getString(R.string.percent_display, progress));

            if (txtRemaining != null) {
                txtRemaining.setText(TextUtility.getFormattedNumber(userDream.getRemainingPoints()));
            }
        }
    }

    private void switchView(UserDream userDream) {
        // Exchanged is tested first, so an exchanged dream shows the none container whatever its
        // other status. A dream that matches none of the three cases leaves every visibility
        // unchanged.
        if (userDream == null || userDream.isExchanged()) {
            showNoneContainer();
        } else if (userDream.isChallenging()) {
            switchViewUserDreamChallenging();
        } else if (userDream.isCompleted()) {
            switchViewUserDreamCompleted();
        }
    }

    /**
     * Both branches hide the dream container. They differ only in the none container.
     */
    private void showNoneContainer() {
        // show none layout only if there is a signed in user
        if (isLoginUser) {
            switchNoneVisibility(View.VISIBLE);
            containerDreamExist.setVisibility(View.GONE);
        } else {
            switchNoneVisibility(View.GONE);
            containerDreamExist.setVisibility(View.GONE);
        }
    }

    private void switchNoneVisibility(int visibility) {
        if (containerDreamNone != null) {
            containerDreamNone.setVisibility(visibility);
        }
    }

    private void switchViewUserDreamChallenging() {
        switchNoneVisibility(View.GONE);
        containerDreamExist.setVisibility(VISIBLE);
        btnGetRewards.setVisibility(View.GONE);
        // Remaining points are shown only on the signed-in user's own challenging dream.
        if (isLoginUser) {
            switchRemainingVisibility(VISIBLE);
        } else {
            switchRemainingVisibility(View.GONE);
        }
    }

    private void switchRemainingVisibility(int switchRemainingVisibility) {
        if (remainingContainer != null) {
            remainingContainer.setVisibility(switchRemainingVisibility);
        }
    }

    private void switchViewUserDreamCompleted() {
        switchNoneVisibility(View.GONE);
        switchRemainingVisibility(View.GONE);
        containerDreamExist.setVisibility(VISIBLE);
        // Only the signed-in user sees the button that opens the exchange dialog.
        if (isLoginUser) {
            btnGetRewards.setVisibility(View.VISIBLE);
        } else {
            btnGetRewards.setVisibility(View.GONE);
        }
    }

    public void setGiftBankWallet(UserGiftBankWallet giftBank) {
        // Layouts without the gem text are skipped.
        if (txtGem != null) {
            txtGem.setText(TextUtility.getFormattedNumber(giftBank.getSavingGems()));
        }
    }

    public void hideGiftBankWallet() {
        if (containerGiftBank != null) {
            containerGiftBank.setVisibility(GONE);
        }
    }

    public void setListener(UserDreamViewListener listener) {
        this.listener = listener;
    }
}
