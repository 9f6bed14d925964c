/*
 * Robolectric tests for the posting screens, run against a backend through BackendTestRunner. Each
 * test signs in with Jobs.signIn, opens a screen with Jobs.start or Robolectric.buildActivity,
 * then polls with Jobs.await until the asynchronous result shows. photo() writes small JPEGs into
 * the app cache for screens and the upload service to read. Started services and activities are
 * not run on their own: tests read their intents from shadows and build them explicitly.
 * TwoAlbumPhotos is registered under the media store authority to serve two fixed photo rows, and
 * it counts image queries so a test can see the grid reload.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.MediaPickerActivity;
import com.soltalio.activity.OverlayTutorialActivity;
import com.soltalio.activity.PhotoEditorActivity;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.PostCreateActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.TimelineThreadCategorySelectListActivity;
import com.soltalio.activity.TimelineThreadsGalleryActivity;
import com.soltalio.activity.VideoCameraActivity;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.databinding.ActivityPostCreateBinding;
import com.soltalio.service.FeedPostService;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Area 3: posting. */
@RunWith(BackendTestRunner.class)
public class PostingJobsTest extends FreshStateJobs {

    /**
     * Writes an 8x8 ARGB bitmap, compressed as JPEG at quality 90, to the cache dir under the
     * given name, replacing any earlier file of that name. It returns the file so callers can pass
     * either its path or a file Uri.
     */
    private static File photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Try-with-resources closes the stream before the return, so the JPEG is complete on disk
        // when a screen or service reads it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void postButtonOpensTheMediaPickerWithItsTutorial() {
        signIn("alice@example.com", "alice-pass");
        // setup() runs the whole lifecycle, so the bottom navigation is live when its item is
        // selected on the next line.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(100);
        // Selecting the navigation item must make the home screen launch the picker, and nothing
        // else is needed to trigger it.
        assertTrue(LoginJobsTest.started(home, MediaPickerActivity.class));
        MediaPickerActivity picker = start(MediaPickerActivity.class, MediaPickerActivity::start);
        // When the picker is opened through its own start method, it must in turn launch the
        // overlay tutorial.
        assertTrue(LoginJobsTest.started(picker, OverlayTutorialActivity.class));
    }

    @Test
    public void postCreateHandsThePhotoToTheUploadService() throws Exception {
        signIn("alice@example.com", "alice-pass");
        File photo = photo("post.jpg");
        // The category with id 1 is fetched blocking from the backend, so the test holds the same
        // name the dropdown should show later.
        FeedCategory food = MainApplication.API.timelineCategoryShow(1, null).blockingFirst();
        PostCreateActivity screen = start(PostCreateActivity.class,
                host -> PostCreateActivity.Companion.startForResult(host, Uri.fromFile(photo), food, null, null, null));
        // The given category is selected once the categories have loaded.
        ActivityPostCreateBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.txt_comments));
        // The binding is found from a view inside the layout. The poll compares the dropdown text
        // with the category name until the asynchronous category load fills it in.
        await(() -> food.getName().equals(binding.filledExposedDropdown.getText().toString()));
        ((EditText) screen.findViewById(R.id.txt_comments)).setText("Ramen night");
        // The click handler is called directly. It must start FeedPostService and finish the
        // screen; the service itself is not run here.
        screen.postButtonClicked();
        // Robolectric only records started services, so this reads the recorded intent instead of
        // running an upload.
        Intent upload = shadowOf(screen).getNextStartedService();
        assertEquals(FeedPostService.class.getName(), upload.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEmptyPostRefused() throws Exception {
        signIn("alice@example.com", "alice-pass");
        File photo = photo("empty.jpg");
        FeedCategory food = MainApplication.API.timelineCategoryShow(1, null).blockingFirst();
        PostCreateActivity screen = start(PostCreateActivity.class,
                host -> PostCreateActivity.Companion.startForResult(host, Uri.fromFile(photo), food, null, null, null));
        ActivityPostCreateBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.txt_comments));
        await(() -> food.getName().equals(binding.filledExposedDropdown.getText().toString()));
        // A finger's tap on the post button with no text written.
        binding.btnCreatePost.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The ACTION_UP at the same point (1, 1) completes the tap begun by the ACTION_DOWN, so
        // the button's click handling runs, just as for a real finger.
        binding.btnCreatePost.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the tap posted to the main looper, so the checks below see its outcome.
        ShadowLooper.idleMainLooper();
        // No service intent and a screen still open together mean the empty post was refused.
        assertNull(shadowOf(screen).getNextStartedService());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void uploadServiceStoresThePost() throws Exception {
        User chie = signIn("chie@example.com", "chie-pass");
        File photo = photo("upload.jpg");
        // Starts the upload the way the app does, with a temporary thread built from the text, the
        // photo path and the signed-in user.
        FeedPostService.startForPhoto(RuntimeEnvironment.getApplication(),
                TimelineThread.getTmpTimelineThread("Tea ceremony", photo.getPath(), chie, 1), photo.getPath(), null, false, false);
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // onHandleIntent is called on the test thread with the recorded intent, so the upload runs
        // synchronously here.
        Robolectric.buildService(FeedPostService.class, upload).create().get().onHandleIntent(upload);
        // The post is stored only once it appears in the backend's first timeline page for this
        // user, matched by its text.
        await(() -> MainApplication.API.usersTimelineThread(chie.id, 1).blockingFirst().stream().anyMatch(t -> "Tea ceremony".equals(t.text)));
    }

    @Test
    public void photoPreviewShowsThePhoto() throws Exception {
        File photo = photo("preview.jpg");
        PhotoPreviewActivity screen = start(PhotoPreviewActivity.class, host -> PhotoPreviewActivity.startPhotoPreview(host, photo.getPath()));
        // The preview decodes the photo asynchronously, so the poll waits for a drawable.
        await(() -> screen.image.getDrawable() != null);
    }

    @Test
    public void videoCameraOpensTheCameraOnlyWhereThereIsOne() {
        signIn("alice@example.com", "alice-pass");
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class).setup().get();
        VideoCameraActivity.startForResult(picker, 1, null);
        // With no camera feature declared yet, the start helper must not launch the camera screen.
        assertFalse(LoginJobsTest.started(picker, VideoCameraActivity.class));
        // Declaring the camera feature and adding camera 0 gives Robolectric a camera, so the
        // second start goes through and the camera field gets set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        VideoCameraActivity screen = start(VideoCameraActivity.class, host -> VideoCameraActivity.startForResult(host, 1, null));
        await(() -> screen.camera != null);
    }

    @Test
    public void galleryReturnsThePickedOwnPost() {
        User bruno = signIn("bruno@example.com", "bruno-pass");
        TimelineThreadsGalleryActivity screen = start(TimelineThreadsGalleryActivity.class, host -> TimelineThreadsGalleryActivity.startForResult(host, 7));
        // The gallery loads posts asynchronously; getView below needs at least one row.
        await(() -> screen.adapter.getCount() > 0);
        // getView(0, null, ...) inflates a fresh row for the first post. Clicking its image must
        // close the gallery with that post as the result.
        screen.adapter.getView(0, null, screen.gridView).findViewById(R.id.image_clicker).performClick();
        assertTrue(screen.isFinishing());
        TimelineThread picked = (TimelineThread) shadowOf(screen).getResultIntent().getSerializableExtra(TimelineThreadsGalleryActivity.EXTRA_SELECTED_TIMELINE_THREAD);
        // The returned post belongs to the signed-in user, so the gallery offers only the user's
        // own posts.
        assertEquals(bruno.id, picked.user.id);
    }

    @Test
    public void categoryPickerShowsTheStoredCategories() {
        User alice = signIn("alice@example.com", "alice-pass");
        TimelineThreadCategorySelectListActivity screen = start(TimelineThreadCategorySelectListActivity.class,
                host -> TimelineThreadCategorySelectListActivity.startWithPostOnlyTab(host, 1, alice));
        // The category list loads from the backend; the poll waits for a known stored category
        // name.
        await(() -> shows(screen, "Spring photo contest"));
    }

    @Test
    public void categoryPickerSwitchedToTheThirdTabAtOnceShowsItsCategories() {
        User alice = signIn("alice@example.com", "alice-pass");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineThreadCategorySelectListActivity.startWithPostOnlyTab(host, 1, alice);
        // Only create() runs here. The later lifecycle steps run after the layout listener and the
        // crash handler below are in place.
        ActivityController<TimelineThreadCategorySelectListActivity> opening = Robolectric.buildActivity(
                TimelineThreadCategorySelectListActivity.class, shadowOf(host).getNextStartedActivity()).create();
        TimelineThreadCategorySelectListActivity screen = opening.get();
        // The third tab is chosen as soon as the first pages are laid out, while their categories are on their way.
        screen.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(() -> screen.viewPager.setCurrentItem(2, false));
        // As on a device, an exception that reaches the main thread's handler ends the app.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("crashed", e); });
        // try/finally restores the handler even when the await times out or the error is rethrown.
        try {
            opening.start().postCreate(null).resume().visible();
            // The third tab's own category must show, with no crash from switching while the loads
            // are pending.
            await(() -> shows(screen, "Dream France"));
        } finally {
            // Clearing the handler stops the test's throwing handler from reaching later tests on
            // this thread.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void myProfileSwapsThePostPlaceholderForTheUploadedPost() throws Exception {
        User chie = signIn("chie@example.com", "chie-pass");
        ProfileActivity profile = start(ProfileActivity.class, host -> ProfileActivity.start(host, chie.id, new CompositeDisposable()));
        ListView list = profile.findViewById(R.id.listview);
        // Rows beyond the header and footer views mean the first page of posts has loaded, so the
        // temporary post is added to a filled list.
        await(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        File photo = photo("moss.jpg");
        TimelineThread tmp = TimelineThread.getTmpTimelineThread("Moss garden", photo.getPath(), chie, 1);
        // The temporary thread is delivered as an activity result under the extra "thread", and
        // the list must place it first under its headers.
        profile.onActivityResult(10003, Activity.RESULT_OK, new Intent().putExtra("thread", tmp));
        assertTrue(((TimelineThread) list.getItemAtPosition(list.getHeaderViewsCount())).isTmpData());
        FeedPostService.startForPhoto(RuntimeEnvironment.getApplication(), tmp, photo.getPath(), null, false, false);
        // The service's own worker thread uploads and posts the event, as on a device.
        Robolectric.buildService(FeedPostService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Polls the first row under the headers until the uploaded post has replaced the
        // placeholder, shown by isTmpData() false and the same text.
        await(() -> {
            TimelineThread row = (TimelineThread) list.getItemAtPosition(list.getHeaderViewsCount());
            return !row.isTmpData() && "Moss garden".equals(row.text);
        });
    }

    @Test
    public void photoCameraButtonStartsTheCamera() {
        signIn("alice@example.com", "alice-pass");
        // Both permissions are granted up front, so the click can go straight to the camera intent
        // with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric keeps the public folders apart from external storage; on a device they lie in it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class).setup().get();
        picker.getBinding().btnPhotoCamera.performClick();
        // Earlier started activities are skipped until the chooser intent is reached.
        Intent next = shadowOf(picker).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(next.getAction())) next = shadowOf(picker).getNextStartedActivity();
        // The chooser wraps the real camera intent in EXTRA_INTENT.
        Intent camera = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo output Uri must come from the app's file provider authority.
        assertEquals("com.soltalio.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
    }

    /** The device's media store: two photos in two albums, no videos. */
    public static class TwoAlbumPhotos extends android.content.ContentProvider {
        /**
         * The test thread polls this count while queries may run on a loader thread; volatile
         * makes each increment visible to it.
         */
        static volatile int imageQueries;

        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, so the rows must list values in the
            // caller's column order.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
            // Any other Uri, such as video queries, gets an empty cursor, which is why the store
            // has no videos.
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return rows;
            // Only image queries are counted, so the test can count image reloads alone.
            imageQueries++;
            // Each row holds the id, display name, date taken and album name, in the order of
            // names below.
            for (Object[] photo : new Object[][] {{1L, "a.jpg", 2000L, "Camera"}, {2L, "b.jpg", 1000L, "Screenshots"}}) {
                // With selection args, the first arg is read as the album name. For example,
                // "Screenshots" keeps only b.jpg, while no args keeps both photos.
                if (args != null && !args[0].equals(photo[3])) continue;
                java.util.List<String> names = java.util.Arrays.asList("_id", "_display_name", "datetaken", "bucket_display_name");
                Object[] row = new Object[projection.length];
                // Each requested column is looked up in names. For example, the projection
                // {"bucket_display_name", "_id"} gives the row {"Camera", 1L} for a.jpg.
                for (int i = 0; i < projection.length; i++) row[i] = photo[names.indexOf(projection[i])];
                rows.addRow(row);
            }
            return rows;
        }
    }

    @Test
    public void pickedAlbumStaysShownWhenTheMediaStoreChanges() {
        signIn("alice@example.com", "alice-pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider is registered under MediaStore.AUTHORITY, so the picker's media queries
        // reach TwoAlbumPhotos.
        Robolectric.setupContentProvider(TwoAlbumPhotos.class, MediaStore.AUTHORITY);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.getBinding().recyclerView;
        // Two items are both photos, shown before any album is picked.
        await(() -> grid.getAdapter().getItemCount() == 2);
        // The dropdown lists "recent", then the albums in order: Camera, Screenshots.
        picker.getBinding().filledExposedDropdown.getOnItemClickListener().onItemClick(null, null, 2, 0);
        // One item is the Screenshots album alone, which holds only b.jpg.
        await(() -> grid.getAdapter().getItemCount() == 1);
        // A photo taken meanwhile changes the media store; the grid reloads the album it shows.
        int queries = TwoAlbumPhotos.imageQueries;
        // Notifying on the images Uri is how a newly taken photo would show up to observers of the
        // media store.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Waiting for at least two more image queries lets the reload work start.
        await(() -> TwoAlbumPhotos.imageQueries >= queries + 2);
        // A further 500 ms of wall-clock time lets any late reload land. Without it, the count
        // check could pass before a reload swapped in all photos.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
        // One item means the reload kept the picked album; two would mean it fell back to all
        // photos.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoEditorShowsABackgroundChosenAgain() {
        signIn("alice@example.com", "alice-pass");
        // The editor opens in its empty mode with an empty list, so only the chosen background is
        // drawn.
        PhotoEditorActivity editor = start(PhotoEditorActivity.class, c -> PhotoEditorActivity.startEmptyType(c, new java.util.ArrayList<>()));
        View editView = editor.findViewById(R.id.edit_view);
        // Picasso hands loaded bitmaps to the screen in batches 200 ms apart on the looper's clock.
        java.util.function.IntSupplier corner = () -> {
            // Each sample first advances the looper clock by 200 ms, which releases one batch of
            // loaded bitmaps.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Bitmap shot = Bitmap.createBitmap(editView.getWidth(), editView.getHeight(), Bitmap.Config.ARGB_8888);
            editView.draw(new Canvas(shot));
            // Pixel (1, 1) stands for the background. 0 is fully transparent black, meaning
            // nothing has been drawn yet.
            return shot.getPixel(1, 1);
        };
        // Waits until the first background has been drawn.
        await(() -> corner.getAsInt() != 0);
        int first = corner.getAsInt();
        // Another background, then the first one again: the second load comes from Picasso's memory cache.
        editor.onBackgroundSelected("color", 1);
        // Waits until the other background shows, so the switch back below is a real change.
        await(() -> corner.getAsInt() != first);
        editor.onBackgroundSelected("color", 0);
        // No poll follows the switch back. The pixel must match after the single 200 ms step
        // inside the sampler, which a memory-cache hit allows.
        assertEquals(first, corner.getAsInt());
    }
}
