/*
 * Shows countries in a list with a price for each, looked up by country id. Countries that have a
 * price are enabled on a white background with the gem amount shown. Countries without one are
 * disabled, greyed and show a disabled label instead. Rows are reused through the view tag, which
 * holds a ButterKnife-bound holder.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.TextUtility;

import java.util.List;
import java.util.Map;

public class DreamCountryListAdapter extends CountryListAdapter {
    public Map<String, Integer> prices;

    public DreamCountryListAdapter(Context context, List<Country> objects, Map<String, Integer> prices) {
        super(context, objects);
        this.prices = prices;
    }

    private void bindData(Country item, ViewHolder holder, View convertView) {
        // A missing key, or a null value stored for it, marks the country as unavailable.
        Integer point = prices.get(item.getId());
        int color;
        if (point != null) {
            convertView.setEnabled(true);
            color = ContextCompat.getColor(context, R.color.white);
            holder.txtPoint.setText(TextUtility.getFormattedNumber(point));
            holder.gemContainer.setVisibility(View.VISIBLE);
            holder.txtDisabled.setVisibility(View.GONE);
        } else {
            convertView.setEnabled(false);
            color = ContextCompat.getColor(context, R.color.grey200);
            holder.gemContainer.setVisibility(View.GONE);
            holder.txtDisabled.setVisibility(View.VISIBLE);
        }
        // The colour is set on every bind, so a reused row never keeps the other state's
        // background.
        convertView.setBackgroundColor(color);
        holder.countryFlag.setImageResource(CountryUtility.getFlagResourceId(item.getId(), context));
        holder.countryName.setText(item.getTranslatedName(context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country item = getItem(position);
        ViewHolder holder;
        // A new row is inflated only when there is none to reuse. The holder is stored in the tag
        // so later reuse can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dream_country, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(item, holder, convertView);
        return convertView;
    }

    public static class ViewHolder {

        @BindView(R.id.country_flag)
        public ImageView countryFlag;
        @BindView(R.id.country_name)
        public TextView countryName;
        @BindView(R.id.txt_point)
        public TextView txtPoint;
        @BindView(R.id.gem_container)
        public View gemContainer;
        @BindView(R.id.txt_disabled)
        public TextView txtDisabled;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
