/*
 * Shows a main button that fans out into three gift buttons, each with a point label, and animates
 * back when a gift is picked or the main button is tapped. The constructor reads a selector type
 * from remote config, and that type decides which three gift ids go into slots one to three. Two
 * maps key each slot's button and label by those ids, so loaded gift data can find its views.
 * expand() rotates the main button and applies the all-opened constraint set. collapse(gift) first
 * shows only the picked slot and then calls itself with null to close and hide the view, while
 * hasCollapseStarted keeps overlapping collapse calls out.
 */
package com.soltalio.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;
import com.annimon.stream.Stream;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltalio.R;
import com.soltalio.dao.GiftDao;
import com.soltalio.data.Gift;
import com.soltalio.util.AppUtility;
import com.soltalio.util.RemoteConfigUtility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedGiftPickerView extends FrameLayout {
    public static final String TAG = FeedGiftPickerView.class.getSimpleName();

    /**
     * Gift id placed in slot one for each selector type; the SECOND and THIRD groups fill slots
     * two and three, and any type other than type_a, type_b or type_c falls back to the DEFAULT
     * values.
     */
    public static final int FIRST_GIFT_ID_DEFAULT = 114;
    public static final int FIRST_GIFT_ID_TYPE_A = 101;
    public static final int FIRST_GIFT_ID_TYPE_B = 99;
    public static final int FIRST_GIFT_ID_TYPE_C = 99;

    public static final int SECOND_GIFT_ID_DEFAULT = 100;
    public static final int SECOND_GIFT_ID_TYPE_A = 100;
    public static final int SECOND_GIFT_ID_TYPE_B = 100;
    public static final int SECOND_GIFT_ID_TYPE_C = 114;

    public static final int THIRD_GIFT_ID_DEFAULT = 99;
    public static final int THIRD_GIFT_ID_TYPE_A = 99;
    public static final int THIRD_GIFT_ID_TYPE_B = 101;
    public static final int THIRD_GIFT_ID_TYPE_C = 109;

    /**
     * The same three ids as the per-slot constants, in slot order. loadGifts uses the list to
     * choose which loaded gifts have a view, so each list must match its FIRST, SECOND and THIRD
     * values or the map lookups there return null.
     */
    public static final List<Integer> GIFT_IDS_DEFAULT = Arrays.asList(114, 100, 99);
    public static final List<Integer> GIFT_IDS_TYPE_A = Arrays.asList(101, 100, 99);
    public static final List<Integer> GIFT_IDS_TYPE_B = Arrays.asList(99, 100, 101);
    public static final List<Integer> GIFT_IDS_TYPE_C = Arrays.asList(99, 114, 109);

    /**
     * Opening runs 300 ms; closing uses 150 ms, which is also the pause between showing a picked
     * gift and the final close.
     */
    public static final int ANIMATION_DURATION_MS = 300;
    public static final int CLOSING_ANIMATION_DURATION_MS = 150;
    public static final int GIFT_BUTTON_ELEVATION_DP = 5;

    /**
     * Rotation of the main button while open; collapse turns it back to 0.
     */
    public static final float CLOSE_BUTTON_ROTATION_DEGREES = 180f;

    @BindView(R.id.layout_root)
    public ConstraintLayout rootLayout;

    @BindView(R.id.gift_button)
    public ImageButton giftButton;

    @BindView(R.id.gift_button_1)
    public ImageButton giftButton1;

    @BindView(R.id.gift_button_2)
    public ImageButton giftButton2;

    @BindView(R.id.gift_button_3)
    public ImageButton giftButton3;

    @BindView(R.id.txt_point1)
    public TextView pointTextView1;

    @BindView(R.id.txt_point2)
    public TextView pointTextView2;

    @BindView(R.id.txt_point3)
    public TextView pointTextView3;

    /**
     * Read once in the constructor. Every id getter switches on it, so it must be set before
     * initViewMaps runs, because a switch on a null String throws.
     */
    public String giftSelectorType;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * One constraint set per picker state, each cloned from its own layout; applyTo moves the
     * views whose ids match that layout, so all five layouts need the same view ids.
     */
    public final ConstraintSet constraintSetClosed = new ConstraintSet();
    public final ConstraintSet constraintSetAllOpened = new ConstraintSet();
    public final ConstraintSet constraintSetFirstOpened = new ConstraintSet();
    public final ConstraintSet constraintSetSecondOpened = new ConstraintSet();
    public final ConstraintSet constraintSetThirdOpened = new ConstraintSet();
    public final AutoTransition autoTransition = new AutoTransition();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Keyed by gift id for the current selector type; the three ids of every type are distinct, so
     * each map ends up with exactly three entries.
     */
    public final Map<Integer, ImageButton> giftButtons = new HashMap<Integer, ImageButton>();
    public final Map<Integer, TextView> pointTextViews = new HashMap<Integer, TextView>();

    public GiftPickerListener giftPickerListener;

    /**
     * Set when a collapse starts and cleared only in its rotation's onAnimationEnd, so taps during
     * a closing animation are ignored.
     */
    public boolean hasCollapseStarted = false;

    private int getFirstGiftId() {
        switch (giftSelectorType) {
            case "type_a":
                return FIRST_GIFT_ID_TYPE_A;
            case "type_b":
                return FIRST_GIFT_ID_TYPE_B;
            case "type_c":
                return FIRST_GIFT_ID_TYPE_C;
            default:
                return FIRST_GIFT_ID_DEFAULT;
        }
    }

    /**
     * The three ids for the current type in slot order, e.g. "type_b" gives [99, 100, 101] and an
     * unrecognised type gives [114, 100, 99].
     */
    private List<Integer> getGiftIds() {
        switch (giftSelectorType) {
            case "type_a":
                return GIFT_IDS_TYPE_A;
            case "type_b":
                return GIFT_IDS_TYPE_B;
            case "type_c":
                return GIFT_IDS_TYPE_C;
            default:
                return GIFT_IDS_DEFAULT;
        }
    }

    private int getSecondGiftId() {
        switch (giftSelectorType) {
            case "type_a":
                return SECOND_GIFT_ID_TYPE_A;
            case "type_b":
                return SECOND_GIFT_ID_TYPE_B;
            case "type_c":
                return SECOND_GIFT_ID_TYPE_C;
            default:
                return SECOND_GIFT_ID_DEFAULT;
        }
    }

    private int getThirdGiftId() {
        switch (giftSelectorType) {
            case "type_a":
                return THIRD_GIFT_ID_TYPE_A;
            case "type_b":
                return THIRD_GIFT_ID_TYPE_B;
            case "type_c":
                return THIRD_GIFT_ID_TYPE_C;
            default:
                return THIRD_GIFT_ID_DEFAULT;
        }
    }


    /**
     * onGiftButtonPressed fires before the collapse that a gift tap starts; onGiftPickerCollapsed
     * fires when each collapse rotation ends, with the picked gift or null.
     */
    public interface GiftPickerListener {
        void onGiftPickerCollapsed(Gift gift);

        void onGiftButtonPressed();
    }

    public FeedGiftPickerView(Context context) {
        this(context, null);
    }

    public FeedGiftPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: binding fills the view fields before the maps store them, the selector type
     * is read before any id lookup, and the maps are filled before initViews and loadGifts iterate
     * or query them. The view starts from the closed layout.
     */
    public FeedGiftPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_feed_gift_picker_closed, this, true);
        ButterKnife.bind(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        giftSelectorType = RemoteConfigUtility.getGiftSelectorType();

        initViewMaps();
        initViews();
        loadGifts();
    }

    /**
     * Slot n's button and label are keyed by the slot-n id; with "type_a" the ids 101, 100 and 99
     * map to buttons 1, 2 and 3.
     */
    private void initViewMaps() {
        giftButtons.put(getFirstGiftId(), giftButton1);
        giftButtons.put(getSecondGiftId(), giftButton2);
        giftButtons.put(getThirdGiftId(), giftButton3);

        pointTextViews.put(getFirstGiftId(), pointTextView1);
        pointTextViews.put(getSecondGiftId(), pointTextView2);
        pointTextViews.put(getThirdGiftId(), pointTextView3);
    }

    private void initViews() {
        // The closed set is cloned from the same layout the constructor inflated, so
        // collapse(null) returns the views to their starting positions.
        constraintSetClosed.clone(getContext(), R.layout.ui_feed_gift_picker_closed);
        constraintSetAllOpened.clone(getContext(), R.layout.ui_feed_gift_picker_all_opened);
        constraintSetFirstOpened.clone(getContext(), R.layout.ui_feed_gift_picker_first_opened);
        constraintSetSecondOpened.clone(getContext(), R.layout.ui_feed_gift_picker_second_opened);
        constraintSetThirdOpened.clone(getContext(), R.layout.ui_feed_gift_picker_third_opened);

        // The dp value is converted by AppUtility.dipToPixels and cast to int, dropping any
        // fraction.
        int elevation = (int) AppUtility.dipToPixels(getContext(), GIFT_BUTTON_ELEVATION_DP);

        // The main button sits above the gift buttons
        ViewCompat.setElevation(giftButton, elevation + 1);
        Stream.of(giftButtons.values()).forEach(button -> ViewCompat.setElevation(button, elevation));
        Stream.of(pointTextViews.values()).forEach(textView -> ViewCompat.setElevation(textView, elevation));
    }

    /**
     * Subscribes to all gifts. For each gift whose id is in this type's list, it writes the point
     * value into the matching label and starts a thumbnail load that sets the matching button's
     * image. Other ids are skipped, which also keeps the map lookups non-null. The list
     * subscription and every thumbnail subscription go into compositeDisposable so detaching
     * cancels them; errors are only logged and leave the text and images unchanged.
     */
    private void loadGifts() {
        Disposable disposable = GiftDao.getInstance().getAllObservable().subscribe(
                gifts -> {
                    Stream.of(gifts).forEach(gift -> {
                        if (getGiftIds().contains(gift.getId())) {
                            pointTextViews.get(gift.getId()).setText(String.valueOf(gift.getPoint()));

                            Disposable bitmapDisposable = gift.getThumbBitmapObs(getContext()).subscribe(
                                    bitmap -> giftButtons.get(gift.getId()).setImageBitmap(bitmap),
                                    error -> Log.e(TAG, "Failed to load gift image", error));

                            compositeDisposable.add(bitmapDisposable);
                        }
                    });
                },
                error -> Log.e(TAG, "Failed to load gifts.", error)
        );

        compositeDisposable.add(disposable);
    }

    /**
     * Logs a gift_selector event whose single parameter joins the type and the gift id, e.g.
     * "type_a_101" for slot one under type_a.
     */
    private void logFirebaseAnalyticsEvent(int giftId) {
        Bundle bundle = new Bundle();
        bundle.putString("gift_selector", giftSelectorType + "_" + giftId);
        firebaseAnalytics.logEvent("gift_selector", bundle);
    }

    /**
     * A picked gift takes two passes. collapse(gift) hides the labels, disables that gift's
     * button, animates to the single-slot set and logs analytics; when its 150 ms rotation ends it
     * notifies the listener with the gift and posts collapse(null) 150 ms later. That second pass
     * animates to the closed set and, at its own end, hides the view and notifies with null, so
     * one gift tap yields two listener calls: the gift, then null.
     */
    public void collapse(final Gift selectedGift) {
        if (hasCollapseStarted) {
            // do nothing if already started.
            return;
        }

        hasCollapseStarted = true;

        // Stops any running rotation, such as expand's, before the closing one starts.
        giftButton.animate().cancel();
        giftButton.animate()
                .rotation(0)
                .setDuration(CLOSING_ANIMATION_DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Cleared before the follow-up is posted, so the delayed collapse(null) is
                        // not turned away by the guard.
                        hasCollapseStarted = false;

                        if (selectedGift == null) {
                            setVisibility(View.INVISIBLE);
                        } else {
                            // After showing the picked gift, close the picker completely
                            postDelayed(() -> collapse(null), CLOSING_ANIMATION_DURATION_MS);
                        }

                        if (giftPickerListener != null) {
                            giftPickerListener.onGiftPickerCollapsed(selectedGift);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        // Labels vanish at once instead of moving with the layout change.
        Stream.of(pointTextViews.values()).forEach(textView -> textView.setVisibility(View.INVISIBLE));

        autoTransition.setDuration(CLOSING_ANIMATION_DURATION_MS);
        // Captures the current positions so the constraint set applied next animates over the set
        // duration instead of jumping.
        TransitionManager.beginDelayedTransition(rootLayout, autoTransition);

        if (selectedGift != null) {
            giftButtons.get(selectedGift.getId()).setEnabled(false);

            // Picks the single-slot layout by id; an id that matches none of the three leaves the
            // constraints as they are.
            if (selectedGift.getId() == getFirstGiftId()) {
                constraintSetFirstOpened.applyTo(rootLayout);
            } else if (selectedGift.getId() == getSecondGiftId()) {
                constraintSetSecondOpened.applyTo(rootLayout);
            } else if (selectedGift.getId() == getThirdGiftId()) {
                constraintSetThirdOpened.applyTo(rootLayout);
            }

            logFirebaseAnalyticsEvent(selectedGift.getId());
        } else {
            constraintSetClosed.applyTo(rootLayout);
        }
    }

    /**
     * Resets whatever an earlier pick left behind: labels hidden, all three buttons re-enabled (a
     * pick disables one) and the view shown. The main button then rotates to 180 over 300 ms while
     * the layout animates to the all-opened set. Labels reappear only when that rotation ends,
     * once the 300 ms open has finished.
     */
    public void expand() {
        giftButton.animate().cancel();

        Stream.of(pointTextViews.values()).forEach(textView -> textView.setVisibility(View.INVISIBLE));
        Stream.of(giftButtons.values()).forEach(imageButton -> imageButton.setEnabled(true));

        setVisibility(View.VISIBLE);

        giftButton.animate()
                .rotation(CLOSE_BUTTON_ROTATION_DEGREES)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Stream.of(pointTextViews.values()).forEach(textView -> {
                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        autoTransition.setDuration(ANIMATION_DURATION_MS);
        TransitionManager.beginDelayedTransition(rootLayout, autoTransition);
        constraintSetAllOpened.applyTo(rootLayout);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the gift and thumbnail subscriptions so no callback reaches the views
        // after detach, and the container can still take new subscriptions.
        compositeDisposable.clear();
    }

    /**
     * Each gift button notifies the listener first, then collapses with the gift fetched from
     * GiftDao by its slot's id.
     */
    @OnClick(R.id.gift_button_1)
    public void onGiftButton1Click() {
        if (giftPickerListener != null) {
            giftPickerListener.onGiftButtonPressed();
        }
        collapse(GiftDao.getInstance().getGift(getFirstGiftId()));
    }

    @OnClick(R.id.gift_button_2)
    public void onGiftButton2Click() {
        if (giftPickerListener != null) {
            giftPickerListener.onGiftButtonPressed();
        }
        collapse(GiftDao.getInstance().getGift(getSecondGiftId()));
    }

    @OnClick(R.id.gift_button_3)
    public void onGiftButton3Click() {
        if (giftPickerListener != null) {
            giftPickerListener.onGiftButtonPressed();
        }
        collapse(GiftDao.getInstance().getGift(getThirdGiftId()));
    }

    /**
     * The main button closes the picker without a pick, so the listener receives only null.
     */
    @OnClick(R.id.gift_button)
    public void onGiftButtonClick() {
        collapse(null);
    }

    public void setGiftPickerListener(GiftPickerListener giftPickerListener) {
        this.giftPickerListener = giftPickerListener;
    }
}
