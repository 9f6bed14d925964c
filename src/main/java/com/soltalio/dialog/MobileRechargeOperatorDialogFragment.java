/*
 * Looks up the mobile operators for a phone number through the app's API and lets the user pick
 * one from a grid inside a dialog that cannot be cancelled. The static show methods put the number
 * and an editing flag into the arguments and set the calling fragment as target. onCreate reads
 * them back and casts the target to ChangeOperatorDialogListener, so the caller must implement it.
 * onCreateDialog binds the layout and starts the lookup, whose result picks the visible container
 * (loading, error or providers). The buttons dismiss and report to the listener, and pending
 * lookups sit in one CompositeDisposable that is disposed in onDestroy.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.BitrefillOperatorsGridAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.BitrefillLookup;
import com.soltalio.data.BitrefillOperator;
import com.soltalio.ui.ExpandableHeightGridView;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class MobileRechargeOperatorDialogFragment extends DialogFragment {

    /**
     * Opens the dialog in normal mode, where cancelling tells the listener
     * onOperatorSelectCanceled.
     */
    public static void show(BaseFragment baseFragment, String number) {
        show(baseFragment, number, false);
    }

    /**
     * Opens the dialog in editing mode, where the cancel button gets a different label and
     * cancelling does not call the listener.
     */
    public static void showEditing(BaseFragment baseFragment, String number) {
        show(baseFragment, number, true);
    }

    /**
     * The calling fragment becomes the target, and the cast in onCreate needs it to implement
     * ChangeOperatorDialogListener. It must also be attached, because its activity's fragment
     * manager hosts the dialog.
     */
    public static void show(BaseFragment baseFragment, String number, boolean editing) {
        MobileRechargeOperatorDialogFragment dialog = new MobileRechargeOperatorDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_NUMBER, number);
        args.putBoolean(ARG_EDITING, editing);
        dialog.setArguments(args);
        dialog.setTargetFragment(baseFragment, 0);
        dialog.setCancelable(false);
        dialog.show(baseFragment.getActivity().getSupportFragmentManager(), TAG);
    }

    /**
     * Callbacks the target fragment gets, each one made right after the dialog dismisses itself.
     */
    public interface ChangeOperatorDialogListener {
        public void onOperatorSelectCompleted(BitrefillOperator mOperator);
        public void onOperatorSelectCanceled();
        public void onOperatorRetryCanceled();
        public void onOperatorCountryNotSupported();
        public void onOperatorInvalid();
    }

    private static final String TAG = MobileRechargeOperatorDialogFragment.class.getSimpleName();
    private static final String ARG_NUMBER = "arg_number";
    private static final String ARG_EDITING = "arg_editing";

    @BindView(R.id.container_provider) View containerProviders;
    @BindView(R.id.grid) ExpandableHeightGridView grid;
    @BindView(R.id.container_error) View containerError;
    @BindView(R.id.container_loading) View containerLoading;
    @BindView(R.id.txt_cancel_change_number) TextView txtChangeNumber;

    private BitrefillOperatorsGridAdapter adapter;

    private ChangeOperatorDialogListener listener;

    private String number;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private boolean isEditing;

    @Override
    public void onCreate(Bundle savedInstnaceState) {
        super.onCreate(savedInstnaceState);

        // The cast throws ClassCastException if the target does not implement the listener, and
        // gives null if there is no target. Every callback below checks for null.
        listener = (ChangeOperatorDialogListener) getTargetFragment();

        number = getArguments().getString(ARG_NUMBER);
        isEditing = getArguments().getBoolean(ARG_EDITING);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_mobile_recharge_operators, null, true);

        // Binding must come before initView, which uses grid and txtChangeNumber.
        ButterKnife.bind(this, dialog);

        // The dialog is not cancelable, so super.onBackPressed does not close it; the back key
        // works only because it is routed to onClickCancel, which dismisses and reports.
        Dialog builder = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                onClickCancel();
            }
        };

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(dialog);
        builder.setCancelable(false);

        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(number);

        return builder;
    }

    private void initView(String number) {
        // The adapter starts empty and is filled in onLoadSuccess once the lookup returns.
        adapter = new BitrefillOperatorsGridAdapter(getActivity(), new ArrayList<BitrefillOperator>());
        grid.setAdapter(adapter);

        loadData(number);

        // In editing mode the cancel button shows dialog_select_operator_cancel, otherwise the
        // plain cancel text.
        int msg = isEditing ? R.string.dialog_select_operator_cancel : R.string.cancel;

        txtChangeNumber.setText(msg);
    }

    private void loadData(String number) {
        // Retry also comes through here, so any earlier error panel is hidden and loading is shown
        // again.
        containerError.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
        // The network call runs on the io scheduler and the callbacks on the main thread, so they
        // can touch views. A lookup whose operator list is null is dropped by the filter, and
        // neither callback runs for it.
        Disposable subscription = MainApplication.API.mobileRechargeOrdersLookup(number, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<BitrefillLookup>() {
                    @Override
                    public boolean test(BitrefillLookup lookup) {
                        return lookup.getAllOperators() != null;
                    }
                })
                .subscribe(this::onLoadSuccess, this::onLoadFail);
        // Kept in the composite so that onDestroy stops delivery to a destroyed fragment.
        compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //on unsubscribe rx
        compositeSubscription.dispose();
    }

    final void onLoadSuccess(BitrefillLookup l) {
        containerLoading.setVisibility(View.GONE);
        containerError.setVisibility(View.GONE);
        containerProviders.setVisibility(View.VISIBLE);

        // Clearing first means a retry replaces the earlier operators instead of adding to them.
        adapter.clear();

        // An unsupported country is checked before an invalid number, so a lookup flagged both
        // ways reports only onOperatorCountryNotSupported.
        if (l.isNotSupportedCountry()) {
            dismiss();
            if (listener != null) listener.onOperatorCountryNotSupported();
        } else if (l.isInvalid()) {
            dismiss();
            if (listener != null) listener.onOperatorInvalid();
        } else {
            adapter.addAll(l.getAllOperators());
        }
    }

    final void onLoadFail(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" for the log call.
        Log.e(TAG, String.valueOf(throwable.getMessage()));

        // Shows the error panel, whose retry and cancel buttons lead to onClickTxtRetry and
        // onClickTxtCancel.
        containerLoading.setVisibility(View.GONE);
        containerError.setVisibility(View.VISIBLE);
        containerProviders.setVisibility(View.GONE);
    }

    @OnClick(R.id.txt_cancel_change_number) void onClickCancel() {
        dismiss();
        // Always dismisses, but the listener hears about it only outside editing mode.
        if (!isEditing && listener != null) listener.onOperatorSelectCanceled();
    }

    @OnClick(R.id.txt_done) void onClickEnd() {
        // With nothing selected, a toast hint shows and the dialog stays open. Once something is
        // selected, the dialog dismisses and reports only when a listener exists.
        if (adapter.getSelectedItem() == null) {
            AppUtility.showToast(R.string.dialog_select_operator_hint, getActivity());
        } else {
            if (listener != null) {
                dismiss();
                listener.onOperatorSelectCompleted(adapter.getSelectedItem());
            }
        }
    }

    @OnClick(R.id.txt_retry) void onClickTxtRetry() {
        // Reuses the number from the arguments and starts a new subscription in the same
        // composite.
        loadData(number);
    }

    @OnClick(R.id.txt_cancel) void onClickTxtCancel() {
        // Unlike onClickCancel, this reports to the listener in editing mode as well.
        if (listener != null) {
            listener.onOperatorRetryCanceled();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MobileRechargeOperatorDialogFragment_ViewBinding.reset(this);
    }
}
