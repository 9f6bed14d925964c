/*
 * Three start overloads all produce one intent carrying the Serializable Campaign and PosKey.
 * getFragment and initActionBar read these two extras back from that intent.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.fragments.CampaignDetailContainerFragment;
import com.soltalio.fragments.CampaignDetailContainerFragment.PosKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hosts CampaignDetailContainerFragment for one campaign, opened on the tab that PosKey names
 * (rules by default). Started with a campaign, or with its id, which is loaded first.
 */
public class CampaignDetailActivity extends FragmentContainerActivity {
    public static final String TAG = CampaignDetailActivity.class.getSimpleName();
    public static final String EXTRA_CAMPAIGN = "extra_campaign";
    public static final String EXTRA_POS_KEY = "extra_pos_key";

    public static void start(Context context, Campaign campaign) {
        // With no tab given, the detail screen opens on the rules tab.
        start(context, campaign, PosKey.RULES);
    }

    public static void start(Context context, Campaign campaign, PosKey posKey) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN, campaign);
        intent.putExtra(EXTRA_POS_KEY, posKey);
        context.startActivity(intent);
    }

    /**
     * Loads the campaign by id first and only then opens the screen. The subscription belongs to
     * the calling activity's compositeDisposable, and a failure is only logged, so nothing opens.
     */
    public static void start(BaseActivity activity, Integer id, PosKey posKey) {
        activity.compositeDisposable.add(MainApplication.API.showCampaign(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(campaign -> start(activity, campaign, posKey),
                        e -> Log.e(TAG, "Failed to load campaign " + id, e)));
    }

    @Override
    public BaseFragment getFragment() {
        // Both extras are read back by the same keys the start overloads write.
        return CampaignDetailContainerFragment.create((Campaign) getIntent().getSerializableExtra(EXTRA_CAMPAIGN),
                (PosKey) getIntent().getSerializableExtra(EXTRA_POS_KEY));
    }

    @Override
    public String getTag() {
        return CampaignDetailContainerFragment.TAG;
    }

    @Override
    public void initActionBar() {
        // Expects EXTRA_CAMPAIGN to be set; a missing campaign throws a NullPointerException here.
        initBackActionBar(((Campaign) getIntent().getSerializableExtra(EXTRA_CAMPAIGN)).getTitle());
    }
}
