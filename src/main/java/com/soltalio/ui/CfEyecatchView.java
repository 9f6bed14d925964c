/*
 * A project eyecatch: a photo, optional from/to country flags, a translatable title and a
 * completed overlay. The constructors inflate a fixed layout and let ButterKnife fill the
 * annotated fields. bindData then fills them from a CfProject. The DisplayType chooses the title
 * size and which of cfTitle and the completed container are shown. CfEyecatchView_ViewBinding is
 * the class that assigns these fields by id.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;
import com.soltalio.util.CountryUtility;

public class CfEyecatchView extends FrameLayout {
    /**
     * These fields are null until ButterKnife.bind runs in the constructor, and they go back to
     * null after unbind.
     */
    @BindView(R.id.img_eyecatch) public PhotoView imgEyecatch;
    @BindView(R.id.country_info_view) public LinearLayout countryInfoView;
    @BindView(R.id.img_from_country) public ImageView imgFromCountry;
    @BindView(R.id.img_to_country) public ImageView imgToCountry;
    @BindView(R.id.txt_title) public TranslationToggleTextView txtTitle;
    @BindView(R.id.container_photo) public RelativeLayout containerPhoto;
    @BindView(R.id.container_completed) public LinearLayout containerCompleted;
    @BindView(R.id.cf_title) public TextView cfTitle;

    /**
     * Both shorter constructors chain down to the three-argument one, so inflation and binding
     * happen exactly once.
     */
    public CfEyecatchView(Context context) {
        this(context, null);
    }

    public CfEyecatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfEyecatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_cf_eyecatch_view, this, true);
        // This must follow inflate, since binding looks up the views that inflate just added under
        // this view.
        ButterKnife.bind(this);
    }

    /**
     * The completed overlay follows isCompleted. It is only called for the project-list display
     * types.
     */
    private void switchCompletedViewVisibility(CfProject project) {
        if (project.isCompleted()) {
            containerCompleted.setVisibility(View.VISIBLE);
        } else {
            containerCompleted.setVisibility(View.GONE);
        }
    }

    public void bindData(CfProject project, CfProject.DisplayType displayType) {
        CfProjectContent content = project.getContent();
        // Without a content image, the photo view keeps its previous image.
        if (content.getImage() != null) {
            Glide.with(this).load(content.getImage().url).into(imgEyecatch);
        }

        // The presence of a destination country alone decides whether both flags show. The origin
        // flag is drawn even if getFromCountryId is null.
        if (project.getToCountryId() != null) {
            countryInfoView.setVisibility(View.VISIBLE);
            imgFromCountry.setImageResource(CountryUtility.getFlagResourceId(project.getFromCountryId(), getContext()));
            imgToCountry.setImageResource(CountryUtility.getFlagResourceId(project.getToCountryId(), getContext()));
        } else {
            countryInfoView.setVisibility(View.GONE);
        }

        // use translated title if translation is available
        txtTitle.setOriginalText(content.getTitle());
        // With no translation, both texts are the same, so toggling shows the original title
        // either way.
        if (content.getTranslation() != null) {
            txtTitle.setTranslatedText(content.getTranslation().getTitle());
        } else {
            txtTitle.setTranslatedText(content.getTitle());
        }

        // PROFILE, SHARE and the default branch never touch containerCompleted, so it keeps its
        // earlier visibility for those types.
        switch (displayType) {
            case PROJECT_LIST_ALL:
            case PROJECT_LIST_SUPPORTED:
                cfTitle.setVisibility(View.GONE);
                // getDimension already returns pixels, so COMPLEX_UNIT_PX prevents a second sp
                // scaling.
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_24sp));
                switchCompletedViewVisibility(project);
                break;
            // In PROFILE, cfTitle appears only for projects that are not completed.
            case PROFILE:
                if (project.isCompleted()) {
                    cfTitle.setVisibility(View.GONE);
                } else {
                    cfTitle.setVisibility(View.VISIBLE);
                }
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_24sp));
                break;
            case SHARE:
                cfTitle.setVisibility(View.GONE);
                // SHARE is the only type that uses the smaller 20sp title.
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_20sp));
                break;
            default:
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_24sp));
                cfTitle.setVisibility(View.GONE);
                break;
        }
    }
}
