/*
 * Lists users with UserSearchableView, creating a view only when none is recycled and keeping its
 * ViewHolder in the tag, then binds the user at the requested position.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.UserSearchableView;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends ArrayAdapter<User> {

    public SearchUserAdapter(Context context) {
        // The layout id reaches only the ArrayAdapter's own view code, such as drop-down views,
        // since getView builds a UserSearchableView directly.
        this(context, R.layout.ui_user_searchable_view, new ArrayList<>());
    }

    public SearchUserAdapter(Context context, int resource, List<User> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a null convertView creates a view, so any recycled view must carry the ViewHolder
        // tag that is set below.
        if (convertView == null) {
            UserSearchableView userView = new UserSearchableView(getContext());
            convertView = userView;
            holder = new ViewHolder(userView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // bindData runs on every call, so a reused view always shows the user at the current
        // position.
        User user = getItem(position);
        holder.view.bindData(user);
        return convertView;
    }

    public static class ViewHolder {
        public UserSearchableView view;
        public ViewHolder(UserSearchableView view) {
            this.view = view;
        }
    }
}
