/*
 * Shows one country's discover posts in a tabbed pager. Companion.start packs the optional
 * category id and the country id into the intent, and initView reads them back, titles the back
 * action bar with the country's name and asks FeedCategoryDao for the categories on an io thread.
 * When the list arrives on the main thread, it installs the pager adapter, attaches the tab titles
 * and picks the starting tab. The subscription goes into compositeDisposable, which is shared with
 * BaseActivity.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.soltalio.R;
import com.soltalio.adapter.DiscoverCountryPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.dao.FeedCategoryDao;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Discover posts of one country: one tab per feed category, then the newbie tab, opened on the
 * given category (the newbie tab when there is none).
 */
public class DiscoverCountryActivity extends BaseActivity {
    public static final String TAG = DiscoverCountryActivity.class.getSimpleName();
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";
    public static final String EXTRA_COUNTRY_ID = "extra_country_id";

    /**
     * A single static instance, so callers write DiscoverCountryActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, Integer categoryId, String countryId) {
            Intent intent = new Intent(context, DiscoverCountryActivity.class);
            // An Integer argument resolves to the Serializable overload of putExtra, so a null
            // category survives and initView must read it back with getSerializableExtra.
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
            intent.putExtra(EXTRA_COUNTRY_ID, countryId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_country);
    }

    @Override
    public void initView() {
        String countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);
        // Null when the caller gave no category, which leaves the starting tab on the position
        // after the categories.
        Integer categoryId = (Integer) getIntent().getSerializableExtra(EXTRA_CATEGORY_ID);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initBackActionBar(CountryUtility.getCountryName(countryId, this));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewPager2 pager = findViewById(R.id.pager);
        compositeDisposable.add(FeedCategoryDao.getFeedCategoriesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    pager.setAdapter(new DiscoverCountryPagerAdapter(this, countryId, categories));
                    // Tab titles come from the same categories list the adapter got, and any
                    // position at or past categories.size() gets the newbie label.
                    new TabLayoutMediator(tabLayout, pager, (t, position) ->
                            t.setText(position < categories.size() ? categories.get(position).getName() : getString(R.string.discover_newbie))
                    ).attach();
                    // The default is the index after the last category. Example: with 4 categories
                    // and categoryId 7 matching none, position stays 4; if the category at index 2
                    // has id 7, position becomes 2.
                    int position = categories.size();
                    for (int i = 0; i < categories.size(); i++) {
                        // The null check skips matching when no category was given. The loop never
                        // breaks, so if ids repeat, the last match wins.
                        if (categoryId != null && categories.get(i).getId() == categoryId) {
                            position = i;
                        }
                    }
                    // The false argument jumps to the tab without a scroll animation.
                    pager.setCurrentItem(position, false);
                }, e -> AppUtility.logException(TAG, "Failed to load feed categories", e)));
    }
}
