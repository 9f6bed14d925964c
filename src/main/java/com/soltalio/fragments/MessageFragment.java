/*
 * Shows the user's message groups in a paged list, loaded from MainApplication.API.messageGroups
 * on an io thread and delivered on the main thread, with a footer ad and a retry button for failed
 * loads. onCreateView binds the views, and initListView starts page 1; the first non-empty page
 * then installs the scroll and click listeners, and the EndlessScrollListener fetches later pages.
 * The loading flag lets only one request run at a time, and failedPage records which page the
 * retry button reloads. A MessageCreatedEvent moves the matching group to the top with its newest
 * message, and opening a group notifies the host activity through InterstitialOpenListener.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.adapter.MessageGroupAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.event.MessageCreatedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.HighlightableItem;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class MessageFragment extends BaseFragment {

    public static final String TAG = MessageFragment.class.getSimpleName();
    private MessageGroupAdapter adapter;
    private boolean loading;
    /**
     * Starts at 1 and is overwritten by each failed request, so retry always repeats the most
     * recent failure.
     */
    private int failedPage = 1;
    /**
     * Stays null when the host activity does not implement the interface; the click handler checks
     * for that.
     */
    private InterstitialOpenListener listener;
    @BindView(R.id.ad_container) FrameLayout adContainer;
    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.txt_message_empty) View txtEmpty;
    @BindView(R.id.loading) View loadingContainer;
    @BindView(R.id.btn_retry) View btnRetry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, v);
        initListView();
        AdMobUtility.loadAdMessageListFooter(getActivity(), adContainer);
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is only logged, so the fragment still works without the host callback.
            listener = (InterstitialOpenListener) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, getActivity().getClass().getSimpleName() + " should implement InterstitialOpenListener.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("41_MessageList", getActivity());
    }

    protected void initListView() {
        // The adapter gets the same compositeDisposable that holds the page requests.
        adapter = new MessageGroupAdapter(getActivity(), MessageGroupFragment.Type.UNLOCKED, compositeDisposable);
        listView.setAdapter(adapter);
        loadMessageGroups(1);
    }

    private void initListViewListener() {
        listView.setOnScrollListener(new EndlessScrollListener(1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // No loading check is needed here, because loadMessageGroups ignores calls while a
                // request is running.
                loadMessageGroups(page);
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks on positions past the adapter's items are ignored.
            if (position < adapter.getCount()) {
                if (listener != null) {
                    listener.messageDetailOpened();
                }
                MessageGroup messageGroup = adapter.getItem(position);
                // Assumes each row view implements HighlightableItem; the highlight and unread
                // count are cleared locally before the detail screen opens with the group and its
                // position.
                HighlightableItem h = (HighlightableItem) view;
                h.setHighlight(false);
                messageGroup.unread_messages_count = 0;
                MessageDetailActivity.start(getActivity(), messageGroup, position);
            }
        });
    }

    final void loadMessageGroups(final int page) {
        if (!loading) {
            loading = true;
            // doOnDispose resets loading when the request is disposed, so a cancelled request does
            // not block later loads.
            compositeDisposable.add(MainApplication.API.messageGroups(page, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(() -> loading = false).subscribeWith(new DisposableObserver<List<MessageGroup>>() {
                @Override
                public void onNext(List<MessageGroup> messageGroups) {
                    if (loadingContainer != null) {
                        loadingContainer.setVisibility(View.GONE);
                        addMessagesToAdapter(messageGroups, page);
                    }
                }

                @Override
                public void onError(Throwable retrofitError) {
                    loading = false;
                    // Stored so the retry button reloads this page rather than restarting at page
                    // 1.
                    failedPage = page;
                    if (loadingContainer != null) {
                        loadingContainer.setVisibility(View.GONE);
                        Log.e(TAG, "loadMessages failed:" + retrofitError.getMessage());
                        AppUtility.showToast(R.string.message_loading_failed, getActivity());
                        btnRetry.setVisibility(View.VISIBLE);
                    }
                }

                @Override public void onComplete() {}
            }));
        }
    }

    /**
     * The scroll and click listeners are installed only when page 1 brings at least one group; for
     * example, if page 1 returns 20 groups they are added and the listeners attached, and if page
     * 2 then returns none, nothing is added and loading is simply reset. An empty first page shows
     * the empty text instead.
     */
    final void addMessagesToAdapter(final List<MessageGroup> messageGroups, final int page) {
        if (messageGroups == null || adapter == null) return;

        if (adapter.isEmpty()) {
            if (!messageGroups.isEmpty()) {
                adapter.addAll(messageGroups);
                if (page == 1) {
                    initListViewListener();
                }
            } else {
                txtEmpty.setVisibility(View.VISIBLE);
            }
        } else if (!messageGroups.isEmpty()) {
            adapter.addAll(messageGroups);
        }

        loading = false;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_retry)
    public void onClickBtnRetry() {
        // Retry reloads the page that failed with the full-screen loader.
        loadingContainer.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        loadMessageGroups(failedPage);
    }

    /**
     * Ids of zero or less are ignored; findItem may return null when the group is not loaded, and
     * updateItem then does nothing.
     */
    @Subscribe public void onEvent(MessageCreatedEvent event) {
        int messageGroupId = event.getMessageGroupId();
        if (adapter != null && messageGroupId > 0) {
            MessageGroup messageGroup = adapter.findItem(messageGroupId);
            updateItem(messageGroup, event.getMessage());
        }
    }

    /**
     * Moves the group to the top by removing and reinserting it, after storing the new message,
     * copying its user id onto the message, stamping updated_at with the current time and zeroing
     * the unread count.
     */
    private void updateItem(MessageGroup messageGroup, Message recent_message) {
        if (messageGroup != null) {
            messageGroup.recent_message = recent_message;
            if (recent_message.user != null && recent_message.user.id > 0) {
                messageGroup.recent_message.user_id = recent_message.user.id;
            }

            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(new Date());
            messageGroup.updated_at = calendar.getTime();

            messageGroup.unread_messages_count = 0;

            adapter.remove(messageGroup);
            adapter.insert(messageGroup, 0);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host activity, which is told each time a message group is opened from the
     * list.
     */
    public interface InterstitialOpenListener {
        public void messageDetailOpened();
    }
}
