/*
 * Lists ContactActivity.Contact entries, where each row shows either a header or a tappable
 * caption, chosen by isHeader. getView reuses the row's tagged holder or inflates a new one, then
 * toggles the two containers. It finally reattaches a caption click listener that reports the tap
 * as a ListView item click for the row's position.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ContactActivity;

import java.util.List;

public class ContactAdapter extends ArrayAdapter<ContactActivity.Contact> {
    public ContactAdapter(Context context, List<ContactActivity.Contact> items) {
        super(context, R.layout.item_contact, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContactActivity.Contact item = getItem(position);

        ViewHolder viewHolder = convertView == null || convertView.getTag() == null ? null : (ViewHolder) convertView.getTag();

        if (viewHolder == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_contact, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The tag is set only when a row is created; a reused row keeps the holder it already
            // carries.
            convertView.setTag(viewHolder);
        }

        if (item.isHeader()) {
            viewHolder.headerContainer.setVisibility(View.VISIBLE);
            viewHolder.captionContainer.setVisibility(View.GONE);
            viewHolder.headerText.setText(item.getTitle());
        } else {
            viewHolder.headerContainer.setVisibility(View.GONE);
            viewHolder.captionContainer.setVisibility(View.VISIBLE);
            viewHolder.captionText.setText(item.getTitle());
        }

        // Rebinding the listener on every call keeps the captured position current when ListView
        // hands back a recycled row.
        initListeners(viewHolder, parent, position);

        return convertView;
    }

    private void initListeners(ViewHolder viewHolder, ViewGroup parent, int position) {
        viewHolder.captionText.setOnClickListener(v -> {
            // The parent passed to getView must be a ListView, or this cast throws
            // ClassCastException. performItemClick then invokes the list's item-click listener
            // with this position and an id of 0.
            ListView listView = (ListView) parent;
            listView.performItemClick(v, position, 0);
        });
    }

    public static class ViewHolder {
        @BindView(R.id.container_header)
        public View headerContainer;
        @BindView(R.id.txt_header)
        public TextView headerText;
        @BindView(R.id.caption_container)
        public View captionContainer;
        @BindView(R.id.txt_caption)
        public TextView captionText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
