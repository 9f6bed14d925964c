/*
 * Lets the user pick one report category from seven check boxes and returns it to a listener
 * supplied by the caller. show() sets the listener directly on the new instance, and each
 * check-box click overwrites the current selection. OK delivers the selection and dismisses, or
 * shows a toast and stays open when nothing is selected. Cancel dismisses without notifying
 * anyone.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.ReportType;
import com.soltalio.util.AppUtility;

public class ReportTypeDialog extends BaseDialogFragment {

    public static final String TAG = ReportTypeDialog.class.getSimpleName();

    /**
     * Null until the first tap; after that it holds only the most recently tapped box, whatever
     * the others show.
     */
    public ReportType currentSelectedReportType;

    /**
     * Held in a plain field rather than in the arguments, so it exists only on the instance that
     * show() created.
     */
    public ReportTypeSelectedListener listener;
    public interface ReportTypeSelectedListener {
        void onReportSelected(ReportType type);
    }

    public static void show(FragmentManager fm, ReportTypeSelectedListener listener) {
        ReportTypeDialog dialogFragment = new ReportTypeDialog();
        dialogFragment.setListener(listener);
        dialogFragment.show(fm, TAG);
    }

    @OnClick({R.id.cb_porno, R.id.cb_violent, R.id.cb_copyright, R.id.cb_insult, R.id.cb_spam, R.id.cb_scam, R.id.cb_other})
    public void onClickChbx(View view) {
        // Each case maps one check-box id to its enum value; any id not listed leaves the
        // selection unchanged.
        switch(view.getId()) {
            case R.id.cb_porno:
                currentSelectedReportType = ReportType.PORNO;
                break;
            case R.id.cb_violent:
                currentSelectedReportType = ReportType.VIOLENT;
                break;
            case R.id.cb_copyright:
                currentSelectedReportType = ReportType.COPYRIGHT;
                break;
            case R.id.cb_insult:
                currentSelectedReportType = ReportType.INSULT;
                break;
            case R.id.cb_spam:
                currentSelectedReportType = ReportType.SPAM;
                break;
            case R.id.cb_scam:
                currentSelectedReportType = ReportType.SCAM;
                break;
            case R.id.cb_other:
                currentSelectedReportType = ReportType.OTHER;
                break;
        }
    }

    @OnClick(R.id.txt_ok)
    public void onClickOk() {
        // For example, tapping spam, then other, then OK reports OTHER. With no tap, the toast is
        // shown and the dialog stays open.
        if (currentSelectedReportType != null) {
            if (listener != null) {
                listener.onReportSelected(currentSelectedReportType);
            }
            dismiss();
        } else {
            Context context = getActivity();
            AppUtility.showToast(context, context.getString(R.string.report_dialog_category_not_selected));
        }
    }

    @OnClick(R.id.txt_cancel)
    public void onClickCancel() {
        // Closes without calling the listener, so the caller gets no result.
        dismiss();
    }

    public void setListener(ReportTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_report_type, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

}
