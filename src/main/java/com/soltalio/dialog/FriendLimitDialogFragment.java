/*
 * A confirm dialog that tells the user they have reached the friend limit. The base confirm dialog
 * provides the dialog, and this class supplies the message, the title, the OK button text and the
 * confirm action through overrides. show stores the limit in the arguments, and onCreate reads it
 * back into friendsLimitCount, which getTitle formats into the title.
 */
package com.soltalio.dialog;

import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.activity.FriendListActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;

public class FriendLimitDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = FriendLimitDialogFragment.class.getSimpleName();
    public static final String ARG_FRIENDS_LIMIT_COUNT = "arg_friends_limit_count";

    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int friendsLimitCount;

    /**
     * Shows dialog. We need count of friends limitation to show properly.
     *
     * @param activity           activity
     * @param friendsLimitCount  count of friends limitation, required
     */
    public static void show(BaseActivity activity, int friendsLimitCount) {
        FriendLimitDialogFragment dialog = new FriendLimitDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRIENDS_LIMIT_COUNT, friendsLimitCount);
        dialog.setArguments(bundle);
        // DialogFragment.show uses a plain commit, unlike the sibling dialogs'
        // commitAllowingStateLoss, so calling it after the activity has saved its state throws.
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public int getMsgResId() {
        return R.string.friend_limit_message;
    }

    @Override
    public String getTitle() {
        // The limit fills the format argument of the title resource; with a limit of 50, the
        // string is formatted with 50.
        return getString(R.string.friend_limit_title, friendsLimitCount);
    }

    @Override
    public int getOkBtnTxtResId() {
        return R.string.friend_limit_rearrange;
    }

    @Override
    public void onConfirm() {
        // Confirming calls FriendListActivity.startFollowing with this fragment's context.
        FriendListActivity.startFollowing(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            friendsLimitCount = bundle.getInt(ARG_FRIENDS_LIMIT_COUNT);
        }
    }
}
