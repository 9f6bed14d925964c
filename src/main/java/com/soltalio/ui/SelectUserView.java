/*
 * Holds up to five chosen users and mirrors them as a row of cells in containerUserIcons,
 * optionally padded with blank add cells. The users list is the model. refreshView and
 * setSelectedUsers clear the row and rebuild it from the list, while removeUser edits the list and
 * the row in place and then tells the listener. initView must run before any list operation
 * because it creates the list; both constructors call it except in the layout editor.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;

import java.util.ArrayList;

public class SelectUserView extends FrameLayout {
    /**
     * Upper bound enforced by setSelectedUsers and addOrRemoveUserView; it also sets how many
     * blank cells pad the row.
     */
    public static final int MAX_USERS_COUNT = 5;

    public interface OnChangeUsersListener {
        void onRemovedUser(User user);
    }

    LinearLayout containerUserIcons;


    private ArrayList<User> users;
    private OnChangeUsersListener onChangeUsersListener;
    /**
     * Read only when cells are built, so a change takes effect at the next rebuild; the
     * constructor's first build runs with it false and adds no blanks.
     */
    private boolean isBlankVisible;

    public SelectUserView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.select_user_view, this, true);
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            initView();
        }
    }

    public SelectUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.select_user_view, this, true);
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            initView();
        }
    }

    public void setBlankVisibility(boolean isBlankVisible) {
        this.isBlankVisible = isBlankVisible;
    }

    public void setOnChangeUsersListener(OnChangeUsersListener onChangeUsersListener) {
        this.onChangeUsersListener = onChangeUsersListener;
    }

    public void initView() {
        users = new ArrayList<User>(MAX_USERS_COUNT);
        refreshView();
    }


    private void addUserView(final User user) {
        // Each user gets its own inflated cell, and the close handler captures that cell so
        // removal drops exactly that one.
        final View convertView = LayoutInflater.from(getContext()).inflate(R.layout.selected_user_view, null);
        UserIconView userIconView = (UserIconView)convertView.findViewById(R.id.user_icon_view);
        userIconView.setUser(user);

        View btnRemove = convertView.findViewById(R.id.btn_close);
        btnRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                removeUser(user, convertView, v);
            }
        });

        View imgAdd = convertView.findViewById(R.id.img_add);
        // The add image is hidden on user cells and shown only on blank cells.
        imgAdd.setVisibility(View.GONE);

        containerUserIcons.addView(convertView);
    }

     final void removeUser(final User user, final View convertView, final View v) {
        users.remove(user);
        containerUserIcons.removeView(convertView);

        // Appending one blank keeps the cell count unchanged, e.g. five cells before and after a
        // removal when blanks are on; the new blank goes at the end, after the remaining users.
        if (isBlankVisible) {
            addBlankView();
        }

        if (onChangeUsersListener != null) {
            onChangeUsersListener.onRemovedUser(user);
        }
    }

    private void addBlankView() {
        final View convertView = LayoutInflater.from(getContext()).inflate(R.layout.selected_user_view, null);
        View userIconView = convertView.findViewById(R.id.user_icon_view);
        userIconView.setVisibility(GONE);

        View btnRemove = convertView.findViewById(R.id.btn_close);
        btnRemove.setVisibility(GONE);

        View imgAdd = convertView.findViewById(R.id.img_add);
        imgAdd.setVisibility(View.VISIBLE);

        containerUserIcons.addView(convertView);
    }

    /**
     * Returns the live list rather than a copy, so a caller's edits change the model without
     * rebuilding the row.
     */
    public ArrayList<User> getUsers() {
        return users;
    }

    private void setUsers(final ArrayList<User> users) {
        for (User user : users) {
            addUserView(user);
        }

        if (isBlankVisible) {
            // Example: three users with blanks on add two blank cells, filling all five slots.
            for (int i = 0; i < MAX_USERS_COUNT - users.size(); i++) {
                addBlankView();
            }
        }
    }

    public void setSelectedUsers(ArrayList<User> users) {
        // A list over the limit is ignored entirely, leaving the current selection and row
        // untouched.
        if (users.size() > MAX_USERS_COUNT) {
            return;
        }

        // Keeps the caller's list object itself, so later changes made by either side affect the
        // same list.
        this.users = users;

        containerUserIcons.removeAllViews();
        setUsers(users);
    }

    public void addOrRemoveUserView(final User user) {
        // Toggle that relies on User equality: a present user is removed, and a new user is added
        // only while fewer than five are selected, otherwise it is dropped silently; the row is
        // rebuilt either way.
        if (users.contains(user)) {
            users.remove(user);
        } else {
            if (users.size() < MAX_USERS_COUNT) {
                users.add(user);
            }
        }
        refreshView();
    }

    private void refreshView() {
        containerUserIcons.removeAllViews();
        setUsers(users);
    }

}
