/*
 * Lays out at most four new projects as a grid of two-column rows inside a container, each cell a
 * freshly built item view. It also wires a see-all button to the new-project list screen. The row
 * field holds the row being filled across loop iterations: each even index starts and attaches a
 * new row, and the following odd index is added to that same row.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.activity.CfProjectNewListActivity;
import com.soltalio.data.CfProject;

import java.util.List;

public class CfProjectNewGroupView extends FrameLayout {

    @BindView(R.id.container_new_project)
    LinearLayout containerNewProject;

    @BindView(R.id.btn_see_all)
    TextView btnSeeAll;

    private final int MAX_COLUMN = 2;

    private final int MAX_SIZE = 4;

    private LinearLayout row;


    public CfProjectNewGroupView(@NonNull Context context) {
        this(context, null);
    }

    public CfProjectNewGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectNewGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_cf_project_new_group, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(@NonNull List<CfProject> cfProjects) {
        // Caps the count at MAX_SIZE. For example, 6 projects give 4, 3 give 3, and an empty list
        // gives 0, in which case no rows are built and only the button is wired.
        int count = cfProjects.size() < MAX_SIZE ? cfProjects.size() : MAX_SIZE;

        FrameLayout.LayoutParams rowParams  = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


        for (int i = 0; i < count; i++) {
            CfProject cfProject = cfProjects.get(i);

            CfProjectNewItemView item = new CfProjectNewItemView(getContext());
            item.bindData(cfProject);

            int topSpacing = getResources().getDimensionPixelSize(R.dimen.spacing_4dp);
            int bottomSpacing = getResources().getDimensionPixelSize(R.dimen.spacing_8dp);


            // Each cell is created with width 0 and weight 1. A left cell gets the spacing_4dp gap
            // on its right, a right cell gets it on its left, and both get the spacing_8dp gap
            // below. For example, with 3 projects, i=0 opens row one, i=1 joins it, and i=2 opens
            // row two and sits there alone.
            LinearLayout.LayoutParams params;

            // first column ?
            if (i == 0 || i % MAX_COLUMN == 0) {
                params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,  1.0f);
                params.setMargins(0, 0, topSpacing, bottomSpacing);
                row = new LinearLayout(getContext());
                row.setLayoutParams(rowParams);
                containerNewProject.addView(row);
            } else  {
                params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,  1.0f);
                params.setMargins(topSpacing, 0, 0, bottomSpacing);
            }

            // row is non-null here because index 0 always takes the branch that creates it.
            row.addView(item, params);
        }

        // user tapped see all
        btnSeeAll.setOnClickListener(v -> CfProjectNewListActivity.start(getContext()));
    }


}
