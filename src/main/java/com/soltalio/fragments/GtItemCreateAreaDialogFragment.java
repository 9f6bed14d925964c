/*
 * Shows a dialog listing the areas passed to show, then reports the tapped area by triggering
 * GtAreaSelectedEvent and closes itself. The areas travel as a serializable ArrayList in the
 * fragment arguments, so they can be read again when the dialog is recreated.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.GtAreaAdapter;
import com.soltalio.data.Area;
import com.soltalio.event.GtAreaSelectedEvent;

import java.util.ArrayList;
import java.util.List;

public class GtItemCreateAreaDialogFragment extends DialogFragment {
    public static final String KEY_AREAS = "areas";
    ListView mListView;

    /**
     * Callers must pass an ArrayList so that the list can be stored with putSerializable.
     */
    public static void show(FragmentManager fragmentManager, ArrayList<Area> areas) {
        GtItemCreateAreaDialogFragment fragment = new GtItemCreateAreaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_AREAS, areas);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, fragment.getTag());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_gt_area_dialog, null);
        ButterKnife.bind(this, view);

        List<Area> areas = (List<Area>) getArguments().getSerializable(KEY_AREAS);
        GtAreaAdapter adapter = new GtAreaAdapter(getActivity(), areas);
        mListView.setAdapter(adapter);

        Dialog dialog = new Dialog(getActivity());
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The position indexes into areas directly, because the adapter was built from that
            // same list.
            GtAreaSelectedEvent.trigger(areas.get(position));
            dismiss();
        });

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view bindings made by ButterKnife.bind once the dialog's view is gone.
        GtItemCreateAreaDialogFragment_ViewBinding.reset(this);
    }
}
