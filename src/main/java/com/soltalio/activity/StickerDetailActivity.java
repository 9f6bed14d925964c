/*
 * Detail screen for a sticker package, hosting StickerShopDetailFragment in the content container.
 * It opens either with a full package plus the user's points, shown at once, or with only a
 * package id. In the id case, a StickerPackageDaoImpl loads the package and reports back through
 * the StickerPackageShowCallable methods before the fragment is created. Leaving via back or home
 * builds a result from the fragment's current points and purchase state, and activity results are
 * forwarded to the fragment.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.StickerPackage;
import com.soltalio.fragments.StickerShopDetailFragment;
import com.soltalio.service.StickerPackageDao;
import com.soltalio.service.StickerPackageDao.StickerPackageShowCallable;
import com.soltalio.service.StickerPackageDaoImpl;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.TestingChecker;

public class StickerDetailActivity extends BaseActivity implements StickerPackageShowCallable {

    /**
     * Carries only a package id for the start(int, Activity) path; onCreate falls back to it when
     * EXTRA_STAMP is absent.
     */
    private static final String EXTRA_TAMP_PACKAGE_ID = "stamp_id";
    public static final String EXTRA_STAMP = "stamp";
    public static final String EXTRA_SHOW_POINT = "should_show_point";
    public static final String EXTRA_POINTS = "points";
    public static final int RESULT_CODE_PURCHASED = 50002;
    public static final int RESULT_CODE_CANCELED = 50003;
    public static final int RESULT_CODE_DOWNLOADED = 50004;
    public static final String USER_POINTS = "userPoints";
    public static final String PURCHASED = "purchased";

    /**
     * Passed as the points value when the package was loaded by id, because that path receives no
     * points extra.
     */
    public static final int FAKE_USER_POINTS = -1;
    Toolbar toolbar;

    View loading;

    private StickerShopDetailFragment stickerShopDetailFragment;
    private StickerPackageDao stickerPackageDao;

    private StickerPackage stickerPackage;
    private int userPoints;
    private boolean showPoint;

    public static void start(StickerPackage stampPackage, Activity parent, int points) {
        Intent intent = new Intent(parent, StickerDetailActivity.class);
        intent.putExtra(EXTRA_STAMP, stampPackage);
        intent.putExtra(EXTRA_POINTS, points);
        parent.startActivityForResult(intent, 50001);
    }

    public static void start(int id, Activity parent) {
        Intent intent = new Intent(parent, StickerDetailActivity.class);
        intent.putExtra(EXTRA_TAMP_PACKAGE_ID, id);
        parent.startActivityForResult(intent, 50001);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Whether a package object was passed tells which start overload opened this
                // screen.
                stickerPackage = (StickerPackage) extras.get(EXTRA_STAMP);
                if (stickerPackage == null) {
                    // only the package id was passed, so load the package
                    initializeDao();
                    // getInt returns 0 if the id extra is missing.
                    int stampId = extras.getInt(EXTRA_TAMP_PACKAGE_ID);
                    stickerPackageDao.getStickerPackage(stampId);
                } else {
                    userPoints = extras.getInt(EXTRA_POINTS);
                    // start(StickerPackage, Activity, int) never sets EXTRA_SHOW_POINT, so on that
                    // path showPoint is true.
                    showPoint = extras.getBoolean(EXTRA_SHOW_POINT, true);
                    setActionBarTitle(getSupportActionBar());
                    loading.setVisibility(View.GONE);
                    loadFragment(stickerPackage, userPoints, showPoint);
                }
            }
        }
    }

    private void initializeDao() {
        stickerPackageDao = new StickerPackageDaoImpl(this, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("112_StickerShopDetail", this);
    }

    /**
     * replace swaps out any fragment already in R.id.content. The new fragment is the one that
     * createResultIntent and onActivityResult read.
     */
    private void loadFragment(StickerPackage stampPackage, int userPoints, boolean showPoint) {
        stickerShopDetailFragment = new StickerShopDetailFragment(stampPackage, userPoints, showPoint);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content, stickerShopDetailFragment);
        transaction.commit();
    }

    @Override
    public void initView() {
        // When TestingChecker reports a test run, the toolbar is not installed as the action bar.
        if (!TestingChecker.isTesting(getApplication())) {
            setSupportActionBar(toolbar);
            initBackActionBar();
        }
    }

    private void setActionBarTitle(ActionBar actionBar) {
        // Does nothing until a package is known; the id path calls it again once the DAO returns.
        if (stickerPackage != null) {
            actionBar.setTitle(stickerPackage.getName());
            toolbar.setTitle(stickerPackage.getName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                createResultIntent();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        createResultIntent();
        super.onBackPressed();
    }

    /**
     * Without a fragment, for example while an id-based load is still pending, the caller receives
     * RESULT_CODE_CANCELED with no data. Otherwise the intent carries the fragment's points, its
     * purchase flag and the package under its class name, and userPoints is refreshed from the
     * fragment.
     */
    private void createResultIntent() {
        if(stickerShopDetailFragment != null){
            Intent i = new Intent();
            i.putExtra(USER_POINTS,stickerShopDetailFragment.getUserPoints());
            i.putExtra(PURCHASED,stickerShopDetailFragment.isPurchased());
            i.putExtra(StickerPackage.class.getName(),stickerPackage);
            userPoints = stickerShopDetailFragment.getUserPoints();
            if (stickerPackage.isDownloaded(this)) {
                setResult(RESULT_CODE_DOWNLOADED, i);
            } else {
                setResult(RESULT_CODE_PURCHASED, i);
            }
            setResult(RESULT_OK,i);
        }else{
            setResult(RESULT_CODE_CANCELED);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the fragment has been created.
        if(stickerShopDetailFragment != null){
            stickerShopDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void stickerPackageDaoShowCallableSuccess(StickerPackage stickerPackage) {
        // Ignores the callback when the loading view reference is null. Unowned packages force
        // showPoint on; owned ones keep the field's default of false, because the id path sets it
        // nowhere else.
        if (loading != null) {
            this.stickerPackage = stickerPackage;
            if(!stickerPackage.isOwned()) {
                showPoint = true;
            }
            setActionBarTitle(getSupportActionBar());
            loading.setVisibility(View.GONE);
            loadFragment(stickerPackage,FAKE_USER_POINTS,showPoint);
        }
    }

    @Override
    public void stickerPackageDaoShowCallableFail() {

    }
}
