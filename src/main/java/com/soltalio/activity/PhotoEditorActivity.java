/*
 * Runs an Android editor for a two-photo collage. A custom EditView holds photo, empty-slot,
 * sticker and text sprites. Around it this activity swaps tool fragments in and out as the user
 * picks the layout, background, filter, frame or sticker tools. The mode read from the launching
 * intent decides which sprites are built, which action-bar button appears and what Back and Up do;
 * the modes are empty slots, a newly chosen photo, or an existing shared selfie. Fragments and
 * sprites call back through the listener interfaces this class implements. EventBus events either
 * save and return the edited image or close the screen.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.MultiSelfie;
import com.soltalio.data.MultiSelfiePart;
import com.soltalio.data.User;
import com.soltalio.dialog.CreateCancelConfirmDialogFragment;
import com.soltalio.edit.fragment.BackgroundSelectorFragment;
import com.soltalio.edit.fragment.FilterSelectorFragment;
import com.soltalio.edit.fragment.FrameSelectorFragment;
import com.soltalio.edit.fragment.LayerToolFragment;
import com.soltalio.edit.fragment.LayoutSelectorFragment;
import com.soltalio.edit.fragment.PhotoEditorBottomBarFragment;
import com.soltalio.edit.fragment.StickerCategorySelectorFragment;
import com.soltalio.edit.fragment.StickerSelectorFragment;
import com.soltalio.edit.fragment.StickerToolFragment;
import com.soltalio.edit.info.LayoutDef;
import com.soltalio.edit.sprite.EmptyPhotoSprite;
import com.soltalio.edit.sprite.MovableSprite;
import com.soltalio.edit.sprite.PhotoSprite;
import com.soltalio.edit.sprite.PictureSprite;
import com.soltalio.edit.sprite.StickerSprite;
import com.soltalio.edit.sprite.TextSprite;
import com.soltalio.edit.ui.EditView;
import com.soltalio.edit.util.ImageUtils;
import com.soltalio.event.DialogCreateCancelConfirmedEvent;
import com.soltalio.event.MultiSelfieCompletePostEvent;
import com.soltalio.event.SelfiePostedSuccessfullyEvent;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.ui.SelfiePopup;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers; import okhttp3.MediaType; import okhttp3.MultipartBody; import okhttp3.RequestBody;

/**
 * Acts as the go-between for every tool fragment and for EditView: each fragment callback lands
 * here and is forwarded to EditView, and this class also decides which fragment is shown next.
 */
