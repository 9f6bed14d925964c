/*
 * Collects a new user's display name, optional profile photo and country of residence, then
 * creates the account through MainApplication.API. The start overload used to launch it sets the
 * data source: after Firebase sign-in, name and photo come from the current FirebaseUser;
 * otherwise they come from intent extras, along with email, password, access token, gender and
 * birth date. initView fills the form, binds any photo URL after a storage permission check, then
 * asks for location permission so GPSCountryFinder can fill in the country; the user can change it
 * through CountryListDialogFragment and can pick a photo from the camera or gallery. Saving
 * validates the form, creates the user, sets a password when one was passed, uploads the image if
 * any, and then opens the home and suggestion screens.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.event.LoginSucceededEvent;
import com.soltalio.fragments.CountryListDialogFragment;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.FileUtility;
import com.soltalio.util.FirebaseAnalyticsUtil;
import com.soltalio.util.GPSCountryFinder;
import com.soltalio.util.GlideApp;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RateUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements CountryListDialogListener so the country picker's choice comes back through
 * onSelectCountry into setCountry.
 */
public class RegistActivity extends BaseActivity implements CountryListDialogFragment.CountryListDialogListener  {

    /**
     * Tag for every Log and AppUtility log call in this activity.
     */
    public static final String TAG = RegistActivity.class.getSimpleName();

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.img_user_photo) public ImageView imgUserPhoto;
    @BindView(R.id.text_user_name) public EditText editUserName;
    @BindView(R.id.btn_name_clear) public ImageButton btnNameClear;
    @BindView(R.id.txt_residence_title) public TextView txtResidenceTitle;
    @BindView(R.id.txt_residence_country) public CountryTextView txtCountryTextView;
    @BindView(R.id.txt_residence_no_gps) public TextView txtNoGPS;
    @BindView(R.id.txt_info_msg_gps_activated) public TextView txtInfoGPSActivated;
    @BindView(R.id.txt_btn_save) public TextView txtBtnSave;


    /**
     * Local file uploaded after the account is created. bindUserPhoto sets it from a picked or
     * captured photo, and downLoadFile sets it later from the remote photo URL. When it is null,
     * uploadImage skips the upload.
     */
    public File image;
    /**
     * Residence chosen by GPS or by the picker; validate refuses to save while it is null.
     */
    public Country country;
    public Dialog dialog;
    public FirebaseUser firebaseUser;
    /**
     * Sign-up method sent to analytics once registration finishes; each start overload sets it.
     */
    public String authMethod;
    /**
     * True only when launched through the Firebase start overload. Together with a non-null
     * firebaseUser, it selects the Firebase name, the Firebase photo and registration with an ID
     * token.
     */
    public boolean isFirebaseAuth;

//region 액션바
    private void initActionBar() {
        setSupportActionBar(toolbar);
        initHomeDisabledActionBar(getResources().getString(R.string.register_profile_input));
    }
//endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirebaseAuth = getIntent().getBooleanExtra("is_firebase", false);
        // Read once here. If no user is signed in, it stays null and the activity uses the extras
        // path, registering without an ID token.
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        authMethod = getIntent().getStringExtra("auth_method");
        setContentView(R.layout.activity_regist);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This field holds the dialog shown by register, then the upload dialog.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * When a photo URL exists, the GPS check is not started here. bindUserImage starts it once
     * storage permission is held, and the dispatcher starts it when that permission is denied.
     */
    @Override
    public void initView() {
        initActionBar();
        String name;
        String imageUrl = null;
        if (isFirebaseAuth && firebaseUser != null) {
            name = this.firebaseUser.getDisplayName();
            if (this.firebaseUser.getPhotoUrl()!= null) {
                imageUrl = this.firebaseUser.getPhotoUrl().toString();
            }

        } else {

            Intent intent = getIntent();
            name = intent.getStringExtra("user_name");
            imageUrl = intent.getStringExtra("user_image");
            // The email sign-up passes on the country that its own GPS lookup found.
            if (intent.getSerializableExtra("country") != null)
                setCountryFromGPS((Country) intent.getSerializableExtra("country"));
        }

        // The Firebase display name or the extra may be absent; the field is then left blank and
        // validate asks for a name.
        if (name == null)
            name = "";

        editUserName.setText(name);

        if (imageUrl != null) {
            checkPermissionForBindingUserImage(imageUrl);

        } else {
            RegistActivityPermissionsDispatcher.findLocationByGPSWithPermissionCheck(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10001 comes from showGallery and 10002 from showCamera.
        super.onActivityResult(requestCode, resultCode, data);

        File cameraFile;

        switch (requestCode) {
            case 10001:
                if (resultCode == Activity.RESULT_OK) {
                    bindUserPhoto(data.getData());

                } else {
                    String message = "Internal Gallery error";
                    AppUtility.logError(TAG, message);

                }

                break;
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera path does not read data; it rebuilds the photo file from the name
                    // kept in preferences under uploadPhotoFileName.
                    String fileName = PrefUtility.get("uploadPhotoFileName", "");
                    cameraFile = CameraUtility.makePhotoFile(fileName);

                    // A missing file is ignored without a log, and any photo bound earlier stays
                    // in place.
                    if (cameraFile != null && cameraFile.exists()) {
                        bindUserPhoto(Uri.fromFile(cameraFile));
                    }

                } else {
                    String message = "Internal Camera error";
                    AppUtility.logError(TAG, message);

                }
            default:
                break;
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        setCountry(country);
    }

    /**
     * Resolves the URI to a filesystem path, resizes that image into a new file kept in image for
     * upload, and shows the resized copy cropped to a circle. A path that cannot be resolved is
     * dropped without a log, unlike a null URI.
     */
    private void bindUserPhoto(Uri uri) {

        if (uri != null) {
            String absolutePath = FileUtility.getPath(this, uri);
            if (absolutePath == null)
                return;

            image = ImageUtility.resizeByPixel(absolutePath, false);
            Uri newUri = Uri.fromFile(image);
            String path = newUri.getPath();
            // The resized file, not the original pick, is the one displayed, so the preview
            // matches what uploadImage sends.
            GlideApp.with(RegistActivity.this).
                    load(String.format("file://%s", path)).
                    circleCrop().
                    into(imgUserPhoto);

        } else {
            String message = "Unable to obtain media uri in 'bindUserPhoto'";
            AppUtility.logError(TAG, message);

        }
    }

    /**
     * Runs two Glide loads of the same URL. One saves a bitmap file into image for the later
     * upload, and the other shows the photo cropped to a circle. It then continues to the GPS
     * permission step that initView left for later.
     */
    public void bindUserImage(final String imageUrl) {
        downLoadFile(imageUrl);
        GlideApp.with(RegistActivity.this).
                load(imageUrl).
                circleCrop().
                into(imgUserPhoto);

        RegistActivityPermissionsDispatcher.findLocationByGPSWithPermissionCheck(this);
    }

    /**
     * submit() starts a background load with no view target. On success the bitmap is saved into
     * the cache and replaces image. On failure image keeps its value, so with no other photo set,
     * registration goes ahead without an upload. Returning false from both callbacks leaves
     * Glide's normal handling in place.
     */
    private void downLoadFile(final String imageUrl) {
        Glide.with(this).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Posting to the main looper keeps writes to image on the same thread as
                // bindUserPhoto and uploadImage.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        image = ImageUtility.saveBitmapInCache(resource);
                    }
                });

                return false;
            }
        }).submit();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code and resumes the waiting action, or runs its
        // fallback.
        RegistActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void showCamera() {
        // The result arrives in onActivityResult as 10002; showGallery's result arrives as 10001.
        startActivityForResult(Intent.createChooser(CameraUtility.createCameraIntent(this), null), 10002);
    }

    public void showGallery() {
        startActivityForResult(CameraUtility.createPhotoGalleryIntent(), 10001);
    }

    public void onPermissionDeniedForChooserDialog() {
        // Called when camera or storage permission is refused for the photo chooser; shows
        // PermissionRequestDialogFragment for both.
        PermissionRequestDialogFragment.show(this,
                PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick(R.id.btn_name_clear)
    public void onClickBtnNameClear() {
        editUserName.setText("");
    }

    @OnClick({R.id.img_user_photo_clicker, R.id.img_user_photo_title})
    public void onClickImgUserPhoto() {
        // The photo and its title both open the chooser, which needs camera and storage permission
        // first.
        RegistActivityPermissionsDispatcher.showChooserDialogWithPermissionCheck(this);
    }

    public void checkPermissionForBindingUserImage(String image) {
        RegistActivityPermissionsDispatcher.bindUserImageWithPermissionCheck(RegistActivity.this, image);
    }

    /**
     * Called by the dispatcher when storage permission for the remote photo is refused or
     * cancelled, so the GPS step still runs.
     */
    public void checkToCallGPSPermission() {
        RegistActivityPermissionsDispatcher.findLocationByGPSWithPermissionCheck(this);
    }

    @OnClick(R.id.txt_residence_selector)
    public void onClickBtnResidence() {
        // Fetches the country list, then shows the picker; the selection comes back through
        // onSelectCountry.
        CountryUtility.getCountryList(this, compositeDisposable, countries -> {
            final CountryListDialogFragment fragment = CountryListDialogFragment.create((ArrayList)countries, RegistActivity.this);
            fragment.showWithLoadingDialog(RegistActivity.this, getSupportFragmentManager(), fragment.getTag());
        });
    }

//region 프로필 저장
    @OnClick(R.id.txt_btn_save)
    public void onClickBtnSave() {
        // Firebase users register with the token from getIdToken(false), which may return a cached
        // token rather than force a refresh; the other paths register with null. If the token
        // fetch fails, only a toast shows; the button stays enabled because register never ran.
        if (isFirebaseAuth && firebaseUser != null) {
            firebaseUser.getIdToken(false).addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    register(task.getResult().getToken());

                } else {
                    AppUtility.showToast(R.string.regist_error, this);
                    String message = "Unable to obtain firebase ID token";
                    AppUtility.logError(TAG, message);

                }
            });

        } else {
            register(null);
        }
    }

    /**
     * Runs after the account exists. A failed upload is logged but does not stop the flow: both
     * outcomes reach finishActivityAndStartUserSuggest. Only on success is the stored user
     * replaced with the server's updated copy.
     */
    private void uploadImage() {
        if (image == null) {
            finishActivityAndStartUserSuggest();
            return;
        }

        // Storing the dialog in the field lets onDestroy dismiss it if the activity goes away
        // during the upload.
        dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();

        Disposable disposable = MainApplication.API.currentUserImage(ImageUtility.buildPart(image)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }).subscribe(updatedUser -> {
            AppUtility.setUser(updatedUser);
            finishActivityAndStartUserSuggest();
        }, throwable -> {
            String message = "Error in currentUserImage";
            AppUtility.logException(TAG, message, throwable);

            finishActivityAndStartUserSuggest();
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Announces the login, opens the home screen for the new user and the suggestion screen, logs
     * the sign-up with authMethod, then closes this screen.
     */
    private void finishActivityAndStartUserSuggest() {
        LoginSucceededEvent.trigger();
        AppUtility.startHomeActivityForNewUser(this);
        UserSuggestActivity.start(this, UserSuggestActivity.Stage.AFTER_REGISTRATION);
        FirebaseAnalyticsUtil.logSignUpEvent(this, authMethod);
        finish();
    }

    private boolean validate() {
        boolean result = true;

        // The name is checked before the country and the check stops at the first failure, so at
        // most one toast shows. The country message is built from the residence title's current
        // text.
        if (TextUtils.isEmpty(getName())) {
            AppUtility.showToast(R.string.regist_user_hint, this);
            result = false;

        } else if (country == null) {
            String msg = getString(R.string.regist_selector_hint, txtResidenceTitle.getText().toString());

            AppUtility.showToast(this, msg);
            result = false;
        }

        return result;
    }

    /**
     * 로그인 되지 않은 유저가 등록버튼을 누르는 경우에 컨트롤 하는 함수
     *
     */
    public void register(String idToken) {
        // Disabled first so a repeated tap cannot start a second userCreate. The validation return
        // and the error handler enable it again; on success it stays disabled while the screen
        // finishes.
        txtBtnSave.setEnabled(false);

        KeyBoardUtility.hideKeyboard(this);
        if (!validate()) {
            txtBtnSave.setEnabled(true);
            return;
        }

        String name = getName();
        String language = getLanguage();
        // Only some start overloads set these extras. Email comes from the Facebook and email
        // entries, password only from the email entry, and the access token only from Facebook; an
        // absent extra is null.
        String email = getIntent().getStringExtra("email");
        String password = getIntent().getStringExtra("password");
        String accessToken = getIntent().getStringExtra("access_token");
        // 0 means no gender extra, so it is sent as null. For example, a gender extra of 2 is sent
        // as 2, while 0 or a negative value is sent as null.
        Integer gender = getGender() > 0 ? getGender() : null;
        Date birthDate = getBirthDate();
        // The one selected country's id is sent as both the country and the residence.
        String countryIso = country.getId();
        String residenceIso = country.getId();

        // This local dialog is also kept in the field, so onDestroy can dismiss it.
        Dialog dialog = AppUtility.makeLoadingDialog(RegistActivity.this);
        this.dialog = dialog;
        dialog.show();

        // Runs on the io scheduler and delivers results on the main thread. doOnTerminate
        // dismisses the dialog after both success and error.
        Disposable disposable = MainApplication.API.userCreate(name, language, email, accessToken, idToken, gender, birthDate, countryIso, residenceIso, AppUtility.getAndroidId(this))
                // userCreate takes no password, so the email sign-up's password is set on the new
                // account, whose session userCreate opened.
                .flatMap(user -> password == null ? Observable.just(user) : MainApplication.API.currentUserPassword(null, password).map(result -> {
                    // A refused password turns the whole chain into an error, even though
                    // userCreate already succeeded: the user sees regist_error and the save button
                    // is enabled again.
                    if (!result.isSuccess())
                        throw new IllegalStateException("Password not set: " + result.getReason());
                    return user;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }).subscribe(user -> {
                    // Stores the created user, then continues to the optional image upload, which
                    // closes the screen.
                    AppUtility.setUser(user);

                    uploadImage();

                    RateUtility.setRateDialogEnable(true);
                }, throwable -> {
                    txtBtnSave.setEnabled(true);
                    AppUtility.showToast(R.string.regist_error, this);
                    AppUtility.logException(TAG, "Account creation error.", throwable);
                    AppUtility.logError(TAG, "Account creation error " + throwable.getMessage());

                });
        compositeDisposable.add(disposable);
    }

    private int getGender() {
        return getIntent().getIntExtra("gender", 0);
    }

    private Date getBirthDate() {
        // -1 marks an absent value. For example, no birth_date extra gives null, while 0 still
        // gives a real date at the epoch.
        long birthTime = getIntent().getLongExtra("birth_date", -1);

        Date birthDate = null;
        if (birthTime != -1) {
            birthDate = new Date();
            birthDate.setTime(birthTime);
        }

        return birthDate;
    }

    private String getName() {
        // Trimmed, so a name made only of spaces counts as empty in validate.
        return editUserName.getText().toString().trim();
    }

    private String getLanguage() {
        // Falls back to en when LanguageUtility's map has no entry for the device language. For
        // example, a device language missing from the map is sent as en.
        String language = LocaleUtility.getLanguage();
        if (LanguageUtility.getLanguages(this).get(language) == null) {
            language = "en";
        }

        return language;
    }

//endregion

//region Location

    public void findLocationByGPS() {
        GPSCountryFinder countryFinder = new GPSCountryFinder();
        // Both callbacks switch to the UI thread with runOnUiThread, because they change view
        // visibility. Success sets the country; failure shows the no-GPS text.
        countryFinder.findCountryByGPS(this, compositeDisposable, new GPSCountryFinder.CountryResultListener() {
            @Override
            public void onSuccess(final Country country) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setCountryFromGPS(country);
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeCountryFromGPS();
                    }
                });
            }
        });
    }

    private void setCountryFromGPS(Country country) {
        // Returns while the view fields are null, which is the case before binding and after
        // unbind. A null country shows the no-GPS text; a real country shows the country view and
        // the GPS info message.
        if (txtCountryTextView == null)
            return;

        if (country != null) {
            setCountry(country);
            txtCountryTextView.setVisibility(View.VISIBLE);
            txtInfoGPSActivated.setVisibility(View.VISIBLE);

        } else {
            txtNoGPS.setVisibility(View.VISIBLE);

        }
    }

    public void removeCountryFromGPS() {
        // Same null-view guard as setCountryFromGPS; shows only the no-GPS text so the user can
        // pick a country by hand.
        if (txtNoGPS == null)
            return;

        txtNoGPS.setVisibility(View.VISIBLE);
    }


    public void setCountry(Country country) {
        // Shared by the GPS lookup and the picker. If the no-GPS text is showing, it is swapped
        // for the country view. country must be non-null, since getTranslatedName and getId are
        // called on it.
        if (txtNoGPS.getVisibility() == View.VISIBLE) {
            txtNoGPS.setVisibility(View.GONE);
            txtCountryTextView.setVisibility(View.VISIBLE);
        }

        Log.d(TAG, "Country setted: " + country.getTranslatedName(this));
        this.country = country;
        txtCountryTextView.setCountry(country.getId());
    }
