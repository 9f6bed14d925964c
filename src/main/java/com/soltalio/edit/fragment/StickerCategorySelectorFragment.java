/*
 * Shows sticker categories as pages of a ViewPager with a tab strip above them. onCreateView
 * inflates the layout, binds both widgets and then builds the pager from a fixed two-item category
 * list. The adapter gets the child fragment manager, so the category pages are nested fragments
 * owned by this one. Only the close button talks to the host, through OnEventListener, which
 * onAttach requires the activity to implement.
 */
package com.soltalio.edit.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.StickerCategoryPagerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.selfie.SelfieStickerCategory;

import java.util.ArrayList;
import java.util.List;

public class StickerCategorySelectorFragment extends BaseFragment {
    PagerSlidingTabStrip stickerTabStirp;

    ViewPager stickerPager;


    private OnEventListener mListener;

    public static StickerCategorySelectorFragment newInstance() {
        StickerCategorySelectorFragment fragment = new StickerCategorySelectorFragment();
        return fragment;
    }

    public StickerCategorySelectorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_category_selector, container, false);
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, since it dereferences stickerPager and stickerTabStirp.
        initPager();
        return view;
    }

    private void initPager() {
        List<SelfieStickerCategory> selfieStickerCategories = fetchSelfieStickerCategories();
        // Each page gets the matching category from this list, so its order sets the tab order.
        StickerCategoryPagerAdapter adapter = new StickerCategoryPagerAdapter(getChildFragmentManager(), getActivity(), selfieStickerCategories);
        stickerPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set first.
        stickerTabStirp.setViewPager(stickerPager);
    }

    @NonNull
    private List<SelfieStickerCategory> fetchSelfieStickerCategories() {
        List<SelfieStickerCategory> selfieStickerCategories = new ArrayList<SelfieStickerCategory>();
        // Each category pairs an id with a drawable resource. The id is what
        // StickerSelectorFragment later passes to ImageUtils.getSelfieStickers.
        selfieStickerCategories.add(new SelfieStickerCategory(0, R.drawable.selfie_stickers_67081_00));
        selfieStickerCategories.add(new SelfieStickerCategory(1, R.drawable.selfie_stickers_181d89_00));
        return selfieStickerCategories;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if(activity instanceof OnEventListener){
            mListener = (OnEventListener) activity;
        } else {
            throw new ClassCastException("activity needs OnEventListener implemantation");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Called by the generated binding when the close view is tapped. It does nothing once the
     * fragment is detached.
     */
    void onClickCloseButton(){
        if(mListener!=null){
            mListener.onStickerCategoryClosed();
        }
    }

    public interface OnEventListener {
        void onStickerCategoryClosed();
    }
}
