/*
 * Shows a list dialog of actions for one timeline comment: Report, Delete only when the caller
 * allows it, and Cancel. newInstance stores the comment and the delete flag in the fragment
 * arguments and sets the target fragment. onAttach takes that target as the listener, and
 * onCreateDialog reads the arguments back before building the options. Report opens
 * ReportTypeDialog and then calls the report API, keeping the Disposable in the inherited
 * compositeDisposable. Delete is passed to the listener.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.api.ReportHelper;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.ReportType;
import com.soltalio.data.TimelineComment;
import com.soltalio.dialog.ReportTypeDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommentOptionsFragment extends BaseDialogFragment {
    public static final String ARG_TIMELINE_COMMENT = "timeline_comment";
    public static final String ARG_CAN_BE_DELETED = "can_be_deleted";
    public boolean canBeDeleted = false;
    public TimelineComment timelineComment;
    public ReportConfirmFragmentListener listener;

    /**
     * Appends the delete option only when canBeDeleted is true, so the list ends up with two or
     * three entries. It must be called between adding Report and adding Cancel so Delete lands at
     * position 1.
     */
    private void checkIfCanBeDeleted(CharSequence optionText, List<CharSequence> options) {
        if (canBeDeleted) {
            options.add(optionText);
        }
    }

    /**
     * Relies on onAttach having set listener from the target fragment; the listener does the
     * actual delete.
     */
    private void deletePost() {
        listener.onDeleteConfirmDialog(timelineComment);
    }

    /**
     * The target fragment passed here must implement ReportConfirmFragmentListener, or onAttach
     * throws.
     */
    public static CommentOptionsFragment newInstance(boolean canBeDeleted,
                                                     TimelineComment timelineComment,
                                                     Fragment target) {
        CommentOptionsFragment timelineOptionsFragment = new CommentOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TIMELINE_COMMENT, timelineComment);
        bundle.putBoolean(ARG_CAN_BE_DELETED, canBeDeleted);
        timelineOptionsFragment.setArguments(bundle);
        // Request code 0 is unused here; only the target reference matters, because onAttach reads
        // it back as the listener.
        timelineOptionsFragment.setTargetFragment(target, 0);
        return timelineOptionsFragment;
    }

    /**
     * Two steps: the user first picks a ReportType, then the API is called with the comment id and
     * the type's toString().
     */
    private void sendReport() {
        // Kept in a final local so the anonymous callback can use the same activity later.
        final FragmentActivity activity = getActivity();
        ReportTypeDialog.show(activity.getSupportFragmentManager(), new ReportTypeDialog.ReportTypeSelectedListener() {
            @Override
            public void onReportSelected(ReportType reportType) {
                // The returned Disposable is added to compositeDisposable so the request is
                // tracked together with this fragment's other work.
                Disposable disposable = ReportHelper.report(activity, MainApplication.API.timelineCommentsReport(timelineComment.id, reportType.toString()));
                compositeDisposable.add(disposable);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The caught exception is rethrown with a message naming the interface the target
            // fragment lacks.
            listener = (ReportConfirmFragmentListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + " must implement ReportConfirmFragmentListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CharSequence reportText = getActivity().getResources().getText(R.string.feed_report);
        final CharSequence cancelText = getActivity().getResources().getText(R.string.cancel);
        final CharSequence deleteText = getActivity().getResources().getText(R.string.feed_delete_comment);
        Bundle arguments = getArguments();
        // The fields are filled from the arguments here, before the options are built, because
        // checkIfCanBeDeleted reads canBeDeleted.
        timelineComment = (TimelineComment) arguments.getSerializable(ARG_TIMELINE_COMMENT);
        canBeDeleted = arguments.getBoolean(ARG_CAN_BE_DELETED, false);

        // A capacity of 3 matches the largest list: Report, Delete and Cancel.
        final List<CharSequence> dialogOptions = new ArrayList<>(3);
        dialogOptions.add(reportText);
        checkIfCanBeDeleted(deleteText, dialogOptions);
        dialogOptions.add(cancelText);

        // The count tells which layout was built, so a tapped position can be mapped to its
        // action.
        final int dialogOptionsCount = dialogOptions.size();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(dialogOptions.toArray(new CharSequence[dialogOptions.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int option) {
                // Option positions shift when the delete entry is absent
                switch (option) {
                    // Position 0 holds Report whenever the list has two or three entries.
                    case 0:
                        if (dialogOptionsCount == 1) {
                            dismiss();
                        } else {
                            sendReport();
                        }
                        break;
                    // Without Delete the list is [Report, Cancel] and the count is 2, so position
                    // 1 is Cancel and the dialog is dismissed. With three entries, position 1 is
                    // Delete.
                    case 1:
                        if (dialogOptionsCount == 2) {
                            dismiss();
                        } else {
                            deletePost();
                        }
                        break;
                    // Position 2 exists only in the three-entry list, where it is Cancel.
                    case 2:
                        dismiss();
                        break;
                    default:
                        dismiss();
                }
            }
        });
        return builder.create();
    }

    /**
     * Implemented by the target fragment, which receives the comment the user chose to delete.
     */
    public interface ReportConfirmFragmentListener {
        public void onDeleteConfirmDialog(TimelineComment timelineComment);
    }
}
