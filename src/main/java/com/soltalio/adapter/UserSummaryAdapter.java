/*
 * Shows User items as UserSummaryView rows, reading each item from the ArrayAdapter's backing
 * list. A ViewHolder kept in each row's tag lets recycled rows be rebound instead of rebuilt.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.UserSummaryView;

import java.util.ArrayList;
import java.util.List;

public class UserSummaryAdapter extends ArrayAdapter<User> {

    /**
     * Starts with an empty ArrayList, so rows appear only once items are added through the
     * adapter.
     */
    public UserSummaryAdapter(Context context) {
        this(context, R.layout.layout_setting_list_item, new ArrayList<User>());
    }

    public UserSummaryAdapter(Context context, int resource, List<User> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new UserSummaryView is built only when no recycled row is offered. A recycled row must
        // carry the ViewHolder tag set here, or the cast below fails.
        if (convertView == null) {
            UserSummaryView summaryView = new UserSummaryView(getContext());
            holder = new ViewHolder(summaryView);
            summaryView.setTag(holder);
            view = summaryView;
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        final User user = getItem(position);
        holder.view.bindData(user);

        return view;
    }

    public static class ViewHolder {
        public UserSummaryView view;

        public ViewHolder(UserSummaryView view) {
            this.view = view;
        }
    }
}
