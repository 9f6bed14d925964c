/*
 * Lets the user pick a year in a NumberPicker dialog and returns it to the host activity together
 * with a request code chosen by the caller. show packs the initial, minimum and maximum year, the
 * request code and the title into the arguments, and onCreate reads them back into fields.
 * onCreateDialog then inflates the themed layout, binds the views, sets the title and configures
 * the picker from those fields. OK reports the value through the listener obtained in onAttach,
 * while cancel and back only dismiss.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;

public class YearPickerDialogFragment extends BaseDialogFragment {
    public static final String ARG_INITIAL_YEAR = "arg_initial_year";
    public static final String ARG_MAX_YEAR = "arg_max_year";
    public static final String ARG_MIN_YEAR = "arg_min_year";
    public static final String ARG_REQ_CODE = "arg_req_code";
    public static final String ARG_TITLE = "arg_title";

    public interface OnDateDialogSubmitListener {
        void onNumberSelectedListener(int year, int reqCode);
    }

    public int initialYear;
    public int maxYear;
    public int minYear;
    public int requestCode;
    public String title;

    public OnDateDialogSubmitListener listener;

    private void initDatePicker() {
        // One Calendar is reused by the formatter; each call changes only YEAR, so month and day
        // stay those of the moment the dialog opened.
        final Calendar c = Calendar.getInstance();
        final User currentUser = AppUtility.getUser();

        // Each value is labelled with the local year text; if the user has a birth date, a space
        // and the age string follow, e.g. value 2000 shows the user's age on today's month and day
        // in 2000.
        numberPicker.setFormatter(value -> {
            c.set(Calendar.YEAR, value);
            String postfix;
            if (currentUser.getBirthDate() != null) {
                postfix = " " + getResources().getString(R.string.profile_edit_date_picker_age,
                        currentUser.getUsersAge(c.getTime()));
            } else {
                postfix = "";
            }
            return TimeUtility.formatYearToLocalFormat(c.getTime()) + postfix;
        });
        numberPicker.setMaxValue(maxYear);
        numberPicker.setMinValue(minYear);
        numberPicker.setValue(initialYear);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // year is chosen by scrolling rather than typing.
        numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at minYear and maxYear instead of cycling from one end
        // to the other.
        numberPicker.setWrapSelectorWheel(false);
    }

    @BindView(R.id.number_picker)
    public NumberPicker numberPicker;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    /**
     * reqCode comes back unchanged in onNumberSelectedListener, so one host can tell several
     * pickers apart; a null title falls back to the default title in onCreate.
     */
    public static void show(BaseActivity activity, int initialYear, int minYear, int maxYear, int reqCode, String title) {
        YearPickerDialogFragment fragment = new YearPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INITIAL_YEAR, initialYear);
        bundle.putInt(ARG_MAX_YEAR, maxYear);
        bundle.putInt(ARG_MIN_YEAR, minYear);
        bundle.putInt(ARG_REQ_CODE, reqCode);
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(),
                YearPickerDialogFragment.class.getName());
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // A host lacking the interface fails right away, with a ClassCastException that names
            // it.
            listener = (OnDateDialogSubmitListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnDateDialogSubmitListener");
        }
    }

    @OnClick(R.id.txt_cancel)
    public void onClickBtnCancel(){
        dismiss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk(){
        // listener is set here because onAttach either assigned it or threw.
        listener.onNumberSelectedListener(numberPicker.getValue(), requestCode);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read from the arguments on every creation, so they are restored when the
        // fragment is recreated.
        initialYear = getArguments().getInt(ARG_INITIAL_YEAR);
        maxYear = getArguments().getInt(ARG_MAX_YEAR);
        minYear = getArguments().getInt(ARG_MIN_YEAR);
        requestCode = getArguments().getInt(ARG_REQ_CODE);
        title = getArguments().getString(ARG_TITLE, getString(R.string.profile_edit_date_picker_title));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getActivity(), R.style.PopupDialog);
        // Cloning the inflater with the PopupDialog theme styles the inflated layout without
        // changing the activity's own theme.
        LayoutInflater inflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        View view = inflater.inflate(R.layout.dialog_yearpicker, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Since setCancelable(false) below stops the back key from cancelling the dialog,
                // onClickBtnCancel is what closes it here.
                super.onBackPressed();
                onClickBtnCancel();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The title and picker setup must follow ButterKnife.bind, because txtTitle and
        // numberPicker are null until then.
        txtTitle.setText(title);
        initDatePicker();

        return dialog;
    }
}
