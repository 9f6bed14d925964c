/*
 * Fills birthday list rows with the user's icon, name with residence-country flag and, when a
 * birth date is known, an age message. getView reuses the ViewHolder stored in a recycled row's
 * tag or inflates a new row, then binds data and listeners again because the row may now show
 * another user. Taps on the comment text, the send-gift text or the whole row are all handed to
 * the owning ListView's item click, so one OnItemClickListener handles them.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

import java.util.ArrayList;

public class UserBirthdaysAdapter extends ArrayAdapter<User>{
    public UserBirthdaysAdapter(Context context) {
        // The adapter starts with an empty list; items arrive later through the ArrayAdapter add
        // methods.
        super(context, R.layout.item_user_birthday, new ArrayList<User>());
    }

    private void bindData(ViewHolder holder, User user) {
        Context context = getContext();

        holder.userIconView.setUser(user);
        holder.txtUserName.setCountry(user.residence_country_id, false);
        holder.txtUserName.setText(user.name);

        // Visibility is set in both branches because a reused row may still show the message from
        // a user who had a birth date.
        if (user.getBirthDate() != null) {
            String message = context.getString(R.string.user_birthday_years_old_message,user.getUsersAge());
            holder.txtYearsOldMessage.setText(message);
            holder.txtYearsOldMessage.setVisibility(View.VISIBLE);
        } else {
            holder.txtYearsOldMessage.setVisibility(View.GONE);
        }

    }

    private void initListeners(ViewHolder holder, int position, ViewGroup parent) {
        // performItemClick passes the tapped view, so the listener can tell the three targets
        // apart; the id is always 0. parent must be a ListView or the cast throws.
        View.OnClickListener clickItem = view -> ((ListView) parent).performItemClick(view, position, 0);

        holder.txtComment.setOnClickListener(clickItem);
        holder.txtSendGift.setOnClickListener(clickItem);
        holder.root.setOnClickListener(clickItem);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v != null && v.getTag() != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_user_birthday, parent, false);
            holder = new ViewHolder(v);
        }

        User item = getItem(position);
        bindData(holder, item);
        // Listeners are replaced on every bind because the lambda captures position, which changes
        // when the row is reused.
        initListeners(holder, position, parent);
        // Storing the holder lets the next getView for this row skip inflation.
        v.setTag(holder);
        return v;
    }

    public static class ViewHolder {
        @BindView(R.id.user_icon_view)
        public UserIconView userIconView;
        @BindView(R.id.txt_user_name)
        public CountryTextView txtUserName;
        @BindView(R.id.txt_years_old_message)
        public TextView txtYearsOldMessage;
        @BindView(R.id.txt_comment)
        public TextView txtComment;
        @BindView(R.id.txt_send_gift)
        public TextView txtSendGift;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
