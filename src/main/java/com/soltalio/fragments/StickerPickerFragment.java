/*
 * Shows a tabbed sticker picker over the user's sticker packages and hands a chosen sticker, as a
 * string map, to whichever host implements StampPickerListener. A reply id above zero puts the
 * picker in reply mode: the reply header is shown and the map gets the parent comment id. The
 * packages come from preferences, with the default package used when none are stored. For a
 * logged-in user, onCreate also asks the DAO for the user's packages, and its success callback
 * writes them to preferences and the sticker table. The tabs are rebuilt only through initPager,
 * which runs in onCreateView and after an OK result for request code 50001.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.adapter.StickerPagerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.User;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.data.table.StickerTableDao;
import com.soltalio.service.StickerPackageDao;
import com.soltalio.service.StickerPackageDaoImpl;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerPickerFragment extends BaseFragment
        implements StickerPickerPageFragment.StickerPickerPageListener,
        StickerPackageDao.StickerPackageListCallable {

    public static final String TAG = StickerPickerFragment.class.getSimpleName();

    /**
     * Argument key for the replied-to user; REPLY_ID serves as both an argument key and a
     * saved-state key.
     */
    private static final String REPLY_USER = "reply_user";

    View replyLayout;
    View replyUser;
    UserIconView replyUserIcon;
    UserLanguagesView replyUserLanguages;
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;

    /**
     * -1 means no reply; any value of 0 or less counts as no reply, because every check tests for
     * a value above zero.
     */
    private int replyId = -1;

    private static final String REPLY_ID = "replay_id";
    private StickerPagerAdapter adapter;
    private StickerPackageDao stickerPackageDao;

    public StickerPickerFragment() {}

    public static StickerPickerFragment newInstance(int replyId, User user) {
        StickerPickerFragment fragment = new StickerPickerFragment();
        Bundle args = new Bundle();
        args.putInt(REPLY_ID, replyId);
        // putSerializable needs a Serializable value, so User must implement it; onCreateView
        // reads the user back from these arguments.
        args.putSerializable(REPLY_USER, user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read from the arguments only on the first creation; on recreation it is
        // restored from the saved state.
        if (savedInstanceState == null) {
            replyId = getArguments().getInt(REPLY_ID, -1);
        } else {
            replyId = savedInstanceState.getInt(REPLY_ID, -1);
        }
        // This fragment is passed as the callback, so the fetch below ends in one of the two
        // stickerPackageDaoOnCallback methods.
        stickerPackageDao = new StickerPackageDaoImpl(this, getActivity());
        if (AppUtility.isLogin()) {
            stickerPackageDao.getUserStickerPackages();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current id, which attachReply or onClickReplyClose may have changed, so a
        // recreated fragment keeps that value and not the original argument.
        outState.putInt(REPLY_ID, replyId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_picker, container, false);
        ButterKnife.bind(this, view);
        initPager();
        User user = (User) getArguments().get(REPLY_USER);

        bindReplyView(user);
        return view;
    }

    private void bindReplyView(User user) {
        // Only ever shows the header; hiding is left to onClickReplyClose, so with no reply the
        // layout keeps its inflated visibility.
        if (replyId > 0) {
            replyUserIcon.setUser(user);
            replyUserLanguages.setUser(user);
            replyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onClickStampPlus() {
        PointMenuActivity.start(getActivity());
    }

    public void onClickReplyClose() {
        // Resetting before notifying means later selections omit parent_comment_id.
        replyId = -1;
        StampPickerListener listener = getListener();
        if (listener != null) {
            listener.onCloseReply();
        }
        replyLayout.setVisibility(View.GONE);
    }

    /**
     * Touches the reply views, so it must be called after onCreateView has bound them.
     */
    public void attachReply(int replyId, User user) {
        this.replyId = replyId;
        bindReplyView(user);
    }

    private StickerPackage getDefaultPackage() {
        return StickerPackage.getDefaultPackage();
    }

    /**
     * For example, two stored packages give two tabs, while a null or empty list gives one tab
     * with the default package.
     */
    private List<StickerPackage> getStickerPackages() {
        List<StickerPackage> stickerPackages = new ArrayList<>();
        List<UserStickerPackage> userStickerPackages = PrefUtility.getUserStickersPackages();
        if (userStickerPackages != null) {
            for (UserStickerPackage usp : userStickerPackages) {
                stickerPackages.add(usp.getStickerPackage());
            }
        }
        if (stickerPackages.isEmpty()) {
            stickerPackages.add(getDefaultPackage());
        }
        return stickerPackages;
    }

    private void initPager() {
        List<StickerPackage> stickerPackages = getStickerPackages();
        adapter = new StickerPagerAdapter(getChildFragmentManager(), stickerPackages, getActivity(), tabStrip);
        viewPager.setAdapter(adapter);
        viewPager.requestTransparentRegion(viewPager);
        // The tab strip is connected after the adapter is set, so it reads that adapter's pages.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        switch (requestCode) {
            // Only request code 50001 with RESULT_OK rebuilds the pager from preferences; other
            // codes and cancelled results are ignored.
            case 50001:
                if (resultCode == Activity.RESULT_OK) {
                    initPager();
                }
                break;
        }

    }

    @Override
    public void onSelectSticker(Sticker sticker) {
        StampPickerListener listener = getListener();
        if (listener != null) {
            listener.onSelectStamp(createParams(sticker));
        }
    }

    /**
     * The parent fragment is preferred; the activity is checked only when the parent does not
     * implement the interface, and null means selections are dropped.
     */
    StampPickerListener getListener() {
        StampPickerListener listener = null;
        Fragment parent = getParentFragment();
        if (parent instanceof StampPickerListener) {
            listener = (StampPickerListener) parent;
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof StampPickerListener)
                listener = (StampPickerListener) activity;
        }
        return listener;
    }

    /**
     * For example, sticker id 12 with replyId 7 gives sticker_id "12", its download path as
     * sticker_url, and parent_comment_id "7"; with replyId -1 only the first two keys are present.
     */
    private Map<String, String> createParams(Sticker sticker) {
        Map<String, String> params = new HashMap<>();
        params.put("sticker_id", String.valueOf(sticker.id));
        params.put("sticker_url", sticker.getDownloadFilePath(getActivity()));
        if (replyId > 0) {
            params.put("parent_comment_id", String.valueOf(replyId));
        }
        return params;
    }

    @Override
    public void stickerPackageDaoOnCallbackListSuccess(List<UserStickerPackage> list) {
        // A null or empty list leaves the stored packages untouched, and the current tabs are not
        // rebuilt here.
        if (list != null && list.size() > 0) {
            PrefUtility.saveUserStickerPackages(list);
            StickerTableDao stickerTableDao = StickerTableDao.getInstance(getActivity());
            stickerTableDao.updatePackageList(convertToStickerPackageList(list));
        }

    }

    private List<StickerPackage> convertToStickerPackageList(List<UserStickerPackage> usps) {
        List<StickerPackage> stickerPackageList = new ArrayList<>();
        for (UserStickerPackage usp : usps) {
            stickerPackageList.add(usp.getStickerPackage());
        }
        return stickerPackageList;
    }

    @Override
    public void stickerPackageDaoOnCallbackListFail() {}

    /**
     * Implemented by the host, either the parent fragment or the activity, as resolved by
     * getListener.
     */
    public interface StampPickerListener {
        void onCloseReply();

        void onSelectStamp(Map<String, String> params);
    }
}
