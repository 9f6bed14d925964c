/*
 * Shows one sticker package in a StickerPackageFragment and reports back to the caller whether it
 * was downloaded, added or left alone. The package arrives either whole in the intent or as an id
 * that is fetched first, and the loading view stays visible until initFragment swaps the fragment
 * in. Each exit path (back key, toolbar home, load failure) calls createResultIntent before
 * finishing, so the caller gets a result code that matches the package state.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.StickerPackage;
import com.soltalio.fragments.StickerPackageFragment;
import com.soltalio.util.AppUtility;

public class StickerPackageActivity extends BaseActivity {
    public final static int RESULT_CODE_ADDED = 50002;
    public final static int RESULT_CODE_CANCELED = 50003;
    public final static int RESULT_CODE_DOWNLOADED = 50004;
    public static final String EXTRA_STICKER_PACKAGE_ID = "extra_sticker_package_id";
    public static final String EXTRA_STICKER_PACKAGE = "extra_sticker_package";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.loading)
    public View loading;

    public StickerPackageFragment fragment;

    /**
     * Only the id is sent, so initView must fetch the package over the network before anything is
     * shown.
     */
    public static void startForResult(int stickerPackageId, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StickerPackageActivity.class);
        intent.putExtra(EXTRA_STICKER_PACKAGE_ID, stickerPackageId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(StickerPackage stickerPackage, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StickerPackageActivity.class);
        intent.putExtra(EXTRA_STICKER_PACKAGE, stickerPackage);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hides the spinner and replaces whatever is in the container with a new fragment; fragment
     * becomes non-null here, which createResultIntent and onActivityResult rely on.
     */
    private void initFragment(StickerPackage stickerPackage) {
        loading.setVisibility(View.GONE);

        fragment = StickerPackageFragment.create(stickerPackage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_root, fragment);
        transaction.commit();
    }

    private void loadStickerPackage(int id) {
        // The disposable joins the inherited compositeDisposable. On failure fragment is still
        // null, so the activity closes with RESULT_CODE_CANCELED after the toast.
        Disposable disposable = StickerPackage.loadStickerPackage(id, new StickerPackage.StickerPackageListener() {
            @Override
            public void onSuccess(StickerPackage stickerPackage) {
                initFragment(stickerPackage);
            }

            @Override
            public void onFailure(Throwable error) {
                AppUtility.showToast(R.string.failure_to_load, StickerPackageActivity.this);
                createResultIntent();
                finish();
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_package);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar();

        Bundle bundle = getIntent().getExtras();
        loading.setVisibility(View.VISIBLE);

        // A whole package takes precedence over an id, and only in this branch is its name used as
        // the toolbar title.
        StickerPackage stickerPackage = (StickerPackage) bundle.get(EXTRA_STICKER_PACKAGE);
        if (stickerPackage != null) {
            initBackActionBar(stickerPackage.getName());
            initFragment(stickerPackage);
        } else {
            int stickerPackageId = bundle.getInt(EXTRA_STICKER_PACKAGE_ID);
            loadStickerPackage(stickerPackageId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed on to the hosted fragment once it exists.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The result is set before finish so the caller receives it; super still runs
            // afterwards.
            createResultIntent();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloaded wins over owned: a downloaded package returns RESULT_CODE_DOWNLOADED with the
     * package, an owned but not downloaded one returns RESULT_CODE_ADDED with the package, and
     * anything else, including no fragment yet, returns RESULT_CODE_CANCELED with no data.
     */
    private void createResultIntent() {
        if (fragment != null) {
            Intent data = new Intent();
            StickerPackage stickerPackage = fragment.getStickerPackage();
            data.putExtra(EXTRA_STICKER_PACKAGE, stickerPackage);

            if (stickerPackage.isDownloaded(this)) {
                setResult(RESULT_CODE_DOWNLOADED, data);
            } else {
                if (stickerPackage.isOwned()) {
                    setResult(RESULT_CODE_ADDED, data);
                } else {
                    setResult(RESULT_CODE_CANCELED);
                }
            }
        } else {
            setResult(RESULT_CODE_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        createResultIntent();
        super.onBackPressed();
    }
}
