/*
 * Shows operators in a grid with name and logo and tracks one tapped selection. Tapping a cell
 * stores its operator and calls notifyDataSetChanged, which rebinds the visible cells. Cells whose
 * slug matches the stored operator get the selected background and the rest get the normal one.
 * getSelectedItem returns the stored operator, or null before any tap.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.BitrefillOperator;

import java.util.List;

public class BitrefillOperatorsGridAdapter extends ArrayAdapter<BitrefillOperator> {

    /**
     * Null until the first tap; matched against items by slug rather than by identity.
     */
    private BitrefillOperator selectedOperator;

    public BitrefillOperatorsGridAdapter(Context context, List<BitrefillOperator> items) {
        super(context, R.layout.item_bitrefill_operator, items);
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
       if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_bitrefill_operator, parent, false);
           holder = new ViewHolder(convertView);
           convertView.setTag(holder);
       } else {
           holder = (ViewHolder) convertView.getTag();
       }

        bindData(holder, position);
        
        return convertView;
    }

    private void bindData(ViewHolder holder, int position) {
        final BitrefillOperator item = getItem(position);
        holder.txtOperator.setText(item.getName());

        Picasso.with(getContext()).load(item.getLogoImageUrl()).noFade().into(holder.imgOperator);
        // The listener captures this call's item, so a reused cell always selects the operator it
        // currently shows.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOperator = item;
                notifyDataSetChanged();
            }
        });
        // Both branches set a background, so a reused cell never keeps an old highlight; getSlug
        // on the item must not return null for the equals call.
        if (selectedOperator != null && item.getSlug().equals(selectedOperator.getSlug())) {
            setBackgroundDrawable(holder, getContext().getResources().getDrawable(R.drawable.bg_operator_selected));
        } else {
            setBackgroundDrawable(holder, getContext().getResources().getDrawable(R.drawable.bg_operator_normal));
        }
    }

    private void setBackgroundDrawable(ViewHolder holder, Drawable drawable) {
        // setBackground exists from API 16 on, so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.layoutItem.setBackground(drawable);
        } else {
            holder.layoutItem.setBackgroundDrawable(drawable);
        }
    }

    public BitrefillOperator getSelectedItem() {
        return selectedOperator;
    }

    static class ViewHolder {
        @BindView(R.id.imgOperator)
        ImageView imgOperator;
        @BindView(R.id.txtOperator)
        TextView txtOperator;
        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
