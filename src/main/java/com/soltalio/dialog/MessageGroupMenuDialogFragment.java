/*
 * A per-user action menu for a message group list. show stores the user and the
 * MessageGroupFragment.Type in the arguments and sets the listener directly on the instance;
 * onCreate restores the user and type, and onCreateDialog sizes the window, fills in the user name
 * and chooses the visible items from the type. Each item click notifies the listener, if one is
 * set, and then dismisses the dialog. The LOCKED type offers accept, hide and block, and every
 * other type offers message and hide.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.fragments.MessageGroupFragment;

public class MessageGroupMenuDialogFragment extends BaseDialogFragment {
    public static final String TAG = MessageGroupMenuDialogFragment.class.getSimpleName();

    /**
     * Argument keys; both values go in as Serializable and are read back in onCreate.
     */
    public static final String ARG_USER = "arg_user";
    public static final String ARG_TYPE = "arg_type";

    /**
     * Restored in onCreate; if it is null, onCreateDialog leaves the name view unchanged.
     */
    public User user;
    /**
     * Selects the visible items; any value other than LOCKED, including null, gets the message and
     * hidden items.
     */
    public MessageGroupFragment.Type type;

    @BindView(R.id.txt_user_name)
    public TextView txtUserName;
    @BindView(R.id.item_txt_message)
    public TextView itemTxtMessage;
    @BindView(R.id.item_txt_message_accept)
    public TextView itemTxtMessageAccept;
    @BindView(R.id.item_txt_message_hidden)
    public TextView itemTxtMessageHidden;
    @BindView(R.id.item_txt_block)
    public TextView itemTxtBlock;

    /**
     * Set by show rather than passed through the arguments; if it is null, only the callback is
     * skipped.
     */
    public OnClickMenuItemListener listener;

    public interface OnClickMenuItemListener {
        void onClickMessage();
        void onClickMessageAccept();
        void onClickMessageHidden();
        void onClickBlock();
    }

    public MessageGroupMenuDialogFragment() {
    }

    public static void show(BaseActivity context, User user, MessageGroupFragment.Type type, OnClickMenuItemListener listener) {
        MessageGroupMenuDialogFragment dialog = new MessageGroupMenuDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        args.putSerializable(ARG_TYPE, type);
        // Assigned before the transaction is committed, so it is in place before any click can
        // reach the handlers.
        dialog.listener = listener;
        dialog.setArguments(args);

        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so user and type are ready when the views are filled in;
        // getArguments must be non-null, which show ensures.
        this.user = (User) getArguments().getSerializable(ARG_USER);
        this.type = (MessageGroupFragment.Type) getArguments().getSerializable(ARG_TYPE);
    }

    @OnClick(R.id.item_txt_message)
    public void onClickItemMessage() {
        // The dialog is dismissed whether or not a listener is set; the same pattern applies to
        // the other three items.
        if (this.listener != null) {
            this.listener.onClickMessage();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.item_txt_message_accept)
    public void onClickItemMessageAccept() {
        if (this.listener != null) {
            this.listener.onClickMessageAccept();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.item_txt_message_hidden)
    public void onClickItemMessageHidden() {
        if (this.listener != null) {
            this.listener.onClickMessageHidden();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.item_txt_block)
    public void onClickItemBlock() {
        if (this.listener != null) {
            this.listener.onClickBlock();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message_group_menu, null);
        unbinder = ButterKnife.bind(MessageGroupMenuDialogFragment.this, view);
        // The dialog takes 80% of the screen width
        DisplayMetrics p = getResources().getDisplayMetrics();
        // Example: a screen 1080 pixels wide gives (int)(1080 * 0.8) = 864 pixels; the cast drops
        // any fraction.
        int width = (int) (((double)p.widthPixels) * (0.8));
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is applied through the window attributes after setContentView; nothing
            // here changes the height.
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.width  = width;
            window.setAttributes(wmlp);
        }
        // txtUserName is bound earlier in this method, so it is non-null here.
        if (this.user != null) {
            this.txtUserName.setText(this.user.name);
        }

        // Both branches set all four items explicitly, so the result does not depend on the
        // layout's default visibility.
        if (this.type == MessageGroupFragment.Type.LOCKED) {
            this.itemTxtMessage.setVisibility(View.GONE);
            this.itemTxtMessageAccept.setVisibility(View.VISIBLE);
            this.itemTxtMessageHidden.setVisibility(View.VISIBLE);
            this.itemTxtBlock.setVisibility(View.VISIBLE);
        } else {
            this.itemTxtMessageAccept.setVisibility(View.GONE);
            this.itemTxtBlock.setVisibility(View.GONE);
            this.itemTxtMessage.setVisibility(View.VISIBLE);
            this.itemTxtMessageHidden.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

}
