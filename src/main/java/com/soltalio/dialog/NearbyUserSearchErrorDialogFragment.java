/*
 * Reports a failed nearby-user search with an optional message and a retry button, leaving
 * recovery to the host activity. show() puts the message into the arguments and adds the fragment
 * with a commit that tolerates state loss. onCreate reads the message back, and onCreateDialog
 * binds the layout and shows the text when there is one. Retry and back presses go to
 * ErrorDialogListener, which the host activity must implement.
 */
package com.soltalio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class NearbyUserSearchErrorDialogFragment extends BaseDialogFragment {

    public static final String ARG_MESSAGE = "arg_message";

    public static void show(BaseActivity activity, String message) {
        NearbyUserSearchErrorDialogFragment dialogFragment = new NearbyUserSearchErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialogFragment.setArguments(args);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        ft.add(dialogFragment, NearbyUserSearchErrorDialogFragment.class.getName());
        ft.commitAllowingStateLoss();
    }

    /**
     * Null when show() was given null or the arguments lack the key; bindData then leaves the text
     * view as the layout defines it.
     */
    public String message;

    @BindView(R.id.txt_message)
    public TextView txtMessage;

    public ErrorDialogListener listener;

    public Unbinder unbinder;

    public interface ErrorDialogListener {
        void onClickRetryButton();

        void onErrorDialogBackPressed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Only the host activity can supply the listener; any other host fails here with both
            // class names in the message.
            listener = (ErrorDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.getClass().getSimpleName() + " must implement " +
                            ErrorDialogListener.class.getSimpleName());
        }
    }

    @OnClick(R.id.txt_retry)
    public void onClickButtonOk() {
        if (listener != null) {
            listener.onClickRetryButton();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(ARG_MESSAGE)) {
            message = arguments.getString(ARG_MESSAGE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_nearby_user_search_error, null);
        unbinder = ButterKnife.bind(this, view);
        // onBackPressed does not call super, so a back press never closes the dialog; any closing
        // is left to the host's handler.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                if (listener != null) {
                    listener.onErrorDialogBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindData();

        return dialog;
    }

    private void bindData() {
        if (message != null) {
            // Only a non-null message makes the view visible; otherwise the view keeps the
            // visibility set in the layout.
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText(message);
        }
    }

}
