/*
 * Shows a paged list of message groups for either the unlocked or the locked inbox, chosen by a
 * serialized Type argument read in onCreate. onCreateView binds the views, sets the empty-state
 * text, builds the list with headers, a footer and the adapter, and requests page 1. Later pages
 * come from an endless scroll listener that is attached only after a non-empty first page. The
 * shared loading flag allows one page request at a time, and every network subscription goes into
 * compositeDisposable. EventBus events and row callbacks for hide, accept, unlock and block move,
 * remove or refresh rows in the same adapter.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.adapter.MessageGroupAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.User;
import com.soltalio.dialog.MessageGroupHideIntroductionDialogFragment;
import com.soltalio.event.MessageAcceptEvent;
import com.soltalio.event.MessageCreatedEvent;
import com.soltalio.event.MessageHideEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.MessageGroupLockedDescriptionHeaderView;
import com.soltalio.ui.MessageGroupLockedEntranceHeaderView;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.SuggestMessageSettingView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.SubscriptionUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageGroupFragment extends BaseFragment {

    public static final String TAG = MessageGroupFragment.class.getSimpleName();
    /**
     * Index handed to NativeAdUtility.insertNativeAd for every loaded page, together with a
     * native-ad item built for that page number.
     */
    public static final int NATIVE_AD_POS = 4;
    public static final String ARG_TYPE = "arg_type";
    @BindView(R.id.list_message)
    public ListView listView;
    @BindView(R.id.container_loading)
    public View loadingContainer;
    @BindView(R.id.container_empty)
    public View emptyContainer;
    @BindView(R.id.txt_empty)
    public TextView txtEmpty;
    @BindView(R.id.txt_empty_search)
    public TextView txtEmptySearch;
    @BindView(R.id.btn_search)
    public View btnSearch;
    @BindView(R.id.retry_view)
    public NetworkErrorRetryView retryView;
    @BindView(R.id.native_ad_container)
    public FrameLayout nativeAdContainer;

    /**
     * Read from the arguments in onCreate. It selects the API list (through its lowercase
     * toString), the headers that are added and the empty-state views that are shown.
     */
    public Type type;

    /**
     * Set when a page request starts and cleared in doOnTerminate. While it is true,
     * loadMessageGroups returns at once, so scroll events, retries and refreshes cannot start a
     * second request at the same time.
     */
    public boolean loading;
    public MessageGroupAdapter adapter;
    public LoadAndErrorView footer;
    /**
     * Created only for UNLOCKED lists and null for LOCKED lists, where the methods that show or
     * remove it are never reached.
     */
    public MessageGroupLockedEntranceHeaderView messageGroupLockedEntranceHeaderView;
    /**
     * Assigned in onAttach only when the host activity implements the interface, so on a first
     * attach to another host it stays null and openMessageDetail skips the callback.
     */
    public InterstitialOpenListener interstitialOpenListener;

    public enum Type {
        UNLOCKED, LOCKED;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    public static MessageGroupFragment createUnlockedType() {
        return create(Type.UNLOCKED);
    }

    public static MessageGroupFragment createLockedType() {
        return create(Type.LOCKED);
    }

    /**
     * The type travels in the arguments Bundle, so it is still available in onCreate after the
     * framework recreates the fragment through the no-argument constructor.
     */
    public static MessageGroupFragment create(Type type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        MessageGroupFragment fragment = new MessageGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InterstitialOpenListener raises ClassCastException, which
        // is swallowed; that host simply gets no callback.
        try {
            this.interstitialOpenListener = (InterstitialOpenListener) getActivity();
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs from onCreate to onDestroy, so it spans the whole fragment lifetime
        // rather than the view's; the handlers therefore check adapter before using it.
        EventBus.getDefault().register(this);
        type = (Type) getArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);

        initEmptyViews();
        initListView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageCreatedEvent e) {
        int groupId = e.getMessageGroupId();

        // Ignores events that arrive before the list exists or that have no positive group id. A
        // group that is not loaded is also ignored, so this event never adds a row.
        if (adapter == null || groupId <= 0) {
            return;
        }

        MessageGroup messageGroup = adapter.findItem(groupId);
        if (messageGroup == null) {
            return;
        }

        updateItem(messageGroup, e.getMessage());
    }

    @Subscribe
    public void onEvent(MessageHideEvent e) {
        MessageGroup messageGroup = adapter == null ? null : adapter.findItem(e.getMessageGroupId());
        if (messageGroup != null) {
            adapter.remove(messageGroup);
        }
    }

    @Subscribe
    public void onEvent(MessageAcceptEvent e) {
        MessageGroup messageGroup = adapter == null ? null : adapter.findItem(e.getMessageGroupId());
        if (messageGroup != null) {
            // Accepting a group marks the host activity's result as OK and drops the group from
            // this list.
            getActivity().setResult(Activity.RESULT_OK);
            adapter.remove(messageGroup);
        }
    }

    /**
     * Empties the rows and reloads from page 1. If a request is already pending, loadMessageGroups
     * returns early, and the overlay shown here stays up until that earlier request ends.
     */
    public void clearAndRefresh() {
        adapter.clear();
        loadingContainer.setVisibility(View.VISIBLE);
        loadMessageGroups(1);
    }

    private void initListView() {
        adapter = new MessageGroupAdapter(getContext(), type, compositeDisposable);
        adapter.setOnItemClickListener(new MessageGroupAdapter.OnItemClickListener() {
            @Override
            public void onMessageDetailOpened(MessageGroup group, int position) {
                openMessageDetail(group, position);
            }

            @Override
            public void onMessageGroupHide(MessageGroup group) {
                hideMessageGroup(group);
            }

            @Override
            public void onMessageGroupAccept(MessageGroup group, int position) {
                unlockMessageGroup(group, position);
            }

            @Override
            public void onClickBlock(MessageGroup messageGroup) {
                // Blocking targets only the first other user; a group whose other_users list is
                // empty does nothing.
                if (messageGroup != null && !messageGroup.other_users.isEmpty()) {
                    UserBlockDialogFragment.show(messageGroup.other_users.get(0), getFragmentManager());
                }
            }
        });

        if (type == Type.LOCKED) {
            listView.addHeaderView(new MessageGroupLockedDescriptionHeaderView(getContext()));
            listView.addHeaderView(new SuggestMessageSettingView(getContext()));
        } else {
            messageGroupLockedEntranceHeaderView = new MessageGroupLockedEntranceHeaderView(
                    getContext());
            // Starts hidden and is revealed or removed once loadLockedMessageExistence answers.
            messageGroupLockedEntranceHeaderView.setVisibility(View.GONE);
            listView.addHeaderView(messageGroupLockedEntranceHeaderView);
            loadLockedMessageExistence();
        }

        footer = new LoadAndErrorView(getActivity());
        footer.setErrorText(getString(R.string.failure_to_load));
        // Added with isSelectable false, then hidden until a later page loads or fails.
        listView.addFooterView(footer, null, false);
        footer.hideAll();

        listView.setAdapter(adapter);

        // Runs inside onCreateView, so each time the view is recreated a new adapter is filled
        // from page 1.
        loadMessageGroups(1);
    }

    private void loadLockedMessageExistence() {
        // Asks whether locked groups exist. On failure the entrance header is removed rather than
        // left hidden.
        Disposable disposable = MainApplication.API.messageGroupLockedExistence()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    Log.e(TAG, "Loading locked message existence failed.", e);
                })
                .subscribe(map -> showMessageGroupLockedEntranceHeaderView(map),
                        e -> removeMessageGroupLockedEntranceHeaderView());

        compositeDisposable.add(disposable);
    }

    private void removeMessageGroupLockedEntranceHeaderView() {
        listView.removeHeaderView(messageGroupLockedEntranceHeaderView);
    }

    private void showMessageGroupLockedEntranceHeaderView(Map<String, Boolean> flags) {
        // Both flags are unboxed directly. For example, {"message_groups": true,
        // "unread_message_groups": false} shows the header without the unread mark, and
        // message_groups false removes the header.
        if (flags.get("message_groups")) {
            messageGroupLockedEntranceHeaderView.setVisibility(View.VISIBLE);

            if (flags.get("unread_message_groups")) {
                messageGroupLockedEntranceHeaderView.showUnreadMark();
            } else {
                messageGroupLockedEntranceHeaderView.hideUnreadMark();
            }
        } else {
            removeMessageGroupLockedEntranceHeaderView();
        }
    }

    private void initListViewListener() {
        // Each page number the listener produces goes through loadMessageGroups, whose loading
        // flag drops pages requested while another is pending.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMessageGroups(page);
            }
        });
    }

    private void initEmptyViews() {
        // Retry always restarts at page 1, because the retry view appears only after a first-page
        // failure.
        retryView.setOnRetryListener(() -> loadMessageGroups(1));

        User currentUser = AppUtility.getUser();
        int stringResId = R.string.message_group_empty;
        // UNLOCKED lists fill a country-specific search hint asynchronously when the user's birth
        // country is known, and fall back to the generic text otherwise. LOCKED lists only change
        // the main empty text.
        if (type == Type.UNLOCKED) {
            if (currentUser != null && currentUser.birth_country_id != null) {
                CountryUtility.getCountry(currentUser.birth_country_id, getContext(),
                        compositeDisposable, country -> {
                            if (country != null) {
                                String message = getString(R.string.message_group_empty_search, country.getTranslatedName(getContext()));
                                txtEmptySearch.setText(message);
                            }
                        });
            } else {
                txtEmptySearch.setText(R.string.message_group_empty);
            }
        } else {
            stringResId = R.string.message_group_empty_locked;
        }

        txtEmpty.setText(stringResId);
    }

    private void loadMessageGroups(int page) {
        if (loading) {
            return;
        }
        loading = true;
        retryView.hide();

        // Page 1 uses the full-screen loading container and later pages use the footer spinner;
        // the error handler makes the same split between the retry view and the footer error.
        if (page > 1) {
            footer.showLoading();
        } else {
            loadingContainer.setVisibility(View.VISIBLE);
        }

        Disposable disposable = MainApplication.API
                .messageGroups(page, type.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Loading failed.", e))
                .doOnTerminate(() -> {
                    footer.hideAll();
                    loadingContainer.setVisibility(View.GONE);
                    loading = false;
                })
                .subscribe(messageGroups -> {
                    if (!messageGroups.isEmpty()) {
                        // Any non-empty page asks the helper to show the hide introduction. This
                        // assumes the fragment's context is a BaseActivity.
                        MessageGroupHideIntroductionDialogFragment.showIfNeeded(
                                (BaseActivity) getContext());
                    }
                    addMessageGroups(messageGroups, page);
                }, e -> {
                    if (page > 1) {
                        footer.showErrorMessage();
                    } else {
                        retryView.showOnLoadingError();
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void addMessageGroups(List<MessageGroup> messageGroups, int page) {
        if (messageGroups != null && adapter != null) {
            // Insert native ad
            NativeAdUtility.insertNativeAd(messageGroups, NATIVE_AD_POS,
                    MessageGroup.createNativeAdInstance(page));

            adapter.addAll(messageGroups);

            // Emptiness is checked after adding. An empty later page therefore leaves the existing
            // rows and hides nothing.
            if (adapter.isEmpty()) {
                showEmptyViews();
            } else {
                hideEmptyViews();
            }

            // Only the first page decides whether the standalone ad container is shown.
            if (page == 1) {
                switchFooterAdView();
            }

            // Attached only after a non-empty first page, so an empty inbox never requests page 2.
            // A refresh calls this again, which replaces the previous listener.
            if (!adapter.isEmpty() && page == 1) {
                initListViewListener();
            }

            adapter.notifyDataSetChanged();
        }
    }

    private void openMessageDetail(MessageGroup group, int position) {
        // Clears the unread badge locally only; no API call is made here.
        group.unread_messages_count = 0;
        adapter.notifyDataSetChanged();
        MessageDetailActivity.start(getActivity(), group, position);
        if (this.interstitialOpenListener != null) {
            this.interstitialOpenListener.messageDetailOpened();
        }
    }

    private void hideMessageGroup(MessageGroup group) {
        Dialog progressDialog = AppUtility
                .makeProgressDialog(getContext(), getString(R.string.processing));
        progressDialog.show();
        Disposable disposable = MainApplication.API
                .messageGroupHide(group.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> AppUtility.safelyDismissDialog(progressDialog))
                .doFinally(() -> AppUtility.safelyDismissDialog(progressDialog))
                .subscribe(response -> {
                    // A false response gets the same failure toast as a network error.
                    if (response.isTrue()) {
                        adapter.remove(group);
                    } else {
                        AppUtility.showToast(getContext(),
                                getString(R.string.message_hide_failed));
                    }
                }, e -> {
                    AppUtility.showToast(getContext(), getString(R.string.message_hide_failed));
                    Log.e(TAG, "Error hide message group", e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Hides a progress dialog around the unlock call. On success the group leaves this list and
     * its detail screen opens at the original position.
     */
    private void unlockMessageGroup(MessageGroup group, int position) {
        Dialog progressDialog = AppUtility
                .makeProgressDialog(getContext(), getString(R.string.processing));
        progressDialog.show();

        Disposable disposable = MainApplication.API
                .messageGroupUnlock(group.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> progressDialog.dismiss())
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(
                        response -> {
                            if (response.isTrue()) {
                                getActivity().setResult(Activity.RESULT_OK);
                                adapter.remove(group);
                                // The locked flag is cleared before openMessageDetail, so the
                                // detail screen receives the group already unlocked.
                                group.setLockedForOtherUser(false);
                                openMessageDetail(group, position);
                            } else {
                                AppUtility.showToast(getContext(),
                                        getString(R.string.message_hide_failed));
                            }
                        },
                        e -> {
                            AppUtility.showToast(getContext(),
                                    getString(R.string.message_hide_failed));
                            Log.e(TAG, "Error hide message group", e);
                        });

        compositeDisposable.add(disposable);
    }

    private void showEmptyViews() {
        emptyContainer.setVisibility(View.VISIBLE);
        txtEmpty.setVisibility(View.VISIBLE);
        // Only the UNLOCKED list offers the search text and the search button.
        if (type == Type.UNLOCKED) {
            txtEmptySearch.setVisibility(View.VISIBLE);
            btnSearch.setVisibility(View.VISIBLE);
        } else {
            txtEmptySearch.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
        }
    }

    private void hideEmptyViews() {
        emptyContainer.setVisibility(View.GONE);
    }

    private void switchFooterAdView() {
        // The ad appears only when page 1 left the list empty and the user is not subscribing. The
        // callback given to prepare hides the container again, with a null check because unbind
        // can clear the field first.
        if (adapter.isEmpty() && !SubscriptionUtility.isSubscribingStatus()) {
            NativeAdWrapperView v = new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.MESSAGE);
            v.prepare(() -> {
                if (nativeAdContainer != null) {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            });
            // Earlier children are removed so that repeated page-1 loads, such as after
            // clearAndRefresh, do not stack ads.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(v);
            nativeAdContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_search)
    public void onClickButtonSearch() {
        CountryUserSearchResultActivity.start((BaseActivity) getContext(), compositeDisposable);
    }

    /**
     * Moves a loaded group to the top with its newest message, the current time as updated_at and
     * a zero unread count.
     */
    private void updateItem(MessageGroup targetGroup, Message message) {
        targetGroup.recent_message = message;

        // Copies the sender id from the embedded user only when that id is positive.
        if (message.user != null && message.user.id > 0) {
            message.user_id = message.user.id;
        }

        Calendar c = GregorianCalendar.getInstance();
        c.setTime(new Date());
        targetGroup.updated_at = c.getTime();

        targetGroup.unread_messages_count = 0;

        // Removing and then inserting at 0 moves the row to the top; a group at index 5 becomes
        // index 0, and rows 0 to 4 shift down by one.
        adapter.remove(targetGroup);
        adapter.insert(targetGroup, 0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the host activity and called after every detail open, including the one that
     * follows a successful unlock.
     */
    public interface InterstitialOpenListener {

        void messageDetailOpened();
    }

}
