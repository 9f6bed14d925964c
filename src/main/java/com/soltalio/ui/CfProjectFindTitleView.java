/*
 * Shows one category as a title in one of two mutually exclusive forms: a featured form with only
 * a title text, or a category form with a Glide-loaded icon and the category name. bindData picks
 * the form from isFeatured and sets the visibility of both containers on every call. A view bound
 * once as featured can therefore be rebound as a plain category, or the reverse, without both
 * forms showing.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.CfCategory;

public class CfProjectFindTitleView extends FrameLayout {

    @BindView(R.id.container_featured)
    LinearLayout containerFeatured;

    @BindView(R.id.txt_title_content)
    TextView txtTitleContent;

    @BindView(R.id.container_category)
    LinearLayout containerCategory;

    @BindView(R.id.img_category)
    ImageView imgCategory;

    @BindView(R.id.txt_title_category)
    TextView txtTitleCategory;

    public CfProjectFindTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CfProjectFindTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectFindTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_cf_project_find_title, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(@NonNull CfCategory cfCategory) {

        if (cfCategory.isFeatured()) {
            containerFeatured.setVisibility(View.VISIBLE);
            containerCategory.setVisibility(View.GONE);
            txtTitleContent.setText(cfCategory.getFeaturedTitle());
        } else {
            containerFeatured.setVisibility(View.GONE);
            containerCategory.setVisibility(View.VISIBLE);
            // Non-featured categories must carry an icon, because getIcon().url is read without a
            // null check. Glide.with(this) ties the request to this view's lifecycle, and
            // into(imgCategory) replaces any earlier request still pending on that ImageView.
            Glide.with(this).load(cfCategory.getIcon().url).into(imgCategory);
            txtTitleCategory.setText(cfCategory.getName());
        }

    }






}
