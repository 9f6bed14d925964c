/*
 * Confirmation screen for a two-slot selfie layout: it shows the captured photo in one slot and an
 * empty photo in the other, lets the user pick friends and type a message, and on Send builds the
 * combined image and request. startForResult passes the file, layout id, slot position,
 * preselected friends and optional photo state; onCreate stores them and initView relies on those
 * fields being set. Sending looks up the message group for the first selected friend on an IO
 * thread, opens it with a temporary message on the main thread, then closes the screen. Leaving by
 * back or home instead returns the current friends and photo info to the caller. The activity
 * stays registered on the default EventBus from onCreate to onDestroy, so friend selections posted
 * as events update the list.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.MultiSelfie;
import com.soltalio.data.MultiSelfiePart;
import com.soltalio.data.User;
import com.soltalio.edit.info.LayoutDef;
import com.soltalio.edit.info.LayoutDef.Layout.Photo;
import com.soltalio.edit.sprite.PhotoSprite;
import com.soltalio.edit.sprite.PictureSprite;
import com.soltalio.edit.ui.EditView;
import com.soltalio.event.FriendUserSelectedEvent;
import com.soltalio.event.SelfieCloseSelectUserActivityEvent;
import com.soltalio.event.SelfiePostedSuccessfullyEvent;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.ui.SelectUserView;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class SelfieCreateConfirmActivity extends BaseActivity implements PictureSprite.OnLoadedEventListener{

    public static final String TAG = SelfieCreateConfirmActivity.class.getSimpleName();

    public static final String EXTRA_LAYOUT_ID = "extra_layout_id";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_ORIGINAL_FILE = "extra_original_file";
    public static final String EXTRA_FRIEND_USERS = "extra_friend_users";
    public static final String EXTRA_PHOTO = "extra_photo";

    Toolbar toolbar;

    EditView editView;

    SelectUserView selectUser;

    EditText editMsg;

    private File originalFile;

    private int layoutId;
    private int position;

    /**
     * The extras use the EXTRA_ keys that onCreate, initEditView and initFriendSelectView read
     * back; friendUsers goes in as a Serializable list and photo as a Parcelable, which is how
     * each is read later.
     */
    public static void startForResult(Activity parent,
                                      File originalFile,
                                      int layoutId,
                                      int position,
                                      ArrayList<User> friendUsers,
                                      LayoutDef.Layout.Photo photo) {
        Intent intent = new Intent(parent, SelfieCreateConfirmActivity.class);
        intent.putExtra(EXTRA_LAYOUT_ID, layoutId);
        intent.putExtra(EXTRA_ORIGINAL_FILE, originalFile);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_FRIEND_USERS, friendUsers);
        intent.putExtra(EXTRA_PHOTO, photo);
        parent.startActivityForResult(intent, 40001);
    }

    @Override
    public void initView() {
        initActionBar();
        initFriendSelectView();
        initEditView();
    }

    /**
     * Loads the layout definition, selects layoutId with this screen's slot position and draws the
     * background. It then adds the captured photo sprite, followed by an empty sprite for the
     * remaining slot.
     */
    private void initEditView() {
        LayoutDef layoutDefinition = LayoutDef.load(getApplicationContext());
        editView.setLayoutDef(layoutDefinition);
        editView.setLayout(this, layoutId, position);
        editView.initBackground(getApplicationContext(), this);

        Uri uri = Uri.fromFile(originalFile);
        String pathUri = "file://" + uri.getPath();
        PhotoSprite photoSprite = editView.createPhotoSprite(getApplicationContext(), pathUri, position, this);
        // EXTRA_PHOTO is optional; when it is present, its saved state is applied to the sprite,
        // and otherwise the sprite keeps its initial placement.
        LayoutDef.Layout.Photo photo = (LayoutDef.Layout.Photo) getIntent().getParcelableExtra(EXTRA_PHOTO);
        if (photo != null) {
            photoSprite.setDefaultState(photo);
        }
        editView.addSprite(photoSprite);

        // the other slot of the layout gets an empty photo sprite
        int emptyPhotoPosition = 0;
        // Picks slot 1 when the photo sits in slot 0, and slot 0 for any other position; position
        // 1 therefore gives an empty sprite at 0.
        if (position == emptyPhotoPosition) {
            emptyPhotoPosition = 1;
        }
        PhotoSprite emptyPhotoSprite = editView.createEmptyPhotoSprite(
                getApplicationContext(),
                editView.getCurrentLayoutId(),
                emptyPhotoPosition,
                false,
                this);

        editView.addSprite(emptyPhotoSprite);
    }

    /**
     * The Send button on the action bar is the only path to createMultiSelfie in this class.
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        new RightBtnActionBar(this)
                .setTitleResId(R.string.selfie_create_confirm_title)
                .setBtnTextResId(R.string.send)
                .setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createMultiSelfie();
                    }
                })
                .inject();
    }

    private void initFriendSelectView() {
        selectUser.setBlankVisibility(false);

        //get friends passed from the previous screen
        ArrayList<User> friends = (ArrayList<User>) getIntent().getSerializableExtra(EXTRA_FRIEND_USERS);
        selectUser.setSelectedUsers(friends);
    }

    /**
     * The slot-0 part is built from the editor's current photo info. With no friends selected, the
     * method only shows a toast. Otherwise it saves the composed JPEG, uses the first selected
     * user as the request's friend and hands the full user list to MultiSelfie.save.
     */
    private void createMultiSelfie() {
        MultiSelfiePart self = MultiSelfiePart.createTemp(editView.getPhotoInfos(), 0);

        ArrayList<User> users = selectUser.getUsers();
        if (!users.isEmpty()) {
            File jpegFile = editView.saveTempJPEGFile(this);
            String message = editMsg.getText().toString();

            MultiSelfie multiSelfie = MultiSelfie.createTempRequest(
                    self, selectUser.getUsers().get(0),
                    jpegFile,
                    layoutId,
                    message);
            // showMessagePage only subscribes here. Its result is observed on the main thread,
            // which is running this click handler, so the close event and the save call below run
            // before the group lookup is handled.
            showMessagePage(multiSelfie, jpegFile);
            SelfieCloseSelectUserActivityEvent.trigger();
            MultiSelfie.save(this,
                    self,
                    users,
                    ImageUtility.resizeByPixel(self.getTempPath()),
                    jpegFile,
                    message,
                    layoutId,
                    position);
        } else {
            AppUtility.showToast(
                    R.string.selfie_select_friend,
                    this);
        }
    }

    /**
     * Shows a sending dialog, then finds the message group for the selfie's friend through the API
     * on an IO thread and handles the reply on the main thread. Both success and error dismiss the
     * dialog and finish this screen; the message screen opens only for a non-null group, with the
     * draft image pointing at the saved JPEG.
     */
    private void showMessagePage(final MultiSelfie selfie, final File file) {
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        MainApplication.API
                .messageGroupsFind(selfie.getFriend().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MessageGroup>() {
                    @Override
                    public void onNext(MessageGroup messageGroup) {
                        // The posted-successfully event fires for every emitted group, including a
                        // null one, before any navigation.
                        SelfiePostedSuccessfullyEvent.trigger();
                        if (messageGroup != null) {
                            selfie.setDraftImage("file://" + file.getAbsolutePath());
                            Message tmpMessage = Message.createTmpSelfieRequestMessage(selfie);
                            MessageDetailActivity.start(SelfieCreateConfirmActivity.this,
                                    messageGroup,
                                    tmpMessage);
                        }
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onError(Throwable error) {

                        AppUtility.showToast(R.string.selfie_send_failed, SelfieCreateConfirmActivity.this);
                        dialog.dismiss();
                        finish();
                    }
                    @Override public void onComplete() {}
                });
    }

    /**
     * Home behaves like back: the current selection and photo info are set as the result before
     * finishing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                setSelectUsersToResult();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEditView uses all three of these fields; missing int extras default to 0.
        originalFile = (File) getIntent().getSerializableExtra(EXTRA_ORIGINAL_FILE);
        layoutId = getIntent().getIntExtra(EXTRA_LAYOUT_ID, 0);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        setContentView(R.layout.activity_selfie_create_confirm);
        // Registration lets onEvent receive FriendUserSelectedEvent until onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtility.sendScreenView("161_SelfieCreateConfirm", this);
    }

    /**
     * The view binding attaches this to the select_user view; it opens the friend picker with the
     * current selection.
     */
    void onClickSelectUser() {
        SelfieFriendUserSelectActivity.start(this, selectUser.getUsers(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields so the destroyed activity no longer holds references to its
        // views.
        SelfieCreateConfirmActivity_ViewBinding.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        setSelectUsersToResult();
        finish();
    }

    /**
     * Uses the same extra keys that startForResult sends, returning the current friends and the
     * editor's photo info with RESULT_OK.
     */
    private void setSelectUsersToResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_FRIEND_USERS, selectUser.getUsers());
        data.putExtra(EXTRA_PHOTO, editView.getPhotoInfo());
        setResult(RESULT_OK, data);
    }

    /**
     * The view binding attaches this to txt_select; it opens the same picker as onClickSelectUser.
     */
    void onClickTxtSelect() {
        SelfieFriendUserSelectActivity.start(this, selectUser.getUsers(), true);
    }

    /**
     * Replaces the whole selection with the users carried by the event.
     */
    @Subscribe public void onEvent(FriendUserSelectedEvent event) {
        selectUser.setSelectedUsers(event.getUsers());
    }

    @Override
    public void onPictureSpriteLoaded() {
        editView.postInvalidate();
    }

    @Override
    public void onPictureSpriteFailedLoad() {

    }
}