//endregion

    public void showChooserDialog() {
        // The dispatcher calls this once camera and storage permission are held. The two callbacks
        // start the gallery or the camera.
        CameraUtility.showPhotoChooserDialog(this, this::showGallery, this::showCamera);
    }

//region 편의 메소드들
    public static void start(Context context, String userName,
                              String userImage, String accessToken,
                              String email, Date birthDate, int gender) {
        // Facebook entry. birthDate must be non-null because getTime is called on it; a gender of
        // 0 is later treated as unspecified.
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("user_image", userImage);
        intent.putExtra("email", email);
        intent.putExtra("access_token", accessToken);
        intent.putExtra("birth_date", birthDate.getTime());
        intent.putExtra("gender", gender);
        intent.putExtra("auth_method", "facebook");
        context.startActivity(intent);
    }

    public static void start(Context context, String authMethod) {
        // Firebase entry: only the flag and the method are passed, since initView reads the name
        // and photo from the signed-in FirebaseUser.
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("is_firebase", true);
        intent.putExtra("auth_method", authMethod);
        context.startActivity(intent);
    }

    /** Email sign-up entry (CreateActivity): the form's email, password and GPS country go as extras. */
    public static void start(Context context, String email, String password, Country country) {
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        // initView skips a null country, which leaves the country to the picker or to the later
        // GPS lookup.
        intent.putExtra("country", country);
        intent.putExtra("auth_method", FirebaseAnalyticsUtil.AUTH_METHOD_PASSWORD);
        context.startActivity(intent);
    }
//endregion
}
