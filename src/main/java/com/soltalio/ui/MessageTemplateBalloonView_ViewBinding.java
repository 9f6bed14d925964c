/*
 * Assigns the four child views of a MessageTemplateBalloonView to its public fields by id,
 * following ButterKnife's Unbinder contract; no click listeners are attached. unbind nulls those
 * fields and throws if called a second time.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageTemplateBalloonView_ViewBinding implements Unbinder {
    public MessageTemplateBalloonView target;

    public MessageTemplateBalloonView_ViewBinding(MessageTemplateBalloonView target) {
        // The one-argument form searches the target itself for the child ids.
        this(target, target);
    }

    public MessageTemplateBalloonView_ViewBinding(MessageTemplateBalloonView target, View source) {
        this.target = target;

        // imgTriangle is a plain View, so it needs no type check. Each lookup fails if the id is
        // missing or the type does not match.
        target.imgTriangle = Utils.findRequiredView(source, R.id.img_triangle, "field 'imgTriangle'");
        target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", LinearLayout.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", ImageView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageTemplateBalloonView target = this.target;
        // Bindings can be cleared only once, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTriangle = null;
        target.contents = null;
        target.photoView = null;
        target.containerView = null;
    }
}
