/*
 * Shows one new project as a compact card with its eyecatch photo, a title that can toggle to a
 * translation, and its goal amount. bindData reads everything except the goal from getContent,
 * which must return non-null. Only the photo card reacts to taps, opening the detail screen with
 * origin PROJECT_FIND; the title and amount get no listener here.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;

public class CfProjectNewItemView extends LinearLayout {

    @BindView(R.id.container_photo)
    CardView containerPhoto;

    @BindView(R.id.img_eyecatch)
    PhotoView imgEyecatch;

    @BindView(R.id.txt_goal_amount_dollars)
    TextView  txtGoalAmountDollars;

    @BindView(R.id.txt_title)
    TranslationToggleTextView txtTitle;

    public CfProjectNewItemView(@NonNull Context context) {
        this(context, null);
    }

    public CfProjectNewItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectNewItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_cf_project_new_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(@NonNull CfProject cfProject) {
        CfProjectContent latestContent = cfProject.getContent();

        // eye catch
        if (latestContent.getImage() != null) {
            // When there is no image no Glide load is started, and imgEyecatch is left untouched.
            Glide.with(this).load(latestContent.getImage().url).into(imgEyecatch);
        }

        // title
        txtTitle.setOriginalText(latestContent.getTitle());
        // The toggle always receives a translated text. With no translation both sides carry the
        // original title, so toggling shows the same words.
        if (latestContent.getTranslation() != null) {
            txtTitle.setTranslatedText(latestContent.getTranslation().getTitle());
        }  else {
            txtTitle.setTranslatedText(latestContent.getTitle());
        }

        // goal amount
        String formattedGoalFund = cfProject.getGoalFundsInDollarsForDisplay(getContext());
        // The goal string is formatted first and then placed into the cf_project_new_goal_amount
        // template.
        txtGoalAmountDollars.setText(getContext().getString(R.string.cf_project_new_goal_amount, formattedGoalFund));

        // click listener
        // user tapped on container
        containerPhoto.setOnClickListener(v ->
                        CfProjectDetailActivity.start(getContext(), cfProject.getId(),
                                CfProjectDetailActivity.StartOriginType
                                .PROJECT_FIND));
    }
}
