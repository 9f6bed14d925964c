/*
 * Asks the user to confirm unfriending, then updates a FriendAddButton kept in a plain field. show
 * creates the fragment and gives it the button before showing it under the class name. The two
 * resource getters return the unfriend title and message strings.
 */
package com.soltalio.dialog;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.R;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.ui.FriendAddButton;

public class UserFriendDeleteConfirmDialogFragment extends BaseConfirmDialogFragment {

    /**
     * Set only through setFriendButton, and kept in neither arguments nor saved state.
     */
    public FriendAddButton friendButton;

    /**
     * The button must be set before the fragment is shown so that onConfirm can use it.
     */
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
        // friendButton is not restored when the fragment is recreated, so nothing is done then.
        if (friendButton == null) {
            return;
        }
        // The button's status is switched off first, and only then does deleteFriend run on it.
        friendButton.switchStatus(false);
        friendButton.deleteFriend();
    }

    public void setFriendButton(FriendAddButton friendButton) {
        this.friendButton = friendButton;
    }

}
