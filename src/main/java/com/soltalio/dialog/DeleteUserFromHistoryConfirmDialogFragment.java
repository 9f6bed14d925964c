/*
 * Asks whether to remove a user from search history. In onConfirm it clears the user's saved flag,
 * rebinds the originating view so it redraws at once, and posts the removal through
 * UserSearchHistoryEvent. show() stores the view before adding the dialog.
 */
package com.soltalio.dialog;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.UserSearchHistoryEvent;
import com.soltalio.ui.UserSearchableView;

/**
 * Confirms removing one user from search history. userView is not kept when the fragment is
 * recreated, so onConfirm() does nothing when it is unset.
 */
public class DeleteUserFromHistoryConfirmDialogFragment extends BaseConfirmDialogFragment {
    public UserSearchableView userView;

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getMsgResId() {
        return R.string.search_history_delete_text;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getTitleResId() {
        return R.string.search_history_delete_title;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public void onConfirm() {
        if (this.userView == null) {
            return;
        }
        // The flag is cleared before bindData so the view is redrawn from the updated user; the
        // same user object is then handed to the removal event.
        this.userView.getUser().setSavedInHistorical(false);
        this.userView.bindData(this.userView.getUser());
        UserSearchHistoryEvent.remove(this.userView.getUser());
    }

    public static void show(BaseActivity context, UserSearchableView view) {
        DeleteUserFromHistoryConfirmDialogFragment fragmentContext = new DeleteUserFromHistoryConfirmDialogFragment();
        fragmentContext.setUserButton(view);
        // Shown under the full class name, unlike the simple-name TAG used by other dialogs here.
        fragmentContext.show(context.getSupportFragmentManager(), DeleteUserFromHistoryConfirmDialogFragment.class.getName());
    }

    public void setUserButton(UserSearchableView view) {
        this.userView = view;
    }
}
