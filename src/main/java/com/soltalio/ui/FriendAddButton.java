/*
 * A toggle button that shows whether the signed-in user follows a given user, and lets them follow
 * or unfollow that user. setUser hides the button and asks the server for the relation, while
 * setFriend takes the relation from a Friend that is already loaded; both paths end in
 * switchStatus. Clicking while not a friend switches the look at once, sends the create request
 * and may offer a gift snackbar. Clicking while a friend opens a confirm dialog that is handed
 * this button. Server results and EventBus events, received while attached, keep isFriend,
 * userFriend and the cached current user in step across buttons for the same user.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.api.ServerException;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Friend;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.data.UserFriend;
import com.soltalio.dialog.FriendLimitDialogFragment;
import com.soltalio.dialog.UserFriendDeleteConfirmDialogFragment;
import com.soltalio.event.UserFriendCreatedEvent;
import com.soltalio.event.UserFriendDeletedEvent;
import com.soltalio.util.AppUtility;

public class FriendAddButton extends RelativeLayout {
    public static final String TAG = FriendAddButton.class.getSimpleName();

    @BindView(R.id.txt_already_friend)
    public TextView mTxtAlreadyFriend;

    @BindView(R.id.txt_add_to_friends)
    public TextView mTxtAddToFriends;

    public User user;

    /**
     * Mirrors the state currently shown. It chooses the click branch and guards deleteFriend.
     */
    public boolean isFriend = false;

    public Friend friend;

    /**
     * The relation record, whose id deleteFriend sends to the server. It is set by loadUserFriend,
     * by setFriend, or by the created event.
     */
    public UserFriend userFriend;

    /**
     * Read once in the constructor. While it is null, setUser and setFriend hide the button with
     * GONE.
     */
    public User currentUser;
    /**
     * Set from a styled attribute. switchStatus uses it to pick the shadowed or the no-shadow
     * background for either state.
     */
    public boolean shadowVisibility = true;
    public OnChaneStatusListener onChaneStatusListener;

    public boolean shouldShowSuggestGift = true;

    public UserPointHoldable userPointHolder;

    /**
     * Holds every pending request. clear() on detach disposes them so their callbacks stop
     * touching this view, and the container stays usable if the view is attached again.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FriendAddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before bind, because bind looks the two text views up in it.
        // initView runs after bind because hideText and hideDrawableIcon use those bound views.
        LayoutInflater.from(context).inflate(R.layout.ui_friend_add_button, this, true);
        ButterKnife.bind(this);
        initListener(context);
        initView(context, attrs);

        currentUser = AppUtility.getUser();
    }

    private void initListener(final Context context) {
        setOnClickListener(v -> {
            if(isFriend) {
                UserFriendDeleteConfirmDialogFragment.show(((FragmentActivity) context), this);
            } else {
                // The friend look is shown before the request. createUserFriend reverts it on an
                // over-limit reply or on an error.
                switchStatus(true);
                createUserFriend();
                showGiftSuggest();
            }
        });
    }

    private void initView(final Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        // The button starts invisible and unclickable until switchStatus runs once the state is
        // known. INVISIBLE keeps its layout space.
        setVisibility(INVISIBLE);
        setClickable(false);
        setBackgroundResource(R.drawable.btn_accent500);

        boolean showText = true;
        boolean showDrawableIcon = true;

        // The attributes are read by position in the FriendAddButton styleable array, and each
        // defaults to true when unset. recycle sits in finally so the TypedArray is returned even
        // if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FriendAddButton);
        try {
            showText = a.getBoolean(2, true);
            showDrawableIcon = a.getBoolean(0, true);
            shadowVisibility = a.getBoolean(1, true);
        } finally {
            a.recycle();
        }

        if(!showText) {
            hideText();
        }

        if(!showDrawableIcon) {
            hideDrawableIcon();
        }
    }

    /**
     * Walks up the parent chain until it finds a CoordinatorLayout or FrameLayout, which Snackbar
     * needs as a host. It returns false once it runs past the root without finding one. Example:
     * button, then LinearLayout, then FrameLayout returns true on the second step up.
     */
    private boolean isSafeToMakeSnackbar() {
        View view = this;
        while (view != null && !(view instanceof CoordinatorLayout) && !(view instanceof FrameLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null;
    }

    private void loadUserFriend(final User user) {
        // Clicks are blocked while the request is pending. switchStatus turns them back on.
        setClickable(false);

        Disposable subscription = MainApplication.API
                .getUserFriend(currentUser.id, user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFriend -> {
                    // Ignore responses for a user that is no longer shown
                    if(userFriend != null && user.equals(this.user)) {
                        this.userFriend = userFriend;
                        // The relation counts as a friendship only when friendUser is present. A
                        // record without it shows the add state.
                        isFriend = this.userFriend.friendUser != null;
                        switchStatus(isFriend);
                    }
                }, throwable -> {
                    // Server errors are parsed into a Result so that its reason is logged. Any
                    // other throwable is logged as is.
                    Result errResult = throwable instanceof ServerException
                            ? ((ServerException) throwable).getErrorBodyAs(Result.class) : null;
                    if (errResult != null) {
                        Log.e(TAG, errResult.getReason() + "");
                    } else {
                        Log.e(TAG, "Error in getUserFriend", throwable);
                    }
                });
        compositeDisposable.add(subscription);
    }

    private void showGiftSuggest() {
        if(!shouldShowSuggestGift) {
            return;
        }

        String content = getContext().getString(R.string.gift_suggest_added_friend_title, user.name);

        int accentColor = ContextCompat.getColor(getContext(), R.color.accent500);

        // The snackbar is skipped when no host exists. Its action opens message detail for this
        // user with the FOLLOWED suggestion type.
        if (isSafeToMakeSnackbar()) {
            Snackbar.make(FriendAddButton.this, content, Snackbar.LENGTH_LONG)
                    .setActionTextColor(accentColor)
                    .setAction(R.string.user_birthday_send_gift,
                    v -> MessageDetailActivity.startIfPossible(getContext(), user, MessageDetailActivity.SuggestGiftType.FOLLOWED)).show();
        }
    }

    public void setShouldShowSuggestGift(boolean shouldShowSuggestGift) {
        this.shouldShowSuggestGift = shouldShowSuggestGift;
    }

    public void setUser(User user) {
        this.user = user;
        // The button is hidden for oneself, for deleted users, or when no current user is cached.
        // Otherwise it stays invisible until the lookup answers.
        if(currentUser != null && !this.user.equals(currentUser) && !this.user.isDeleted()) {
            setVisibility(INVISIBLE);
            loadUserFriend(user);
        } else {
            setVisibility(GONE);
        }
    }

    public void setFriend(Friend friend) {
        // A stored Friend is replaced only when there is none or its user id differs. With the
        // same id, the stored object's user and userFriend are used below.
        if(this.friend == null || this.friend.user.id != friend.user.id) {
            this.friend = friend;
        }

        user = this.friend.user;
        userFriend = this.friend.userFriend;
        // There is no server call here; the state comes straight from the Friend.
        isFriend = this.friend.isCurrentUserFriend();

        if((currentUser != null && !user.equals(currentUser) && !user.isDeleted())) {
            setVisibility(INVISIBLE);
            switchStatus(isFriend);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Applies the look for the given state and then re-enables clicks. The listener is told on
     * every call, including reverts and event updates.
     */
    public void switchStatus(boolean isFriend) {
        setClickable(true);
        if(isFriend) {
            mTxtAddToFriends.setVisibility(View.GONE);
            mTxtAlreadyFriend.setVisibility(View.VISIBLE);

            if(shadowVisibility) {
                setBackgroundResource(R.drawable.btn_white_border);
            } else {
                setBackgroundResource(R.drawable.btn_white_border_no_shadow);
            }
        } else {
            mTxtAddToFriends.setVisibility(View.VISIBLE);
            mTxtAlreadyFriend.setVisibility(View.GONE);
            if(shadowVisibility) {
                setBackgroundResource(R.drawable.btn_accent500);
            } else {
                setBackgroundResource(R.drawable.btn_accent500_no_shadow);
            }
        }

        if(onChaneStatusListener != null) {
            onChaneStatusListener.onChangeStatus(isFriend);
        }

        // The view is made visible last, so it appears only once the labels and background match
        // the state.
        setVisibility(View.VISIBLE);
    }

    public void hideText() {
        // Clearing the text and the drawable padding leaves only the icons showing.
        mTxtAlreadyFriend.setText(null);
        mTxtAlreadyFriend.setCompoundDrawablePadding(0);
        mTxtAddToFriends.setText(null);
        mTxtAddToFriends.setCompoundDrawablePadding(0);
    }

    public void showText() {
        mTxtAlreadyFriend.setText(getContext().getString(R.string.profile_friend_already));
        // Restores both labels with a 4dp gap between icon and text, undoing hideText.
        mTxtAlreadyFriend.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_4dp));
        mTxtAddToFriends.setText(getContext().getString(R.string.profile_friend_add));
        mTxtAddToFriends.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_4dp));
    }

    public void hideDrawableIcon() {
        mTxtAlreadyFriend.setCompoundDrawables(null, null ,null, null);
        mTxtAddToFriends.setCompoundDrawables(null, null ,null, null);
    }

    public void createUserFriend() {
        Disposable subscription = MainApplication.API
                .userFriendCreate(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFriend -> {
                    // When over the limit, the limit dialog is shown and the add look is restored.
                    // getContext must be a BaseActivity for the cast to succeed.
                    if(userFriend.isOverLimit()) {
                        FriendLimitDialogFragment.show(((BaseActivity) getContext()), userFriend.getFollowingLimit());
                        switchStatus(false);
                    } else {
                        // The created event also reaches this button while attached; its onEvent
                        // sets userFriend and isFriend when friendUser matches. The cached user's
                        // following count is raised and saved.
                        UserFriendCreatedEvent.trigger(userFriend);
                        currentUser.incrementFollowingCount();
                        AppUtility.setUser(currentUser);

                        if(friend != null) {
                            friend.setCurrentUserFriend(userFriend);
                        }
                    }
                }, throwable -> {
                    switchStatus(false);
                    Log.e(TAG, "Error in userFriendCreate", throwable);
                });
        compositeDisposable.add(subscription);
    }

    public void deleteFriend() {
        // Does nothing unless a relation is known and shown as a friend. The look is not changed
        // up front: the deleted event switches to add, and a failed result or error reasserts the
        // friend look.
        if(userFriend != null && isFriend) {
            Disposable subscription = MainApplication.API
                    .userFriendDelete(userFriend.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (!result.isSuccess()) {
                            switchStatus(true);
                        } else {
                            UserFriendDeletedEvent.trigger(user);
                            // Lowers the cached following count and saves the user, mirroring
                            // createUserFriend.
                            currentUser.decrementFollowingCount();
                            AppUtility.setUser(currentUser);
                            if(friend != null) {
                                friend.setCurrentUserFriend(null);
                            }
                        }
                    }, throwable -> {
                        switchStatus(true);
                        Log.e(TAG, "Error in userFriendDelete", throwable);
                    });

            compositeDisposable.add(subscription);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard is needed because EventBus throws when a subscriber registers twice, which
        // would happen on a reattach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(FriendAddButton.this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Disposes requests still in flight so their results never reach a detached view.
        compositeDisposable.clear();
    }

    public void setOnChaneStatusListener(OnChaneStatusListener onChaneStatusListener) {
        this.onChaneStatusListener = onChaneStatusListener;
    }

    public void setUserPointHolder(UserPointHoldable userPointHolder) {
        this.userPointHolder = userPointHolder;
    }

    @Subscribe
    public void onEvent(UserFriendCreatedEvent event) {
        // Matches by user id, so a follow made from any button or screen flips every attached
        // button for that user.
        if (event.getUserFriend() != null && event.getUserFriend().friendUser != null && user != null
                && user.id == event.getUserFriend().friendUser.id) {
            userFriend = event.getUserFriend();
            isFriend = true;
            switchStatus(true);
        }
    }

    @Subscribe
    public void onEvent(UserFriendDeletedEvent event) {
        // An unfollow of the same user anywhere switches this button back to the add look.
        if(event.getUser() != null && user != null
                && user.id == event.getUser().id) {
            isFriend = false;
            switchStatus(false);
        }
    }

    /**
     * Called from switchStatus with the state just shown.
     */
    public interface OnChaneStatusListener {
        void onChangeStatus(boolean isFriend);
    }

    public interface UserPointHoldable {

        void getUserPoints(UserPointListener userPointListener);
    }

    public interface UserPointListener {

        void onUserPointsLoaded(Integer points);
    }

}
