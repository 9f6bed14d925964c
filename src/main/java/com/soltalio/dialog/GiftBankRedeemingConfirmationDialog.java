/*
 * Asks the user to confirm redeeming a product for a price in gems. show puts the price and the
 * product name into the arguments and adds a new untagged fragment. onAttach takes the host as
 * OnConfirmListener when it implements that interface, and onCreate reads the arguments.
 * onCreateDialog binds the views and writes the description. OK tells the listener and dismisses;
 * Cancel only dismisses.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class GiftBankRedeemingConfirmationDialog extends BaseDialogFragment {

  public static final String ARG_PRODUCT_NAME = "arg_product_name";
  public static final String ARG_PRICE = "arg_price";

  public static final String TAG = GiftBankRedeemingConfirmationDialog.class.getSimpleName();
  public int price;
  public String productName;

  @BindView(R.id.txt_description)
  public TextView txtDescription;

  /**
   * Stays null when the host does not implement OnConfirmListener; in that case OK only dismisses.
   */
  public OnConfirmListener listener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (OnConfirmListener) context;
    } catch (ClassCastException e) {
      // A failed cast is logged and ignored; concatenating with an empty string turns a null
      // message into the text "null".
      Log.e(TAG, "" + e.getMessage());
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments are not null-checked; show always sets both.
    price = getArguments().getInt(ARG_PRICE);
    productName = getArguments().getString(ARG_PRODUCT_NAME);
  }

  /**
   * One handler serves both buttons and picks the action by the clicked view's id.
   */
  @OnClick({R.id.txt_cancel, R.id.txt_ok})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txt_ok:
        if (listener != null) {
          // The listener is called before dismissing, while the fragment is still attached.
          listener.onConfirm();
        }
        dismissAllowingStateLoss();
        break;
      case R.id.txt_cancel:
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_gift_bank_redeeming_confirmation, null);
    unbinder = ButterKnife.bind(this, view);
    Dialog dialog = new Dialog(getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view);
    dialog.getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    bindData();
    return dialog;
  }


  private void bindData() {
    // The first format argument joins the price and the gem label; for a price of 300 it is "300"
    // followed by the gem string, and the product name is the second argument.
    String description = getString(R.string.gift_bank_redeeming_confirmation_text1, String.valueOf(price) + getString(R.string.gem), productName);
    txtDescription.setText(description);
  }

  public static void show(BaseActivity activity, int price, String productName) {
    GiftBankRedeemingConfirmationDialog dialog = new GiftBankRedeemingConfirmationDialog();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_PRICE, price);
    bundle.putString(ARG_PRODUCT_NAME, productName);
    dialog.setArguments(bundle);
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    // A null tag means each call adds a new instance, and none can be found again by tag.
    transaction.add(dialog, null);
    transaction.commitAllowingStateLoss();
  }

  public interface OnConfirmListener {
    void onConfirm();
  }
}
