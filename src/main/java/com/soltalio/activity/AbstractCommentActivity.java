/*
 * Base screen for a comment thread attached to one parent item. The parent item is read from the
 * launching intent before the layout is bound. While the screen is resumed it listens on the
 * default EventBus: list loading and item events are passed to abstract hooks that subclasses
 * implement for their own backend. Text typed in the footer and stickers picked in the picker go
 * to the balloon list, keyed by the parent's id. Subclasses supply the layout, title, adapter,
 * hint and comment class.
 */
package com.soltalio.activity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.adapter.AbstractBalloonListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.BalloonData;
import com.soltalio.data.BalloonParentData;
import com.soltalio.data.GtComment;
import com.soltalio.data.User;
import com.soltalio.event.BalloonListItemStatusEvent;
import com.soltalio.event.BalloonListLoadingStatusEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.CommentFooterFragment.FooterListener;
import com.soltalio.fragments.StickerPickerFragment;
import com.soltalio.fragments.StickerPickerFragment.StampPickerListener;
import com.soltalio.ui.BalloonListView;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Map;

public abstract class AbstractCommentActivity extends BaseActivity implements StickerPickerFragment.StampPickerListener {

    Toolbar toolbar;

    BalloonListView mBalloonList;

    /**
     * Intent key under which the serialized BalloonParentData parent item is passed to this
     * screen.
     */
    protected static final String EXTRA_PARENT_DATA = "extra_parent_data";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The parent data is stored first, so hooks that need getParentData() can use it once the
        // views exist.
        setParentData((BalloonParentData) getIntent().getSerializableExtra(EXTRA_PARENT_DATA));
        setContentView(getLayoutId());
        // Binding runs after setContentView because ButterKnife looks up views in the layout that
        // is now set.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with unregister in onPause, so the activity receives bus
        // events only while it is in the foreground.
        EventBus.getDefault().register(this);
        // load comments if comment list is not loaded
        if(mBalloonList.isEmpty()){
            mBalloonList.refreshAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getTitleStringId());
        mBalloonList.setActivity(this);
        mBalloonList.setIsOwn(isOwn());
        initExtra();
        initFooter();
        // The adapter is set last, after isOwn, initExtra and the footer are configured.
        mBalloonList.setAdapter(getAdapterInstance());
    }

    private void initFooter() {
        CommentFooterFragment footerFragment = (CommentFooterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_footer);
        // The boolean from getStickerEnable maps to ENABLE_ALL or DISABLE_ALL, with no partial
        // mode.
        footerFragment.setGiftEnable(getStickerEnable() ? CommentFooterFragment.GiftMode.ENABLE_ALL : CommentFooterFragment.GiftMode.DISABLE_ALL);
        footerFragment.setHint(getFooterHint());
        footerFragment.setFooterListener(new CommentFooterFragment.FooterListener() {
            @Override
            public void onTextEmpty(boolean isEmpty) {

            }

            @Override
            public boolean onClickCameraButton() {
                return true;
            }

            @Override
            public void onClickBtnGift(int commentId, User targetUser) {
                StickerPickerFragment pickerFragment = StickerPickerFragment.newInstance(commentId, targetUser);
                // The picker replaces the container content and is added to the back stack, so
                // Back closes it and returns to the comment list.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, pickerFragment, StickerPickerFragment.TAG).addToBackStack(StickerPickerFragment.TAG).commit();
            }
            @Override public void switchGiftButtonVisibility(boolean toBeVisible) {}

            @Override
            public void onClickBtnSend(Map<String, String> commentInfo) {
                // A footer send posts the text as a new comment of the subclass's comment class,
                // under the current parent's id.
                mBalloonList.sendText(getCommentClass(), getParentData().getId(), commentInfo);
            }

            @Override
            public void onFocusChangeEditComment(boolean hasFocus) {

            }
        });
    }

    protected abstract AbstractBalloonListAdapter getAdapterInstance();
    protected abstract String getFooterHint();
    protected abstract BalloonParentData getParentData();
    protected abstract boolean getStickerEnable();
    protected abstract Class getCommentClass();
    protected abstract boolean isOwn();
    protected abstract void setParentData(BalloonParentData parentData);
    protected abstract int getLayoutId();
    protected abstract int getTitleStringId();
    protected abstract void load(int offset);
    protected abstract void delete(BalloonData data);
    protected abstract void send(Integer parentCommentId, String text, File imageName, Integer stampId, final BalloonData gtComment);
    protected abstract void report(BalloonData data);

    /**
     * Only the START status leads to action, calling load with the event's page as the offset;
     * other statuses are ignored here.
     */
    @Subscribe public void onEvent(final BalloonListLoadingStatusEvent event){
        switch (event.getStatus()){
            case START:
                load(event.getPage());
                break;
        }
    }

    /**
     * Each item status is passed to the matching abstract hook; SEND passes the parent comment id,
     * text, image file and sticker id along with the item.
     */
    @Subscribe public void onEvent(final BalloonListItemStatusEvent event){
        switch (event.getStatus()){
            case DELETE:
                delete(event.getItem());
                break;
            case SEND:
                send(event.getParentCommentId(), event.getText(), event.getImageFile(), event.getStickerId(), event.getItem());
                break;
            case REPORT:
                report(event.getItem());
                break;
        }
    }

    /**
     * Empty hook that runs during initView after the list's owner flag is set and before the
     * footer is set up.
     */
    protected void initExtra() {
    }

    @Override
    public void onSelectStamp(Map<String, String> commentInfo) {
        // A picked sticker is sent as a GtComment under the current parent's id; the fragment
        // manager is passed along with it.
        mBalloonList.sendSticker(GtComment.class, getParentData().getId(), commentInfo, getSupportFragmentManager());
    }

    @Override
    public void onCloseReply() {
        CommentFooterFragment footer = (CommentFooterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_footer);
        // The footer is looked up by its layout id, and the close is passed on to it.
        footer.onClickBtnCloseReply();
    }
}
