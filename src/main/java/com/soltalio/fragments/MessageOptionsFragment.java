/*
 * Shows a two-item list dialog for one message, with Report and Cancel. Report opens a report type
 * picker, then sends the chosen type for this message to the API through ReportHelper and adds the
 * resulting subscription to compositeDisposable.
 */
package com.soltalio.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.api.ReportHelper;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.Message;
import com.soltalio.dialog.ReportTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageOptionsFragment extends BaseDialogFragment {

    public static final String ARG_MESSAGE = "message";

    /**
     * Filled from the arguments in onCreateDialog, not in newInstance.
     */
    public Message message;

    public static MessageOptionsFragment newInstance(Message message) {
        MessageOptionsFragment f = new MessageOptionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGE, message);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence report = getActivity().getResources().getText(R.string.feed_report);
        CharSequence cancel = getActivity().getResources().getText(R.string.cancel);

        this.message = (Message) getArguments().getSerializable(ARG_MESSAGE);

        // Create list of options for selection
        List<CharSequence> options = new ArrayList<>(2);
        options.add(report);
        options.add(cancel);

        // Construct list dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The click index follows the order in the list: 0 is report and 1 is cancel. For example,
        // which == 1 dismisses the dialog.
        builder.setItems(options.toArray(new CharSequence[options.size()]), (dialog, which) -> {
            if (which == 0) {
                sendReport();
            } else {
                dismiss();
            }
        });
        return builder.create();
    }

    private void sendReport() {
        // Without a message there is nothing to report, so the click does nothing.
        if (message == null) {
            return;
        }

        // Obtain activity reference
        final FragmentActivity activityContext = getActivity();

        // Show dialog for report type
        ReportTypeDialog.show(activityContext.getSupportFragmentManager(), type -> {
            // The chosen report type's toString is sent as the report type for this message's id.
            Disposable d = ReportHelper.report(activityContext, MainApplication.API.messagesReport(message.id, type.toString()));
            compositeDisposable.add(d);
        });
    }
}
