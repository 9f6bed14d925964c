/*
 * Shows a dialog that offers to turn gems into points for a redeeming product. A static show or
 * showSuggest call packs the product, today's gem total, the saved gems and the suggest flag into
 * the arguments, attaches the listener and adds the fragment. onCreate reads the arguments back,
 * and onCreateDialog builds the view and computes the point amount. A tap on the button hands that
 * amount to the listener and then dismisses the dialog. Suggest mode only changes the title and
 * records a preference flag.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;

public class RedeemPointDialogFragment extends DialogFragment {

    /**
     * These argument keys are shared by show and onCreate; each value written in show is read back
     * under the same key.
     */
    private static final String ARG_REDEEMING_PRODUCT = "arg_redeeming_product";
    private static final String ARG_TOTAL_APP_GEM_TODAY = "arg_total_app_gem_today";
    private static final String ARG_SAVING_GEM = "arg_saving_gem";
    private static final String ARG_IS_SUGGEST = "arg_is_suggest";

    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.txt_description) TextView txtDescription;
    @BindView(R.id.btn_redeem_point) TextView btnRedeemPoint;

    /**
     * The listener is set directly on the instance rather than stored in the arguments, so a
     * fragment recreated by the system has a null listener and its button only dismisses.
     */
    private OnClickBtnRedeemingListener listener;
    private UserGiftBankWallet.RedeemingProduct redeemingProduct;
    private int totalAppGemToday;
    private int savingGem;
    /**
     * Computed in initView and reused by the button, so the amount reported to the listener always
     * matches the one shown in the text.
     */
    private int redeemingPoints;
    private boolean isSuggest;

    public interface OnClickBtnRedeemingListener {
        void onClickBtnRedeeming(int point);
    }

    public static void show(@NonNull BaseActivity activity, @NonNull UserGiftBankWallet.RedeemingProduct redeemingProduct,
                            int totalAppGemToday, int savingGem, @NonNull OnClickBtnRedeemingListener listener) {
        show(activity, redeemingProduct, totalAppGemToday, savingGem, false, listener);
    }

    public static void showSuggest(@NonNull BaseActivity activity, @NonNull UserGiftBankWallet.RedeemingProduct redeemingProduct,
                            int totalAppGemToday, int savingGem, @NonNull OnClickBtnRedeemingListener listener) {
        show(activity, redeemingProduct, totalAppGemToday, savingGem, true, listener);
    }

    private static void show(@NonNull BaseActivity activity, @NonNull UserGiftBankWallet.RedeemingProduct redeemingProduct,
                            int totalAppGemToday, int savingGem, boolean isSuggest, @NonNull OnClickBtnRedeemingListener listener) {
        RedeemPointDialogFragment dialogFragment = new RedeemPointDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_REDEEMING_PRODUCT, redeemingProduct);
        bundle.putInt(ARG_TOTAL_APP_GEM_TODAY, totalAppGemToday);
        bundle.putInt(ARG_SAVING_GEM, savingGem);
        bundle.putBoolean(ARG_IS_SUGGEST, isSuggest);
        dialogFragment.setArguments(bundle);

        dialogFragment.listener = listener;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        // Committing while allowing state loss lets the dialog be added even after the activity
        // has saved its state, at the cost that the addition may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redeemingProduct = (UserGiftBankWallet.RedeemingProduct) getArguments().getSerializable(ARG_REDEEMING_PRODUCT);
        totalAppGemToday = getArguments().getInt(ARG_TOTAL_APP_GEM_TODAY);
        savingGem = getArguments().getInt(ARG_SAVING_GEM);
        isSuggest = getArguments().getBoolean(ARG_IS_SUGGEST);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_redeem_point, null);

        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // initView needs the views bound just above and the fields set in onCreate, so it runs
        // after both.
        initView();

        if (isSuggest) {
            // The flag is written each time a suggest dialog is built, not when the user taps
            // redeem.
            PrefUtility.put("pref_key_point_redeem_suggest_shown", true);
        }

        return dialog;
    }

    private void initView() {
        String normalTitle = getString(R.string.send_gift_to_purchase_point_title);
        String suggestTitle = getString(R.string.can_redeem_for_points_title);

        txtTitle.setText(isSuggest ? suggestTitle : normalTitle);

        String desc;
        // Gems still redeemable today, capped by what is saved. Threshold 1000 with 300 already
        // used gives 700; with 500 saved it becomes 500. It stays at zero when today's total
        // passes the threshold.
        int availableGem = Math.max(0, redeemingProduct.getAutoApprovedThreshold() - totalAppGemToday);

        if (availableGem >= savingGem) {
            availableGem = savingGem;
        }

        // Integer division drops any remainder: 700 gems with a factor of 10 give 70 points, and
        // 705 gems also give 70, so the leftover 5 gems are not counted.
        redeemingPoints = availableGem / redeemingProduct.getFactor();
        desc = getString(R.string.gift_bank_redeeming_point_dialog_description,
                TextUtility.getFormattedNumber(availableGem), TextUtility.getFormattedNumber(redeemingPoints));
        txtDescription.setText(desc);

        btnRedeemPoint.setText(getString(R.string.gift_bank_redeeming_point_dialog_get, TextUtility.getFormattedNumber(redeemingPoints)));
    }

    @OnClick(R.id.btn_redeem_point)
    void onClickBtnPayPoint() {
        // The listener may be null (see the field), in which case the tap only closes the dialog;
        // dismissing with state loss allowed mirrors how the dialog was added.
        if (listener != null) {
            listener.onClickBtnRedeeming(redeemingPoints);
        }
        dismissAllowingStateLoss();
    }
}
