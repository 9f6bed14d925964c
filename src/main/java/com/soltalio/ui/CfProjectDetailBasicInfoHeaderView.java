/*
 * Fills the header of a project detail screen from a CfProject: the title with a translation
 * toggle, raised and goal amounts in base and local currency, progress, supporter count, time
 * left, owner and country info, and share actions. The constructor inflates the layout into this
 * view and binds the annotated fields by id. bindData can then be called with a project and a
 * ShareListener, and it sets visibility, text and click listeners for that project. The listeners
 * capture the project, so a later bindData call replaces them with listeners for the new one. Some
 * branches only hide views, so a reused instance keeps their visibility from earlier binds.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CfProjectFinishedSupportersActivity;
import com.soltalio.activity.CfProjectShareActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;
import com.soltalio.data.User;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.ShareUtility;
import com.soltalio.util.TextUtility;

public class CfProjectDetailBasicInfoHeaderView extends RelativeLayout {

    @BindView(R.id.txt_translation_toggle_title)
    public TranslationToggleTextView titleTranslationToggleTextView;

    @BindView(R.id.txt_current_amount_dollars)
    public TextView currentAmountDollarsTextView;

    @BindView(R.id.txt_current_amount_local_currency)
    public TextView currentAmountLocalCurrencyTextView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.txt_progress_percentage)
    public TextView progressPercentageTextView;

    @BindView(R.id.txt_goal_amount_dollars)
    public TextView goalAmountDollarsTextView;

    @BindView(R.id.txt_goal_amount_local_currency)
    public TextView goalAmountLocalCurrencyTextView;

    @BindView(R.id.txt_supporter_count)
    public TextView supporterCountTextView;

    @BindView(R.id.container_remain_days)
    public LinearLayout containerRemainingDays;

    @BindView(R.id.txt_remaining_day_count)
    public TextView remainingDayCountTextView;

    @BindView(R.id.txt_over)
    public TextView txtOver;

    @BindView(R.id.btn_gratitude)
    public Button gratitudeButton;

    @BindView(R.id.container_about)
    public LinearLayout aboutContainer;

    @BindView(R.id.container_user_info)
    public LinearLayout userInfoContainer;

    @BindView(R.id.img_user_icon)
    public UserIconView userIconView;

    @BindView(R.id.txt_user_name)
    public CountryTextView userNameCountryTextView;

    @BindView(R.id.img_from_country)
    public ImageView imgFromCountry;

    @BindView(R.id.img_to_country)
    public ImageView imgToCountry;

    @BindView(R.id.country_info_view)
    public LinearLayout countryInfoView;

    @BindView(R.id.container_completed)
    public LinearLayout containerCompleted;

    @BindView(R.id.container_update_post)
    public CfProjectUpdatePostView cfProjectUpdatePostView;

    @BindView(R.id.txt_share)
    public TextView txtShare;

    @BindView(R.id.txt_project_owner_share)
    public TextView btnProjectOwnerShare;

    @BindView(R.id.container_sns_share)
    public LinearLayout containerSnsShare;

    @BindView(R.id.container_share)
    public RelativeLayout containerShare;

    @BindView(R.id.btn_twitter_share)
    public FrameLayout btnTwitterShare;

    @BindView(R.id.btn_facebook_share)
    public FrameLayout btnFacebookShare;

    @BindView(R.id.btn_other_share)
    public FrameLayout btnOtherShare;

    /**
     * Held for the Facebook share button, which passes it on to ShareUtility on each tap.
     */
    public FacebookUtility facebookUtility;

    public CfProjectDetailBasicInfoHeaderView(Context context, FacebookUtility facebookUtility) {
        super(context);

        // Inflation must come first: ButterKnife looks the fields up by id among the children this
        // inflate attaches, and those views do not exist before it.
        LayoutInflater.from(context).inflate(R.layout.header_cf_project_detail_basic_info, this, true);
        ButterKnife.bind(this);

        this.facebookUtility = facebookUtility;
    }

    private boolean shouldShowAbout() {
        // The about box shows until this preference is true; this class only reads the key and
        // never writes it.
        return !PrefUtility.getBoolean("pref_key_cf_about_shown", false);
    }

    public void bindData(final CfProject project, final ShareListener shareListener) {
        CfProjectContent cfProjectContent = project.getContent();
        final User cfProjectUser = project.getUser();

        // Set from the preference first, then forced to GONE below for owner projects.
        aboutContainer.setVisibility(shouldShowAbout() ? VISIBLE : GONE);

        if (project.isOwnerProject()) {
            aboutContainer.setVisibility(GONE);
            // userInfoContainer is only ever hidden in this method; for other projects it keeps
            // the visibility it already has.
            userInfoContainer.setVisibility(GONE);
            containerSnsShare.setVisibility(GONE);
            btnProjectOwnerShare.setVisibility(VISIBLE);

            // The owner's share button delegates to the caller's listener instead of starting a
            // share screen itself.
            btnProjectOwnerShare.setOnClickListener(v -> shareListener.onShare());
        } else {
            btnProjectOwnerShare.setVisibility(GONE);
            containerSnsShare.setVisibility(VISIBLE);
        }

        if (project.isCompleted()) {
            containerCompleted.setVisibility(VISIBLE);
        } else {
            containerCompleted.setVisibility(GONE);
        }

        // Flags appear only when a destination country exists; the origin flag is then looked up
        // with whatever getFromCountryId returns.
        if (project.getToCountryId() != null) {
            countryInfoView.setVisibility(VISIBLE);
            imgFromCountry.setImageResource(CountryUtility.getFlagResourceId(project.getFromCountryId(), getContext()));
            imgToCountry.setImageResource(CountryUtility.getFlagResourceId(project.getToCountryId(), getContext()));
        } else {
            countryInfoView.setVisibility(GONE);
        }

        titleTranslationToggleTextView.setOriginalText(cfProjectContent.getTitle());
        if (cfProjectContent.getTranslation() != null) {
            titleTranslationToggleTextView.setTranslatedText(cfProjectContent.getTranslation().getTitle());
        } else {
            // Without a translation the original title is also used as the translated text, so
            // toggling shows the same title.
            titleTranslationToggleTextView.setTranslatedText(cfProjectContent.getTitle());
        }

        currentAmountDollarsTextView.setText(project.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        goalAmountDollarsTextView.setText(project.getGoalFundsInDollarsForDisplay(getContext()));

        String currentAmountLocalCurrencyText = project.getCurrentFundsInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(getContext()), getContext());
        String goalAmountLocalCurrencyText = project.getGoalFundsInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(getContext()), getContext());

        // When the user's currency equals the base currency, both local-currency lines are hidden;
        // otherwise each line is shown only when its formatted text is not null.
        if (CfProjectUtility.isUserCurrencyEqualToBaseCurrency(getContext())) {
            currentAmountLocalCurrencyTextView.setVisibility(GONE);
            goalAmountLocalCurrencyTextView.setVisibility(GONE);
        } else {
            if (currentAmountLocalCurrencyText != null) {
                currentAmountLocalCurrencyTextView.setVisibility(VISIBLE);
                currentAmountLocalCurrencyTextView.setText(currentAmountLocalCurrencyText);
            } else {
                currentAmountLocalCurrencyTextView.setVisibility(GONE);
            }

            if (goalAmountLocalCurrencyText != null) {
                goalAmountLocalCurrencyTextView.setVisibility(VISIBLE);
                goalAmountLocalCurrencyTextView.setText(goalAmountLocalCurrencyText);
            } else {
                goalAmountLocalCurrencyTextView.setVisibility(GONE);
            }
        }

        // With a max of 100 the bar reads getProgressPercentage as a percent, while the label next
        // to it shows getCompleteRate, a separate value.
        progressBar.setMax(100);
        progressBar.setProgress(project.getProgressPercentage());
        progressPercentageTextView.setText(getContext().getString(R.string.percent_display, project.getCompleteRate()));

        String formattedPaymentCount = TextUtility.getFormattedNumber(project.getPaymentCount());
        // The payment count is formatted by TextUtility and then inserted into the cf_count
        // string.
        supporterCountTextView.setText(getContext().getString(R.string.cf_count, formattedPaymentCount));

        // An ended project owned by the viewer with at least one payment swaps the day count and
        // share area for the gratitude button; any other ended project shows the over label
        // instead of a day count.
        if (project.isOver()) {
            if (project.isOwnerProject() && project.getPaymentCount() > 0) {
                containerRemainingDays.setVisibility(GONE);
                containerShare.setVisibility(GONE);
                gratitudeButton.setVisibility(VISIBLE);
            } else {
                txtOver.setVisibility(VISIBLE);
                remainingDayCountTextView.setVisibility(GONE);
            }
        } else {
            txtOver.setVisibility(GONE);
            remainingDayCountTextView.setVisibility(VISIBLE);

            if (project.isInfinite()) {
                // Open-ended projects show a dash; otherwise, for example, 5 remaining days
                // becomes the string "5" inserted into cf_days.
                remainingDayCountTextView.setText("-");
            } else {
                remainingDayCountTextView.setText(getContext().getString(R.string.cf_days, String.valueOf(project.getRemainingDays())));
            }
        }

        aboutContainer.setOnClickListener(v -> StaticPageActivity.start(getContext(),
                StaticPageConstants.getFaqWhatIsAirtrippFunding(),
                R.string.drawer_help
        ));

        userIconView.setUser(cfProjectUser);
        userIconView.setOnClickListener(v -> ProfileActivity.start(getContext(), cfProjectUser));

        // The residence country and the name are read straight from the project owner's User
        // fields.
        userNameCountryTextView.setCountry(cfProjectUser.residence_country_id, false);
        userNameCountryTextView.setText(cfProjectUser.name);

        // The cast requires the view's context to be a BaseActivity; any other context makes this
        // click throw ClassCastException.
        txtShare.setOnClickListener(v ->
                CfProjectShareActivity.start((BaseActivity) getContext(), project, CfProjectShareActivity.TransitionType.CF_PROJECT_DETAIL));

        if (project.isOwnerProject()) {
            cfProjectUpdatePostView.setVisibility(VISIBLE);
        } else {
            cfProjectUpdatePostView.setVisibility(GONE);
        }
        btnTwitterShare.setOnClickListener(v -> ShareUtility.shareProjectOnTwitter(getContext(), project, ShareUtility.OriginType
                .PROJECT_DETAIL));
        // The Facebook share likewise casts the context, so it must be an Activity.
        btnFacebookShare.setOnClickListener(v -> ShareUtility.shareProjectOnFacebook((Activity) getContext(), facebookUtility, project,
                ShareUtility.OriginType.PROJECT_DETAIL));
        btnOtherShare.setOnClickListener(v -> ShareUtility.shareProjectOnOther(getContext(), project, ShareUtility.OriginType.PROJECT_DETAIL));

        // Attached on every bind; this method only ever makes the button VISIBLE, in the
        // ended-project branch above.
        gratitudeButton.setOnClickListener(view -> CfProjectFinishedSupportersActivity.start(getContext(), project));
    }

    /**
     * Callback for the owner's share button; bindData calls onShare on each tap of that button.
     */
    public interface ShareListener {
        void onShare();
    }
}
