/*
 * Hosts MessageFragment through FragmentContainerActivity and shows an interstitial ad when the
 * user leaves by back or by the home button. The ad is requested in onCreate. It is shown only if
 * the fragment has called messageDetailOpened and the ad has finished loading. The flag is saved
 * in onSaveInstanceState and restored in onRestoreInstanceState, so it survives recreation.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.ads.InterstitialAd;
import com.soltalio.R;
import com.soltalio.fragments.MessageFragment;
import com.soltalio.util.AdMobUtility;

public class MessageActivity extends
        FragmentContainerActivity implements MessageFragment.InterstitialOpenListener {

    private static final String KEY_WAS_MESSAGE_ITEM_OPENED = "wasMessageItemOpened";
    private InterstitialAd interstitialAd;

    private boolean wasNextScreenOpened = false;


    public MessageActivity() {
        // The fragment instance and its tag are handed to the container superclass, which places
        // it.
        super(new MessageFragment(), MessageFragment.TAG);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field starts null on each new instance, so every activity instance, including one
        // recreated after rotation, requests its own ad.
        if (interstitialAd == null) {
            interstitialAd = AdMobUtility.loadInterstitialAdMessageScreen(this);
        }
    }

    @Override
    protected void initActionBar() {
        initBackActionBar(getString(R.string.nameMessage));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_WAS_MESSAGE_ITEM_OPENED, wasNextScreenOpened);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the ad is shown while this screen is already closing.
        super.onBackPressed();
        showAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish, then the ad, and then the switch falls out to
                // super.onOptionsItemSelected as well.
                finish();
                showAd();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showAd() {
        // All three conditions must hold. For example, if no message detail was opened, nothing is
        // shown even when the ad is loaded.
        if(wasNextScreenOpened && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to false when the key is absent.
        wasNextScreenOpened = savedInstanceState.getBoolean(KEY_WAS_MESSAGE_ITEM_OPENED, false);
    }

    @Override
    public void messageDetailOpened() {
        // Callback from MessageFragment that marks a detail as opened, which enables the ad on
        // exit.
        wasNextScreenOpened = true;
    }
}
