/*
 * Dialog that lists feed categories and returns the user's pick through
 * OnSelectFeedCategoryListener. show packs the current category and the category list into the
 * arguments and passes the listener straight to the new instance. onCreateDialog inflates the list
 * and reads the arguments back, and initListView builds the adapter with the current category. A
 * tap on an item passes it to the listener and closes the dialog.
 */
package com.soltalio.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltalio.adapter.FeedCategoryListAdapter;
import com.soltalio.data.FeedCategory;

import java.util.ArrayList;
import java.util.List;
import com.soltalio.R;

public class FeedCategoriesListDialogFragment extends DialogFragment {
    public static final String TAG = FeedCategoriesListDialogFragment.class.getName();
    public static final String ARG_CATEGORIES = "arg_categories";

    private FeedCategory defaultCategory;
    /**
     * Set by show and may be null, which the click handler checks before calling it.
     */
    private OnSelectFeedCategoryListener listener;
    private FeedCategoryListAdapter adapter;

    private List<FeedCategory> feedCategories;
    ListView listView;

    public static void show(FragmentActivity activity, FeedCategory feedCategory, OnSelectFeedCategoryListener listener, ArrayList<FeedCategory> categories) {
        // A null category becomes the uncategorized placeholder, so the argument stored under the
        // FeedCategory class name is never null when opened through show.
        FeedCategory data = feedCategory == null ? FeedCategory.createUnCategoryData(activity) : feedCategory;
        FeedCategoriesListDialogFragment dialog = new FeedCategoriesListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FeedCategory.class.getName(), data);
        bundle.putSerializable(ARG_CATEGORIES, categories);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout is inflated with no parent because the AlertDialog supplies the container.
        // ButterKnife binds listView from it before initListView needs it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_feed_categories_list, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each argument is read only when present; a missing one leaves its field null.
            if (bundle.getSerializable(FeedCategory.class.getName()) != null) {
                defaultCategory = (FeedCategory) bundle.getSerializable(FeedCategory.class.getName());
            }
            if (bundle.getSerializable(ARG_CATEGORIES) != null) {
                feedCategories = (List<FeedCategory>) bundle.getSerializable(ARG_CATEGORIES);
            }
        }

        initListView();

        return alertDialog;
    }

    private void setListener(OnSelectFeedCategoryListener listener) {
        this.listener = listener;
    }

    private void initListView() {
        adapter = new FeedCategoryListAdapter(getActivity(), feedCategories, defaultCategory);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item the adapter returns as null is ignored: the listener is not called and
                // the dialog stays open.
                FeedCategory selectedFeedCategory = adapter.getItem(position);
                if (selectedFeedCategory != null) {
                    defaultCategory = selectedFeedCategory;
                    if (listener != null) {
                        listener.select(selectedFeedCategory);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Callback that receives the category the user tapped.
     */
    public interface OnSelectFeedCategoryListener {

        void select(FeedCategory feedCategory);
    }
}
