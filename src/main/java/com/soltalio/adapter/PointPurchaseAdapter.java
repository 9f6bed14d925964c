/*
 * Shows billing SKU details as list rows. getView inflates a new row or reuses a recycled one,
 * keeping the ViewHolder in the view's tag, and bindData fills the display name and the price. A
 * tap on the price text is forwarded to the parent ListView as an item click, so the list's own
 * item click listener receives taps on the price as well.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.SkuDetails;

import java.util.ArrayList;

public class PointPurchaseAdapter extends ArrayAdapter<SkuDetails> {
    public static final String TAG = PointPurchaseAdapter.class.getName();

    public PointPurchaseAdapter(Context context) {
        // Starts with an empty list, and items are added later through the ArrayAdapter methods.
        super(context, R.layout.item_point_purchase, new ArrayList<>());
    }

    private void bindData(SkuDetails details, ViewHolder holder, ViewGroup parent, int position) {
        holder.txtItemName.setText(PointUtility.extractIncludeBonusPointForDisplay(details));
        holder.txtItemPrice.setText(details.getPrice());
        // performItemClick expects a position among all list rows, so the header count is added;
        // with one header view, item 0 is reported as position 1. The cast requires the parent to
        // be a ListView.
        holder.txtItemPrice.setOnClickListener(view -> {
            ((ListView) parent).performItemClick(view, position + ((ListView) parent).getHeaderViewsCount(), 0);
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.item_point_purchase, parent, false);
            holder = new ViewHolder(convertView);
            // The holder stored in the tag is read back when this view is recycled, so the view
            // lookup runs only once per inflated row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SkuDetails skuDetails = getItem(position);
        if (skuDetails != null) {
            bindData(skuDetails, holder, parent, position);
        } else {
            // A null item is logged, and the row is returned without new data bound.
            Log.d(TAG, "SkuDetail is null");
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.txt_item_name)
        public TextView txtItemName;

        @BindView(R.id.btn_item_price)
        public TextView txtItemPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
