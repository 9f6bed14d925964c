/*
 * Shows countries as flag-and-name rows and filters them by a case-insensitive substring of the
 * translated name. The adapter keeps two lists: the live list on screen, which the filter clears
 * and refills, and a fixed copy of the starting items that every filter pass searches. The filter
 * is created lazily, computes matches off the main thread and publishes them back into the live
 * list.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends ArrayAdapter<Country> {
    public Context context;
    /**
     * Same list object given to the superclass, so clear and add in publishResults change what
     * getCount and getItem return.
     */
    public List<Country> mItems;
    /**
     * Copy taken once at construction and searched by every filter pass; because it is separate,
     * clearing the live list does not lose the full set.
     */
    public List<Country> mAllItems;
    public Filter filter;

    public CountryListAdapter(Context context, List<Country> items) {
        super(context, 0, items);
        mItems = items;
        mAllItems = new ArrayList<>(items);

        this.context = context;
    }


    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Country getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so they change whenever filtering shrinks or refills the list.
        return position;
    }

    public static class ViewHolder {
        @BindView(R.id.country_flag)
        public ImageView countryFlag;
        @BindView(R.id.country_name)
        public TextView countryName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Filter getFilter() {
        // One filter instance is reused for all queries.
        if (filter == null) {
            filter = new CountryFilter();
        }
        return filter;
    }

    public class CountryFilter extends Filter {
        private CountryFilter() {}

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Null and empty queries both become "" and take the branch that restores every item.
            String filterString = constraint == null ? "" : constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            int count = mAllItems.size();
            final ArrayList<Country> filteredValues = new ArrayList<>();
            if (filterString.toString().length() > 0) {
                for (int i = 0; i < count; i++) {
                    Country item = mAllItems.get(i);

                    // Substring match: the query "an" matches "Japan" as well as "Angola".
                    if (item.getTranslatedName(context)
                            .toLowerCase()
                            .contains(filterString)) {
                        filteredValues.add(item);
                    }
                }
                results.count = filteredValues.size();
                results.values = filteredValues;
            } else {
                synchronized (this) {
                    // An empty query returns the full copy itself rather than a new list.
                    results.values = mAllItems;
                    results.count = mAllItems.size();
                }
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Both branches store an ArrayList, so this cast holds.
            ArrayList<Country> filterResults = (ArrayList<Country>) results.values;
            notifyDataSetChanged();
            clear();
            int count = filterResults.size();
            for (int i = 0; i < count; i++) {
                add(filterResults.get(i));
            }
            notifyDataSetInvalidated();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflate only when no recycled row is given; a recycled row carries its holder in its
        // tag, so view lookups run once per row view.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_country, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Country country = getItem(position);

        // The flag resource is looked up from the country ID on every bind.
        viewHolder.countryFlag.setImageResource(CountryUtility.getFlagResourceId(country.getId(), context));
        viewHolder.countryName.setText(country.getTranslatedName(context));
        return convertView;
    }
}
