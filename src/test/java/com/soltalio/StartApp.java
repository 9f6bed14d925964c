/*
 * Starts the app the way the launcher does: it resolves the package's launcher activity, drives it
 * to resumed and runs the work queued on the main looper. It then walks the window's view tree
 * into an indented listing with one line per view, holding its class, resource entry name and any
 * text, and prints that listing. Last, it renders the decor view into a PNG file. Other tests call
 * launch to start the app the same way.
 */
package com.soltalio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): starts the app as Android would, from the launcher activity the
 * manifest names, prints the views on screen and writes target/screen.png.
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Creates the launcher activity that the manifest names, through to resumed. */
    static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first activity that matches; if the package has no launcher activity, get(0)
        // throws and the test fails.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // setup() takes the activity through create, start, resume and visible. Idling the main
        // looper afterwards runs the messages those steps posted, so the first screen's posted
        // work is done before the activity is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void print(View view, String indent, StringBuilder out) {
        String id = "-";
        // Resource ids carry a nonzero package byte in their top 8 bits. Ids without one, such as
        // those from View.generateViewId, are not looked up and print as "-".
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // An id that has a package byte but no entry in the resources prints as its
                // decimal value.
                id = String.valueOf(view.getId());
            }
        }
        out.append(indent).append(view.getClass().getName()).append(" #").append(id);
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces. Because start passes two spaces for the decor view,
                // its children start at four.
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        print(root, "  ", out);
        System.out.println(out);
        // A view that has not been laid out has a width or height of 0, and createBitmap throws
        // for a zero size, so each side is kept at one pixel or more.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist there. try-with-resources closes the file after compress has written it.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
