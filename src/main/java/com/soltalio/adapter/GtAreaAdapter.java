/*
 * Displays a list of Area objects as rows from row_area, each showing the area's name resolved
 * through the context. A ViewHolder is stored in the row's tag, so a recycled row skips inflation
 * and view lookup.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView; import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Area;

import java.util.List;

public class GtAreaAdapter extends ArrayAdapter<Area> {

    public GtAreaAdapter(Context context, List<Area> values) {
        super(context, R.layout.row_area, values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Area item = getItem(position);
        ViewHolder holder;
        // A recycled row counts as reusable only if it carries a tag; an untagged row is replaced
        // by a freshly inflated one and gets a new holder.
        if(convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_area, parent, false);
            holder = new ViewHolder(convertView);
        }
        bindData(item, holder);
        convertView.setTag(holder);
        return convertView;
    }

    private void bindData(Area area, ViewHolder holder) {
        holder.mAreaName.setText(area.getName(getContext()));
    }

    static class ViewHolder {
        TextView mAreaName;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
