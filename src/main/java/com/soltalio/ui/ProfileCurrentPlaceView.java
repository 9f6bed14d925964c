/*
 * A card whose check box switches whether the current user's current place is public. A tap flips
 * the box at once, disables it, and passes the new value to
 * User.updateCurrentUserCurrentPlaceVisibility. The callback then either notifies the
 * OnSavedListener or flips the box back and shows a toast, and in both cases enables the box
 * again. Subscriptions go into compositeDisposable, which is cleared on detach. bindData sets the
 * starting state from a User.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;

public class ProfileCurrentPlaceView extends CardView {
    /**
     * Final, so one container serves the view's whole life; the save call is handed this container
     * so the view can drop pending work on detach.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.check_box)
    public CheckedTextView checkBox;

    public OnSavedListener listener;

    public ProfileCurrentPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated straight into this card, and binding must follow so checkBox is
        // set before initView uses it.
        LayoutInflater.from(context).inflate(R.layout.ui_profile_current_place, this, true);
        ButterKnife.bind(this);
        setUseCompatPadding(true);
        initView();
    }

    private void initView() {
        checkBox.setOnClickListener(v -> {
            checkBox.toggle();
            // Disabling blocks a second tap until the callback finishes, so two saves with
            // opposite values cannot overlap.
            checkBox.setEnabled(false);
            // The box has already been toggled, so isChecked() is the requested new value, not the
            // stored one.
            User.updateCurrentUserCurrentPlaceVisibility(checkBox.isChecked(), saved -> {
                if (saved) {
                    if (listener != null)
                        listener.saved();
                } else {
                    // revert the toggle when saving failed
                    if (checkBox != null)
                        checkBox.toggle();
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getContext());
                }

                // Runs after both success and failure, so the box never stays disabled once the
                // callback has run.
                if (checkBox != null)
                    checkBox.setEnabled(true);

            }, compositeDisposable);
        });
    }

    public void bindData(User user) {
        checkBox.setChecked(user.isCurrentPlacePublic());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes what was added but, unlike dispose(), lets the container accept new
        // subscriptions if the view is attached again.
        compositeDisposable.clear();
    }

    public void setOnSavedListener(OnSavedListener listener) {
        this.listener = listener;
    }

    public interface OnSavedListener {
        void saved();
    }

}
