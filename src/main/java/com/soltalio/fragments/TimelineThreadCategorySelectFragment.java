/*
 * Lets the user pick a feed category and returns it to the hosting activity as its result. A
 * factory stores a Type in the arguments, and onCreate reads it along with the logged-in user.
 * onCreateView binds the views and builds the list, which at once requests the categories for that
 * type. The response either fills the adapter or shows an empty message, and a failure shows an
 * error in the list footer. Tapping a category row puts it on the activity's intent, sets
 * RESULT_OK and finishes the activity.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadCategoryAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.User;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;

import java.util.List;
import java.util.Locale;

public class TimelineThreadCategorySelectFragment extends BaseFragment {

    public static final String TAG = TimelineThreadCategorySelectFragment.class.getSimpleName();

    public static final String ARG_TYPE = "arg_type";

    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.container_loading) FrameLayout containerLoading;
    @BindView(R.id.txt_empty) TextView txtEmpty;

    private TimelineThreadCategoryAdapter adapter;
    /**
     * A footer row that shows the load error; it takes the list position right after the adapter's
     * items.
     */
    private LoadAndErrorView footer;

    private Type type;
    private User loginUser;

    public static TimelineThreadCategorySelectFragment create(Type type) {
        TimelineThreadCategorySelectFragment fragment = new TimelineThreadCategorySelectFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static TimelineThreadCategorySelectFragment createPostOnlyType() {
        return create(Type.POST_ONLY);
    }

    public static TimelineThreadCategorySelectFragment createDreamCountryType() {
        return create(Type.DREAM_COUNTRY);
    }

    public static TimelineThreadCategorySelectFragment createCampaignType() {
        return create(Type.CAMPAIGN);
    }

    private void hideLoading() {
        if (footer != null) {
            footer.hideAll();
        }
        containerLoading.setVisibility(View.GONE);
    }

    private void initListView() {
        footer = new LoadAndErrorView(getContext());
        // The footer starts hidden and shows its error text only when the request fails.
        footer.setErrorText(getString(R.string.timeline_thread_category_load_fail));
        footer.hideAll();
        listView.addFooterView(footer);

        adapter = new TimelineThreadCategoryAdapter(getContext(), type);

        listView.setAdapter(adapter);

        loadTimelineThreadCategories();
    }

    private void loadTimelineThreadCategories() {
        txtEmpty.setVisibility(View.GONE);

        // A country id is sent only for DREAM_COUNTRY when the user has a dream set; every other
        // case passes null.
        String countryId = null;
        if (Type.DREAM_COUNTRY.equals(type) && loginUser.getUserDream() != null) {
            countryId = loginUser.getUserDream().getCountryId();
        }

        // type.toString() is lowercased, so DREAM_COUNTRY is sent as dream_country. The request
        // runs on the io scheduler and results arrive on the main thread, where the views are
        // changed.
        Disposable disposable = MainApplication.API.timelineCategories(type.toString(), countryId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    containerLoading.setVisibility(View.VISIBLE);
                })
                .doFinally(() -> {
                    // doFinally hides the loading container after success, error or disposal.
                    containerLoading.setVisibility(View.GONE);
                }).doOnError((error) -> {
                    // doOnError shows the footer error before the subscriber's error handler logs
                    // the failure.
                    footer.showErrorMessage();
                }).subscribe((result) -> {
                    bindCategories(result);
                }, (error) -> {
                    Log.e(TAG, "Load failed.", error);
                });
        compositeDisposable.add(disposable);
    }

    private void setEmptyMessage() {
        txtEmpty.setVisibility(View.VISIBLE);
        // CAMPAIGN has its own empty text, and POST_ONLY and DREAM_COUNTRY share the general one.
        if (Type.CAMPAIGN == type) {
            txtEmpty.setText(R.string.campaign_category_empty_message);
        } else {
            txtEmpty.setText(R.string.timeline_thread_category_none);
        }
    }

    public void bindCategories(List<FeedCategory> categories) {
        adapter.addAll(categories);
        // An empty response still goes through addAll and then shows the empty message.
        if (categories.isEmpty()) {
            setEmptyMessage();
        }
    }


    @OnItemClick(R.id.list_view)
    public void onClickListViewItem(AdapterView<?> parent, View view, int position, long id) {
        // The footer takes the position right after the adapter items, so with three categories a
        // tap at position 3 is the footer and is ignored here.
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }

        FeedCategory selectedCategory = adapter.getItem(position);
        // The activity's own launch intent is reused as the result intent and carries the category
        // under extra_selected_category.
        Intent result = getActivity().getIntent();
        result.putExtra("extra_selected_category", selectedCategory);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginUser = AppUtility.getUser();
        // Without arguments, type stays null.
        if (getArguments() != null) {
            type = (Type) getArguments().getSerializable(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_timeline_thread_category_select, container, false);
        unbinder = ButterKnife.bind(this, root);
        initListView();
        return root;
    }

    public enum Type {
        POST_ONLY, DREAM_COUNTRY, CAMPAIGN;

        @Override public String toString() {
            // Locale.ENGLISH keeps the lowercase form the same under every device locale, so
            // POST_ONLY always becomes post_only.
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }
}
