/*
 * Creates an item that costs points. onCreate starts two requests, one for the point fee and one
 * for the user's balance. Each success stores its value, sets its flag and calls
 * showFragmentsIfLoaded, which proceeds only when both flags are set. It then adds a Next button,
 * hides the loader and places the create fragment and the purchase dialog with both numbers. Back
 * and home ask for confirmation once the fragment exists, and a DialogCreateCancelConfirmedEvent
 * posted on EventBus finishes the screen. Results for request 40001 are forwarded to the fragment
 * and the dialog.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Points;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.CreateCancelConfirmDialogFragment;
import com.soltalio.dialog.GtItemCreatePurchaseDialog;
import com.soltalio.event.DialogCreateCancelConfirmedEvent;
import com.soltalio.fragments.GtItemCreateFragment;
import com.soltalio.ui.RightBtnActionBar;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;

public class GtItemCreateActivity extends BaseActivity {

    public static final String COUNTRY_ID = "country_id";

    Toolbar toolbar;

    ProgressBar loading;

    TextView txtError;

    FrameLayout loaderContent;

    int pointsFee;

    int currentUserPoints;

    boolean loadedPointsFee;

    boolean loadedCurrentUsersPoint;

    private GtItemCreateFragment gtItemCreateFragment;

    private GtItemCreatePurchaseDialog gtItemCreatePurchaseDialog;

    public static void start(Context context) {
        // A null country means no extra is put, so instantiateFragments reads null for the
        // country.
        GtItemCreateActivity.start(context, null);
    }

    public static void start(Context context, String countryId) {
        // A null context is ignored and nothing starts.
        if (context != null) {
            Intent intent = new Intent(context, GtItemCreateActivity.class);
            if (countryId != null) {
                intent.putExtra(COUNTRY_ID, countryId);
            }
            context.startActivity(intent);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gt_item_create);
        ButterKnife.bind(this);

        // Both flags start false so that the UI is built only after both responses arrive.
        loadedPointsFee = false;
        loadedCurrentUsersPoint = false;
        loadPointsFee();
        loadCurrentUserPoints();
        // Registration is paired with unregister in onDestroy and is needed to receive the
        // cancel-confirmed event.
        EventBus.getDefault().register(this);
    }

    private void instantiateFragments() {
        String countryId = getIntent().getStringExtra(COUNTRY_ID);
        View fragmentContent = findViewById(R.id.gt_item_create_content);
        // The fragment and dialog are created only when the content container is present.
        if (fragmentContent != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            gtItemCreateFragment =
                    GtItemCreateFragment.create(countryId, currentUserPoints, pointsFee);
            transaction.replace(R.id.gt_item_create_content, gtItemCreateFragment, GtItemCreateFragment.TAG);
            // This commit can happen in a network callback after state has been saved.
            // commitAllowingStateLoss avoids the exception commit would throw there, at the risk
            // of losing the transaction.
            transaction.commitAllowingStateLoss();
            // The purchase dialog is shown together with the fragment and receives the same
            // balance and fee.
            gtItemCreatePurchaseDialog =
                    GtItemCreatePurchaseDialog.show(getSupportFragmentManager(), currentUserPoints, pointsFee);
        }
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar();
    }

    private void initActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            RightBtnActionBar rightBtnActionBar = new RightBtnActionBar(this);
            // Next asks the fragment to save and finish; if there is no fragment, the screen just
            // closes.
            rightBtnActionBar.setBtnTextResId(R.string.next).setOnBtnClickListener(view -> {
                if (gtItemCreateFragment != null) {
                    gtItemCreateFragment.saveItemAndFinish();
                } else {
                    finish();
                }
            }).inject();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Confirmation is asked only once the fragment exists. While loading or after an
                // error, home leaves at once.
                if (gtItemCreateFragment != null) {
                    CreateCancelConfirmDialogFragment.show(this);
                } else {
                    finish();
                }
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (gtItemCreateFragment != null) {
            CreateCancelConfirmDialogFragment.show(this);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Any posted DialogCreateCancelConfirmedEvent closes this screen, which is how a confirmed
     * cancel takes effect.
     */
    @Subscribe public void onEvent(DialogCreateCancelConfirmedEvent eventType) {
        finish();
    }

    /**
     * Load data
     */

    private void loadPointsFee() {
        MainApplication.API.gtItemsPointsFee().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Points>() {
            @Override
            public void onNext(Points points) {
                pointsFee = points.getPoints();
                loadedPointsFee = true;
                showFragmentsIfLoaded();
            }

            @Override
            public void onError(Throwable error) {
                showLoadError();
            }
            @Override public void onComplete() {}
        });
    }

    private void loadCurrentUserPoints() {
        MainApplication.API.currentUserPoint().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserPoint>() {
            @Override
            public void onNext(UserPoint userPoint) {
                currentUserPoints = userPoint.getPoint();
                loadedCurrentUsersPoint = true;
                showFragmentsIfLoaded();
            }

            @Override
            public void onError(Throwable error) {
                showLoadError();
            }
            @Override public void onComplete() {}
        });
    }

    final void showFragmentsIfLoaded() {
        // Example: if the fee arrives first, only loadedPointsFee is true and nothing happens;
        // when the balance then arrives, both are true and the UI is built. If either request
        // fails, the UI is never built.
        if (loadedCurrentUsersPoint && loadedPointsFee && loaderContent != null) {
            initActionBar();
            loaderContent.setVisibility(View.GONE);
            instantiateFragments();
        }
    }

    final void showLoadError() {
        // Either request's failure calls this, so when both fail the same error text is set twice.
        if (loading != null) {
            loading.setVisibility(View.GONE);
            txtError.setText(getResources().getString(R.string.error_gt_item_points_load));
            txtError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 40001 is forwarded; other results go only to the superclass.
            case 40001:
                if (gtItemCreateFragment != null) {
                    gtItemCreateFragment.onActivityResult(requestCode, resultCode, data);
                }
                if (gtItemCreatePurchaseDialog != null) {
                    gtItemCreatePurchaseDialog.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }
}
