/*
 * Builds one StickerPickerPageFragment per StickerPackage, passing the package id under
 * "stamp_package_id", and loads each package's tab image from its URL with Picasso. Each load ends
 * in a TabIconTarget that stores the bitmap as a drawable in tabIconMap under its position,
 * refreshes the tab strip and then sets every stored drawable on the strip's tab buttons. Loads
 * start for all packages in the constructor and again each time getItem builds a page. tabIconMap,
 * targetMap and tabStrip are shared between the adapter and its targets.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.soltalio.data.StickerPackage;
import com.soltalio.fragments.StickerPickerPageFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
    static final String TAG = StickerPagerAdapter.class.getName();
    Context context;
    /**
     * Filled only by TabIconTarget callbacks, so a position whose image has not arrived or has
     * failed has no entry, and getPageIconDrawable returns null for it.
     */
    Map<Integer, BitmapDrawable> tabIconMap;
    PagerSlidingTabStrip tabStrip;
    /**
     * Picasso keeps only a weak reference to a Target, so this map is what keeps each pending
     * target from being collected before its callback runs.
     */
    private final Map<Integer, TabIconTarget> targetMap = new HashMap<>();

    private List<StickerPackage> stickerPackages;

    public StickerPagerAdapter(FragmentManager fm, List<StickerPackage> stickerPackages,
                               Context context, PagerSlidingTabStrip tabStrip) {
        super(fm);
        this.context = context;
        this.stickerPackages = stickerPackages;
        tabIconMap = new HashMap<>();
        this.tabStrip = tabStrip;

        for (int i = 0; i < stickerPackages.size(); i++) {
            loadTabIcon(stickerPackages.get(i), i);
        }
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = new StickerPickerPageFragment();
        Bundle args = new Bundle();
        args.putInt("stamp_package_id", stickerPackages.get(position).getId());
        fragment.setArguments(args);

        // Each page creation starts a new request for this position's tab image, and the icon is
        // set again when it arrives.
        loadTabIcon(stickerPackages.get(position), position);

        return fragment;
    }

    private void loadTabIcon(StickerPackage stickerPackage, int position) {
        // A new target replaces any earlier one for the same position, leaving the old one without
        // a reference from this map.
        targetMap.put(position, new TabIconTarget(this, position));
        Picasso.with(context)
                .load(stickerPackage.getTabImage().url)
                .noFade()
                .into(targetMap.get(position));
    }

    @Override
    public int getCount() {
        return stickerPackages.size();
    }

    @Override
    public int getPageIconResId(int position) {
        // not a resource id; the tab icon comes from getPageIconDrawable
        return -2;
    }

    // not in the served PagerSlidingTabStrip's IconTabProvider
    public Drawable getPageIconDrawable(int position) {
        return tabIconMap.get(position);
    }

    static class TabIconTarget implements Target {
        private final int position;
        final StickerPagerAdapter adapter;

        public TabIconTarget(StickerPagerAdapter adapter, int i) {
            this.adapter = adapter;
            position = i;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedfrom) {
            // The drawable is stored before the notify so the tabs get it when the strip redraws.
            adapter.tabIconMap.put(Integer.valueOf(position), new BitmapDrawable(adapter.context.getResources(), bitmap));
            try {
                    // The tab buttons are fetched only after this call, so the loop below works on
                    // the tabs the strip has just built.
                    adapter.tabStrip.notifyDataSetChanged();
                    // The served strip builds its tab ImageButtons from getPageIconResId only, so
                    // every stored icon is set on its tab here.
                    ViewGroup tabs = (ViewGroup) adapter.tabStrip.getChildAt(0);
                    for (int i = 0; i < tabs.getChildCount(); i++) {
                            ((ImageButton) tabs.getChildAt(i)).setImageDrawable(adapter.getPageIconDrawable(i));
                    }
            }
            catch (Exception e) {
                    // Only the exception message is logged; the drawable stored above stays in the
                    // map.
                    Log.e(StickerPagerAdapter.TAG, (new StringBuilder()).append(e.getMessage()).toString());
            }
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            // A failed load stores nothing, so this position has no drawable until a later load
            // succeeds.
            Log.e(StickerPagerAdapter.TAG, "onBitmapFailed");
        }

        @Override
        public void onPrepareLoad(Drawable drawable)
        {
        }
    }
}
