/*
 * Binds a SelfiePopup: stores its main layout in mMainLayout and sends debounced clicks on the
 * camera and gallery views to onClickCamera and onClickGallery. unbind nulls only mMainLayout, so
 * both listeners stay attached and keep the target reachable.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class SelfiePopup_ViewBinding implements Unbinder {
    private final SelfiePopup target;

    /**
     * All three ids must exist in source, or findRequiredView throws with the quoted field or
     * method name in its message.
     */
    public SelfiePopup_ViewBinding(final SelfiePopup target, View source) {
        this.target = target;
        target.mMainLayout = (LinearLayout) Utils.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        Utils
            .findRequiredView(source, R.id.selfie_popup_camera, "method 'onClickCamera'")
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClickCamera();
                }

            });
        Utils
            .findRequiredView(source, R.id.selfie_popup_gallery, "method 'onClickGallery'")
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClickGallery();
                }

            });
    }

    @Override public void unbind() { reset(target); }

    public static void reset(SelfiePopup target) {
        target.mMainLayout = null;
    }

}
