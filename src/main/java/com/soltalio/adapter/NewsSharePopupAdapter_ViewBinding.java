package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

public class NewsSharePopupAdapter_ViewBinding implements Unbinder {
    private final NewsSharePopupAdapter target;
    /**
     * The casts throw ClassCastException if a found view is not the declared widget type.
     */
    public NewsSharePopupAdapter_ViewBinding(final NewsSharePopupAdapter target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, 2131690366, "field 'mImgShareIcon'");
        target.mImgShareIcon = (ImageView)view;
        view = Utils.findRequiredView(source, 2131690367, "field 'mTxtShareName'");
        target.mTxtShareName = (TextView)view;
    }

    @Override public void unbind() { reset(target); }

    /**
     * Clears both view fields. It has to run before the adapter may outlive its row.
     */
    public static void reset(NewsSharePopupAdapter target) {
        target.mImgShareIcon = null;
        target.mTxtShareName = null;
    }
}
