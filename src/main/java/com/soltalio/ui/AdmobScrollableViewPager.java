/*
 * ViewPager subclass that only adds the two standard constructors and otherwise keeps ViewPager's
 * behaviour.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

/**
 * 入れ子Admobスクロール
 */

public class AdmobScrollableViewPager extends ViewPager {

    public AdmobScrollableViewPager(Context context) {
        super(context);
    }

    public AdmobScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
