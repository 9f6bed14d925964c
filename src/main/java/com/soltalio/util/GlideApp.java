package com.soltalio.util;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide that hands out the app's typed GlideRequests (Glide builds them through the
 * request manager factory of com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
