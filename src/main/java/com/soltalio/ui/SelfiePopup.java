/*
 * Full-screen overlay that shows a fixed-width panel at a position the caller picks, and from that
 * panel launches a camera chooser or the photo gallery for a result on the host activity. The
 * caller sets the position with setPosition, picks a top or bottom background, then calls show,
 * which animates the panel in. Any touch that reaches the overlay hides it again. Both launch
 * paths need setSelfiePictureSelectable called first, because they read the activity from it, and
 * they stop early when a login or country dialog is shown instead.
 */
package com.soltalio.ui;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FabAnimationUtility;
import com.soltalio.util.RegistDialogFactory;

public class SelfiePopup extends RelativeLayout {

    /**
     * Panel width in dp; it is converted to pixels both when the panel is laid out and in
     * getViewWidth, so the two always agree.
     */
    private static final int WIDTH = 160;

    // Views

    LinearLayout mMainLayout;
    SelfiePictureSelectable selfiePictureSelectable;

    public SelfiePopup(final Context context) {
        super(context);
        // Skipped in the layout editor so the preview does not inflate or bind; the other two
        // constructors follow the same rule.
        if (!isInEditMode()) {
            initView();
        }
    }

    public SelfiePopup(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public SelfiePopup(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initView();
        }
    }

    public void setSelfiePictureSelectable(final SelfiePictureSelectable selfiePictureSelectable) {
        this.selfiePictureSelectable = selfiePictureSelectable;
    }

    private void initView() {
        // inflate
        final LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        final View rootView = inflater.inflate(R.layout.view_selfie_popup, this);
        ButterKnife.bind(rootView, this);

        // initialize
        mMainLayout.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });

        mMainLayout.setLayoutParams(new LayoutParams((int) AppUtility.dipToPixels(getContext(),
                WIDTH), LayoutParams.WRAP_CONTENT));
        // The overlay fills its parent, so touches anywhere outside the panel reach the listener
        // below.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Any touch that reaches the overlay hides it; returning false leaves the event
                // unconsumed.
                hide();
                return false;
            }
        });
    }

    public void show() {
        setVisibility(VISIBLE);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(FabAnimationUtility.createScaleShowAnimation(mMainLayout, 150));
        animatorSet.start();

    }

    public void setPosition(final int x, final int y) {
        // Copies the current width and wrap-content height so that only the left and top margins
        // change; setPosition(40, 200) puts the panel's top-left corner 40 px right of and 200 px
        // below the overlay's corner.
        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(mMainLayout.getLayoutParams());
        params.setMargins(x, y, 0, 0);
        mMainLayout.setLayoutParams(params);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public int getViewWidth() {
        return (int) AppUtility.dipToPixels(getContext(), WIDTH);
    }

    public int getViewHeight() {
        // Measured height, which stays 0 until the panel has been through a measure pass.
        return mMainLayout.getMeasuredHeight();
    }

    public void changeBgToTopType() {
        changeBg(R.drawable.bg_selfie_popup);
    }

    public void changeBgToBottomType() {
        changeBg(R.drawable.bg_selfie_popup_reverse);
    }

    @SuppressWarnings("deprecation")
    private void changeBg(final int resDrawable) {
        // setBackground exists from API 16 on; older devices fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mMainLayout.setBackground(getContext().getResources().getDrawable(resDrawable));
        } else {
            mMainLayout.setBackgroundDrawable(getContext().getResources().getDrawable(resDrawable));
        }
    }

    void onClickCamera() {
        RegistDialogFactory registDialogFactory =
                new RegistDialogFactory((BaseActivity) selfiePictureSelectable.provideActivity());
        // The || short-circuits: when the login dialog is shown, the country check never runs, and
        // either dialog cancels the launch.
        if (registDialogFactory.showLoginDialog() || registDialogFactory.showCountryDialog()) {
            return;
        }
        final Intent intent = Intent.createChooser(CameraUtility.createCameraIntent(getContext()), null);
        // 10002 here and 10001 in the gallery path are the request codes the host activity gets
        // back to tell the two results apart; the activity must be a BaseActivity or the cast
        // above fails.
        selfiePictureSelectable.provideActivity().startActivityForResult(intent, 10002);
    }

    void onClickGallery() {
        RegistDialogFactory registDialogFactory =
                new RegistDialogFactory((BaseActivity) selfiePictureSelectable.provideActivity());
        if (registDialogFactory.showLoginDialog() || registDialogFactory.showCountryDialog()) {
            return;
        }
        final Intent intent = CameraUtility.createPhotoGalleryIntent();
        selfiePictureSelectable.provideActivity().startActivityForResult(intent, 10001);
    }

    public interface SelfiePictureSelectable {
        Activity provideActivity();
    }

}
