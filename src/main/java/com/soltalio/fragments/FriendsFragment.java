/*
 * Hosts the following and followers lists for one user as tabs in a ViewPager. create() stores the
 * user and a flag in the arguments, and onCreate reads them back. onCreateView binds the pager and
 * tab strip and then sets up the pager. The flag only selects which tab is shown first.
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
import com.soltalio.adapter.FriendListPagerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;

public class FriendsFragment extends BaseFragment {
    public static final String TAG = FriendsFragment.class.getSimpleName();

    public static final String ARG_USER = "arg_user";
    public static final String ARG_SHOULD_SHOW_FOLLOWERS = "arg_should_show_followers";

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tab_strip)
    public PagerSlidingTabStrip tabStrip;

    public User user;

    public boolean shouldShowFollowers = false;

    public FriendListPagerAdapter adapter;

    public FriendsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FriendsFragment.
     */
    public static FriendsFragment create(User user, boolean shouldShowFollowers) {
        FriendsFragment fragment = new FriendsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        args.putBoolean(ARG_SHOULD_SHOW_FOLLOWERS, shouldShowFollowers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shouldShowFollowers = getArguments().getBoolean(ARG_SHOULD_SHOW_FOLLOWERS);
            user = (User) getArguments().getSerializable(ARG_USER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        // The unbinder is stored in the base class's field.
        unbinder = ButterKnife.bind(this, view);

        initViewPager();

        return view;
    }

    /**
     * Must run after binding, since it uses viewPager and tabStrip.
     */
    private void initViewPager() {
        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        adapter = new FriendListPagerAdapter(getChildFragmentManager(), getContext(), user);
        viewPager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager, so the pager needs its adapter first.
        tabStrip.setViewPager(viewPager);

        // Opens on page 1 when the flag is set and on page 0 otherwise.
        int initialPage = shouldShowFollowers ? 1 : 0;
        viewPager.setCurrentItem(initialPage);
    }
}
