// Stand-in for com.tapadoo.alerter.Alerter (not on Maven Central): a banner with icon, title and
// text laid over the top of the activity's window for three seconds, then removed.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the banner view at once. On show, it adds the banner to the top of the window's decor
 * view and removes it after DURATION_MS, with no slide animation, unlike the library.
 */
public class Alerter {
    private static final long DURATION_MS = 3000;

    private final Activity activity;
    private final LinearLayout banner;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
        banner = new LinearLayout(activity);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        icon = new ImageView(activity);
        banner.addView(icon);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        title = new TextView(activity);
        text = new TextView(activity);
        texts.addView(title);
        texts.addView(text);
        banner.addView(texts);
    }

    /**
     * Unlike the library, creating a banner does not clear one already shown, so two banners can
     * stack.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setIcon(int iconResId) {
        icon.setImageResource(iconResId);
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        icon.setColorFilter(color);
        return this;
    }

    public Alerter showIcon(boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        banner.setBackgroundColor(activity.getResources().getColor(colorResId, activity.getTheme()));
        return this;
    }

    public Alerter setTitle(int titleResId) {
        title.setText(titleResId);
        return this;
    }

    public Alerter setTitleAppearance(int styleResId) {
        title.setTextAppearance(styleResId);
        return this;
    }

    public Alerter setText(int textResId) {
        text.setText(textResId);
        return this;
    }

    public Alerter setTextAppearance(int styleResId) {
        text.setTextAppearance(styleResId);
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        banner.setOnClickListener(listener);
        return this;
    }

    public Alerter show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> {
            decor.removeView(banner);
            if (onHideListener != null) onHideListener.onHide();
        }, DURATION_MS);
        return this;
    }
}
