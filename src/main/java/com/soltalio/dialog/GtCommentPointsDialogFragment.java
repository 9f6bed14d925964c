/*
 * Dialog for sending points on a GT comment. show() stores the creator, the requested points, the
 * user's point balance, the comment id and the list position in the arguments. onCreateDialog
 * binds the views and reads those values back, and bindData then chooses between a proposed amount
 * and a no-points state. finalPointsToGive, set during binding, is what onClickOk reads: it either
 * reports a send to the listener or asks the listener to open point purchase. The listener comes
 * from the host activity in onAttach, or from setListener.
 */
package com.soltalio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.ui.UserIconView;

/**
 * This dialog is used for displaying GT Item Comment Points.
 *
 */
public class GtCommentPointsDialogFragment extends DialogFragment {
    private static final String TAG = GtCommentPointsDialogFragment.class.getSimpleName();
    private static final String ARG_POINTS = "arg_points";
    private static final String ARG_USER = "arg_user";
    public static final String ARG_USER_POINT = "arg_user_point";
    public static final String ARG_GT_COMMENT_ID = "arg_gt_comment_id";
    public static final String ARG_POSITION = "arg_position";

    TextView txtTitle;
    UserIconView imgUserIcon;
    TextView txtPoints;
    TextView txtNotEnoughPointsMessage;
    TextView txtOk;
    TextView txtNoPoints;
    RelativeLayout layoutNoPoints;

    private OnGtCommentPointsDialogButtonClickListener listener;
    /**
     * This is the amount the OK button acts on. It starts as the requested points, then bindData
     * replaces it: 0 when fewer than 10 points are held, otherwise the result of
     * calculateFinalPoints.
     */
    private int finalPointsToGive;
    private int gtCommentId;
    private int position;

    public static void show(BaseActivity activity, User creator, int itemPoints, UserPoint userPoint, int gtCommentId, int position) {
        GtCommentPointsDialogFragment f = new GtCommentPointsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_POINTS, itemPoints);
        arguments.putSerializable(ARG_USER, creator);
        arguments.putSerializable(ARG_USER_POINT, userPoint);
        arguments.putInt(ARG_GT_COMMENT_ID, gtCommentId);
        arguments.putInt(ARG_POSITION, position);
        f.setArguments(arguments);
        f.show(activity.getSupportFragmentManager(), TAG);
    }

    public static void show(BaseActivity activity, User creator, int itemPoints, UserPoint userPoint, int gtCommentId) {
        // Position -1 marks a call without a list position and is passed unchanged to
        // onPointSendConfirmed.
        show(activity, creator, itemPoints, userPoint, gtCommentId, -1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstances) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_gt_comment_point, null);
        // Binding must come before bindData, which writes to the bound views.
        ButterKnife.bind(this, view);
        User user =  (User) getArguments().getSerializable(ARG_USER);
        // -1 is the fallback when the key is absent.
        int itemPoints = getArguments().getInt(ARG_POINTS, -1);
        UserPoint userPoint = (UserPoint) getArguments().getSerializable(ARG_USER_POINT);
        gtCommentId = getArguments().getInt(ARG_GT_COMMENT_ID, -1);
        this.position = getArguments().getInt(ARG_POSITION, -1);
        finalPointsToGive = itemPoints;

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindData(user, itemPoints, userPoint);
        return dialog;
    }

    private void bindData(User creator, int itemPoints, UserPoint userPoint) {
        imgUserIcon.setUser(creator);
        // The arguments must hold a UserPoint, because its balance is read directly and drives
        // every branch below.
        int pointValue = userPoint.getPoint();
        // The not-enough message is always filled in, but only bindProposedTexts makes it visible.
        txtNotEnoughPointsMessage.setText(getString(R.string.dialog_gt_comment_points_not_enough_points, itemPoints));
        txtPoints.setText(String.valueOf(pointValue));

        // Below 10 held points nothing can be sent. For example, 7 held against 30 asked shows a
        // shortfall of 23 and sets finalPointsToGive to 0.
        if (pointValue < 10) {
            bindNoPointsMessages(itemPoints, pointValue);
        } else {
            // This must run before bindProposedTexts and the title, because both format
            // finalPointsToGive.
            finalPointsToGive = calculateFinalPoints(itemPoints, pointValue);

            bindProposedTexts(itemPoints, pointValue);
            txtTitle.setText(getString(R.string.dialog_gt_comment_points_title, finalPointsToGive));
        }
    }

    private void bindProposedTexts(int itemPoints, int pointValue) {
        // The message shows only when the balance is short of the asked amount. For example, 60
        // held against 100 asked, where calculateFinalPoints offers 50.
        if (pointValue < itemPoints) {
            txtNotEnoughPointsMessage.setVisibility(View.VISIBLE);
        }

        txtOk.setText(getString(R.string.dialog_gt_comment_points_ok, finalPointsToGive));
    }

    private void bindNoPointsMessages(int itemPoints, int pointValue) {
        layoutNoPoints.setVisibility(View.VISIBLE);
        txtNoPoints.setText(getString(R.string.dialog_gt_comment_points_no_points, itemPoints - pointValue));
        txtTitle.setText(R.string.dialog_gt_comment_points_title_no_points);
        txtOk.setText(R.string.dialog_gt_comment_points_ok_no_points);
        finalPointsToGive = 0;
    }

    /**
     * Worked numbers: asked 30 with 100 held returns 30; asked 100 with 60 held returns 50; asked
     * 100 with 20 held returns 10; asked 100 with 5 held returns 0, although bindData never calls
     * it below 10 held.
     */
    int calculateFinalPoints(int itemPoints, int pointValue) {
        int result = itemPoints;

        // when the user holds fewer points than asked for,
        // fall back to the largest fixed amount the user can afford
        if (pointValue < itemPoints) {
            if (pointValue >= 50) { // max quota
                result = 50;
            } else if (pointValue >= 10) { // min quota
                result = 10;
            } else {
                result = 0;
            }
        }

        return result;
    }

    void onClickCancel() {
        dismiss();
    }

    void onClickOk() {
        // Below 10 covers the no-points state, where finalPointsToGive is 0, so OK leads to point
        // purchase instead of a send.
        if (finalPointsToGive < 10) {
            listener.onOpenPurchasePoint();
        } else {
            listener.onPointSendConfirmed(finalPointsToGive, gtCommentId, position);
        }
        // The dialog closes after either branch.
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.listener = (OnGtCommentPointsDialogButtonClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName()
                    + " must implement "
                    + OnGtCommentPointsDialogButtonClickListener.class.getSimpleName());
        }
    }

    /**
     * onAttach assigns the activity unconditionally, so a listener set here before attachment is
     * replaced at that point.
     */
    public void setListener(OnGtCommentPointsDialogButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two outcomes of onClickOk: sending finalPointsToGive for the comment id
     * and position, or opening point purchase.
     */
    public interface OnGtCommentPointsDialogButtonClickListener {
        void onPointSendConfirmed(int points, int gtCommentId, int position);

        void onOpenPurchasePoint();
    }
}
