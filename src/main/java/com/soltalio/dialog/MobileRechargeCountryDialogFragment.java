/*
 * Shows a dialog that cannot be cancelled, presents the country passed in through the fragment
 * arguments, and reports the user's choice to the calling fragment. show packs the country into
 * the arguments, makes the caller the target fragment and displays the dialog. onCreate reads both
 * back, so the target must implement CountryOperatorDialogListener. onCreateDialog inflates the
 * layout, binds views and fills the country view, and onDestroyView resets that binding. Back,
 * cancel and next each dismiss the dialog and then notify the listener; select-country only
 * notifies and leaves the dialog open.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Country;
import com.soltalio.ui.CountryTextView;

public class MobileRechargeCountryDialogFragment extends DialogFragment {
    /**
     * Used as the fragment-manager tag when the dialog is shown.
     */
    public static final String                      TAG         = MobileRechargeCountryDialogFragment.class.getSimpleName();
    /**
     * Bundle key under which show stores the Country and onCreate reads it back.
     */
    public static final String                      ARG_COUNTRY = "arg_country";
    CountryOperatorDialogListener listener;
    CountryTextView txtResidenceCountry;
    private Country country;

    /**
     * The caller must be attached to an activity, because its support fragment manager hosts the
     * dialog; the returned instance is the one already shown.
     */
    public static MobileRechargeCountryDialogFragment show(Country country, BaseFragment fragment) {
        MobileRechargeCountryDialogFragment dialogFragment = new MobileRechargeCountryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COUNTRY, country);
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(fragment, 0);
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragment.getActivity().getSupportFragmentManager(), TAG);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A target that does not implement the listener throws ClassCastException here; a null
        // target leaves listener null, which every callback checks before use.
        listener = (CountryOperatorDialogListener) getTargetFragment();
        // Assumes the arguments were set through show; without them getArguments returns null and
        // this line fails.
        country = (Country) getArguments().getSerializable(ARG_COUNTRY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // A null root is passed because the Dialog itself becomes the parent through
        // setContentView.
        View view = inflater.inflate(R.layout.dialog_mobile_recharge_country, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // The dialog is not cancelable, so the base back handling does not close it;
                // dismiss and the cancel callback are therefore called explicitly.
                super.onBackPressed();
                dismiss();
                if (listener != null)
                    listener.onCountrySelectCanceled();
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own background define the visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs after binding because bindView dereferences txtResidenceCountry; country must be
        // non-null since its id is read.
        bindView(country);

        return dialog;
    }

    private void bindView(Country country) {
        txtResidenceCountry.setCountry(country.getId());
        txtResidenceCountry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding so the fragment holds no views after they are destroyed.
        MobileRechargeCountryDialogFragment_ViewBinding.reset(this);
    }

    void onClickCancel() {
        dismiss();
        if (listener != null)
            listener.onCountrySelectCanceled();
    }

    /**
     * Passes back the same country the dialog was opened with.
     */
    void onClickNext() {
        dismiss();
        if (listener != null)
            listener.onCountrySelectCompleted(country);
    }

    /**
     * Only notifies the listener; the dialog stays open so the listener decides what happens next.
     */
    void onClickSelectCountry() {
        if (listener != null)
            listener.onCountrySelected();
    }

    public interface CountryOperatorDialogListener {
        void onCountrySelected();

        void onCountrySelectCompleted(Country country);

        void onCountrySelectCanceled();
    }
}
