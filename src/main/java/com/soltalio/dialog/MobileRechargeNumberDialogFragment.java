/*
 * Collects a phone number in a dialog. The static show methods pack the number, country and
 * editing flag into arguments and register the calling fragment as target. onCreate reads these
 * back and casts the target to the listener, and onCreateDialog builds the view from them. The
 * Next button, the Cancel button and the back key each end by dismissing, and they report to the
 * listener depending on the mode and the input.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Country;
import com.soltalio.ui.CountryTextView;

/**
 * Asks for the phone number to recharge, shown after the country's phone code. Choices go to the
 * target fragment, which must implement ChargePhoneDialogListener.
 */
public class MobileRechargeNumberDialogFragment extends DialogFragment {
    public static final String TAG = MobileRechargeNumberDialogFragment.class.getSimpleName();
    private static final String ARG_NUMBER = "arg_number";
    private static final String ARG_COUNTRY = "arg_country";
    private static final String ARG_EDITING = "arg_editing";

    /**
     * Set in onCreate from the target fragment. It stays null if there is no target, and each
     * callback checks for that.
     */
    private ChargePhoneDialogListener listener;
    private String number;
    private Country country;
    private boolean isEditing;
    private EditText edtNumber;

    public static void show(String number, Country country, BaseFragment fragment) {
        show(number, country, fragment, false);
    }

    /**
     * Editing mode changes only onClickCancel, which then closes the dialog without telling the
     * listener.
     */
    public static void showEditing(String number, Country country, BaseFragment fragment) {
        show(number, country, fragment, true);
    }

    /**
     * The dialog is not cancelable, so only its buttons or the back key close it.
     */
    private static void show(String number, Country country, BaseFragment fragment, boolean editing) {
        MobileRechargeNumberDialogFragment dialog = new MobileRechargeNumberDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NUMBER, number);
        args.putSerializable(ARG_COUNTRY, country);
        args.putBoolean(ARG_EDITING, editing);
        dialog.setArguments(args);
        // onCreate finds the listener through this target fragment.
        dialog.setTargetFragment(fragment, 0);
        dialog.setCancelable(false);
        // The host fragment must be attached, because getActivity() supplies the fragment manager.
        dialog.show(fragment.getActivity().getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A target that does not implement ChargePhoneDialogListener makes this cast throw
        // ClassCastException.
        listener = (ChargePhoneDialogListener) getTargetFragment();
        number = getArguments().getString(ARG_NUMBER);
        country = (Country) getArguments().getSerializable(ARG_COUNTRY);
        isEditing = getArguments().getBoolean(ARG_EDITING);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because setContentView attaches it to the dialog
        // below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_mobile_recharge_number, null);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // The dialog is not cancelable, so super.onBackPressed does not close it.
                // onClickCancel dismisses it and may report, which makes back act like the Cancel
                // button.
                super.onBackPressed();
                onClickCancel();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // The transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((CountryTextView) view.findViewById(R.id.txtPhoneCountry)).setCountry(country.getId());
        ((TextView) view.findViewById(R.id.txtPhoneCd)).setText("+" + country.getPhoneCd());
        edtNumber = view.findViewById(R.id.edtNumber);
        // number is null when none was passed, and the field then starts empty.
        if (number != null) edtNumber.setText(number);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> onClickCancel());
        view.findViewById(R.id.btnNext).setOnClickListener(v -> onClickNext());
        return dialog;
    }

    /**
     * In editing mode cancelling only closes the dialog and the listener is not told.
     */
    void onClickCancel() {
        // The dialog is dismissed before the listener runs, so a listener that shows another
        // dialog does not stack it on this one.
        dismiss();
        if (!isEditing && listener != null) listener.onNumberInputCanceled();
    }

    /**
     * An empty number keeps the dialog open.
     */
    void onClickNext() {
        // Input is trimmed, so " 0123 " is reported as "0123", and input that is only spaces
        // counts as empty.
        String input = edtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(input)) return;
        dismiss();
        if (listener != null) listener.onNumberInputCompleted(input);
    }

    public interface ChargePhoneDialogListener {
        void onNumberInputCanceled();

        void onNumberInputCompleted(String number);
    }
}
