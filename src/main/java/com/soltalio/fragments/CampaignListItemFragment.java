/*
 * Lists the campaigns of one status fetched from the API, with a loading cover, an empty-state
 * message, a retry view and pull-to-refresh. create stores the status in the arguments and
 * onCreate reads it back. onCreateView binds the views, sets up the listeners and the
 * status-specific empty text, then starts the first load. loadCampaigns runs the request on the IO
 * scheduler and handles the result on the main thread, where addCampaignItems replaces the list
 * adapter with one chosen by status. Each subscription goes into the inherited
 * compositeDisposable.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.InSessionCampaignAdapter;
import com.soltalio.adapter.UpcomingFinishedCampaignAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.ui.NetworkErrorRetryView;

import java.util.List;

public class CampaignListItemFragment extends BaseFragment {
    public static final String TAG = CampaignListItemFragment.class.getSimpleName();

    public static final String ARG_STATUS = "arg_status";

    @BindView(R.id.list_campaign)
    public ListView listCampaign;
    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;
    @BindView(R.id.txt_empty)
    public TextView txtEmpty;
    @BindView(R.id.retry_view)
    public NetworkErrorRetryView retryView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Null if there are no arguments; initViews then throws on the switch, and loadCampaigns on
     * toString.
     */
    public Campaign.Status status;

    public static CampaignListItemFragment create(final Campaign.Status status) {
        CampaignListItemFragment fragment = new CampaignListItemFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_STATUS, status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = (Campaign.Status) getArguments().getSerializable(ARG_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_list_item, container, false);
        ButterKnife.bind(this, view);

        initViews();
        // The first load passes true, so a failure shows the retry view instead of a blank screen.
        loadCampaigns(true);

        return view;
    }

    private void initViews() {
        // Pull-to-refresh stays off until the first request ends; doFinally turns it on.
        refreshLayout.setEnabled(false);
        // A refresh passes false: on failure no retry view appears and the current list stays,
        // while the spinner still stops.
        refreshLayout.setOnRefreshListener(
                () -> loadCampaigns(false));
        refreshLayout.setColorSchemeResources(R.color.accent500);

        // Retry reloads with errors shown, so a repeated failure brings the retry view back.
        retryView.setOnRetryListener(
                () -> loadCampaigns(true));
        switch (status) {
            case IN_SESSION:
                txtEmpty.setText(getString(R.string.campaign_list_in_session_empty_message));
                break;
            case UPCOMING:
                txtEmpty.setText(getString(R.string.campaign_list_upcoming_empty_message));
                break;
            case FINISHED:
                txtEmpty.setText(getString(R.string.campaign_list_finished_empty_message));
                break;
            default:
                break;
        }
    }

    private void loadCampaigns(final boolean showErrorOnFailure) {
        // Hidden at the start of every load so an earlier error does not stay over new results.
        retryView.hide();

        // The status enum's toString value is what the request sends.
        Disposable disposable = MainApplication.API.campaigns(status.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after error and on disposal: it stops the
                    // spinner, enables pull-to-refresh and removes the loading cover.
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    containerLoading.setVisibility(View.GONE);
                })
                .doOnError(
                        e -> {
                            // doOnError runs before the doFinally action, so the retry view is
                            // shown as the cover goes away.
                            containerLoading.setVisibility(View.GONE);
                            if (showErrorOnFailure) {
                                retryView.showOnLoadingError();
                            }
                        }
                )
                .subscribe(this::addCampaignItems,
                        e -> {
                            // This consumer only logs; the on-screen handling is in doOnError.
                            // Supplying it keeps RxJava from passing the error to its global
                            // handler.
                            Log.e(TAG, "Loading campaigns failed.", e);
                        });

        // Tracked so the inherited container can dispose the request, which still runs doFinally.
        compositeDisposable.add(disposable);
    }

    private void addCampaignItems(final List<Campaign> campaigns) {
        // An empty result shows the status-specific message and removes any adapter the list
        // already has.
        if (campaigns.isEmpty()) {
            listCampaign.setAdapter(null);
            txtEmpty.setVisibility(View.VISIBLE);
        } else {
            txtEmpty.setVisibility(View.GONE);

            // IN_SESSION gets its own adapter; every other status shares the upcoming/finished
            // one.
            if (status == Campaign.Status.IN_SESSION) {
                prepareInSessionAdapter(campaigns);
            } else {
                prepareUpcomingFinishedAdapter(campaigns);
            }
        }
    }

    private void prepareInSessionAdapter(final List<Campaign> campaigns) {
        // A new adapter is made on every load, so a refresh replaces the rows rather than
        // appending to them.
        final InSessionCampaignAdapter adapter = new InSessionCampaignAdapter(getContext());
        listCampaign.setAdapter(adapter);

        adapter.addAll(campaigns);
    }

    private void prepareUpcomingFinishedAdapter(final List<Campaign> campaigns) {
        final UpcomingFinishedCampaignAdapter adapter =
                new UpcomingFinishedCampaignAdapter(getContext());
        listCampaign.setAdapter(adapter);

        adapter.addAll(campaigns);
    }
}
