/*
 * Shows a campaign's posts as a paged list, with pull-to-refresh, a category-filter header and a
 * footer for loading and error states. onCreateView binds the views, builds the header, footer and
 * adapter in initListView, then requests page 1. Pull-to-refresh, the endless scroll listener and
 * the category dialog all go through loadTimelineThreads. That method builds the query with
 * getParams, which asks for posts older than the adapter's last item on later pages, and the
 * isLoading flag stops a new request while one is running. Results arrive in
 * onSuccessLoadTimelineThreads, which resets the list on page 1 and appends on later pages.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadGridAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.TimelineThread;
import com.soltalio.dialog.CampaignPostsCategoryMenuDialogFragment;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CampaignPostsHeaderView;
import com.soltalio.ui.LoadAndErrorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignPostsFragment extends BaseFragment {
	public static final String TAG = CampaignPostsFragment.class.getSimpleName();
	public static final String ARG_CAMPAIGN = "arg_campaign";
	/**
	 * Sent as per_page with every request.
	 */
	public static final int PAGINATES_PER = 20;

	@BindView(R.id.list_posts)
	public ListView listPosts;

	@BindView(R.id.refresh)
	public SwipeRefreshLayout refresh;

	@BindView(R.id.container_empty)
	public LinearLayout containerEmpty;

	/**
	 * Null means no category filter; it is set only from the category dialog and is then sent as
	 * timeline_category_id.
	 */
	public FeedCategory category;
	public LoadAndErrorView footerView;
	public CampaignPostsHeaderView headerView;
	public TimelineThreadGridAdapter adapter;
	public Campaign campaign;
	public OnClickBtnCheckRulesListener listener;
	/**
	 * True from the moment a request is subscribed until it terminates; while it is set,
	 * loadTimelineThreads ignores new calls.
	 */
	public boolean isLoading;
	/**
	 * Kept so that a category change can cancel the request in flight.
	 */
	private Disposable loadDisposable;

	public static CampaignPostsFragment create(Campaign campaign, OnClickBtnCheckRulesListener listener) {
		CampaignPostsFragment fragment = new CampaignPostsFragment();
		Bundle args = new Bundle();
		// The listener is stored only in a field and not in the arguments bundle, so
		// onClickRuleCheck checks it for null.
		args.putSerializable(ARG_CAMPAIGN, campaign);
		fragment.setOnClickBtnCheckRulesListener(listener);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			campaign = (Campaign) getArguments().getSerializable(ARG_CAMPAIGN);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_campaign_posts, container, false);
		// Binding must come before initListView, which uses the bound listPosts and refresh views.
		ButterKnife.bind(this, view);
		initListView();
		loadTimelineThreads(1);
		return view;
	}

	private Map<String, String> getParams(int page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", "campaign_new");
		params.put("campaign_id", String.valueOf(campaign.getId()));

		if (category != null) {
			params.put("timeline_category_id", String.valueOf(category.getId()));
		}
		params.put("per_page", String.valueOf(PAGINATES_PER));

		// Page 1, or a missing or empty adapter, returns without max_id, so the newest posts come
		// back. For page 2 with a last item whose id is 500, max_id=500 is added. The page number
		// itself is never sent.
		if (page <= 1 || adapter == null || adapter.isEmpty()) {
			return params;
		}

		TimelineThread lastItem = adapter.getLastItem();
		if (lastItem != null) {
			params.put("max_id", String.valueOf(lastItem.id));
		}

		return params;
	}

	private void initGridViewListener() {
		listPosts.setOnScrollListener(new EndlessScrollListener() {
			@Override
			public void onLoadMore(int page, int totalItemsCount) {
				loadTimelineThreads(page);
			}
		});
	}

	private void initListView() {
		// Pull-to-refresh reloads page 1, and onSuccessLoadTimelineThreads clears the old rows.
		refresh.setOnRefreshListener(() -> {
			loadTimelineThreads(1);
		});
		refresh.setColorSchemeResources(R.color.accent500);

		headerView = new CampaignPostsHeaderView(getContext());
		// The header starts with no category, and its callback opens the category dialog.
		headerView.bindData(null, () -> {
			showCampaignPostsCategoryMenuDialog();
		});
		listPosts.addHeaderView(headerView);

		footerView = new LoadAndErrorView(getContext());
		footerView.setErrorText(getString(R.string.failure_to_load));
		listPosts.addFooterView(footerView);

		adapter = new TimelineThreadGridAdapter(getContext());
		listPosts.setAdapter(adapter);
	}

	private void loadTimelineThreads(int page) {
		// Drops scroll, refresh and initial calls while a request is running, so the same page is
		// not requested twice.
		if (isLoading) {
			return;
		}

		Disposable disposable = MainApplication
			.API
			.timelineThreadsIndex(getParams(page))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(subscription -> {
				isLoading = true;
				footerView.showLoading();
			})
			.doOnTerminate(() -> {
				refresh.setRefreshing(false);
				footerView.hideAll();
				// doOnTerminate runs on success and on error but not on dispose, which is why the
				// category handler resets isLoading itself.
				isLoading = false;
			})
			.subscribe(
				response -> onSuccessLoadTimelineThreads(response, page),
				this::onFailureLoadTimelineThreads
			);
		compositeDisposable.add(disposable);
		loadDisposable = disposable;
	}

	private void onFailureLoadTimelineThreads(Throwable e) {
		if (e != null) {
			Log.e(TAG, "Failed to load timeline threads", e);
		} else {
			Log.e(TAG, "Failed to load timeline threads");
		}
		footerView.showErrorMessage();
	}

	private void onSuccessLoadTimelineThreads(List<TimelineThread> response, int page) {
		if (response == null) {
			// A null list is handled like a failed request and shows the footer error.
			onFailureLoadTimelineThreads(null);
			return;
		}

		// A first-page result replaces the rows, as after a refresh or a category change.
		if (page == 1 && adapter != null && !adapter.isEmpty()) {
			adapter.clear();
		}

		if (page == 1 && response.isEmpty()) {
			containerEmpty.setVisibility(View.VISIBLE);
		} else {
			containerEmpty.setVisibility(View.GONE);
			adapter.addAll(response);
			// The endless scroll listener is installed only after a non-empty first page is shown,
			// and each later page-1 load replaces it with a new instance.
			if (page == 1) {
				initGridViewListener();
			}
		}
	}

	@OnClick(R.id.btn_rule_check)
	public void onClickRuleCheck() {
		if (listener != null) {
			listener.onClickBtnCheckRules();
		}
	}

	private void setOnClickBtnCheckRulesListener(OnClickBtnCheckRulesListener listener) {
		this.listener = listener;
	}

	private void showCampaignPostsCategoryMenuDialog() {
		// Requires getContext() to be a BaseActivity, otherwise the cast throws
		// ClassCastException.
		CampaignPostsCategoryMenuDialogFragment.show((BaseActivity) getContext(), campaign, feedCategory -> {
			category = feedCategory;
			if (headerView != null) {
				// The header is rebound with the chosen category and the same callback, so the
				// dialog can be opened again.
				headerView.bindData(feedCategory, () -> {
					showCampaignPostsCategoryMenuDialog();
				});
			}
			// Cancels the old request so its result for the previous category cannot arrive.
			// isLoading is cleared here because doOnTerminate does not run on dispose, and without
			// this the reload below would be skipped.
			if (loadDisposable != null) {
				loadDisposable.dispose();
				isLoading = false;
			}
			adapter.clear();
			loadTimelineThreads(1);
		});
	}

	public interface OnClickBtnCheckRulesListener {
		void onClickBtnCheckRules();
	}
}
