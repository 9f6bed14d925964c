/*
 * A header for a feed feature's detail screen that shows the feature's title and, when it has one,
 * a description. bindData hides the whole header for a null feature and hides only the description
 * when that is null or empty, showing it again otherwise.
 */
package com.soltalio.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.FeedFeature;

public class TimelineFeatureDetailHeaderView extends FrameLayout {

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_description)
    public TextView txtDescription;

    public TimelineFeatureDetailHeaderView(Context context) {
        this(context, null);
    }

    public TimelineFeatureDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineFeatureDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.header_timeline_feature_detail, this, true);

        ButterKnife.bind(this);
    }

    public void bindData(FeedFeature feature) {
        if (feature == null) {
            setVisibility(GONE);
            return;
        }

        // Made visible again explicitly, since an earlier bind with a null feature may have left
        // the header GONE.
        setVisibility(VISIBLE);

        txtTitle.setText(feature.getTitle());
        String description = feature.getDescription();
        // A feature whose description is "" shows only its title; any earlier description text is
        // left in the hidden view.
        if (TextUtils.isEmpty(description)) {
            txtDescription.setVisibility(GONE);
        } else {
            txtDescription.setText(description);
            txtDescription.setVisibility(VISIBLE);
        }
    }
}
