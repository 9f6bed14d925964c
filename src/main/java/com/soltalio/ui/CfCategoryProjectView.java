/*
 * A card that shows one crowdfunding project: its image, title, funds collected, remaining days,
 * progress, owner avatar, flag and name, plus a status label. The constructor builds the
 * data-binding layout through a lazy delegate and hands this view to the binding. bindData then
 * fills every widget from a CfSimpleProject and stores the project id. onClickSupport uses that id
 * later, so it does nothing until bindData has run.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.Image;
import com.soltalio.data.User;
import com.soltalio.databinding.UiCfCategoryProjectViewBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;

import java.text.NumberFormat;

public final class CfCategoryProjectView extends ConstraintLayout {
    /**
     * Holds the inflated binding. Every widget access goes through getBinding, which resolves this
     * delegate.
     */
    public final Lazy bindingDelegate;
    /**
     * Set by bindData and read by onClickSupport. It stays null until the first bind.
     */
    public Integer projectId;

    public CfCategoryProjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lambda only runs on the first getValue. The delegate must be assigned before any
        // getBinding call, or getBinding would dereference a null field.
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.ui_cf_category_project_view,
                        this,
                        true));
        // This first getBinding call forces inflation during construction. It also passes this
        // view to the layout, so layout expressions can call its public methods.
        getBinding().setCfCategoryProjectView(this);
    }

    /**
     * Rebinding overwrites every text field and sets the label and remaining-days visibility in
     * each branch. So those parts never keep state from an earlier project.
     */
    public final void bindData(final CfSimpleProject project) {
        Intrinsics.checkNotNullParameter(project, "project");
        this.projectId = project.getId();

        Image projectImage = project.getImage();
        // A null image or url gives Glide a null model. The grey placeholder then stays in place.
        Glide.with(this)
                .load((projectImage != null) ? projectImage.url : null)
                .placeholder(R.color.grey300)
                .into(getBinding().imgProject);

        TextView txtProjectTitle = getBinding().txtProjectTitle;
        Intrinsics.checkNotNullExpressionValue(txtProjectTitle, "binding.txtProjectTitle");
        txtProjectTitle.setText(project.getTitle());

        // Funds are formatted with the app's base-currency format taken from the context, not from
        // the project.
        NumberFormat baseCurrencyNumberFormat = CfProjectUtility.getBaseCurrencyNumberFormat(getContext());
        Intrinsics.checkNotNullExpressionValue(baseCurrencyNumberFormat, "CfProjectUtility.getBase…encyNumberFormat(context)");
        String fundsText = project.currentFundsInDollarsForDisplay(baseCurrencyNumberFormat);

        TextView txtCollectedAmount = this.getBinding().txtCollectedAmount;
        // This widget is null-checked instead of asserted like the others. A missing view simply
        // leaves the amount unset.
        if (txtCollectedAmount != null) {
            txtCollectedAmount.setText(fundsText);
        }

        // A null day count is handled like zero or negative: the remaining-days text is hidden.
        Number remainingDays = project.getRemainingDays();
        if (remainingDays != null) {
            int iRemainingDays = remainingDays.intValue();
            if (iRemainingDays > 0) {
                TextView txtRemainingDays = this.getBinding().txtRemainingDays;
                Intrinsics.checkNotNullExpressionValue(txtRemainingDays, "binding.txtRemainingDays");
                // The displayed value is one more than the stored count. A project with 3
                // remaining days shows "4".
                txtRemainingDays.setText(
                        getContext().getString(R.string.cf_project_remaining_days, String.valueOf(iRemainingDays + 1)));
                txtRemainingDays.setVisibility(View.VISIBLE);
            } else {
                TextView txtRemainingDays = this.getBinding().txtRemainingDays;
                Intrinsics.checkNotNullExpressionValue(txtRemainingDays, "binding.txtRemainingDays");
                txtRemainingDays.setVisibility(View.GONE);
            }
        } else {
            this.getBinding().txtRemainingDays.setVisibility(View.GONE);
        }

        ProgressBar progressBar = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // With the max fixed at 100, progressPercentage is read as a percent. ProgressBar clamps
        // values outside 0..100.
        progressBar.setMax(100);
        ProgressBar progressBar1 = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar1, "binding.progressBar");
        progressBar1.setProgress(project.progressPercentage());

        User user = project.getUser();
        // The avatar is only loaded when both the user and the user's image exist. It is drawn as
        // a circle with the no-face drawable as placeholder.
        if (user != null) {
            Image image = user.image;
            if (image != null) {
                Glide.with(this)
                        .load(image.getSquareImageUrl())
                        .circleCrop()
                        .placeholder(R.drawable.ic_user_no_face_2)
                        .into(this.getBinding().userIcon.iconImageView);
            }
        }

        ImageView imgCountryFlag = this.getBinding().imgCountryFlag;
        String userName = null;
        User user4 = project.getUser();
        // A null user passes a null country id to CountryUtility, which decides the flag for that
        // case.
        imgCountryFlag.setImageResource(CountryUtility.getFlagResourceId(user4 != null ? user4.residence_country_id : null, this.getContext()));
        TextView txtUserName = this.getBinding().txtUserName;
        Intrinsics.checkNotNullExpressionValue(txtUserName, "binding.txtUserName");
        User user5 = project.getUser();
        if (user5 != null) {
            userName = user5.name;
        }

        // With no user this sets null text, which clears the name.
        txtUserName.setText(userName);
        // Success is checked first, then funded, then finished. A project that is both successful
        // and funded therefore gets the success label.
        if (project.isSuccess()) {
            TextView textView3 = this.getBinding().txtLabel;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtLabel");
            textView3.setVisibility(View.VISIBLE);
            TextView textView4 = this.getBinding().txtLabel;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView4.setBackgroundColor(context.getResources().getColor(R.color.cf_success));
            TextView textView5 = this.getBinding().txtLabel;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.txtLabel");
            textView5.setText(getContext().getString(R.string.cf_project_label_success));
        } else {
            if (project.isFunded()) {
                TextView txtCfProjectLabel = this.getBinding().txtLabel;
                Intrinsics.checkNotNullExpressionValue(txtCfProjectLabel, "binding.txtLabel");
                txtCfProjectLabel.setVisibility(View.VISIBLE);
                this.getBinding().txtLabel.setBackgroundColor(this.getResources().getColor(R.color.cf_funded));
                TextView txtCfProjectLabel1 = this.getBinding().txtLabel;
                Intrinsics.checkNotNullExpressionValue(txtCfProjectLabel1, "binding.txtLabel");
                txtCfProjectLabel1.setText(getContext().getString(R.string.cf_project_label_funded));
            } else if (project.isFinished()) {
                TextView textView8 = this.getBinding().txtLabel;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.txtLabel");
                textView8.setVisibility(View.VISIBLE);
                this.getBinding().txtLabel.setBackgroundColor(this.getResources().getColor(R.color.cf_finish));
                TextView textView9 = this.getBinding().txtLabel;
                Intrinsics.checkNotNullExpressionValue(textView9, "binding.txtLabel");
                textView9.setText(getContext().getString(R.string.cf_project_label_finish));
            } else {
                // Projects in none of the three states show no label at all.
                TextView txtLabel = this.getBinding().txtLabel;
                Intrinsics.checkNotNullExpressionValue(txtLabel, "binding.txtLabel");
                txtLabel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * It opens the project's web page via AppUtility. It is a no-op while projectId is still null.
     */
    public final void onClickSupport() {
        Number projectId = this.projectId;
        if (projectId != null) {
            int id = projectId.intValue();
            AppUtility.openCfProjectWeb(getContext(), id);
        }
    }

    /**
     * Each call returns the same binding instance, created on the first call.
     */
    private final UiCfCategoryProjectViewBinding getBinding() {
        return (UiCfCategoryProjectViewBinding) this.bindingDelegate.getValue();
    }
}
