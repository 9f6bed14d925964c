// Stand-in for Audience Network's com.facebook.ads.MediaView (not on Maven Central): an empty frame,
// since no native ad ever arrives to fill it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
