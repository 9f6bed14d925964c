/*
 * Shows one campaign in tabs: a rules page, an optional posts page and a rankings page, paged by a
 * ViewPager with a tab strip. create packs the campaign and the requested starting tab into the
 * arguments, and onCreate reads them back. onCreateView then builds the adapter from them and
 * selects the starting page. The posts page exists only when isTypeWithRankingAndPosts is true, so
 * the pager holds two or three pages, and the start position is worked out from the page count
 * rather than from the enum order. Both posts and rankings pages get a callback that moves the
 * pager back to the rules page.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.CampaignDetailPagerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;

public class CampaignDetailContainerFragment extends BaseFragment {

    public static final String TAG = CampaignDetailContainerFragment.class.getSimpleName();
    public static final String ARG_DEFAULT_POS_KEY = "arg_default_pos_KEY";
    public static final String ARG_CAMPAIGN = "arg_campaign";
    public static final int DEFAULT_POS = 0;

    @BindView(R.id.tab_strip)
    public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Read from the arguments in onCreate; changeViewPagerPosition switches on it, so a null value
     * throws NullPointerException there.
     */
    public PosKey defaultPosKey;
    public Campaign campaign;

    public enum PosKey {
        RULES,
        TIMELINE_THREADS,
        RANKING
    }

    /**
     * Both values are stored as Serializable in the arguments bundle, so they survive fragment
     * re-creation.
     */
    public static CampaignDetailContainerFragment create(final Campaign campaign,
                                                         final PosKey posKey) {
        CampaignDetailContainerFragment fragment = new CampaignDetailContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CAMPAIGN, campaign);
        args.putSerializable(ARG_DEFAULT_POS_KEY, posKey);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            campaign = (Campaign) getArguments().getSerializable(ARG_CAMPAIGN);
            defaultPosKey = (PosKey) getArguments().getSerializable(ARG_DEFAULT_POS_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_detail_container, container, false);
        ButterKnife.bind(this, view);

        initViewPager();

        return view;
    }

    private void initViewPager() {
        CampaignDetailPagerAdapter adapter
                = new CampaignDetailPagerAdapter(getChildFragmentManager(), getContext(), campaign);
        // Pages go in display order: rules at index 0, then posts if the campaign type has them,
        // then rankings last.
        adapter.addFragment(CampaignRulesFragment.create(campaign));

        if (campaign.isTypeWithRankingAndPosts()) {
            // The callback returns the pager to DEFAULT_POS, the rules page.
            adapter.addFragment(CampaignPostsFragment.create(campaign,
                    () -> viewPager.setCurrentItem(DEFAULT_POS)));
        }

        adapter.addFragment(CampaignRankingsFragment.create(campaign,
                () -> viewPager.setCurrentItem(DEFAULT_POS)));

        viewPager.setAdapter(adapter);
        // Attached after setAdapter, since the tab strip builds its tabs from the pager's adapter.
        tabStrip.setViewPager(viewPager);

        // Runs after the adapter is set because the choice depends on its page count.
        changeViewPagerPosition();
    }

    private void changeViewPagerPosition() {
        switch (defaultPosKey) {
            case RULES:
                viewPager.setCurrentItem(0);
                break;
            case TIMELINE_THREADS:
                // The posts tab exists only when the pager holds three pages
                if (viewPager.getAdapter() != null
                        && viewPager.getAdapter().getCount() >= 3) {
                    viewPager.setCurrentItem(1);
                } else {
                    // With only two pages there is no posts tab, so the rules page is shown
                    // instead.
                    viewPager.setCurrentItem(DEFAULT_POS);
                }
                break;
            case RANKING:
                if (viewPager.getAdapter() != null) {
                    // Rankings is always the last page: index 2 with posts, index 1 without.
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
                } else {
                    viewPager.setCurrentItem(DEFAULT_POS);
                }
                break;
            default:
                break;
        }
    }
}
