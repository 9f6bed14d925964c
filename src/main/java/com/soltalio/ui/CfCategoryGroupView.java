/*
 * Lays out category tiles in rows of three equal-width columns inside the inflated container.
 * bindData creates a new horizontal row at every third item and gives each tile margins that
 * depend on its column. It then pads the last row with empty weighted views so a partial row keeps
 * the same column widths. The row field is shared with addDummyView, which appends to whichever
 * row was created last.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.data.CfCategory;

import java.util.List;

public class CfCategoryGroupView extends FrameLayout {

    private final int MAX_COLUMN = 3;
    /**
     * The row currently being filled; it is null until bindData adds the first item.
     */
    private LinearLayout row;

    @BindView(R.id.container_category)
    LinearLayout containerCategory;

    public CfCategoryGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_cf_category_group, this, true);
        ButterKnife.bind(this);
    }

    public CfCategoryGroupView(@NonNull Context context) {
        this(context, null);
    }

    public CfCategoryGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rows are appended to containerCategory, and existing rows are not removed. With an empty
     * list no row is created and no padding is added.
     */
    public void bindData(@NonNull List<CfCategory> cfCategories) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < cfCategories.size(); i++) {
            CfCategory category = cfCategories.get(i);
            CfCategoryItemView cfCategoryItemView = new CfCategoryItemView(getContext());
            cfCategoryItemView.bindData(category);

            int marginNormal = getResources().getDimensionPixelSize(R.dimen.spacing_4dp);
            int marginBottom = getResources().getDimensionPixelSize(R.dimen.spacing_8dp);
            LinearLayout.LayoutParams lp;
            // Starts a new row at indices 0, 3, 6 and so on. The first column gets only a right
            // margin, so the gap between neighbouring tiles is 4dp plus 4dp.
            if (i == 0 || i % MAX_COLUMN == 0) {
                lp = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 1f);
                lp.setMargins(0, 0, marginNormal, marginBottom);
                row = new LinearLayout(getContext());
                row.setLayoutParams(p);
                containerCategory.addView(row);
            } else {
                lp = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 1f);

                // The third column gets only a left margin, and the middle column gets margins on
                // both sides.
                if ((i + 1) % MAX_COLUMN == 0) {
                    lp.setMargins(marginNormal, 0, 0, marginBottom);
                } else {
                    lp.setMargins(marginNormal, 0, marginNormal, marginBottom);
                }
            }
            row.addView(cfCategoryItemView, lp);
        }

        // Example: 5 items gives rows [0,1,2] and [3,4], and 5 % 3 = 2 adds one filler. With 4
        // items, 4 % 3 = 1 adds two fillers. A full row needs none.
        if (cfCategories.size() % MAX_COLUMN == 1) {
            addDummyView();
            addDummyView();
        } else if (cfCategories.size() % MAX_COLUMN == 2) {
            addDummyView();
        }
    }

    private void addDummyView() {
        FrameLayout dummyView = new FrameLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 1f);
        dummyView.setLayoutParams(lp);
        row.addView(dummyView);
    }
}
