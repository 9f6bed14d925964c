/*
 * A header card that shows one emergency project's image and title. The constructor inflates the
 * data-binding layout through a lazy delegate and registers the view with it. bindData then fills
 * the two widgets from a CfSimpleProject. It is used as the top and bottom entries of
 * CfEmergencyHeaderViewItem.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.Image;
import com.soltalio.databinding.UiCfEmergencyHeaderViewBinding;

public final class CfEmergencyHeaderView extends ConstraintLayout {
    public final Lazy bindingDelegate;

    public CfEmergencyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.ui_cf_emergency_header_view,
                        this,
                        true));
        // Calling getBinding here forces inflation during construction rather than at first bind.
        getBinding().setCfEmergencyHeaderView(this);
    }

    /**
     * A null project is accepted and leaves the image and title as they were.
     */
    public final void bindData(CfSimpleProject project) {
        if (project != null) {
            Image image = project.getImage();
            // When the project has no image, Glide receives null and the grey placeholder remains.
            Glide.with(this)
                    .load((image != null) ? image.url : null)
                    .placeholder(R.color.grey300)
                    .into(getBinding().imgProject);

            TextView txtProjectDetail = getBinding().txtProjectDetail;
            Intrinsics.checkNotNullExpressionValue(txtProjectDetail, "binding.txtProjectDetail");
            txtProjectDetail.setText(project.getTitle());
        }
    }

    private final UiCfEmergencyHeaderViewBinding getBinding() {
        return (UiCfEmergencyHeaderViewBinding) this.bindingDelegate.getValue();
    }
}
