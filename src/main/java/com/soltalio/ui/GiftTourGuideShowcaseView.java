package com.soltalio.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.fragments.GiftTourGuideDialogFragment;
import com.soltalio.util.AppUtility;

import java.util.concurrent.atomic.AtomicInteger;

public class GiftTourGuideShowcaseView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Set only by initView, and prepareView and dismiss depend on it, so instances must come from
     * Builder.build.
     */
    private Activity activity;
    private GiftTourGuideShowcaseViewListener mListener;
    private GiftTourGuideDialogFragment.DisplayType mDisplayType;

    /**
     * CLEAR mode wipes the pixels it covers to transparent whatever the paint colour, which is how
     * the hole over the target is cut.
     */
    private Paint eraser;
    private int maskColor;

    private View fakeView;
    private View target;

    private GiftTourGuideArrowUpView giftTourGuideArrowUpView;
    private GiftTourGuideArrowDownView giftTourGuideArrowDownView;

    public interface GiftTourGuideShowcaseViewListener {
        void onShowcaseViewDismissed();
        void onClickSendGift();
    }

    public GiftTourGuideShowcaseView(Activity activity) {
        this(activity, null);
    }

    public GiftTourGuideShowcaseView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public GiftTourGuideShowcaseView(Activity activity, AttributeSet attrs, int defStyle) {
        super(activity, attrs, defStyle);
        setBackgroundColor(Color.TRANSPARENT);
        setOnTouchListener(this);

        eraser = new Paint();
        eraser.setColor(0xFFFFFFFF);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setFlags(Paint.ANTI_ALIAS_FLAG);

        giftTourGuideArrowUpView = new GiftTourGuideArrowUpView(getContext());
        giftTourGuideArrowDownView = new GiftTourGuideArrowDownView(getContext());
    }

    private void setDisplayType(GiftTourGuideDialogFragment.DisplayType displayType) {
        mDisplayType = displayType;
    }

    private void setTarget(View target) {
        this.target = target;
    }

    private int maskXpos, maskYpos;

    private void setFakeView(View view) {
        fakeView = view;
    }

    private void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    private void setPosition(int maskXpos, int maskYpos) {
        this.maskXpos = maskXpos;
        this.maskYpos = maskYpos;
    }

    public void setListener(GiftTourGuideShowcaseViewListener listener) {
        mListener = listener;
    }

    private void initView(Activity activity, int bottomHeight) {
        this.activity = activity;

        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // With a display 1920 pixels tall and bottomHeight 150 the overlay is 1770 pixels high,
        // leaving the bottom strip uncovered; zero or negative makes it fill the parent.
        int mCanvasHeight = bottomHeight > 0?size.y - bottomHeight: LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, mCanvasHeight);
        setLayoutParams(layoutParams);

        // The mask bitmap is always the full display size, even when the layout height is reduced.
        bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public void show() {
        // With nothing to highlight the overlay is never attached, so dismiss only recycles the
        // bitmap.
        if (target == null || fakeView == null) {
            fadeOut();
            return;
        }

        prepareView();
        Handler showHandler = new Handler();
        showHandler.postDelayed(() -> {
        }, 100);
    }

    public void prepareView() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this);

        LayoutParams mLayoutParams = new LayoutParams(
                target.getWidth(), target.getHeight());
        mLayoutParams.leftMargin = maskXpos;
        mLayoutParams.topMargin = maskYpos;

        fakeView.setLayoutParams(mLayoutParams);
        addView(fakeView);

        if (mDisplayType == GiftTourGuideDialogFragment.DisplayType.WELCOME) {

            LayoutParams bottomArrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bottomArrowParams.addRule(RelativeLayout.BELOW, fakeView.getId());
            bottomArrowParams.setMargins((int) AppUtility.dipToPixels(getContext(), 16), 0, 0, 0);
            addView(giftTourGuideArrowUpView, bottomArrowParams);

            fakeView.setOnClickListener(v -> fadeOutWithListener());
            giftTourGuideArrowUpView.setOnClickListener(v -> fadeOutWithListener());

        } else if (mDisplayType == GiftTourGuideDialogFragment.DisplayType.POINT) {
            LayoutParams bottomItemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bottomItemParams.addRule(RelativeLayout.BELOW, fakeView.getId());
            bottomItemParams.setMargins((int) AppUtility.dipToPixels(getContext(), 8), (int) AppUtility.dipToPixels(getContext(), 4), 0, 0);
            addView(arrangedTextView(), bottomItemParams);

            LayoutParams bottomArrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bottomArrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bottomArrowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomArrowParams.setMargins(0, 0, (int) AppUtility.dipToPixels(getContext(), 16), 0);
            addView(giftTourGuideArrowDownView, bottomArrowParams);

            giftTourGuideArrowDownView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClickSendGift();
                }
            });
        }
    }

    /**
     * Builds the black hint label with 8dp padding all round and white 14sp text.
     */
    private TextView arrangedTextView() {
        TextView tv = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int padding = (int) AppUtility.dipToPixels(getContext(), 8);
        tv.setPadding(
                padding,
                padding,
                padding,
                padding
        );
        tv.setLayoutParams(layoutParams);
        tv.setBackgroundResource(R.color.black);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_14sp));
        tv.setText(R.string.gift_tour_guide_send_gift_2);
        return tv;
    }

    /**
     * The listener is cleared after it is told, so the dismissed callback fires once even if
     * several views trigger this method; the children are removed before the fade begins.
     */
    public void fadeOutWithListener() {
        if (mListener != null) {
            mListener.onShowcaseViewDismissed();
            mListener = null;
            detachFromView();
        }
        fadeOut();
    }

    public void fadeOut() {
        // Animates the overlay's alpha to 0 over 200 ms, then hides it and calls dismiss when the
        // animation ends.
        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "alpha", 0);
        oa.setDuration(200).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(View.INVISIBLE);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        oa.start();
    }

    private void dismiss() {
        // Removal happens only while attached, so calling this after an earlier dismiss just skips
        // to the bitmap step.
        if (getParent() != null && getParent() instanceof ViewGroup) {

            detachFromView();

            ((ViewGroup) activity.getWindow().getDecorView()).removeView(this);
        }

        // The bitmap is recycled and nulled so a repeated dismiss does not recycle it twice.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    private void detachFromView() {
        if (getParent() != null && getParent() instanceof ViewGroup) {
            removeView(giftTourGuideArrowUpView);
            removeView(giftTourGuideArrowDownView);
            removeView(target);
            removeView(fakeView);
        }
    }

    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Each frame clears the off-screen bitmap, fills it with the mask colour and erases the
     * target's rectangle before copying it to the screen canvas; the overlay is a child of the
     * decor view, so window coordinates serve as its own.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.canvas.drawColor(maskColor);

        int[] location = new int[2];
        // Without a target the bitmap is never copied, so no mask is drawn.
        if (target != null) {

            target.getLocationInWindow(location);

            this.canvas.drawRect(location[0], location[1],
                    location[0] + target.getWidth(), location[1]
                            + target.getHeight(), eraser);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Collects the overlay settings so that build() can apply them in the order the view requires.
     */
    public static class Builder {
        private final Activity activity;
        private GiftTourGuideDialogFragment.DisplayType displayType;
        private int color;
        private View target;
        private View fakeView;
        private GiftTourGuideShowcaseViewListener listener;
        private int xPos;
        private int yPos;
        private int bottomHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setDisplayType(GiftTourGuideDialogFragment.DisplayType displayType) {
            this.displayType = displayType;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setFakeView(View fakeView) {
            this.fakeView = fakeView;
            this.fakeView.setId(generateViewId());
            return this;
        }

        public Builder setMaskColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowcaseViewListener(GiftTourGuideShowcaseViewListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The x and y values are used directly as pixel margins, and bottomHeight is the strip
         * height left uncovered at the bottom.
         */
        public Builder setTargetPosition(int maskXpos, int maskYpos, int bottomHeight) {
            this.xPos = maskXpos;
            this.yPos = maskYpos;
            this.bottomHeight = bottomHeight;
            return this;
        }

        /**
         * Below API 17 it counts from a local seed that rolls over at 0x00FFFFFF; otherwise it
         * uses the platform generator.
         */
        private int generateViewId() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final AtomicInteger seed = new AtomicInteger(1);
                for (; ; ) {
                    final int result = seed.get();
                    int newValue = result + 1;
                    if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                    if (seed.compareAndSet(result, newValue)) {
                        return result;
                    }
                }
            } else {
                return View.generateViewId();
            }
        }

        /**
         * initView comes first because it sets the activity and allocates the bitmap and canvas
         * that later steps use.
         */
        public GiftTourGuideShowcaseView build() {
            GiftTourGuideShowcaseView giftTourGuideShowcaseView = new GiftTourGuideShowcaseView(activity);
            giftTourGuideShowcaseView.initView(activity, bottomHeight);
            giftTourGuideShowcaseView.setMaskColor(color);
            giftTourGuideShowcaseView.setDisplayType(displayType);
            giftTourGuideShowcaseView.setTarget(target);
            giftTourGuideShowcaseView.setFakeView(fakeView);
            giftTourGuideShowcaseView.setListener(listener);
            giftTourGuideShowcaseView.setPosition(xPos, yPos);
            return giftTourGuideShowcaseView;
        }
    }
}
