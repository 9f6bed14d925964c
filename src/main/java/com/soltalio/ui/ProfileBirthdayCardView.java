/*
 * Profile card variant that adds a birthday section with two images and a button for commenting on
 * the birthday feed. It reuses ProfileCardView's layout and binding and keeps the user and date
 * for the button. It passes a CompositeDisposable to the feed call and clears that container when
 * the view leaves the window.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import io.reactivex.disposables.CompositeDisposable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.util.ImageUtility;

import java.util.Date;

public class ProfileBirthdayCardView extends ProfileCardView {

    @BindView(R.id.birthday_container)
    public View birthdayContainerView;
    @BindView(R.id.birthday_image1)
    public ImageView birthdayImage1;
    @BindView(R.id.birthday_image2)
    public ImageView birthdayImage2;

    public User user;
    public Date targetDate;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProfileBirthdayCardView(Context context, boolean isLoginUser, User user, Date targetDate) {
        super(context, isLoginUser);

        this.targetDate = targetDate;
        this.user = user;

        // The birthday fields are already bound at this point, because the parent constructor's
        // ButterKnife.bind call uses this subclass's binding.
        birthdayContainerView.setVisibility(VISIBLE);

        initImages();
    }

    private void initImages() {
        Bitmap bitmap1 = ImageUtility.decodeSampledBitmapFromResource(getResources(), R.drawable.img_birthday_word_profile, 395, 68);
        birthdayImage1.setImageBitmap(bitmap1);
        Bitmap bitmap2 = ImageUtility.decodeSampledBitmapFromResource(getResources(), R.drawable.img_birthday_cake_profile, 148, 150);
        birthdayImage2.setImageBitmap(bitmap2);
    }

    @OnClick(R.id.btn_birthday_comment)
    public void onClickBtnBirthdayComment() {
        TimelineThread.showBirthdayFeed(getContext(), targetDate, user, true, compositeDisposable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes pending subscriptions but leaves the container usable if the view is
        // attached again.
        compositeDisposable.clear();
    }
}
