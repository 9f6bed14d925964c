// Stand-in for HeaderFooterGridView's older package name (the library is not on Maven Central);
// the same view as jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView.
package jp.co.recruit_mp.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HeaderFooterGridView extends jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView {
    public HeaderFooterGridView(Context context) {
        super(context);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
