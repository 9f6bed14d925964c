/*
 * Renders one project entry: eyecatch, funds raised in the base currency and optionally in the
 * user's local currency, progress, supporter count, goal and owner. Taps open the project detail
 * screen or the owner's profile. bindData takes a DisplayType that decides two things: which
 * origin is passed to the detail screen, and whether the separate detail link is shown. Listeners
 * are replaced on each call, so the view can be rebound to another project.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.User;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.TextUtility;

public class CfProjectItemView extends FrameLayout {

    @BindView(R.id.eyecatch_view)
    CfEyecatchView eyecatchView;

    @BindView(R.id.txt_current_amount_dollars)
    TextView txtCurrentAmountDollars;

    @BindView(R.id.txt_current_amount_local_currency)
    TextView txtCurrentAmountLocalCurrency;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_progress_percentage)
    TextView txtProgressPercentage;

    @BindView(R.id.img_user_icon)
    UserIconView imgUserIcon;

    @BindView(R.id.txt_user_name)
    CountryTextView txtUserName;

    @BindView(R.id.txt_suppoters)
    TextView txtSuppoters;

    @BindView(R.id.txt_show_detail_link)
    TextView txtShowDetailLink;

    @BindView(R.id.cf_title)
    TextView cfTitle;

    @BindView(R.id.txt_goal_funds)
    TextView txtGoalFunds;

    public CfProjectItemView(@NonNull Context context) {
        this(context, null);
    }

    public CfProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_cf_project_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(@NonNull final CfProject cfProject, @NonNull CfProject.DisplayType type) {

        // User
        final User user = cfProject.getUser();

        // eye catch
        eyecatchView.bindData(cfProject, type);

        // current amount for dollars
        txtCurrentAmountDollars.setText(cfProject.getCurrentFundsInDollarsForDisplay(
                CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        // current amount for local currency
        String currentFundsForLocalCurrencyDisplay = cfProject.getCurrentFundsInLocalCurrencyForDisplay(
                CfProjectUtility.getLocalCurrencyNumberFormat(getContext()),
                getContext());
        // The local amount appears only when the user's currency differs from the base currency
        // and the formatted string is non-null. For example, when both currencies are equal the
        // line is hidden even if a string was produced, and a null string also hides it.
        if (CfProjectUtility.isUserCurrencyEqualToBaseCurrency(getContext())) {
            txtCurrentAmountLocalCurrency.setVisibility(View.GONE);
        } else if (currentFundsForLocalCurrencyDisplay != null) {
            txtCurrentAmountLocalCurrency.setVisibility(View.VISIBLE);
            txtCurrentAmountLocalCurrency.setText(currentFundsForLocalCurrencyDisplay);
        } else {
            txtCurrentAmountLocalCurrency.setVisibility(View.GONE);
        }

        // progress bar current rate
        progressBar.setMax(100);
        // With max set to 100, ProgressBar clamps the value into 0..100, so a project reporting
        // 150 draws a full bar. The percentage text below comes from getCompleteRate, a separate
        // getter.
        progressBar.setProgress(cfProject.getProgressPercentage());

        // rate
        txtProgressPercentage.setText(getContext().getString(R.string.percent_display, cfProject.getCompleteRate()));

        // support count
        String formattedNumber = TextUtility.getFormattedNumber(cfProject.getPaymentCount());
        // cf_count is a format string that takes the payment count as already formatted by
        // TextUtility.
        txtSuppoters.setText(getContext().getString(R.string.cf_count, formattedNumber));


        // goal
        txtGoalFunds.setText(cfProject.getGoalFundsInDollarsForDisplay(getContext()));


        // user
        imgUserIcon.setUser(user);
        // user is read once at the top and captured by this lambda. It must be non-null, since its
        // fields are read directly on the next lines.
        imgUserIcon.setOnClickListener(v -> ProfileActivity.start(getContext(), user));
        txtUserName.setCountry(user.residence_country_id);
        txtUserName.setText(user.name);

        // Each switch branch assigns this exactly once, so it is effectively final and can be
        // captured by the two click lambdas below.
        CfProjectDetailActivity.StartOriginType originType;

        // move to cf project detail screen
        switch (type) {
            // Maps where the entry is shown to the origin passed to the detail screen. For
            // example, PROJECT_LIST_NEW becomes LIST_SCREEN_NEW, and any type not listed falls to
            // OTHERS.
            case PROJECT_LIST_ALL:
                originType = CfProjectDetailActivity.StartOriginType.PROJECT_FIND;
                break;
            case PROJECT_LIST_SUPPORTED:
                originType = CfProjectDetailActivity.StartOriginType.LIST_SCREEN_SUPPORTED;
                break;
            case PROJECT_LIST_NEW:
                originType = CfProjectDetailActivity.StartOriginType.LIST_SCREEN_NEW;
                break;
            case PROFILE:
                originType = CfProjectDetailActivity.StartOriginType.PROFILE;
                break;
            default:
                originType = CfProjectDetailActivity.StartOriginType.OTHERS;
                break;
        }

        // The whole entry and the detail link both open the same screen with the same id and
        // origin.
        setOnClickListener(v -> CfProjectDetailActivity.start(getContext(), cfProject.getId(), originType));
        txtShowDetailLink.setOnClickListener(v -> CfProjectDetailActivity.start(getContext(), cfProject.getId(), originType));

        // The separate detail link is visible only for PROFILE. All three list types and any other
        // type hide it, leaving the whole-entry tap as the way in.
        switch (type) {
            case PROJECT_LIST_ALL:
            case PROJECT_LIST_SUPPORTED:
            case PROJECT_LIST_NEW:
                txtShowDetailLink.setVisibility(View.GONE);
                break;
            case PROFILE:
                txtShowDetailLink.setVisibility(View.VISIBLE);

                break;
            default:
                txtShowDetailLink.setVisibility(View.GONE);
                break;
        }
    }


}
