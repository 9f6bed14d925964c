package com.soltalio.dialog;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.R;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.ui.FriendAddButton;

/**
 * Removing a friend acts on the button given to show. It is kept in a field, not in the arguments.
 */
public class UserFriendDeleteConfirmDialogFragment extends BaseConfirmDialogFragment {

    public FriendAddButton friendButton;

    public static void show(final FragmentActivity activity, FriendAddButton friendButton) {
        UserFriendDeleteConfirmDialogFragment fragment = new UserFriendDeleteConfirmDialogFragment();
        fragment.setFriendButton(friendButton);
        fragment.show(activity.getSupportFragmentManager(), UserFriendDeleteConfirmDialogFragment.class.getName());
    }

    @Override
    public int getMsgResId() {
        return R.string.profile_unfriend_confirm;
    }

    @Override
    public int getTitleResId() {
        return R.string.profile_unfriend;
    }

    @Override
    public void onConfirm() {
        // friendButton must be set before confirming, or this throws NullPointerException.
        friendButton.switchStatus(false);
        friendButton.deleteFriend();
    }

    public void setFriendButton(FriendAddButton friendButton) {
        this.friendButton = friendButton;
    }

}
