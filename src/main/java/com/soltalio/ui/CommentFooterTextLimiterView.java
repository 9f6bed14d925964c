/*
 * Character counter for a text input. Once setLimit gives a positive limit, each notifyTextChanged
 * call shows the current length and colours it red when the text is over the limit. It also slides
 * the counter open or closed. The view opens when the text reaches 75% of the limit and closes
 * only when the text is emptied, so it stays in its current state between those points. Both
 * effects animate the layout height over ANIMATE_DURATION milliseconds and finish at WRAP_CONTENT.
 * With no positive limit the view does nothing, and validate accepts any text.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class CommentFooterTextLimiterView extends FrameLayout {

    /**
     * Fraction of the limit at which the counter opens. For example, a limit of 200 opens it at
     * 150 characters.
     */
    public static final double VISIBILITY_RATIO = 0.75;
    @BindView(R.id.txt_counter)
    public TextView txtCounter;

    @BindView(R.id.txt_limit)
    public TextView txtLimit;

    public static final int ANIMATE_DURATION = 200;

    /**
     * -1 means no limit has been set; any value of 0 or below keeps the view inactive.
     */
    public int limit = -1;

    public CommentFooterTextLimiterView(Context context) {
        this(context, null);
    }

    public CommentFooterTextLimiterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentFooterTextLimiterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_comment_footer_text_limiter, this, true);
        ButterKnife.bind(this);
    }

    public int getLimit() {
        return limit;
    }

    private void hide() {
        if(getVisibility() != VISIBLE) {
            return;
        }

        // Captured once, so every frame shrinks from the same starting height.
        final int originalHeight = getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Height falls linearly with interpolated time. For example, 40px at 0.5 gives 40
                // - 20 = 20px.
                getLayoutParams().height = originalHeight - (int) (originalHeight * interpolatedTime);
                // On the last frame the view becomes GONE and its height returns to WRAP_CONTENT,
                // so a later show measures its natural size again.
                if (interpolatedTime == 1) {
                    setVisibility(GONE);
                    getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                }

                requestLayout();
            }
        };

        animation.setDuration(ANIMATE_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        startAnimation(animation);
    }

    private boolean isAvailable() {
        return limit > 0;
    }

    public void notifyTextChanged(Editable editable) {
        if(!isAvailable()) {
            return;
        }

        // Shows the raw length, even when it is past the limit.
        txtCounter.setText(String.valueOf(editable.length()));

        switchVisibility(editable);

        if(validate(editable)) {
            txtCounter.setTextColor(ContextCompat.getColor(getContext(), R.color.grey600));
        } else {
            txtCounter.setTextColor(ContextCompat.getColor(getContext(), R.color.red500));
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Changing the limit does not recheck visibility or colour; that happens on the next
        // notifyTextChanged.
        txtLimit.setText(String.valueOf(limit));
    }

    private void show() {
        if(getVisibility() == VISIBLE) {
            return;
        }

        // Measures first so the target height is known before the view is collapsed to zero.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = getMeasuredHeight();

        // Setting height 0 before VISIBLE keeps the view from flashing at full size before the
        // first frame.
        getLayoutParams().height = 0;
        setVisibility(VISIBLE);
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly toward the measured height, then switches to WRAP_CONTENT on the
                // final frame so later content changes can resize the view. For example, a 40px
                // target at 0.25 gives 10px.
                getLayoutParams().height = (interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime));
                requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(ANIMATE_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        startAnimation(animation);
    }

    private void switchVisibility(Editable editable) {
        // The threshold is checked first. With a positive limit it is above zero, so an empty text
        // always reaches the hide branch. Between zero and the threshold nothing changes. For
        // example, with a limit of 200, deleting from 160 characters down to 100 leaves the
        // counter shown.
        if(editable.length() >= limit * VISIBILITY_RATIO) {
            show();
        } else if (editable.length() == 0){
            hide();
        }
    }

    public boolean validate(Editable editable) {
        if(!isAvailable()) {
            return true;
        }
        // A length equal to the limit still passes; one more character fails.
        return editable.length() <= limit;
    }
}
