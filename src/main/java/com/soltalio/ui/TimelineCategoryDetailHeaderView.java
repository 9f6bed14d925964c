/*
 * A header for a feed category's detail screen that shows the category's name and, when there is
 * one, its description. bindData decides what is visible: a null category hides the whole header,
 * and a null or empty description hides only the description line.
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
import com.soltalio.data.FeedCategory;

public class TimelineCategoryDetailHeaderView extends FrameLayout {

    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_description)
    public TextView txtDescription;

    public TimelineCategoryDetailHeaderView(Context context) {
        this(context, null);
    }

    public TimelineCategoryDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineCategoryDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.header_timeline_category_detail, this, true);

        ButterKnife.bind(this);
    }

    public void bindData(FeedCategory category) {
        if (category == null) {
            setVisibility(GONE);
            return;
        }

        // Visibility is set back explicitly because an earlier bind with a null category may have
        // hidden the header.
        setVisibility(VISIBLE);

        txtName.setText(category.getName());
        String description = category.getDescription();
        if (TextUtils.isEmpty(description)) {
            // TextUtils.isEmpty treats both null and "" as empty. The old description text stays
            // in the hidden view but is not shown.
            txtDescription.setVisibility(GONE);
        } else {
            txtDescription.setText(description);
            txtDescription.setVisibility(VISIBLE);
        }
    }
}
