/*
 * Dialog shown before creating a GT item that compares the creation fee with the user's points.
 * show() passes both values through the arguments, and onCreateDialog binds the views and reads
 * the values. bindView then switches between a go-to-purchase state and a plain yes state. OK
 * either starts point purchase or dismisses, while cancelling finishes the host activity.
 * onActivityResult refreshes the point count and rebinds.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.PointPurchaseActivity;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;

public class GtItemCreatePurchaseDialog extends DialogFragment{

	public static final String TAG = GtItemCreatePurchaseDialog.class.getSimpleName();
	public static final String CURRENT_POINTS = "current_points";
	public static final String CREATE_PURCHASE_FEE = "create_purchase_fee";

	UserIconView userIcon;
	TextView textNecessaryPointsNumber;
	TextView textActualPointsNumber;
	TextView textInsufficientPoints;
	TextView txtOk;


	/**
	 * Both are read from the arguments in onCreateDialog; currentPoints can change later in
	 * onActivityResult.
	 */
	int purchaseFee;
	int currentPoints;

	public static GtItemCreatePurchaseDialog show(FragmentManager fm, int points, int purchaseFee) {
		GtItemCreatePurchaseDialog f = new GtItemCreatePurchaseDialog();
		Bundle data = new Bundle();
		data.putInt(CURRENT_POINTS, points); 
		data.putInt(CREATE_PURCHASE_FEE, purchaseFee); 
		f.setArguments(data);
		f.show(fm, TAG);
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle args) {
		View messageView=getActivity().getLayoutInflater().inflate(R.layout.dialog_gtitem_create_purchase_confirm, null);
        // Views must be bound before bindView touches them.
        ButterKnife.bind(this, messageView);

		Bundle data = getArguments();
		currentPoints = data.getInt(CURRENT_POINTS);
		purchaseFee   = data.getInt(CREATE_PURCHASE_FEE);
        bindView();

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not cancel it, so a stray tap does not reach onCancel and
        // finish the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(messageView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return dialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		GtItemCreatePurchaseDialog_ViewBinding.reset(this);
	}

    public void bindView(){
        userIcon.setUser(AppUtility.getUser());
        textNecessaryPointsNumber.setText(purchaseFee + "");
        textActualPointsNumber.setText(currentPoints + "");

        // An equal fee and point count counts as enough. For example, a fee of 100 with 100 points
        // shows yes, while a fee of 101 shows the purchase prompt.
        if(purchaseFee > currentPoints){
            txtOk.setText(getActivity().getString(R.string.go_purchase_point));
            textInsufficientPoints.setVisibility(View.VISIBLE);
        }else{
            txtOk.setText(getActivity().getString(R.string.my_page_yes));
            textInsufficientPoints.setVisibility(View.GONE);
        }
    }

	/**
	 * Uses the same comparison as bindView, so the button does what its label says.
	 */
	public void onClickOk(){
		if(purchaseFee > currentPoints){
			PointPurchaseActivity.start(getActivity(), currentPoints);
		}else{
			dismiss();
		}
	}

	public void onClickCancel(){
		// Calls cancel() rather than dismiss(), so onCancel runs and finishes the host activity.
		getDialog().cancel();
	}

	@Override
    public void onCancel(DialogInterface dialog) {
        if(getActivity() != null){
            getActivity().finish();
        }
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
            case 40001:{
                // accepting point purchase request event
                currentPoints = data != null ? data.getIntExtra("point", currentPoints) : currentPoints;
                bindView();
                break;
            }
		}
	}
}
