/*
 * Shows a modal list of labels and, when one is tapped, posts that entry's paired object on the
 * default EventBus and dismisses itself. show() stores the pairs in the fragment arguments.
 * onCreateDialog reads them back, takes each label from a pair's left value and subscribes the
 * fragment, so a posted DialogCancelClickedEvent also dismisses it. The subscription ends in
 * onDestroyView.
 */
package com.soltalio.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.soltalio.event.DialogCancelClickedEvent;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class BaseStringArrayDialogFragment extends DialogFragment {

    private static final String ARG_LIST = "arg_list";

    /**
     * {@link ArrayList} of {@link Pair} left: String, right Object
     */
    public static void show(BaseActivity activity, ArrayList<Pair<Object>> list) {
        BaseStringArrayDialogFragment fragment = new BaseStringArrayDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_LIST, list);
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), BaseStringArrayDialogFragment.class.getName());
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        final ArrayList<Pair<Object>> list = (ArrayList<Pair<Object>>) getArguments().getSerializable(ARG_LIST);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setItems(createStringList(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped index points back into the same list, so tapping the third row posts
                // the third pair's right value, which subscribers receive by its runtime type.
                EventBus.getDefault().post(list.get(which).right);
                dismiss();
            }
        });

        return builder.create();
    }

    @Subscribe public void onEvent(DialogCancelClickedEvent event) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private CharSequence[] createStringList(ArrayList<Pair<Object>> list) {
        CharSequence[] charSequences = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Pair<Object> pair = list.get(i);
            // A left value that is not a String makes this cast throw ClassCastException.
            charSequences[i] = (String) pair.left;
        }
        return charSequences;
    }
}
