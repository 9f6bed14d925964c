/*
 * Base for point-spending confirmation dialogs, where subclasses supply the title and the action
 * run on confirmation. The required points and the user's current points arrive as arguments built
 * by createBundle and are read in onCreate. onCreateDialog then inflates and binds the layout and
 * calls bindData, which fills the texts, runs the bindExtraData hook and finally checkUserPoint.
 * When the user lacks points, the dialog switches to a shortfall message, and the OK button opens
 * PointMenuActivity instead of calling onConfirmed.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;

public abstract class BasePointConfirmDialogFragment extends BaseDialogFragment {

    public static final String ARG_POINTS = "arg_points";
    public static final String ARG_CURRENT_POINT = "arg_current_point";
    public static final String TAG = BasePointConfirmDialogFragment.class.getSimpleName();

    public int point;
    public int currentPoint;

    @BindView(R.id.img_user_icon)
    public UserIconView imgUserIcon;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_points)
    public TextView txtPoints;

    @BindView(R.id.txt_not_enough_points_message)
    public TextView txtNotEnoughPointsMessage;

    @BindView(R.id.txt_ok)
    public TextView txtOk;

    @BindView(R.id.txt_no_points)
    public TextView txtNoPoints;

    @BindView(R.id.layout_no_points)
    public RelativeLayout layoutNoPoints;

    // Login user
    public User loginUser;

    public static Bundle createBundle(int point, int currentPoint) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POINTS, point);
        bundle.putInt(ARG_CURRENT_POINT, currentPoint);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as -1. With both keys missing the two values are equal, so
        // checkUserPoint shows no shortfall.
        this.point = getArguments().getInt(ARG_POINTS, -1);
        this.currentPoint = getArguments().getInt(ARG_CURRENT_POINT, -1);
        this.loginUser = AppUtility.getUser();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = this.getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_base_point_confirm, null);
        this.unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x000000));
        // Runs after ButterKnife.bind, so the view fields are set before bindData writes to them.
        bindData();

        return dialog;
    }

    public void bindData() {
        this.imgUserIcon.setUser(this.loginUser);
        this.txtNotEnoughPointsMessage.setText(getString(R.string.gt_comment_give_point_dialog_enough_points, this.point));
        this.txtPoints.setText(String.valueOf(currentPoint));
        this.txtTitle.setText(getTitleString());

        // The hook runs before checkUserPoint, so any shortfall texts overwrite what a subclass
        // set for the title and OK button.
        bindExtraData();

        checkUserPoint();
    }

    public void bindExtraData() {

    }

    public void checkUserPoint() {
        // Example: point 50 and currentPoint 30 show the shortfall message, while equal values
        // show nothing.
        if (this.currentPoint < this.point) {
            showNoPointsMessage();
        }
    }

    public final void showNoPointsMessage() {
        this.layoutNoPoints.setVisibility(View.VISIBLE);
        // From checkUserPoint the shortfall is always positive, e.g. 50 minus 30 gives 20.
        this.txtNoPoints.setText(getString(R.string.gt_comment_give_point_dialog_final_no_points, point - currentPoint));
        this.txtTitle.setText(R.string.gt_comment_give_point_dialog_final_no_points_title);
        this.txtOk.setText(R.string.gt_comment_give_point_dialog_final_no_points_button);
    }

    @OnClick(R.id.txt_ok)
    public void onClickOk() {
        // Uses the inverse of checkUserPoint's comparison: equal points confirm and a shortfall
        // opens PointMenuActivity. Either way the dialog then closes.
        if (this.point <= this.currentPoint) {
            onConfirmed();
        } else {
            PointMenuActivity.start(this.getActivity());
        }
        this.dismiss();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickCancel() {
        this.dismiss();
    }

    public abstract void onConfirmed();

    public abstract String getTitleString();
}
