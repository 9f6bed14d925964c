/*
 * Backs a country search field in which each row is a CountrySearchableView bound to one country.
 * The filter keeps countries whose translated name starts with the typed text, ignoring case. The
 * list passed to the superclass is what is shown, while a separate copy holds the set that
 * filtering searches, and addAll replaces that copy.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.ui.CountrySearchableView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CountrySearchAdapter extends ArrayAdapter<Country> {

    /**
     * Set searched by the filter; addAll replaces it rather than extending it.
     */
    public List<Country> mAllItems;

    public Filter filter;

    public CountrySearchAdapter(Context context, int resId, List<Country> items) {
        super(context, resId, items);
        mAllItems = new ArrayList<>(items);
    }

    public CountrySearchAdapter(Context context) {
        // Starts empty, so items arrive later through addAll.
        this(context, R.layout.ui_country_searchable_view, new ArrayList<>());
    }

    @Override
    public void addAll(Collection<? extends Country> items) {
        super.addAll(items);
        // The searchable copy is rebuilt from this batch, replacing whatever it held before.
        mAllItems = new ArrayList<>(items);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CountrySearchAdapter.CountryFilter();
        }
        return filter;
    }

    public static class ViewHolder {
        public CountrySearchableView view;

        public ViewHolder(CountrySearchableView view) {
            this.view = view;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Rows are built in code rather than inflated, and the new view becomes the holder's
            // content.
            convertView = new CountrySearchableView(getContext());
            viewHolder = new ViewHolder((CountrySearchableView)convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        Country country = getItem(position);

        viewHolder.view.bindData(country);
        return convertView;
    }

    public class CountryFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Null becomes "", which returns every stored item.
            String filterString = constraint == null ? "" : constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            int count = mAllItems.size();
            final ArrayList<Country> filteredValues = new ArrayList<>();
            if (filterString.toString().length() > 0) {
                for (int i = 0; i < count; i++) {
                    Country item = mAllItems.get(i);

                    // Prefix match: "an" matches "Angola" but not "Japan".
                    if (item.getTranslatedName(getContext())
                            .toLowerCase()
                            .startsWith(filterString)) {
                        filteredValues.add(item);
                    }
                }
                results.count = filteredValues.size();
                results.values = filteredValues;
            } else {
                synchronized (this) {
                    results.values = mAllItems;
                    results.count = mAllItems.size();
                }
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Both branches store an ArrayList, so this cast holds; an empty query puts every
            // stored item back.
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
}
