/*
 * Shows a dialog that prompts the user to buy points, with their current balance and a suggested
 * purchase amount. show() puts the starting balance into the arguments, onCreate reads it back,
 * and onCreateDialog inflates and binds the layout before bindData fills it in. onResume then asks
 * the API for the live balance on an IO thread and updates the balance row on the main thread.
 * Tapping the purchase button passes the suggested amount to the host activity, which must
 * implement the nested listener interface.
 */
package com.soltalio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.PointHowToUseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.UserPoint;
import com.soltalio.ui.UserPointRowView;
import com.soltalio.util.PointUtility;
import com.soltalio.util.TextUtility;

public class MessagePointPurchaseDialogFragment extends BaseDialogFragment {
    public static final String ARG_CURRENT_POINT = "point";
    public static final String TAG = MessagePointPurchaseDialogFragment.class.getSimpleName();

    /**
     * Set in onAttach from the host activity; the null check in the click handler makes a tap
     * before attach do nothing.
     */
    public OnClickBtnPointPurchaseListener listener;

    /**
     * Starts as the value passed to show() and is replaced by each balance the API returns.
     */
    public int currentPoint;

    /**
     * Keeping the balance in arguments rather than a field lets onCreate recover it when the
     * system recreates the fragment.
     */
    public static void show(AppCompatActivity appCompatActivity, int currentPoint) {
        MessagePointPurchaseDialogFragment dialogFragment = new MessagePointPurchaseDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CURRENT_POINT, currentPoint);
        dialogFragment.setArguments(args);
        dialogFragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
    }

    @BindView(R.id.txt_message)
    public TextView txtMsg;
    @BindView(R.id.txt_point_purchase)
    public TextView txtPointPurchase;
    @BindView(R.id.user_point_row)
    public UserPointRowView userPointRowView;
    @BindView(R.id.btn_point_purchase)
    public FrameLayout btnPointPurchase;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is the only source of the listener, so an activity that does not
        // implement it fails here, with a message naming both types, rather than at click time.
        try {
            listener = (OnClickBtnPointPurchaseListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.getClass().getSimpleName() + " must implement " +
                            OnClickBtnPointPurchaseListener.class.getSimpleName());
        }
    }

    @OnClick(R.id.btn_point_purchase)
    public void onClickBtnPointPurchase() {
        if (listener != null) {
            // Block repeated taps for a second
            disabledBtnPointPurchase();
            // The no-argument Handler posts to the clicking thread's looper, so re-enabling runs
            // on the UI thread after 1000 ms; if the views were unbound first,
            // enabledBtnPointPurchase finds a null field and does nothing.
            new Handler().postDelayed(this::enabledBtnPointPurchase, 1000);
            // The listener receives the suggested amount from PointUtility, the same value shown
            // in txtPointPurchase, not the current balance.
            listener.onClickDialogPointPurchaseButton(PointUtility.getSuggestPurchasePoint());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read without a null check, so the fragment must be created through show() or given
        // equivalent arguments.
        currentPoint = getArguments().getInt(ARG_CURRENT_POINT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message_point_purchase, null);
        // Binding has to come before bindData, which writes straight into the bound views.
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back presses and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindData();

        return dialog;
    }

    private void enabledBtnPointPurchase() {
        // The field is null once the binding has been cleared, which makes the delayed callback
        // posted on click harmless.
        if (btnPointPurchase != null) {
            btnPointPurchase.setEnabled(true);
        }
    }

    private void disabledBtnPointPurchase() {
        if (btnPointPurchase != null) {
            btnPointPurchase.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so the balance is refreshed each time the dialog comes back to
        // the foreground.
        loadUserPoint();
    }

    private void loadUserPoint() {
        // The subscription is added to the compositeDisposable inherited from the base class;
        // errors are only logged, leaving the balance from the arguments on screen.
        Disposable disposable = getUserPointObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCurrentPoint, e -> Log.e(TAG, "" + e.getMessage(), e));
        compositeDisposable.add(disposable);
    }

    private Observable<UserPoint> getUserPointObservable() {
        return MainApplication.API.currentUserPoint();
    }

    public void setCurrentPoint(UserPoint userPoint) {
        // A null result is ignored, so the previously shown balance stays.
        if (userPoint != null) {
            currentPoint = userPoint.getPoint();
            userPointRowView.setPoint(currentPoint);
        }
    }

    private void bindData() {
        txtMsg.setText(getString(R.string.point_message_purchase_msg, 20));
        // The suggested amount is formatted by TextUtility before it is inserted into the purchase
        // label.
        txtPointPurchase.setText(getString(R.string.point_purchase, TextUtility.getFormattedNumber(PointUtility.getSuggestPurchasePoint())));
        userPointRowView.setPoint(currentPoint);
        // Tapping the row's how-to-use link opens the guide screen with the purchase-point footer.
        userPointRowView.setOnClickTxtHowToUseListener(() -> PointHowToUseActivity.startWithPurchasePointFooter(getContext()));
    }

    /**
     * The host activity must implement this; purchasePoint is the suggested amount, not the
     * current balance.
     */
    public interface OnClickBtnPointPurchaseListener {
        void onClickDialogPointPurchaseButton(int purchasePoint);
    }
}
