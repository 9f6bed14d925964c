/*
 * Shows a dialog suggesting that the logged-in user start a project, built from a data-binding
 * layout that receives this fragment as its startSuggestDialog variable. show, called directly or
 * through Companion, adds a new instance under TAG. onCreateDialog wraps the bound root in an
 * AlertDialog. onClickStartProject opens the user's project menu URL in a viewing activity and
 * closes the dialog.
 */
package com.soltalio.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.databinding.DialogCfProjectStartSuggestBinding;
import com.soltalio.util.AppUtility;

public final class CfProjectStartSuggestDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public DialogCfProjectStartSuggestBinding binding;

    public static final String TAG = CfProjectStartSuggestDialogFragment.class.getSimpleName();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates the dialog before onCreateView, so its window can be given a
        // transparent background here.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_cf_project_start_suggest, null, false);
        this.binding = (DialogCfProjectStartSuggestBinding) binding;
        // Gives the layout a reference to this fragment through its startSuggestDialog variable.
        this.binding.setStartSuggestDialog(this);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(this.binding.getRoot()).create();

        return dialog;
    }

    public final void onClickStartProject() {
        User user = AppUtility.getUser();

        // Without a logged-in user nothing happens and the dialog stays open.
        if(user != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getProjectMenuUrl()));
            Context context = getContext();
            // With no attached context the intent is skipped, but the dialog is still dismissed.
            if(context != null) context.startActivity(intent);

            dismissAllowingStateLoss();
        }
    }

    public static final void show(BaseActivity activity) {
        // Delegates to the Companion instance so that both entry points add the dialog the same
        // way.
        Companion.show(activity);
    }

    public static final class Companion {
        public Companion() {}

        public final void show(BaseActivity activity) {
            CfProjectStartSuggestDialogFragment dialog = new CfProjectStartSuggestDialogFragment();
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.add(dialog, CfProjectStartSuggestDialogFragment.TAG);
            // Commits even if the activity has already saved its state.
            ft.commitAllowingStateLoss();
        }
    }
}
