/*
 * Lists countries that can be redeemed for an air ticket, each with its gem price. A row is
 * enabled only when the country has a price that the current gem balance covers; a country with no
 * price is greyed out and shows the disabled text. A tap on a row's gem button is passed on as an
 * item click on the parent ListView.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.ui.GemButtonView;
import com.soltalio.util.CountryUtility;

import java.util.List;
import java.util.Map;

public class AirTicketRedeemingCountryListAdapter extends CountryListAdapter {
    /**
     * Prices keyed by country id; a country whose id has no entry counts as not redeemable.
     */
    public Map<String, Integer> prices;
    /**
     * Gem balance that every price is compared with; it is fixed when the adapter is built.
     */
    public int currentGem;

    public AirTicketRedeemingCountryListAdapter(Context context,
                                                List<Country> countries,
                                                Map<String, Integer> prices,
                                                int currentGem) {
        super(context, countries);
        this.prices = prices;
        this.currentGem = currentGem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country country = getItem(position);
        ViewHolder holder;
        // Rows are reused: a new row stores its holder as its tag, and a reused row gets the
        // holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_air_ticket_redeeming_country, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(country, holder, convertView);
        // The listener is set again on every bind because a reused row now stands for a different
        // position; the cast means the parent must be a ListView, and the item id passed on is
        // always 0.
        holder.btnGem.setOnClickListener(v -> {
            ((ListView) parent).performItemClick(v, position, 0);
        });

        return convertView;
    }

    private void bindData(Country country, ViewHolder holder, View convertView) {
        Integer price = prices.get(country.getId());
        int selectableColor;
        if (price != null) {
            // For example, a price of 300 with 250 gems disables the row but still shows the price
            // on a white background, while a price of 250 enables it.
            boolean isSelectable = (price <= currentGem);
            convertView.setEnabled(isSelectable);
            holder.btnGem.setEnabled(isSelectable);
            selectableColor = ContextCompat.getColor(context, R.color.white);

            holder.btnGem.setValue(price);
            holder.btnGem.setVisibility(View.VISIBLE);
            holder.txtDisabled.setVisibility(View.GONE);
        } else {
            // disabled
            convertView.setEnabled(false);
            holder.btnGem.setEnabled(false);
            selectableColor = ContextCompat.getColor(context, R.color.grey200);

            holder.btnGem.setVisibility(View.GONE);
            holder.txtDisabled.setVisibility(View.VISIBLE);
        }

        // The background is set on every bind so that a reused row does not keep the previous
        // country's color.
        convertView.setBackgroundColor(selectableColor);

        holder.countryFlag.setImageResource(CountryUtility.getFlagResourceId(country.getId(), context));
        holder.countryName.setText(country.getTranslatedName(context));
    }


    /**
     * Holds the row's views so that a reused row does not have to look them up again.
     */
    public static class ViewHolder {
        @BindView(R.id.country_flag) public ImageView countryFlag;
        @BindView(R.id.country_name) public TextView countryName;
        @BindView(R.id.btn_gem) public GemButtonView btnGem;
        @BindView(R.id.txt_disabled) public TextView txtDisabled;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
