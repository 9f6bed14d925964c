/*
 * Shows a non-cancelable, untitled information dialog with a transparent window background that
 * tells the user how to contact support. onCreateDialog inflates the layout and binds its views
 * through ButterKnife into the base class's unbinder. bindData then fills the title and a message
 * in which initLinkListener makes the support address clickable. The static show adds a fresh
 * instance through a fragment transaction, and only the OK button dismisses it.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.EmailUtility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SupportMessageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_message)
    public TextView txtMessage;
    @BindView(R.id.txt_ok)
    public TextView txtOk;

    public static final String TAG = SupportMessageDialogFragment.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_information, null, false);
        // Binding must happen before bindData, since bindData writes to txtTitle and txtMessage,
        // which stay null until bound.
        unbinder = ButterKnife.bind(this, rootView);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Both the dialog and the fragment are marked non-cancelable, so back presses and outside
        // touches do not close it.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindData();

        return dialog;
    }

    private void bindData() {
        txtTitle.setText(R.string.message_contact_message_title);
        txtTitle.setVisibility(View.VISIBLE);

        // The same address string is formatted into the message and then searched for, so the two
        // literals must stay identical or the link is not found.
        String text = getString(R.string.message_contact_message_description, "help@contact.example");
        SpannableString spannableString = new SpannableString(text);
        initLinkListener("help@contact.example", text, spannableString);
        txtMessage.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan is drawn, but taps on it never reach
        // onClick.
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Makes the first occurrence of the address in the text open the support e-mail
    private void initLinkListener(String link, String text, SpannableString spannableString) {
        int linkStartIndex = 0;
        int linkEndIndex = 0;

        // The address is compiled as a regular expression, so its characters are matched with
        // their regex meaning, not literally.
        Pattern pattern = Pattern.compile(link);
        Matcher matcher = pattern.matcher(text);

        // When there is no match, both indices stay 0 and the span is set over an empty range at
        // the start of the text.
        if (matcher.find()) {
            linkStartIndex = matcher.start();
            linkEndIndex = matcher.end();
        }
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the support e-mail flow through EmailUtility, passing null for its last
                // two arguments.
                EmailUtility.startEmailSupport(getActivity(), null, null);
            }
        }, linkStartIndex, linkEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public static void show(AppCompatActivity activity) {
        final Fragment dialog = new SupportMessageDialogFragment();

        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        final Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        // Added with a null tag; commitAllowingStateLoss lets the commit run even after the
        // activity's state is saved, though the transaction may then be lost on restore.
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }
}
