/*
 * Shows one user's profile in a ProfileFragment and lets the viewer buy points from a gift dialog.
 * onCreate reads the User from the intent, builds the toolbar and fragment in initViews, then
 * creates a PointUtility whose init callback enables purchases. A purchase is launched with
 * request code 1001, its result comes back through onActivityResult to the IabHelper, and the
 * update callback adds the points to the fragment and closes the dialog. Companion opens the
 * screen either from a User already held or from an id fetched through the API, and on the home
 * screen it sends the logged-in user's own profile to a tab instead.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.ranges.RangesKt;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.databinding.ActivityProfileBinding;
import com.soltalio.event.HomeTabChangeEvent;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.fragments.ProfileFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.IabHelper;

import java.io.Serializable;

public final class ProfileActivity extends BaseActivity implements GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
    /**
     * The first getValue call runs setContentView, so the layout is set only when initViews first
     * reads the binding, and never if onCreate finishes early for lack of a user.
     */
    private final Lazy bindingDelegate;
    private PointUtility pointUtility;
    private User user;
    /**
     * Set to true by PointUtility's init callback; until then purchase button clicks are ignored.
     */
    private boolean isIabHelperSetupFinished;
    /**
     * Both companion and Companion hold the same instance, and the static start overloads delegate
     * to it.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    
    public ProfileActivity() {
        // Lazily inflates the layout and sets it as the content view
        this.bindingDelegate = LazyKt.lazy(new Function0<ActivityProfileBinding>() {
            @Override
            public ActivityProfileBinding invoke() {
                return (ActivityProfileBinding) DataBindingUtil.setContentView(ProfileActivity.this, R.layout.activity_profile);
            }
        });
    }
    
    private final ActivityProfileBinding getBinding() {
        return (ActivityProfileBinding)this.bindingDelegate.getValue();
    }
    
    /**
     * Called from onCreate only after user has been set from the intent. The toolbar starts fully
     * transparent unless the user is flagged deleted, the title comes from the user's name, and a
     * ProfileFragment for the user is placed into container_main.
     */
    private final void initViews() {
        final User user = this.user;
        if (user != null && !user.isDeleted()) {
            this.updateToolBarColor(0);
        }
        this.setSupportActionBar(this.getBinding().toolbar);
        final User titleUser = this.user;
        String name;
        if (titleUser != null) {
            name = titleUser.name;
        }
        else {
            name = null;
        }
        this.initBackActionBar(name);
        // This is false when the screen is opened with a User object directly, and true when the
        // id-based start has just loaded the user from the API.
        final boolean loadedAllInfo = this.getIntent().getBooleanExtra("extra_loaded_all_info", false);
        final User profileUser = this.user;
        if (profileUser != null) {
            final ProfileFragment profileFragment = ProfileFragment.Companion.create(profileUser, loadedAllInfo);
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // The tag is the fragment's simple class name, the same key getFragment uses to find
            // it later.
            transaction.replace(R.id.container_main, (Fragment)profileFragment, ProfileFragment.class.getSimpleName());
            transaction.commit();
        }
    }
    
    /**
     * Applies alpha to the toolbar background drawable and to the title colour together. Values
     * above 255 are clamped, for example 300 becomes 255, while negative values pass through
     * unchanged. The title colour is argb(alpha, 1, 1, 1), a near-black whose opacity follows
     * alpha, so 0 hides the title.
     */
    public final void updateToolBarColor(final int alpha) {
        final int clampedAlpha = RangesKt.coerceAtMost(alpha, 255);
        final View toolbarBackground = this.getBinding().toolbarBackground;
        Intrinsics.checkNotNullExpressionValue(toolbarBackground, "binding.toolbarBackground");
        final Drawable background = toolbarBackground.getBackground();
        if (background != null) {
            background.setAlpha(clampedAlpha);
        }
        this.getBinding().toolbar.setTitleTextColor(Color.argb(clampedAlpha, 1, 1, 1));
    }
    /**
     * Static shortcuts that forward to the matching Companion start methods.
     */
    public static final void start(final Context context, final User user) {
        ProfileActivity.companion.start(context, user);
    }
    
    public static final void start(final Context context, final int userId, final CompositeDisposable compositeDisposable) {
        ProfileActivity.companion.start(context, userId, compositeDisposable);
    }
    
    /**
     * Looks the fragment up by the tag used in initViews and returns null when none is attached
     * under it.
     */
    private final ProfileFragment getFragment() {
        return (ProfileFragment)this.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName());
    }
    
    /**
     * Request code 1001, the same value as REQ_PURCHASE, goes to the IabHelper; every other code
     * is forwarded to the ProfileFragment when one is attached.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the in-app purchase request
        if (requestCode == 1001) {
            final PointUtility pointUtility = this.pointUtility;
            if (pointUtility != null) {
                final IabHelper iabHelper = pointUtility.getIabHelper();
                // handleActivityResult returning false means the helper did not consume this
                // result.
                if (iabHelper != null && !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
            // Purchase results stop here and never reach the fragment, even when pointUtility or
            // its helper is null.
            return;
        }
        final ProfileFragment fragment = this.getFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    /**
     * index selects the item passed to launchPurchaseFlow, and request code 1001 makes the result
     * return through onActivityResult. Clicks before IabHelper setup completes, or with no
     * PointUtility, do nothing.
     */
    public void onClickDialogPointPurchaseButton(final int index) {
        if (this.isIabHelperSetupFinished) {
            final PointUtility pointUtility = this.pointUtility;
            if (pointUtility != null) {
                pointUtility.launchPurchaseFlow(index, 1001, new PointUtility.OnPointUpdateListener() {
                    @Override
                    public void onUpdated(int points) {
                        // On a points update the profile fragment receives the new points, then
                        // the gift dialog, found by its TAG, is dismissed.
                        final ProfileFragment fragment = getFragment();
                        if (fragment != null) {
                            fragment.addPoints(points);
                        }
                        final Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(GiftPointDialogFragment.TAG);
                        if (dialogFragment instanceof DialogFragment) {
                            ((DialogFragment)dialogFragment).dismiss();
                        }
                    }
                });
            }
        }
    }
    
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The key is User's class name, matching the extra written by Companion.start; a missing
        // or non-User extra closes the activity.
        final Serializable extra = this.getIntent().getSerializableExtra(User.class.getName());
        User user;
        if (extra instanceof User) {
            user = (User)extra;
        }
        else {
            user = null;
        }
        if (user != null) {
            this.user = user;
            this.initViews();
            // PointUtility is created only after initViews, and purchases stay disabled until its
            // onCompleted callback runs.
            this.pointUtility = new PointUtility(this, new PointUtility.OnIabHelperInitListener() {
                @Override
                public void onCompleted() {
                    isIabHelperSetupFinished = true;
                }
            }, this.compositeDisposable);
        }
        else {
            this.finish();
        }
    }
    
    /**
     * Forwards the callback to PointUtility, which is null when onCreate closed the activity
     * early.
     */
    public void onResumeFragments() {
        super.onResumeFragments();
        final PointUtility pointUtility = this.pointUtility;
        if (pointUtility != null) {
            pointUtility.onResumeFragments();
        }
    }
    
    public static final class Companion
    {
        public final void start(final Context context, final User user) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.start(context, user, false);
        }
        
        /**
         * Shows a loading dialog, fetches the user by id on the io scheduler and opens the profile
         * on the main thread. doOnTerminate dismisses the dialog on both success and error, and an
         * error shows a failure_to_load toast instead of opening anything. The subscription is
         * added to the caller's compositeDisposable so the caller can dispose it.
         */
        public final void start(final Context context, final int userId, final CompositeDisposable compositeDisposable) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            final Dialog loadingDialog = AppUtility.makeLoadingDialog(context);
            loadingDialog.show();
            compositeDisposable.add(MainApplication.API.userShow(userId).subscribeOn(Schedulers.io()).doOnTerminate(new Action() {
                @Override
                public void run() {
                    AppUtility.safelyDismissDialog(loadingDialog);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<User>() {
                @Override
                public final void accept(final User user) {
                    final User loginUser = AppUtility.getUser();
                    // When the fetched user is the logged-in one, the stored login user is
                    // replaced with this fresh copy before the screen opens.
                    if (loginUser != null && loginUser.id == user.id) {
                        AppUtility.setUser(user);
                    }
                    Companion.this.start(context, user, true);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(final Throwable error) {
                    AppUtility.showToast(R.string.failure_to_load, context);
                }
            }));
        }
        
        /**
         * A null user is ignored. Otherwise, apart from the home-screen case below, it starts
         * ProfileActivity with the user and loadedAllInfo as extras, which are read back in
         * onCreate and initViews.
         */
        private final void start(final Context context, final User user, final boolean loadedAllInfo) {
            if (user != null) {
                // On the home screen the own profile is shown in the profile tab instead
                if (MainApplication.getCurrentBaseActivity() instanceof HomeActivity) {
                    final int id = user.id;
                    final User loginUser = AppUtility.getUser();
                    if (loginUser != null && id == loginUser.id) {
                        HomeTabChangeEvent.Companion.triggerProfile();
                        return;
                    }
                }
                final Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra(User.class.getName(), (Serializable)user);
                intent.putExtra("extra_loaded_all_info", loadedAllInfo);
                context.startActivity(intent);
            }
        }
    }
}
