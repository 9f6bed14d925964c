/*
 * Hosts the campaign lists as tabs. onCreateView inflates and binds the layout, hands a
 * CampaignListPagerAdapter to the ViewPager and attaches the tab strip. The adapter is built on
 * the child fragment manager. The screen always opens on the first page.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.CampaignListPagerAdapter;
import com.soltalio.base.BaseFragment;

public class CampaignListContainerFragment extends BaseFragment {

    public static final String TAG = CampaignListContainerFragment.class.getSimpleName();

    @BindView(R.id.tab_strip)
    public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.container)
    public RelativeLayout container;

    /**
     * The arguments bundle is left empty; nothing in this class reads it.
     */
    public static CampaignListContainerFragment create() {

        CampaignListContainerFragment fragment = new CampaignListContainerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_campaign_list_container, container, false);
        ButterKnife.bind(this, view);

        initViewPager();

        return view;
    }

    private void initViewPager() {
        final CampaignListPagerAdapter adapter
                = new CampaignListPagerAdapter(getChildFragmentManager(), getContext());

        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the tab strip reads its tabs from the pager's adapter.
        tabStrip.setViewPager(viewPager);

        viewPager.setCurrentItem(0);
    }
}
