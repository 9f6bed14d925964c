/*
 * Single category tile that shows an icon and a name. Clicking it fires CfCategoryChangeEvent with
 * the bound category.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.CfCategory;
import com.soltalio.event.CfCategoryChangeEvent;

public class CfCategoryItemView extends LinearLayout {

    @BindView(R.id.icon_category)
    ImageView iconCategory;

    @BindView(R.id.txt_category_name)
    TextView txtCategoryName;

    @BindView(R.id.container_category)
    CardView containerCategory;

    public CfCategoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public CfCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_cf_category_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Featured categories show a star as the background. Any pending Glide request on the image is
     * cleared first so it cannot later overwrite the tile. Other categories drop that background
     * and load their icon URL when one exists.
     */
    public void bindData(@NonNull final CfCategory category) {
        if (category.isFeatured()) {
            Glide.with(this).clear(iconCategory);
            iconCategory.setBackgroundResource(R.drawable.ic_star_accent700_24dp);
        } else {
            iconCategory.setBackground(null);
            if (category.getIcon() != null) {
                Glide.with(this)
                        .load(category.getIcon().url)
                        .into(iconCategory);
            }
        }

        txtCategoryName.setText(category.getName());

        // The listener captures this category, so each bindData call replaces it with the newest
        // one.
        containerCategory.setOnClickListener(v -> CfCategoryChangeEvent.trigger(category));
    }
}
