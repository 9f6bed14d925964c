/*
 * Pages a gift picker: position 0 is the paid-gift page and each later position is a page for one
 * sticker package, so getCount is the package count plus FIXED_SIZE. getItem builds fragments on
 * demand and setPrimaryItem records the page currently shown. setUserStickerPackages replaces the
 * package list and starts loadIcons, which fetches each package's tab image with Glide and, on the
 * main thread, stores it in icons under the package's list index and pushes it onto the tab strip.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.request.RequestListener;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.annimon.stream.Stream;
import com.bumptech.glide.request.target.Target;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.fragments.GiftPickerPaidPageFragment;
import com.soltalio.fragments.GiftPickerStickerPageFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftPickerPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

    public static final int POS_PAID = 0;
    /**
     * Count of fixed pages before the package pages; tab position p shows package p - FIXED_SIZE,
     * so tab 2 shows package 1.
     */
    public static final int FIXED_SIZE = 1;
    public static final String TAG = GiftPickerPagerAdapter.class.getSimpleName();

    public final Context context;
    public final PagerSlidingTabStrip tabStrip;

    public List<UserStickerPackage> userStickerPackages = new ArrayList<>();
    /**
     * Tab icons keyed by package list index, not tab position; getPageIconDrawable converts
     * between the two.
     */
    public SparseArray<BitmapDrawable> icons = new SparseArray<>();

    public Fragment currentFragment;

    public GiftPickerPagerAdapter(FragmentManager fm, Context context, PagerSlidingTabStrip tabStrip) {
        super(fm);
        this.context = context;
        this.tabStrip = tabStrip;
    }

    @Override
    public int getCount() {
        return userStickerPackages.size() + FIXED_SIZE;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (POS_PAID == position) {
            // FragmentStatePagerAdapter calls getItem only when it has no fragment for the
            // position, so building a new instance each time is expected.
            return GiftPickerPaidPageFragment.create();
        }
        // Package pages are offset by the paid page: position 3 reads package 2.
        UserStickerPackage userSp = userStickerPackages.get(position - FIXED_SIZE);
        return GiftPickerStickerPageFragment.create(userSp.getStickerPackage().getId());
    }

    @Override
    public int getPageIconResId(int position) {
        // Only the paid tab has a resource icon; package tabs get their bitmaps from icons
        // instead.
        switch (position) {
            case POS_PAID: {
                return R.drawable.img_gift_box_tab;
            }
            default: {
                return -2;
            }
        }
    }

    public Drawable getPageIconDrawable(int position) {
        // Returns null for a package whose icon has not loaded, and for position 0, whose key -1
        // is never stored.
        return icons.get(position - FIXED_SIZE);
    }

    public boolean isPaidPage(int position) {
        switch (position) {
            case POS_PAID: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Keeps the fragment the pager reports as shown so getCurrentFragment can hand it to
        // callers.
        if (currentFragment != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public void setUserStickerPackages(List<UserStickerPackage> userStickerPackages) {
        // Icons from an earlier list are not cleared; new loads overwrite entries by index.
        this.userStickerPackages = userStickerPackages;
        loadIcons();
    }

    private void loadIcons() {

        // forEachIndexed supplies each package's list index, which becomes its key in icons; the
        // request is submitted without a view target, so the bitmap is used only through the
        // listener.
        Stream.of(userStickerPackages).forEachIndexed((index, userStickerPackage) ->
                Glide.with(context).asBitmap().load(userStickerPackage.getStickerPackage().getTabImage().url)
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling;
                            // that package's tab then has no drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The listener may run off the main thread, so storing the icon and
                            // updating the tab strip are posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                icons.put(index, new BitmapDrawable(context.getResources(), bitmap));
                                try {
                                    tabStrip.notifyDataSetChanged();
                                    // The served strip builds its tab ImageButtons from
                                    // getPageIconResId only, so each package's stored icon is set
                                    // on its tab here; the paid tab keeps its resource icon.
                                    ViewGroup tabs = (ViewGroup) tabStrip.getChildAt(0);
                                    // Starting at FIXED_SIZE skips the paid tab; tab i gets icons
                                    // entry i - FIXED_SIZE, or null if it has not arrived yet.
                                    for (int i = FIXED_SIZE; i < tabs.getChildCount(); i++) {
                                        ((ImageButton) tabs.getChildAt(i)).setImageDrawable(getPageIconDrawable(i));
                                    }
                                } catch (Exception e) {
                                    // Any failure here, such as a tab child that is not an
                                    // ImageButton, is only logged, so one bad update does not
                                    // crash the posted task.
                                    Log.e(TAG, "" + e.getMessage());
                                }
                            });
                            // false lets the bitmap still be delivered to the submitted target.
                            return false;
                        }
                    }).submit());
    }
}
