/*
 * Lets the user pick a dream country and creates a user dream for it, staying open until creation
 * succeeds or the user closes it. Tapping the selector loads the country list and opens a
 * CountryListDialogFragment, which reports back through onSelectCountry; that method stores the
 * choice and shows it. OK sends the creation request behind a progress dialog. On success it fires
 * UserDreamUpdatedEvent, notifies the host, sets isSelectedDreamCountry and dismisses, and
 * onDismiss uses that flag to tell whether the dialog closed without a selection.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.event.UserDreamUpdatedEvent;
import com.soltalio.fragments.CountryListDialogFragment;
import com.soltalio.ui.CountryTextView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;

public class UserDreamCountrySelectDialogFragment extends BaseDialogFragment implements CountryListDialogFragment.CountryListDialogListener {
    public User user;
    public Country country;
    /**
     * Set only after a successful creation; onDismiss reads it to decide whether to report closing
     * without a selection.
     */
    public boolean isSelectedDreamCountry;
    public OnSelectDreamCountryListener listener;

    @BindView(R.id.txt_user_dream_country)
    public CountryTextView txtUserDreamCountry;

    public static final String TAG = UserDreamCountrySelectDialogFragment.class.getSimpleName();
    public static final String ARG_USER = "user";

    /**
     * After a successful creation, onSelectedDreamCountry is called and the dismissal that follows
     * skips onCloseDialogWithoutSelection; any other dismissal calls
     * onCloseDialogWithoutSelection.
     */
    public interface OnSelectDreamCountryListener {
        void onSelectedDreamCountry(UserDream userDream);
        void onCloseDialogWithoutSelection();
    }

    public static void show(BaseActivity activity, @NonNull User user) {
        final Fragment dialog = new UserDreamCountrySelectDialogFragment();
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        dialog.setArguments(args);
        // Added under TAG so that the fragment manager can find it by that tag.
        transaction.add(dialog, TAG);
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_dream_country_selector)
    public void onClickDreamCountrySelector() {
        // The country list is fetched asynchronously with its subscription held in
        // compositeDisposable, and the list dialog is shown from the callback with this fragment
        // as its listener.
        CountryUtility.getCountryList(getContext(), compositeDisposable, countries -> {
            CountryListDialogFragment countryListDialogFragment = CountryListDialogFragment.create((ArrayList<Country>)countries, this);
            countryListDialogFragment.showWithLoadingDialog(getContext(), getActivity().getSupportFragmentManager(), countryListDialogFragment.getTag());
        });
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_later)
    public void onClickCloseWithoutSelection() {
        dismissAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_btn_ok)
    public void onClickBtnOk() {
        // Nothing happens until a country has been picked through onSelectCountry.
        if (country == null) {
            return;
        }
        // The progress dialog is dismissed on both result branches.
        final Dialog dialog = AppUtility.makeSendingDialog(getContext());
        dialog.show();

        // On failure, this dialog stays open and shows a toast, so the user can retry.
        user.createUserDream(country.getId(), (success) -> {
            if (success) {
                this.isSelectedDreamCountry = true;
                if (user != null) {
                    UserDreamUpdatedEvent.trigger(user.getUserDream());
                    reloadDreamCategories(user.getUserDream());
                }
                dialog.dismiss();
                dismissAllowingStateLoss();
            } else {
                dialog.dismiss();
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, getContext());
            }
        }, compositeDisposable);
    }

    private void reloadDreamCategories(@NonNull final UserDream userDream) {
        if (listener != null) {
            listener.onSelectedDreamCountry(userDream);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_user_dream_country_select, null, false);
        unbinder = ButterKnife.bind(this, rootView);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Not cancelable, so the only ways out are the later button or a successful OK.
        setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (User) getArguments().getSerializable(ARG_USER);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the exception is printed and listener
            // stays null, so neither callback is delivered.
            listener = (OnSelectDreamCountryListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After a successful creation, reloadDreamCategories has already notified the host, so the
        // without-selection callback is skipped.
        if (isSelectedDreamCountry) return;
        if (listener != null) {
            listener.onCloseDialogWithoutSelection();
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        this.country = country;
        // A null country clears the stored choice but leaves the shown country unchanged.
        if (country != null) {
            txtUserDreamCountry.setCountry(country.getId());
        }
    }
}
