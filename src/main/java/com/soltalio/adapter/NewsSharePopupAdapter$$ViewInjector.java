package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class NewsSharePopupAdapter$$ViewInjector {
    /**
     * The casts throw ClassCastException if a found view is not the declared widget type.
     */
    public static void inject(Finder finder, final NewsSharePopupAdapter target, Object source) {
        View view;
        view = finder.a(source, 2131690366, "field 'mImgShareIcon'");
        target.mImgShareIcon = (ImageView)view;
        view = finder.a(source, 2131690367, "field 'mTxtShareName'");
        target.mTxtShareName = (TextView)view;
    }

    /**
     * Clears both view fields. It has to run before the adapter may outlive its row.
     */
    public static void reset(NewsSharePopupAdapter target) {
        target.mImgShareIcon = null;
        target.mTxtShareName = null;
    }
}
