/*
 * Dialog for choosing how the friends list is ordered, either by newest or by posts. show() stores
 * the current choice in the arguments, and onCreateDialog inflates the layout, binds the views and
 * checks the matching radio. Tapping a radio button or its surrounding container checks that
 * option, posts a FriendListOrderChangedEvent on the default EventBus and dismisses the dialog.
 */
package com.soltalio.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.event.FriendListOrderChangedEvent;

public class FriendListOrderDialogFragment extends BaseDialogFragment {
    public static final String TAG = FriendListOrderDialogFragment.class.getSimpleName();

    public static final String ARG_IS_ORDER_BY_NEW = "arg_is_order_by_new";

    @BindView(R.id.radio_new)
    public RadioButton radioNew;

    @BindView(R.id.radio_posts)
    public RadioButton radioPosts;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_friend_list_order, null);

        // The unbinder is kept in the base class's field, since the views are bound to a layout
        // inflated here rather than in onCreateView.
        unbinder = ButterKnife.bind(this, layout);

        dialogBuilder.setView(layout);

        // This expects arguments to be set, which show() does; creating the dialog another way
        // leaves getArguments() null.
        changeOrderRadioCheck(getArguments().getBoolean(ARG_IS_ORDER_BY_NEW));

        return dialogBuilder.create();
    }

    public static void show(FragmentManager fragmentManager, boolean isOrderByNew) {
        FriendListOrderDialogFragment dialogFragment = new FriendListOrderDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ORDER_BY_NEW, isOrderByNew);
        dialogFragment.setArguments(args);

        dialogFragment.show(fragmentManager, TAG);
    }

    @OnClick({R.id.radio_posts, R.id.container_posts})
    public void onClickPosts() {
        onClickItem(false);
    }

    @OnClick({R.id.radio_new, R.id.container_new})
    public void onClickNew() {
        onClickItem(true);
    }

    /**
     * Posts the event even when the chosen order equals the current one; listeners receive true
     * for newest and false for posts.
     */
    private void onClickItem(boolean isOrderByNew) {
        changeOrderRadioCheck(isOrderByNew);

        EventBus.getDefault().post(
                new FriendListOrderChangedEvent(isOrderByNew)
        );

        dismiss();
    }

    /**
     * Sets the two radios to opposite states, so exactly one is checked even though they are
     * driven by hand.
     */
    private void changeOrderRadioCheck(boolean isOrderByNew) {
        radioNew.setChecked(isOrderByNew);
        radioPosts.setChecked(!isOrderByNew);
    }
}
