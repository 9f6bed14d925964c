package com.soltalio.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * Base of the overlay screens (tutorial hints) drawn over the screen that started them: the window
 * has no background of its own, so only the overlay's views cover what lies below.
 */
public abstract class TranslucentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
