/*
 * A ButterKnife view binder for CfEyecatchView. The constructor looks up each annotated view by id
 * in a source view, checks its type and assigns it to the target's field. unbind clears those
 * fields and forgets the target, and it may run only once per binder.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CfEyecatchView_ViewBinding implements Unbinder {
    public CfEyecatchView target;

    /**
     * The target view also serves as the source to search, as happens for a view that binds
     * itself.
     */
    public CfEyecatchView_ViewBinding(CfEyecatchView target) {
        this(target, target);
    }

    public CfEyecatchView_ViewBinding(CfEyecatchView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The
        // description string names the field in that error.
        target.imgEyecatch = Utils.findRequiredViewAsType(source, R.id.img_eyecatch, "field 'imgEyecatch'", PhotoView.class);
        target.countryInfoView = Utils.findRequiredViewAsType(source, R.id.country_info_view, "field 'countryInfoView'", LinearLayout.class);
        target.imgFromCountry = Utils.findRequiredViewAsType(source, R.id.img_from_country, "field 'imgFromCountry'", ImageView.class);
        target.imgToCountry = Utils.findRequiredViewAsType(source, R.id.img_to_country, "field 'imgToCountry'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TranslationToggleTextView.class);
        target.containerPhoto = Utils.findRequiredViewAsType(source, R.id.container_photo, "field 'containerPhoto'", RelativeLayout.class);
        target.containerCompleted = Utils.findRequiredViewAsType(source, R.id.container_completed, "field 'containerCompleted'", LinearLayout.class);
        target.cfTitle = Utils.findRequiredViewAsType(source, R.id.cf_title, "field 'cfTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields are nulled. A second unbind finds null and
        // throws "Bindings already cleared."
        CfEyecatchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references. Any use of them after unbind would hit
        // null.
        target.imgEyecatch = null;
        target.countryInfoView = null;
        target.imgFromCountry = null;
        target.imgToCountry = null;
        target.txtTitle = null;
        target.containerPhoto = null;
        target.containerCompleted = null;
        target.cfTitle = null;
    }
}