public class PhotoEditorActivity extends BaseActivity implements
        BackgroundSelectorFragment.OnEventListener,
        FilterSelectorFragment.OnEventListener,
        FrameSelectorFragment.OnEventListener,
        LayerToolFragment.OnEventListener,
        LayoutSelectorFragment.OnEventListener,
        PhotoEditorBottomBarFragment.OnEventListener,
        StickerCategorySelectorFragment.OnEventListener,
        StickerSelectorFragment.OnEventListener,
        StickerToolFragment.OnEventListener,
        PictureSprite.OnLoadedEventListener,
        EditView.OnActiveSpriteListener,
        EditView.OnTouchEmptyPhotoSpriteListener,
        SelfiePopup.SelfiePictureSelectable {

    /**
     * These are keys for the launching intent. EXTRA_FILE and EXTRA_PHOTOINFOS are reused as keys
     * of the result bundle built in saveFileAndFinish.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_MULTI_SELFIE = "extra_multi_selfie";
    public static final String EXTRA_FRIEND_USERS = "extra_friend_users";
    public static final String EXTRA_FILE = "extra_file";
    public static final String EXTRA_PHOTOINFOS = "extra_photo_infos";
    /**
     * isbAvailableToAddSprite requires getSpriteCount() to be strictly below this value, so once
     * 13 sprites exist it reports that no more can be added.
     */
    public static final int MAX_SPRITE = 13;

    /**
     * EMPTY builds two blank slots, CREATE builds one chosen photo plus one blank slot, and EDIT
     * loads the parts of an existing MultiSelfie. start(Context, File) puts no type extra, so type
     * is null for that entry point.
     */
    public enum Type {
        EMPTY,
        CREATE,
        EDIT
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.container_root) RelativeLayout containerRoot;
    @BindView(R.id.edit_view) EditView editView;
    @BindView(R.id.btn_swap) ImageView swapBtn;
    /**
     * photoEditFooter is hidden while a full mode fragment such as background or sticker is open.
     * coverPhotoEditorFooter is shown over it while filters are being processed.
     */
    @BindView(R.id.photo_edit_footer) LinearLayout photoEditFooter;
    @BindView(R.id.photo_edit_progress) FrameLayout photoEditProgress;
    @BindView(R.id.cover_photo_editor_footer) View coverPhotoEditorFooter;

    private Type type;
    /**
     * This is set only by the EDIT launch; onClickSendButton returns early while it is null.
     */
    MultiSelfie multiSelfie;
    private File imageFile;
    private ArrayList<User> friendUsers;
    /**
     * Holds which slot, 0 or 1, the user's own photo occupies. The swap button toggles it and
     * touching an empty slot sets it. It is then passed to layout changes, photo sprite creation
     * and the confirm screen.
     */
    private int imageSetIdx;
    private PhotoEditorBottomBarFragment footerToolbar;
    /**
     * currentToolbarFragment lives in the photo_edit_tool container, currentModeFragment in
     * photo_edit_mode and currentModeSubFragment in photo_edit_mode_sub. Each is set to null when
     * removed, so Back and the toggles can tell what is currently showing.
     */
    private BaseFragment currentToolbarFragment;
    private BaseFragment currentModeFragment;
    private BaseFragment currentModeSubFragment;
    /**
     * The handler is created while the activity is being constructed on the main thread, so
     * runnables posted to it may touch views.
     */
    final Handler handler = new Handler();
    /**
     * Counts the filter jobs still outstanding. onStartFilterProcess sets it, onEndFilterProcess
     * decrements it, and the overlay hides once it reaches zero or below.
     */
    protected int filterProcessCount;
    private SelfiePopup selfiePopup;
    /**
     * Holds the placement returned with request 40001. When it is non-null, the CREATE photo
     * sprite is given it through setDefaultState.
     */
    private LayoutDef.Layout.Photo photo;
    /**
     * Stops a second Send tap from starting another upload. It is cleared in the upload's onNext
     * or onError.
     */
    boolean isSending;

    /**
     * Launches EMPTY mode for the given friends. The list travels as a Serializable extra, so its
     * User elements must be serializable at runtime.
     */
    public static void startEmptyType(Context context, ArrayList<User> friendUsers) {
        Intent intent = new Intent(context, PhotoEditorActivity.class);
        intent.putExtra(EXTRA_TYPE, Type.EMPTY);
        intent.putExtra(EXTRA_FRIEND_USERS, friendUsers);
        context.startActivity(intent);
    }

    /**
     * Launches EDIT mode on an existing MultiSelfie; here the action-bar button sends the finished
     * image.
     */
    public static void startEditType(Context context, MultiSelfie multiSelfie) {
        Intent intent = new Intent(context, PhotoEditorActivity.class);
        intent.putExtra(EXTRA_MULTI_SELFIE, multiSelfie);
        intent.putExtra(EXTRA_TYPE, Type.EDIT);
        context.startActivity(intent);
    }

    /**
     * Passes only the file, with no EXTRA_TYPE.
     */
    public static void start(Context context, File file) {
        Intent intent = new Intent(context, PhotoEditorActivity.class);
        intent.putExtra(EXTRA_FILE, file);
        context.startActivity(intent);
    }

    /**
     * Builds the slot-picker popup hidden and adds it as a child of the root layout so it can
     * overlay the editor. The popup reports choices back through SelfiePictureSelectable, and
     * onTouch positions it and shows it.
     */
    private void initPopup() {
        selfiePopup = new SelfiePopup(this);
        selfiePopup.setSelfiePictureSelectable(this);
        selfiePopup.hide();
        containerRoot.addView(selfiePopup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // All extras are read before the layout is set. Any extra that is absent comes back as
        // null.
        type = (Type) intent.getSerializableExtra(EXTRA_TYPE);
        multiSelfie = (MultiSelfie) intent.getSerializableExtra(EXTRA_MULTI_SELFIE);
        imageFile = (File) intent.getSerializableExtra(EXTRA_FILE);
        friendUsers = (ArrayList<User>) intent.getSerializableExtra(EXTRA_FRIEND_USERS);

        setContentView(R.layout.activity_photo_editor);
        // This registration pairs with unregister in onDestroy, so both @Subscribe handlers
        // receive events for the activity's whole lifetime, including while it is stopped.
        EventBus.getDefault().register(this);
        // Requires footerToolbar to have been assigned by initFooter before this line runs.
        footerToolbar.notifyChanged();
    }

    @Override
    public void onStart() {
        super.onStart();

        String id = "164_PhotoEditorRequest";

        // Only EDIT changes the screen name. It becomes the reply name, or the complete name when
        // either part already carries a completed image.
        if(type == Type.EDIT) {
            id = "165_PhotoEditorReply";

            MultiSelfiePart ownMultiSelfiePart = multiSelfie.getOwnMultiSelfiePart();
            MultiSelfiePart friendMultiSelfiePart = multiSelfie.getFriendMultiSelfiePart();

            // Example: if the own part is null and the friend part has a completed image, the
            // second test is true and the complete name is sent.
            if((ownMultiSelfiePart != null && ownMultiSelfiePart.getCompletedImage() != null)
            || (friendMultiSelfiePart != null && friendMultiSelfiePart.getCompletedImage() != null))
                id = "166_PhotoEditorComplete";
        }
        AnalyticsUtility.sendScreenView(id, this);
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one level at a time. The popup closes first. In EDIT mode the open toolbar
        // fragment closes next, then a mode fragment; only after both are gone is a confirmation
        // dialog shown. The other modes finish at once.
        if (selfiePopup.isVisible()) {
            selfiePopup.hide();
            return;
        }
        if (type == Type.EDIT) {
            if (currentToolbarFragment != null && currentToolbarFragment.isVisible()) {
                hideCurrentToolbarFragment();
                // Clears the bottom bar's selection so no tool appears active after its fragment
                // is removed.
                footerToolbar.unselectableAll();
            } else if (currentModeFragment != null && currentModeFragment.isVisible()) {
                hideModeFragment();
                photoEditFooter.setVisibility(View.VISIBLE);
            } else {
                // The user's confirmation comes back later as a DialogCreateCancelConfirmedEvent,
                // which the handler below turns into a save.
                CreateCancelConfirmDialogFragment.show(this);
            }
        } else {
            finish();
        }
    }

    @Subscribe public void onEvent(DialogCreateCancelConfirmedEvent e) {
        saveFileAndFinish();
    }

    /**
     * Renders the canvas to a temporary JPEG. It returns that file and the current photo
     * placements as RESULT_OK to the caller, then closes.
     */
    private void saveFileAndFinish() {
        File touchedFile = this.editView.saveTempJPEGFile(getApplicationContext());
        LayoutDef.Layout.Photos photos = this.editView.getPhotoInfos();
        Intent resultIntent = new Intent();
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_FILE, touchedFile);
        extras.putParcelable(EXTRA_PHOTOINFOS, photos);
        resultIntent.putExtras(extras);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void initView() {
        // Order matters here. setUpLayoutDef must give EditView its layouts before initEditView
        // builds sprites against them. The popup is added last, after the other children of the
        // root layout.
        initActionBar();
        initFooter();
        editView.setOnActivePictureListener(this);
        setUpLayoutDef();
        initEditView();
        initPopup();
        // The progress overlay starts hidden; onStartFilterProcess shows it.
        photoEditProgress.setVisibility(View.GONE);
    }

    private void initEditView() {
        // Clears and rebuilds every sprite for the current type, so this can run again after
        // showConfirmPage or request 40001 changes the state.
        clear();
        // This is a static setter, so the accent border colour applies to every StickerSprite.
        StickerSprite.setEditBoarderColor( this.getResources().getColor( R.color.theme_accent ) );
        editView.initBackground(getApplicationContext(), this);
        switch (type) {
            case EMPTY:
                editView.setOnTouchEmptyPhotoSpriteListener(this);
                // Adds two empty slots, indices 0 and 1, on layout 0. Touching one reaches onTouch
                // through the listener registered just above.
                editView.addSprite(editView.createEmptyPhotoSprite(getApplicationContext(), 0, 0, true, this));
                editView.addSprite(editView.createEmptyPhotoSprite(getApplicationContext(), 0, 1, true, this));
                swapBtn.setVisibility(View.GONE);
                break;
            case CREATE:
                String url = "file://" + Uri.fromFile(imageFile).getPath();
                PhotoSprite photoSprite = editView.createPhotoSprite(getApplicationContext(), url, imageSetIdx, this);

                if(this.photo != null)
                    photoSprite.setDefaultState(this.photo);

                editView.addSprite(photoSprite);
                int emptyIdx = 0;
                // The empty slot is whichever one the photo does not use. A photo at 0 leaves 1
                // empty, and a photo at 1 leaves 0 empty.
                if (imageSetIdx == 0) {
                    emptyIdx = 1;
                }
                // Passes false where the EMPTY case passes true, and this branch registers no
                // empty-slot touch listener.
                editView.addSprite(editView.createEmptyPhotoSprite(getApplicationContext(), editView.getCurrentLayoutId(), emptyIdx, false, this));
                swapBtn.setVisibility(View.VISIBLE);
                break;
            case EDIT:
                // A missing part yields a null sprite, which is skipped. An EDIT canvas can
                // therefore hold a single photo.
                PhotoSprite sprite1 = createPhotoSprite(multiSelfie, 0);
                if (sprite1 != null) {
                    editView.addSprite(sprite1);
                }
                PhotoSprite sprite2 = createPhotoSprite(multiSelfie, 1);
                if (sprite2 != null) {
                    editView.addSprite(sprite2);
                }
                swapBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setUpLayoutDef() {
        // extract layout def
        LayoutDef layoutDef = LayoutDef.load(getApplicationContext());
        editView.setLayoutDef(layoutDef);
    }

    /**
     * Returns null when the MultiSelfie has no part at that position. Otherwise it returns a
     * sprite that loads the part's image URL under the MultiSelfie's own layout id.
     */
    private PhotoSprite createPhotoSprite(MultiSelfie multiSelfie, int position) {
        MultiSelfiePart multiSelfiePart = multiSelfie.getPartByPosition(position);
        PhotoSprite photoSprite = null;
        if (multiSelfiePart == null) {
            photoSprite = null;
        } else {
            String imageUrl = multiSelfiePart.getImage().url;
            photoSprite = editView.createPhotoSprite(getApplicationContext(), imageUrl, multiSelfie.getLayoutId(), position, this);
        }
        return photoSprite;
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        // Installs one right-side button per mode. EMPTY's Done only shows a hint toast, CREATE's
        // Done opens the confirm screen, and the default branch, reached by EDIT, gets Send. When
        // type is null no custom bar is injected, but the Up settings below still apply.
        if (type != null) {
            switch (type) {
                case EMPTY:
                    new RightBtnActionBar(this)
                            .setTitleResId(R.string.selfie_edit)
                            .setBtnTextResId(R.string.done)
                            .setOnBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtility.showToast(R.string.empty_photo_desc, PhotoEditorActivity.this);
                                }
                            })
                            .inject();
                    break;
                case CREATE:
                    new RightBtnActionBar(this)
                            .setTitleResId(R.string.selfie_edit)
                            .setBtnTextResId(R.string.done)
                            .setOnBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the current layout, slot index, friends and photo
                                    // placement so the confirm screen receives the composition as
                                    // it stands now.
                                    SelfieCreateConfirmActivity.startForResult(PhotoEditorActivity.this, imageFile, editView.getCurrentLayoutId(), imageSetIdx, friendUsers, editView.getPhotoInfo());
                                }
                            })
                            .inject();
                    break;
                default:
                    new RightBtnActionBar(this)
                            .setBtnTextResId(R.string.send)
                            .setBtnDrawableResId(R.drawable.btn_send)
                            .setOnBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickSendButton();
                                }
                            })
                            .inject();
                    break;
            }
        }
        ActionBar actionBar = getSupportActionBar();
        // Shows the Up arrow, which onOptionsItemSelected handles.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onClickSendButton() {
        // The flow is: render the canvas, publish it through MultiSelfieCompletePostEvent, upload
        // this user's part together with its placement and the finished image, then close without
        // waiting for the response.
        if (multiSelfie == null || isSending) {
            return;
        }
        isSending = true;
        final File file = editView.saveTempJPEGFile(getApplicationContext());
        // Points the MultiSelfie at the local JPEG as its temporary completed image before the
        // event below carries it.
        multiSelfie.setTmpCompleteImageUrl(file.getAbsolutePath());
        MultiSelfieCompletePostEvent.trigger(file, multiSelfie);

        // update own multi selfie part by api
        MultiSelfiePart multiSelfiePart = multiSelfie.getOwnMultiSelfiePart();
        // Looks up the own photo's placement by the part's position. This needs the photo list
        // order to match the slot positions.
        LayoutDef.Layout.Photo photo = editView.getPhotoInfos().getPhotos().get(multiSelfiePart.getPosition());
        MultipartBody.Part imageFile = null;
        if (multiSelfiePart.getImage().url != null && multiSelfiePart.getImage().url.startsWith("file://")) {
            File resizeFile = ImageUtility.resizeByPixel(multiSelfiePart.getImage().url.replace("file://", ""), false, 780);
            imageFile = MultipartBody.Part.createFormData("image", resizeFile.getName(), RequestBody.create(MediaType.parse("image/*"), resizeFile));
        }
        // The finished collage is always attached under the completed_image field.
        MultipartBody.Part completeImageFile = MultipartBody.Part.createFormData("completed_image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // The request runs on the io scheduler and its results are delivered on the main thread.
        // The observer is not stored, so nothing here cancels it when finish() runs below.
        MainApplication.API.multiSelfiePartUpdate(multiSelfiePart.getId(), imageFile, photo.getLoc_x(), photo.getLoc_y(), photo.getScale(), photo.getRotate(), completeImageFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MultiSelfiePart>() {
            @Override
            public void onNext(MultiSelfiePart multiSelfiePart) {
                isSending = false;
            }

            @Override
            public void onError(Throwable error) {
                isSending = false;

                // The activity has already finished by now, so failure is reported through a
                // notification rather than on screen.
                // Tapping it opens the app (NotificationParam builds the content intent for ID_NONE).
                String title = getString(R.string.err_fail_to_upload_photo);
                String imagePath = "file://" + file.getAbsolutePath();
                NotificationUtility.showNotification(new NotificationParam(NotificationUtility.ID_NONE, imagePath, title, null, getApplicationContext()));
            }
            @Override public void onComplete() {}
        });

        // The activity closes right away. Success only clears isSending, and failure surfaces
        // through the notification described above.
        finish();
    }

    private void initFooter() {
        // Finds the bottom-bar fragment declared in the layout. For EMPTY and CREATE the layout
        // selector opens immediately and the bottom bar is hidden, so layout is the only tool
        // reachable; EDIT keeps the full bar.
        footerToolbar = (PhotoEditorBottomBarFragment) getSupportFragmentManager().findFragmentById(R.id.photo_edit_footer_toolbar);
        if (type != null) {
            if (type == Type.EMPTY || type == Type.CREATE) {
                onSelectLayout();
                if (footerToolbar != null) {
                    footerToolbar.hideBottomBar();
                }
            }
        }
    }

    /**
     * replace swaps out whatever fragment already occupies the container, so each of the three
     * containers holds at most one fragment. The tag is the fragment's simple class name. All of
     * these transactions are committed asynchronously.
     */
    private void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photo_edit_tool, fragment, tag)
                .commit();
    }

    /**
     * Removal is the same for every container; the separate hide helpers differ only in name.
     */
    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void showModeFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photo_edit_mode, fragment, tag)
                .commit();
    }

    private void hideModeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void showModeSubFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photo_edit_mode_sub, fragment, tag)
                .commit();
    }

    private void hideModeSubFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void hideCurrentToolbarFragment() {
        // Nulling the field after removal lets later checks in onBackPressed and onActiveSprite
        // see that no toolbar is open.
        if (currentToolbarFragment != null) {
            hideFragment(currentToolbarFragment);
            currentToolbarFragment = null;
        }
    }

    private void hideModeFragment() {
        // Closes the mode fragment and its sub-fragment together, so a layer tool never remains
        // after its sticker tool is gone.
        if (currentModeFragment != null) {
            hideModeFragment(currentModeFragment);
            currentModeFragment = null;
        }
        if (currentModeSubFragment != null) {
            hideModeSubFragment(currentModeSubFragment);
            currentModeSubFragment = null;
        }
    }

    private void clear() {
        editView.clear();
    }

    @OnClick(R.id.btn_swap)
    void onClickBtnSwap(View view) {
        // Keeps imageSetIdx in step with the canvas. Example: it goes from 0 to 1 while EditView
        // swaps the two photo sprites.
        imageSetIdx = imageSetIdx == 0 ? 1 : 0;
        editView.swapPhotoSprite(getApplicationContext());
    }

    @Override
    public void onSelectLayout() {
        // Each onSelect handler first deselects every sprite and repaints, so no edit frame stays
        // drawn. It then removes the previous toolbar fragment before opening its own.
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        swapBtn.setVisibility(View.VISIBLE);
        currentToolbarFragment = LayoutSelectorFragment.newInstance();
        if (currentToolbarFragment != null) {
            showFragment(currentToolbarFragment);
        }
    }

    @Override
    public void onSelectBackground() {
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        // Background is a full-screen mode: the footer is hidden and any open mode fragment is
        // removed. The selector starts from EditView's current category and index.
        photoEditFooter.setVisibility(View.GONE);
        hideModeFragment();

        swapBtn.setVisibility(View.GONE);
        currentModeFragment = BackgroundSelectorFragment.newInstance(editView.getCurrentBackgroundCategoryName(), editView.getCurrentBackgroundIdx());
        showModeFragment(currentModeFragment);
        footerToolbar.notifyChanged();
    }

    @Override
    public void onSelectFilter() {
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        swapBtn.setVisibility(View.GONE);
        currentToolbarFragment = FilterSelectorFragment.newInstance();
        if (currentToolbarFragment != null) {
            showFragment(currentToolbarFragment);
        }
    }

    @Override
    public void onSelectText() {
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        swapBtn.setVisibility(View.GONE);
    }

    @Override
    public void onSelectSticker() {
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        // Like background, the sticker picker hides the footer and takes over the mode container.
        photoEditFooter.setVisibility(View.GONE);
        swapBtn.setVisibility(View.GONE);
        hideModeFragment();

        currentModeFragment = StickerCategorySelectorFragment.newInstance();
        if (currentModeFragment != null) {
            showModeFragment(currentModeFragment);
        }
        footerToolbar.notifyChanged();
    }

    @Override
    public boolean isbAvailableToAddSprite() {
        return editView.getSpriteCount() < MAX_SPRITE;
    }

    @Override
    public void onSelectFrame() {
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
        hideCurrentToolbarFragment();
        swapBtn.setVisibility(View.GONE);
        currentToolbarFragment = FrameSelectorFragment.newInstance();
        if (currentToolbarFragment != null) {
            showFragment(currentToolbarFragment);
        }
    }

    @Override
    public void onLayoutSelected(int layoutId) {
        // imageSetIdx is passed so the own photo keeps its slot in the new layout.
        editView.setLayout(getApplicationContext(), layoutId, imageSetIdx);
    }

    @Override
    public void onLayoutSelectorFragmentInit(LayoutSelectorFragment fragment) {
        fragment.initLayout(editView.getCurrentLayoutId());
    }

    @Override
    public void onBackgroundSelected(String categoryturn, int backgroundIdx) {
        editView.setBackground(getApplicationContext(), categoryturn, backgroundIdx);
    }

    @Override
    public void onFilterSelected(int filterId, float mix) {
        editView.setFilter(filterId, mix);
    }

    @Override
    public void onFilterMixChanged(float mix) {
        editView.startFilterProcess(mix);
    }

    @Override
    public int getCurrentFilter() {
        return editView.getCurrentFilterId();
    }

    @Override
    public float getCurrentFilterMix() {
        return editView.getCurrentFilterMix();
    }

    @Override
    public void onScaleCheanged(int scale) {
        editView.setFrameScale(scale);
    }

    @Override
    public void onRoundCheanged(int round) {
        editView.setFrameRound(round);
    }

    @Override
    public void onMarginCheanged(int margin) {
        editView.setFrameMargin(margin);
    }

    @Override
    public void onFrameSelectorFragmentInit(FrameSelectorFragment fragment) {
        fragment.setScale(editView.getFrameScale());
        fragment.setMargin(editView.getFrameMargin());
        fragment.setRound(editView.getFrameRound());
    }

    @Override
    public void resetFrameParam(FrameSelectorFragment fragment) {
        editView.setFrameDefault();
        onFrameSelectorFragmentInit(fragment);
    }

    @Override
    public void onPictureSpriteLoaded() {
        if (editView != null) {
            // postInvalidate can be called from any thread, unlike invalidate. The null check
            // covers a load callback that arrives while editView is null.
            editView.postInvalidate();
        }
    }

    @Override
    public void onPictureSpriteFailedLoad() {
        AppUtility.showToast(R.string.err_fail_to_load_sticker, this);
    }

    @Override
    public void onStickerToolClosed() {
        // Closing the sticker tool also drops any layer sub-tool, brings the footer back and
        // deselects the sticker.
        hideModeFragment();
        photoEditFooter.setVisibility(View.VISIBLE);
        editView.setCurrentSprite(null); // disable all
        editView.invalidate();
    }

    @Override
    public void onStickerToolLock(boolean lock) {
        editView.setLock(lock);
    }

    @Override
    public boolean isStickerToolLocked() {
        return editView.isLocked();
    }

    @Override
    public boolean isAvailableLayerTool() {
        // True when the current sprite can move at least one layer up or down.
        return editView.isLayerAvailableUp() || editView.isLayerAvailableDown();
    }

    @Override
    public void onStickerToolCopy() {
        editView.duplicateCurrentSprite();
        // Refreshes the bottom bar after the copy changes the sprite count.
        footerToolbar.notifyChanged();
    }

    @Override
    public boolean onStickerToolLayerMode() {
        boolean result = false;
        if (editView.isLayerAvailableUp() || editView.isLayerAvailableDown()) {
            if (currentModeSubFragment != null) {
                if (currentModeSubFragment instanceof LayerToolFragment) {
                    hideModeSubFragment(currentModeSubFragment);
                    currentModeSubFragment = null;
                    return result;
                } else {
                    hideModeSubFragment(currentModeSubFragment);
                    currentModeSubFragment = null;
                }
            }
            currentModeSubFragment = LayerToolFragment.newInstance();
            if (currentModeSubFragment != null) {
                showModeSubFragment(currentModeSubFragment);
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onLayerUp() {
        editView.layerUp();
    }

    @Override
    public void onLayerDown() {
        editView.layerDown();
    }

    @Override
    public boolean isLayerAvailableUp() {
        return editView.isLayerAvailableUp();
    }

    @Override
    public boolean isLayerAvailableDown() {
        return editView.isLayerAvailableDown();
    }

    @Override
    public void onStickerCategoryClosed() {
        hideModeFragment();
        photoEditFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackgroundCategoryClosed() {
        hideModeFragment();
        photoEditFooter.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStickerSelected(int category, int item) {
        hideModeFragment();
        currentModeFragment = StickerToolFragment.newInstance();
        if (currentModeFragment != null) {
            showModeFragment(currentModeFragment);
        }
        String stickerStr = String.format("file:///android_asset/sticker/%s", ImageUtils.STICKER_ITEMS[category][item]);
        StickerSprite stickerSprite = new StickerSprite();
        stickerSprite.setOnLoadedEventListener(this);
        // The canvas size is read at this moment; getWidth and getHeight return 0 before EditView
        // has been laid out.
        stickerSprite.setCanvasWidth(editView.getWidth());
        stickerSprite.setCanvasHeight(editView.getHeight());
        // The load result arrives through onPictureSpriteLoaded or onPictureSpriteFailedLoad on
        // this activity.
        stickerSprite.loadBitmap(getApplicationContext(), stickerStr);
        editView.addSprite(stickerSprite);
        editView.setCurrentSprite(stickerSprite);
    }

    @Override
    public void onActiveSprite(MovableSprite sprite) {
        if (sprite instanceof PhotoSprite) {
            if (currentToolbarFragment != null) {
                if (currentToolbarFragment instanceof FilterSelectorFragment) {
                    ((FilterSelectorFragment) currentToolbarFragment).notifyPhotoSpriteChanged();
                }
            }
        } else if (sprite instanceof StickerSprite) {
            photoEditFooter.setVisibility(View.GONE);
            hideModeFragment();
            currentModeFragment = StickerToolFragment.newInstance();
            if (currentModeFragment != null) {
                showModeFragment(currentModeFragment);
            }
            footerToolbar.notifyChanged();
        } else if (sprite instanceof TextSprite) {
            footerToolbar.notifyChanged();
        }
    }

    @Override
    public void onInactiveSprite(MovableSprite sprite) {
        if (sprite instanceof PhotoSprite) {
            if (currentToolbarFragment != null) {
                if (currentToolbarFragment instanceof FilterSelectorFragment) {
                    ((FilterSelectorFragment) currentToolbarFragment).notifyPhotoSpriteChanged();
                }
            }
        } else if (sprite instanceof StickerSprite) {
            hideModeFragment();
            photoEditFooter.setVisibility(View.VISIBLE);
            footerToolbar.notifyChanged();
        } else if (sprite instanceof TextSprite) {
            hideModeFragment();
            photoEditFooter.setVisibility(View.VISIBLE);
            footerToolbar.notifyChanged();
        }
    }

    @Override
    public void onStartFilterProcess(int count) {
        // Shows the progress overlay and covers the footer, so tools cannot be used while count
        // jobs run.
        photoEditProgress.setVisibility(View.VISIBLE);
        filterProcessCount = count;
        coverPhotoEditorFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndFilterProcess() {
        // Example: with a count of 2, the first end leaves 1 and does nothing. The second end
        // leaves 0 and schedules the hide. An extra end would drive the count negative and still
        // pass the <= 0 test.
        filterProcessCount--;
        if (filterProcessCount <= 0) {
            // Hides the overlay 100 ms later on the main thread through handler, then repaints the
            // canvas.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    photoEditProgress.setVisibility(View.GONE);
                    coverPhotoEditorFooter.setVisibility(View.GONE);
                    editView.invalidate();
                }
            }, 100);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up matches the last step of Back. EDIT asks for confirmation and the other modes
                // finish; the event still falls through to the superclass.
                if (type == Type.EDIT) {
                    CreateCancelConfirmDialogFragment.show(this);
                } else {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe public void onEvent(SelfiePostedSuccessfullyEvent e) {
        // Closes the editor once a selfie has been posted.
        finish();
    }

    @Override
    public void onTouch(EmptyPhotoSprite emptyPhotoSprite, MotionEvent event) {
        // Any earlier popup is hidden first. Touching a slot that is not active leaves it hidden
        // and imageSetIdx unchanged.
        selfiePopup.hide();
        if (emptyPhotoSprite.isActive()) {
            int xOffset = selfiePopup.getViewWidth() / 2;

            // Near the left edge the offset shrinks to the touch x, pinning the popup's left side
            // at 0. Example: with a popup width of 200 and a touch at x 60, 60 minus 100 is
            // negative, so xOffset becomes 60 and the left edge is 0.
            if (((int) event.getX()) - xOffset < 0) {
                xOffset = (int) event.getX();
            } else if (((int)event.getX()) + xOffset >= editView.getMeasuredWidth()) {
                xOffset += (int) event.getX() + xOffset - editView.getMeasuredWidth();
            }

            int yOffset = 0;
            // In the lower half of the canvas the popup is raised by its own height, putting it
            // above the finger. In the upper half its top sits at the touch point.
            if (event.getY() >= editView.getMeasuredHeight() / 2) {
                yOffset = selfiePopup.getViewHeight();
                if (yOffset == 0) {
                    selfiePopup.changeBgToBottomType();
                } else {
                    selfiePopup.changeBgToTopType();
                }
            } else {
                selfiePopup.changeBgToBottomType();
            }
            selfiePopup.setPosition((int) event.getX() - xOffset, (int) event.getY() - yOffset);
            selfiePopup.show();
            // Records the touched slot so showConfirmPage places the chosen photo there.
            imageSetIdx = emptyPhotoSprite.getIdx();
        }
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result hides the popup. For 10001 the returned data URI is resolved to a file
        // path. For 10002 the file is rebuilt from the name stored under uploadPhotoFileName. For
        // 40001 the friends and placement are read back and the canvas is rebuilt with that
        // placement.
        super.onActivityResult(requestCode, resultCode, data);
        selfiePopup.hide();
        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK) {
                    String path = ImageUtility.getPath(this, data.getData());
                    // A null or empty path is ignored, leaving the editor unchanged.
                    if (!TextUtils.isEmpty(path)) {
                        showConfirmPage(new File(path));
                    }
                }
                break;
            case 10002:
                if (resultCode == RESULT_OK) {
                    String imageString = PrefUtility.get("uploadPhotoFileName", "");
                    File file = CameraUtility.makePhotoFile(imageString);
                    // The photo is used only if the rebuilt file exists on disk.
                    if (file != null && file.exists()) {
                        showConfirmPage(file);
                    }
                }
                break;
            case 40001:
                if (resultCode == Activity.RESULT_OK) {
                    friendUsers = (ArrayList<User>) data.getSerializableExtra(EXTRA_FRIEND_USERS);
                    photo = data.getParcelableExtra("extra_photo");
                    initEditView();
                }
                break;
        }
    }

    private void showConfirmPage(File file) {
        // Switches to CREATE with the photo shrunk by resizeByPixel with 780. It rebuilds the
        // action bar and the sprites around that photo in slot imageSetIdx, then opens the confirm
        // screen with no placement yet.
        type = Type.CREATE;
        imageFile = ImageUtility.resizeByPixel(file.getAbsolutePath(), false, 780);
        initActionBar();
        initEditView();
        SelfieCreateConfirmActivity.startForResult(this, imageFile, editView.getCurrentLayoutId(), imageSetIdx, friendUsers, null);
    }
}
