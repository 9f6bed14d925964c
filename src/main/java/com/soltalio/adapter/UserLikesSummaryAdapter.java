/*
 * Shows a list of `User` objects as `UserLikesSummaryView` rows, building each row in code instead
 * of inflating the layout passed to the superclass. The adapter starts empty and rows are recycled
 * through a `ViewHolder` kept in the view tag. Each `getView` call rebinds the user together with
 * the shared point holder.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserLikesSummaryView;

import java.util.ArrayList;

public class UserLikesSummaryAdapter extends ArrayAdapter<User> {

    /**
     * Read only when a row view is first built, so changing it later affects only rows created
     * afterwards, not recycled ones.
     */
    public boolean displayGiftBtn;
    public FriendAddButton.UserPointHoldable userPointHolder;

    public UserLikesSummaryAdapter(Context context, boolean displayGiftBtn, FriendAddButton.UserPointHoldable userPointHolder) {
        // The list starts empty and is filled later through the inherited add methods.
        super(context, R.layout.ui_user_likes_summary_view, new ArrayList<>());
        this.displayGiftBtn = displayGiftBtn;
        this.userPointHolder = userPointHolder;
    }

    @Override
    public View getView(int i, View recycledView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is set as the tag only when the view is built here, so a recycled view's tag
        // is cast straight to `ViewHolder`.
        if (recycledView == null) {
            UserLikesSummaryView view = new UserLikesSummaryView(getContext(), displayGiftBtn);
            holder = new ViewHolder(view);
            recycledView = view;
            recycledView.setTag(holder);
        } else {
            holder = (ViewHolder) recycledView.getTag();
        }
        User item = getItem(i);
        holder.view.bindData(item, userPointHolder);

        return recycledView;
    }

    public static class ViewHolder {
        public UserLikesSummaryView view;

        public ViewHolder(UserLikesSummaryView view) {
            this.view = view;
        }
    }
}
