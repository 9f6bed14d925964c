/*
 * Backs a ListView of friends in which each row shows a user's icon, name with country, and a
 * selection checkbox. getView reuses row views through a ViewHolder stored as the view's tag, and
 * bindData fills the row. A row is marked checked when its user's id matches one in selectedUsers.
 * Row and checkbox clicks toggle the row and forward to the ListView's performItemClick, with
 * selection capped at five. The selection list is never modified here; refreshSelectedUsers swaps
 * in a new one and redraws.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

import java.util.ArrayList;
import java.util.List;

public class UserFriendListAdapter extends ArrayAdapter<User> {

    /**
     * May be null, meaning nothing is preselected; the caller's list is held by reference.
     */
    private List<User> selectedUsers;

    public UserFriendListAdapter(Context context, List<User> selectedUsers) {
        // Starts with an empty backing list, so there are no rows until users are added through
        // ArrayAdapter's own methods.
        super(context, R.layout.vw_user_friend_item, new ArrayList<User>());

        this.selectedUsers = selectedUsers;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewHolder holder;
        View rowView = convertView;
        // A row is inflated only when there is no recycled view, and its holder is cached as the
        // tag so later binds skip the view lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.vw_user_friend_item, parent, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        bindData(parent, position, rowView, getItem(position), holder);
        return rowView;
    }

    private void bindData(final ViewGroup parent, final int position, final View itemView, User user, final ViewHolder holder) {
        holder.iconUser.setUser(user);
        holder.txtUserName.setText(user.name);
        holder.txtUserName.setCountry(user.residence_country_id, false);

        if (selectedUsers != null) {
            // Reset first because a recycled row may still show another user's checked state.
            setChecked(false, holder);

            for (User selectedUser : selectedUsers) {
                // Matches by id rather than by object, so a different User instance with the same
                // id still counts as selected.
                if (user.id == selectedUser.id) {
                    setChecked(true, holder);
                    break;
                }
            }
            // At most five users can be selected
            holder.containerItem.setOnClickListener(v -> {
                // With five users selected, a click on an unchecked row is ignored, while a
                // checked row can still be unchecked. The forwarding cast requires the parent to
                // be a ListView.
                if (holder.checkSelect.isChecked() || selectedUsers.size() < 5) {
                    toggle(holder);
                    ((ListView) parent).performItemClick(itemView, position, 0);
                }
            });

            holder.checkSelect.setOnClickListener(v -> {
                // The checkbox has already toggled itself when this runs, so isChecked is the new
                // state. With five selected, the new check is undone and no item click is sent.
                if (holder.checkSelect.isChecked() && selectedUsers.size() >= 5) {
                    setChecked(false, holder);
                } else {
                    ((ListView) parent).performItemClick(itemView, position, 0);
                }
            });
        } else {
            // There is no selection list, so every row starts unchecked; the null guards below
            // then let each click through.
            setChecked(false, holder);
            holder.containerItem.setOnClickListener(v -> {
                if (holder.checkSelect.isChecked() || selectedUsers == null || selectedUsers.size() < 5) {
                    toggle(holder);
                    ((ListView) parent).performItemClick(itemView, position, 0);
                }
            });

            holder.checkSelect.setOnClickListener(v -> {
                if (holder.checkSelect.isChecked() && selectedUsers != null && selectedUsers.size() >= 5) {
                    setChecked(false, holder);
                } else {
                    ((ListView) parent).performItemClick(itemView, position, 0);
                }
            });
        }
    }

    public void refreshSelectedUsers(List<User> selectedUsers) {
        this.selectedUsers = selectedUsers;
        // Rebinds the visible rows against the new list.
        notifyDataSetChanged();
    }
    
    private void toggle(ViewHolder holder) {
        if (holder.checkSelect.isChecked()) {
            setChecked(false, holder);
        } else {
            setChecked(true, holder);
        }
    }

    private void setChecked(boolean b, ViewHolder holder) {
        holder.checkSelect.setChecked(b);
        if (b) {
            setBackground(R.drawable.bg_selected_user, holder);
        } else {
            setBackground(R.drawable.bg_select_user, holder);
        }
    }

    @SuppressWarnings("deprecation")
    private void setBackground(int drawableId, ViewHolder holder) {
        // setBackground exists from API 16; older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.containerItem.setBackground(getContext().getResources().getDrawable(drawableId));
        } else {
            holder.containerItem.setBackgroundDrawable(getContext().getResources().getDrawable(drawableId));
        }
    }

    static class ViewHolder {
        View containerItem;
        UserIconView iconUser;
        CountryTextView txtUserName;
        CheckBox checkSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
