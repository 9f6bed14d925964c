/*
 * Shows a dialog for unlocking one visitor, identified by pos, in one of three ways: paying
 * points, a free daily unlock, or watching a rewarded video ad. The host activity receives the
 * user's choice through VisitorPointDialogListener and point-purchase requests through
 * OnClickBtnPointPurchaseListener. For the point modes, the dialog loads the user's balance from
 * the API on a background thread and shows a loading state until it arrives. It reloads the
 * balance when a PointPurchasedEvent is posted or an activity result comes back. currentPoint
 * holds the last loaded balance and decides what the pay button does.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.PointHowToUseActivity;
import com.soltalio.data.UserPoint;
import com.soltalio.event.PointPurchasedEvent;
import com.soltalio.ui.UserPointRowView;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.TextUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class VisitorPointDialogFragment extends DialogFragment {
    private static final String TAG = VisitorPointDialogFragment.class.getSimpleName();

    private static final String ARG_POS = "pos";
    private static final String ARG_UNLOCK_TYPE = "unlock_type";

    /**
     * Used both as the screen-view name and as the category of every analytics event this dialog
     * sends.
     */
    private static final String SCREEN_NAME = "202_VisitorPointDialog";

    // Points needed to unlock a visitor
    private static final int VISITOR_UNLOCK_POINT = 5;

    public enum UnlockType {
        PAY, FREE_DAILY, REWARDED_VIDEO_AD
    }

    @BindView(R.id.txt_pay_point)
    TextView txtPayPoint;

    @BindView(R.id.btn_pay_point)
    FrameLayout btnPayPoint;

    @BindView(R.id.user_point_row)
    UserPointRowView userPointRowView;

    @BindView(R.id.container_point_loading)
    FrameLayout containerPointLoading;

    @BindView(R.id.container_point)
    RelativeLayout containerPoint;

    @BindView(R.id.btn_show_for_free)
    TextView btnShowForFree;

    @BindView(R.id.container_rewarded_video_ad)
    LinearLayout containerRewardedVideoAd;

    @BindView(R.id.txt_unlocked_by_point)
    TextView txtUnlockedByPoint;

    private OnClickBtnPointPurchaseListener pointPurchaseListener;
    private VisitorPointDialogListener visitorPointDialogListener;

    private UnlockType unlockType;

    /**
     * Holds the balance requests so they can all be disposed together when the view is destroyed.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * A value of -1 means no balance has been loaded yet, and onClickBtnPayPoint treats any
     * negative value as still loading. A FREE_DAILY dialog never loads, so its value stays -1.
     */
    private int currentPoint = -1;

    private int pos;

    public static void show(FragmentActivity activity, int pos, UnlockType unlockType) {
        VisitorPointDialogFragment dialogFragment = new VisitorPointDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POS, pos);
        bundle.putSerializable(ARG_UNLOCK_TYPE, unlockType);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getSupportFragmentManager(), PointPurchaseDialogFragment.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before onCreateDialog, because initView switches on
        // unlockType.
        pos = getArguments().getInt(ARG_POS);
        unlockType = (UnlockType) getArguments().getSerializable(ARG_UNLOCK_TYPE);
        // Registered here and unregistered in onDestroy, so purchase events are received across
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A completed point purchase reloads the balance, so the pay button can switch from buying to
     * unlocking without reopening the dialog.
     */
    @Subscribe public void onEvent(PointPurchasedEvent event) {
        loadUserPoint();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView(SCREEN_NAME, getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        // The two listener casts behave differently. An activity that lacks
        // VisitorPointDialogListener is only logged and leaves that listener null, so the unlock
        // buttons do nothing. An activity that lacks OnClickBtnPointPurchaseListener makes
        // attaching fail with a ClassCastException.
        super.onAttach(activity);
        try {
            visitorPointDialogListener = (VisitorPointDialogListener) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, getActivity().getClass().getSimpleName() + " should implement " +
                    VisitorPointDialogListener.class.getSimpleName());
        }

        try {
            pointPurchaseListener = (OnClickBtnPointPurchaseListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implement " +
                    OnClickBtnPointPurchaseListener.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_visitor_point, null);
        ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        return dialog;
    }

    private void initView() {
        // Each mode reveals only its own controls. FREE_DAILY shows just the free button and skips
        // the balance request, while REWARDED_VIDEO_AD also shows the point option as an
        // alternative to the ad.
        switch (unlockType) {
            case PAY:
                containerPoint.setVisibility(View.VISIBLE);
                loadUserPoint();
                break;
            case FREE_DAILY:
                btnShowForFree.setVisibility(View.VISIBLE);
                break;
            case REWARDED_VIDEO_AD:
                loadUserPoint();
                containerRewardedVideoAd.setVisibility(View.VISIBLE);
                containerPoint.setVisibility(View.VISIBLE);
                txtUnlockedByPoint.setText(getString(R.string.rewarded_video_ad_unlock_visitor_by_point_too, VISITOR_UNLOCK_POINT));
                break;
        }
    }

    private void loadUserPoint() {
        // The loading state is shown before subscribing and is hidden only in setCurrentPoint, so
        // an error, which is just logged, leaves the dialog in the loading state with currentPoint
        // unchanged.
        showPointLoading();
        Disposable subscription = getUserPointObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCurrentPoint, e -> {
                    Log.e(TAG, "" + e.getMessage(), e);
                });

        compositeSubscription.add(subscription);
    }

    private Observable<UserPoint> getUserPointObservable() {
        return MainApplication.API.currentUserPoint();
    }

    @OnClick(R.id.btn_pay_point)
    void onClickBtnPayPoint() {
        sendAnalyticsEvent("ClickedPoint");

        // Worked cases with the threshold of 5: a balance not yet loaded (-1) shows a toast, and a
        // balance of 3 asks the host to buy the suggested amount of points. A balance of 5 or more
        // consumes points for pos and closes the dialog.
        if (currentPoint < 0) {
            AppUtility.showToast(R.string.message_point_loading_message, getActivity());
        } else if (currentPoint < VISITOR_UNLOCK_POINT) {
            sendAnalyticsEvent("PointNotEnough");
            if (pointPurchaseListener != null) {
                pointPurchaseListener.onClickDialogPointPurchaseButton(PointUtility.getSuggestPurchasePoint());
            }
        } else {
            // Without this listener nothing happens, not even the analytics event.
            if (visitorPointDialogListener != null) {
                sendAnalyticsEvent("PointConsume");
                visitorPointDialogListener.onClickPointConsume(pos);
                dismiss();
            }
        }
    }

    @OnClick(R.id.btn_show_for_free)
    void onClickBtnShowForFree() {
        sendAnalyticsEvent("ClickedForFree");
        // As with point consumption, the dialog stays open when the activity does not implement
        // the listener.
        if (visitorPointDialogListener != null) {
            visitorPointDialogListener.onClickShowForFree(pos);
            dismiss();
        }
    }

    @OnClick(R.id.btn_show_for_rewarded)
    void onClickBtnShowForRewarded() {
        sendAnalyticsEvent("ClickedAds");
        if (visitorPointDialogListener != null) {
            visitorPointDialogListener.onClickShowForRewarded(pos);
            dismiss();
        }
    }

    public void setCurrentPoint(UserPoint userPoint) {
        // A null balance is ignored and leaves the loading state visible.
        if (userPoint == null) {
            return;
        }
        hidePointLoading();
        currentPoint = userPoint.getPoint();
        this.userPointRowView.setPoint(currentPoint);
        // These listeners are set again on every load, replacing the previous ones.
        this.userPointRowView.setOnClickTxtHowToUseListener(() -> PointHowToUseActivity.startWithPurchasePointFooter(getContext()));
        this.userPointRowView.setOnClickPremiumLinkListener(() -> AnalyticsUtility.sendEvent("122_PremiumPlanLinkButton",
                    "ClickedFromVisitorPointDialog",
                    getContext()));

        // The pay button label follows the same threshold as onClickBtnPayPoint, so it reads as a
        // purchase offer below 5 points and as an unlock price at 5 or more.
        if (currentPoint < VISITOR_UNLOCK_POINT) {
            txtPayPoint.setText(getString(R.string.point_purchase, TextUtility.getFormattedNumber(PointUtility.getSuggestPurchasePoint())));
        } else {
            txtPayPoint.setText(getString(R.string.visitor_unlock_point, VISITOR_UNLOCK_POINT));
        }
    }

    private void showPointLoading() {
        btnPayPoint.setVisibility(View.INVISIBLE);
        userPointRowView.setVisibility(View.INVISIBLE);
        containerPointLoading.setVisibility(View.VISIBLE);
    }

    private void hidePointLoading() {
        btnPayPoint.setVisibility(View.VISIBLE);
        userPointRowView.setVisibility(View.VISIBLE);
        containerPointLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops pending balance requests from calling setCurrentPoint on views that
        // are being released.
        compositeSubscription.dispose();
        VisitorPointDialogFragment_ViewBinding.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result triggers a reload, whatever its request or result code.
        loadUserPoint();
    }

    private void sendAnalyticsEvent(String action) {
        sendAnalyticsEvent(action, null);
    }

    private void sendAnalyticsEvent(String action, @Nullable String label) {
        AnalyticsUtility.sendEvent(SCREEN_NAME,
                action, label, getContext());
    }

    public interface VisitorPointDialogListener {
        void onClickPointConsume(int pos);
        void onClickShowForFree(int pos);
        void onClickShowForRewarded(int pos);
    }

    public interface OnClickBtnPointPurchaseListener {
        void onClickDialogPointPurchaseButton(int point);
    }
}
