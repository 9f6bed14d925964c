/*
 * A non-cancelable message dialog with an optional title, closed only by its OK button. show puts
 * the title and the message into the arguments and adds a new untagged fragment. onCreate reads
 * them back, and onCreateDialog inflates and binds the layout and then fills it through bindData.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;

public class InformationDialogFragment extends BaseDialogFragment {
    public static final String TAG = InformationDialogFragment.class.getSimpleName();

    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";

    public String title;
    public String message;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_message)
    public TextView txtMessage;

    @BindView(R.id.txt_ok)
    public TextView txtOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are not null-checked; show always sets them, though either value may be
        // null.
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_information, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Not cancelable, so neither Back nor a touch outside closes the dialog; only OK dismisses
        // it.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindData();
        return dialog;
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    private void bindData() {
        // The title view is shown only for a non-null title; otherwise it keeps the layout's
        // default visibility.
        if (title != null) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }
        // A null message leaves the layout's own text in place.
        if (message != null) {
            txtMessage.setText(message);
        }
    }

    public static void show(AppCompatActivity activity, String title, String message) {
        InformationDialogFragment fragment = new InformationDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // A null tag lets several instances stack if show is called repeatedly.
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }
}
