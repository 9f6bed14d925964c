/*
 * Binds the share icon and share name views of one share option into the NewsSharePopupAdapter
 * itself rather than into a holder, and nulls both on unbind.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class NewsSharePopupAdapter_ViewBinding implements Unbinder {
    private final NewsSharePopupAdapter target;
    public NewsSharePopupAdapter_ViewBinding(final NewsSharePopupAdapter target, View source) {
        this.target = target;
        View view;
        // The shared view variable holds each lookup until it is cast into its field.
        view = Utils.findRequiredView(source, R.id.img_share_icon, "field 'mImgShareIcon'");
        target.mImgShareIcon = (ImageView)view;
        view = Utils.findRequiredView(source, R.id.txt_share_name, "field 'mTxtShareName'");
        target.mTxtShareName = (TextView)view;
    }

    @Override public void unbind() { reset(target); }

    public static void reset(NewsSharePopupAdapter target) {
        target.mImgShareIcon = null;
        target.mTxtShareName = null;
    }
}
