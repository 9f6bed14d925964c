/*
 * A list of comment "balloons" that loads older pages at the top, shows newly sent items at the
 * bottom at once, and turns row button clicks into reply or menu actions. Paging runs over
 * EventBus: next() posts a start event for the current page, this view receives loading status
 * events while it is attached, and the results come back through addItems or failureToLoad. Sent
 * items appear at once and are tracked in tempItems until addItem replaces them or failureToSend
 * removes them. The adapter and the activity are used without null checks, so setAdapter and
 * setActivity must be called before any loading, click or send.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.AbstractBalloonListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.base.Pair;
import com.soltalio.data.BalloonData;
import com.soltalio.dialog.BalloonListItemDeleteConfirmDialogFragment;
import com.soltalio.event.BalloonListItemStatusEvent;
import com.soltalio.event.BalloonListLoadingStatusEvent;
import com.soltalio.event.DialogCancelClickedEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.StickerPickerFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import retrofit.RetrofitError;

public class BalloonListView extends RelativeLayout {
    private static final String TAG = BalloonListView.class.getSimpleName();

    ListView mList;

    private LoadAndErrorView footer;

    private BalloonListProgressHeaderView mProgress;

    /**
     * Holds the items that were shown locally while their send is pending, keyed by ids from
     * nextTempId. Entries are removed by value when the send succeeds or fails.
     */
    private final SparseArray<BalloonData> tempItems = new SparseArray<>();

    private int nextTempId;

    private List<AdapterView.OnItemClickListener> onItemClickListeners;

    private BaseActivity activity;

    private AbstractBalloonListAdapter adapter;

    /**
     * The next page number to request. clearPage sets it to 1, next() posts it and then increments
     * it, and an empty or failed load decrements it again.
     */
    private int page;

    /**
     * A loaded page with fewer items than this is treated as the last page.
     */
    private int paginatePer = 10;

    private boolean autoLoad;

    private boolean isOwn = false;
    
    public BalloonListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.view_balloon_list, this, true);
        ButterKnife.bind(this);

        String emptyText;
        String loadErrorMessage;
        String loadNextText;
        // The styleable indices map to: 0 empty text, 1 autoLoad, 2 load-next text, 3 error
        // message. The TypedArray is recycled even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BalloonListView);
        try {
            emptyText = a.getString(0);
            autoLoad = a.getBoolean(1, false);
            loadErrorMessage = a.getString(3);
            loadNextText = a.getString(2);
        } finally {
            a.recycle();
        }
        footer = new LoadAndErrorView(context);
        mList.addFooterView(footer, null, false);

        onItemClickListeners = new ArrayList<>();

        if (emptyText != null) footer.setEmptyText(emptyText);

        mProgress = new BalloonListProgressHeaderView(context, autoLoad);
        mProgress.setOnClickerClickListener(view -> next());

        // In manual mode the header carries the link text and the error message, and the footer
        // spinner is hidden. In auto mode the footer spinner shows for the first load.
        if (!autoLoad) {
            mProgress.setLoadErrorMessage(loadErrorMessage);
            mProgress.setLoadNextText(loadNextText);
            footer.hideLoading();
        } else {
            footer.showLoading();
        }

        clearPage();

        initBalloonListListener();
    }

    private void initBalloonListListener() {
        mList.setOnItemClickListener((parent, view, position, id) -> {
            BalloonData item = adapter.getItem(position);
            // Rows whose item id is zero or negative get no built-in handling, and the extra
            // listeners are not called for them either.
            if (item.getId() <= 0) return;

            // Dispatch depends on the id of the view passed to the callback. Reply ids attach a
            // reply to the footer fragment, and menu or delete ids open the string-array dialog.
            switch (view.getId()) {
                case R.id.btnReply: case R.id.btnReplySticker:
                case R.id.reply:
                case R.id.double_text_reply:
                    ((CommentFooterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_footer))
                        .attachReply(item.getId(), item.getUser());
                    break;
                case R.id.btnMenu:
                case R.id.btnMenuSticker:
                case R.id.delete:
                case R.id.double_text_delete:
                    BaseStringArrayDialogFragment.show(activity, createMenuList(item));
                    break;
            }

            // The extra listeners run after the built-in handling, in the order they were added.
            for (AdapterView.OnItemClickListener listener : onItemClickListeners) {
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    public void addExtraOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListeners.add(listener);
    }

    private ArrayList<Pair<Object>> createMenuList(BalloonData item) {
        ArrayList<Pair<Object>> list = new ArrayList<>();
        // The first entry is Delete when this list is the user's own or the item belongs to the
        // logged-in user; otherwise it is Report. Cancel is always the last entry.
        if (this.isOwn || AppUtility.isLoginUser(item.getUser()))
            list.add(new Pair<>(getResources().getString(R.string.balloon_item_delete),
                    new BalloonListItemStatusEvent(item, BalloonListItemStatusEvent.Status.DELETE_CONFIRM)));
        else
            list.add(new Pair<>(getResources().getString(R.string.balloon_item_report),
                    new BalloonListItemStatusEvent(item, BalloonListItemStatusEvent.Status.REPORT)));
        list.add(new Pair<>(getResources().getString(R.string.cancel), new DialogCancelClickedEvent()));
        return list;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window lifecycle, so both onEvent handlers receive events only
        // while the view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setIsOwn(boolean isOwn) {
        this.isOwn = isOwn;
    }

    /**
     * This is the only place the progress header is put into the list, directly below the given
     * header.
     */
    public void addHeaderView(View headerView) {
        this.mList.addHeaderView(headerView, null, false);
        this.mList.addHeaderView(mProgress, null, false);
    }

    public void setPaginatePer(int paginatePer) {
        this.paginatePer = paginatePer;
    }

    /**
     * Empties the list, resets to page 1 and requests that page again.
     */
    public void refreshAll() {
        adapter.clear();
        clearPage();
        next();
    }

    public void next() {
        startLoading();
        // Posts the current page and then increments it. For example, page 1 posts a start event
        // for 1 and leaves page at 2.
        BalloonListLoadingStatusEvent.start(page ++);
    }

    public void addItems(List items) {
        if (items.size() > 0) {
            // If the list is empty, items are added in their given order. Otherwise they are
            // inserted at index 0 from last to first, so a loaded [a, b, c] ends up as a, b, c
            // above the existing rows.
            if (adapter.isEmpty()) {
                adapter.addAll(items);
            } else {
                // Older items go on top, keeping their order
                for (ListIterator iterator = items.listIterator(items.size());
                     iterator.hasPrevious(); ) {
                    this.adapter.insert((BalloonData) iterator.previous(), 0);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Undoes next()'s increment so the same page is requested again.
            page --;
            if (adapter.isEmpty())
                footer.showEmptyMessage();
        }
        // With paginatePer 10, a page of 7 items posts endAll, which hides the header for good; a
        // page of 10 posts end.
        if (items.size() < paginatePer)
            BalloonListLoadingStatusEvent.endAll(page);
        else
            BalloonListLoadingStatusEvent.end(page);
        toggleEmpty();
    }

    public void failureToLoad(Throwable error) {
        Log.e(TAG, "failure to load:" + error.getMessage());
        // Rolls back the page so a retry asks for the same page again; the header shows the toast
        // and restores the link.
        page --;
        mProgress.failure();
    }

    @Subscribe public void onEvent(BalloonListLoadingStatusEvent event) {
        switch (event.getStatus()) {
            case START:
                startLoading();
                break;
            case END:
                finishLoading();
                break;
            case END_ALL:
                finishLoading(true);
                break;
        }
    }

    /**
     * Only DELETE_CONFIRM is handled by this view; other statuses pass through unhandled here.
     */
    @Subscribe public void onEvent(BalloonListItemStatusEvent event) {
        switch (event.getStatus()) {
            case DELETE_CONFIRM:
                BalloonListItemDeleteConfirmDialogFragment.show(activity, event.getItem());
                break;
        }
    }

    private void startLoading() {
        // The footer spinner is used only for an auto-loading list that is still empty; all other
        // loads show the header spinner.
        if (autoLoad && adapter.isEmpty()) footer.showLoading();
        else mProgress.start();
    }
    private void finishLoading() {
        finishLoading(false);
    }
    private void finishLoading(boolean doneAll) {
        footer.hideLoading();
        if (doneAll)
            mProgress.gone();
        else
            mProgress.finish();
    }
    private void toggleEmpty() {
        if (adapter.isEmpty())
            footer.showEmptyMessage();
        else
            footer.hideAll();
    }

    public void sendText(Class clazz, int type, Map<String, String> params) {
        // A missing or empty parent_comment_id becomes 0.
        int parentCommentId = TextUtils.isEmpty(params.get("parent_comment_id")) ? 0 : Integer.parseInt(params.get("parent_comment_id"));
        String text = params.get("text");
        String path = params.get("path");

        try {
            // Calls a static createTemp(int, String, String, int) on the given class through
            // reflection. A missing method, a thrown exception or a wrong return type all end in
            // the catch block, which logs and shows a toast.
            send((BalloonData) clazz.getMethod("createTemp", Integer.TYPE, String.class, String.class, Integer.TYPE)
                    .invoke(null, type, text, path, parentCommentId));
        } catch (Exception e) {
            Log.e(TAG, clazz.getName() + " must create createTemp() method.");
            showToast(R.string.balloon_failure_to_send);
        }
    }

    public void sendSticker(Class clazz, int type, Map<String, String> params, FragmentManager manager) {
        CommentFooterFragment footer = (CommentFooterFragment) manager.findFragmentById(R.id.fragment_footer);
        // Closes any open reply and removes the sticker picker, popping its back-stack entry,
        // before the sticker is sent.
        footer.onClickBtnCloseReply();

        Fragment stickerFragment = manager.findFragmentByTag(StickerPickerFragment.TAG);
        if (stickerFragment != null) {
            manager.beginTransaction().remove(stickerFragment).commit();
            manager.popBackStack();
        }

        int parentCommentId = TextUtils.isEmpty(params.get("parent_comment_id")) ? 0 : Integer.parseInt(params.get("parent_comment_id"));
        int stickerId = Integer.valueOf(params.get("sticker_id"));
        String stickerUrl = params.get("sticker_url");

        try {
            // Same reflective pattern as sendText, but with the overload createTemp(int, int,
            // String, int) that takes a sticker id and URL.
            send((BalloonData) clazz.getMethod("createTemp", Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE)
                    .invoke(null, type, stickerId, stickerUrl, parentCommentId));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            showToast(R.string.balloon_failure_to_send);
        }
    }

    private void send(BalloonData item) {
        Integer parentId = null;
        Integer stickerId = null;
        String text = null;
        File imageFile = null;
        // The key comes from a counter and is never reused.
        int demoId = nextTempId++;
        String path = null;

        // Show the local image until the upload is done
        if (item.getImage() != null) {
            path = item.getImage().url;
            item.getImage().url = "file://" + path;
        }

        // The item is shown at the bottom at once, before any response arrives.
        tempItems.put(demoId, item);
        adapter.add(item);
        adapter.notifyDataSetChanged();
        toggleEmpty();

        scrollToBottom();

        // The parent id is sent only when it is positive; otherwise it stays null.
        if (item.getParentDataId() > 0)
            parentId = item.getParentDataId();

        if (!TextUtils.isEmpty(path))
            imageFile = ImageUtility.resizeByPixel(path);

        // A sticker id and text are exclusive: stickers send only their id, and all other items
        // send only their text.
        if (item.isSticker())
            stickerId = item.getSticker().id;
        else
            text = item.getText();

        // The event carries the same item object, so the later addItem or failureToSend call can
        // locate it in the adapter and in tempItems.
        BalloonListItemStatusEvent.send(item, parentId, text, imageFile, stickerId);
    }

    /**
     * Replaces the temporary item with the one returned from the server. The replacement is
     * appended at the end, not at the temporary item's old position.
     */
    public void addItem(BalloonData replica, BalloonData demo) {
        adapter.remove(demo);
        // indexOfValue is a linear search over the pending items.
        int index = tempItems.indexOfValue(demo);
        if (index >= 0) tempItems.removeAt(index);
        adapter.add(replica);
        adapter.notifyDataSetChanged();
        toggleEmpty();
    }

    public void failureToSend(Throwable error, BalloonData item) {
        Log.e(TAG, "failure to send:" + error.getMessage());
        showToast(R.string.balloon_failure_to_send);
        adapter.remove(item);
        int index = tempItems.indexOfValue(item);
        if (index >= 0) tempItems.removeAt(index);
        toggleEmpty();
    }

    public void removeItem(BalloonData item) {
        adapter.remove(item);
        adapter.notifyDataSetChanged();
        toggleEmpty();
        showToast(R.string.balloon_item_deleted);
    }

    public void failureToDelete(Throwable error) {
        // A null error is logged with a fixed message instead.
        String message = error != null ? error.getMessage() : "Something is wrong.";
        Log.e(TAG, "failure to delete:" + message);
        showToast(R.string.balloon_item_failure_to_delete);
    }

    private void scrollToBottom() {
        // The 500 ms delay lets the list lay out the newly added row before it is selected.
        mList.postDelayed(() -> mList.setSelection(adapter.getCount()), 500);
    }

    public AbstractBalloonListAdapter getAdapter() {
        return adapter;
    }
    public void setAdapter(AbstractBalloonListAdapter adapter) {
        this.adapter = adapter;
        this.mList.setAdapter(adapter);
    }

    private void showToast(int resource) {
        AppUtility.showToast(getContext(), getResources().getString(resource));
    }

    private void clearPage() {
        this.page = 1;
    }

    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    public ListView getListView() {
        return mList;
    }
}
