/*
 * Renders a GLSurfaceView.Renderer off screen into an EGL pbuffer the size of a given bitmap, and
 * copies the result back into that same bitmap. The constructor sets up EGL, an OpenGL ES 2
 * context and the pbuffer, and makes them current on the calling thread. setRenderer runs the
 * renderer's surface callbacks, getBitmap draws and reads the pixels back, and destroy releases
 * EGL. Calls go in that order on the constructing thread, which setRenderer and getBitmap check by
 * comparing thread names.
 */
package com.soltalio.edit.filter;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class BitmapWrappingPixelBuffer {

    final static boolean LIST_CONFIGS = false;
    final static String TAG = "BitmapWrappingPixe...";

    /**
     * The bitmap is both the size source and the output: getBitmap overwrites its pixels and
     * returns this same object.
     */
    Bitmap mBitmap;
    EGL10 mEGL;
    EGLDisplay mEGLDisplay;
    EGLConfig[] mEGLConfigs;
    EGLConfig mEGLConfig;
    EGLContext mEGLContext;
    EGLSurface mEGLSurface;
    GL10 mGL;
    GLSurfaceView.Renderer mRenderer;
    /**
     * Name of the thread that made the context current; the context is current only there, so the
     * other methods compare the caller's thread name with it.
     */
    String mThreadOwner;
    int mWidth;
    int mHeight;

    public BitmapWrappingPixelBuffer(Bitmap bitmap) {
        mWidth = bitmap.getWidth();
        mHeight = bitmap.getHeight();
        mBitmap = bitmap;
        // Pbuffer size attributes, so the offscreen surface matches the bitmap pixel for pixel.
        int confAttr[] = {
                EGL10.EGL_WIDTH, mWidth,
                EGL10.EGL_HEIGHT, mHeight,
                EGL10.EGL_NONE
        };

        // 1. Initialize EGL
        int[] version = new int[2];
        mEGL = (EGL10) EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        mEGL.eglInitialize(mEGLDisplay, version);

        // 2. Make a surface and a context
        mEGLConfig = chooseConfig(); // Choosing a config is a little more
        // complicated


        int EGL_CONTEXT_CLIENT_VERSION = 0x3098; // missing in EGL10
        // Asks for an OpenGL ES 2 context, which matches the ES2 renderable bit requested in
        // chooseConfig.
        int[] attrib_list = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        mEGLContext = mEGL.eglCreateContext(mEGLDisplay, mEGLConfig, EGL10.EGL_NO_CONTEXT, attrib_list);

        mEGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, confAttr);
        // The same pbuffer is used as both draw and read surface, so glReadPixels in
        // convertToBitmap reads what the renderer drew.
        mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
        mGL = (GL10)mEGLContext.getGL();

        mThreadOwner = Thread.currentThread().getName();
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        // Stored before the thread check, so a call from another thread still keeps the renderer
        // but skips its surface callbacks.
        mRenderer = renderer;

        // Does this thread own the OpenGL context?
        if (!Thread.currentThread().getName().equals(mThreadOwner)) {
            Log.e(TAG, "setRenderer: This thread does not own the OpenGL context.");
            return;
        }

        // Call the renderer initialization routines
        mRenderer.onSurfaceCreated(mGL, mEGLConfig);
        // The renderer receives the bitmap's dimensions as its surface size.
        mRenderer.onSurfaceChanged(mGL, mWidth, mHeight);
    }

    public Bitmap getBitmap() {

        // Do we have a renderer?
        if (mRenderer == null) {
            Log.e(TAG, "getBitmap: Renderer was not set.");
            return null;
        }

        // Does this thread own the OpenGL context?
        if (!Thread.currentThread().getName().equals(mThreadOwner)) {
            Log.e(TAG, "getBitmap: This thread does not own the OpenGL context.");
            return null;
        }

        // Call the renderer draw routine twice
        mRenderer.onDrawFrame(mGL);
        mRenderer.onDrawFrame(mGL);
        convertToBitmap();

        return mBitmap;
    }

    /**
     * destroy uses mRenderer without a null check, so setRenderer must have been called first.
     * After eglTerminate this object's EGL state is gone and it cannot render again.
     */
    public void destroy() {
        // Call the renderer draw routine twice
        mRenderer.onDrawFrame(mGL);
        mRenderer.onDrawFrame(mGL);

        mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
        mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
        mEGL.eglTerminate(mEGLDisplay);
    }

    private EGLConfig chooseConfig() {

        int[] attribList = new int[] {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };

        int[] numConfigs = new int[1];
        // This first call passes a null array only to learn how many configs match; the second
        // call fills an array of exactly that size.
        mEGL.eglChooseConfig(mEGLDisplay, attribList, null, 0, numConfigs);

        int configSize = numConfigs[0];
        mEGLConfigs = new EGLConfig[configSize];
        mEGL.eglChooseConfig(mEGLDisplay, attribList, mEGLConfigs, configSize, numConfigs);

        // The first match is used. If nothing matched, the array is empty and this index throws
        // ArrayIndexOutOfBoundsException.
        return mEGLConfigs[0];
    }

    private void listConfig() {
        Log.i(TAG, "Config List {");

        for (EGLConfig config : mEGLConfigs) {
            int d, s, r, g, b, a;

            d = getConfigAttrib(config, EGL10.EGL_DEPTH_SIZE);
            s = getConfigAttrib(config, EGL10.EGL_STENCIL_SIZE);
            r = getConfigAttrib(config, EGL10.EGL_RED_SIZE);
            g = getConfigAttrib(config, EGL10.EGL_GREEN_SIZE);
            b = getConfigAttrib(config, EGL10.EGL_BLUE_SIZE);
            a = getConfigAttrib(config, EGL10.EGL_ALPHA_SIZE);

            Log.i(TAG, "    <d,s,r,g,b,a> = <" + d + "," + s + "," + r + ","
                    + g + "," + b + "," + a + ">");
        }

        Log.i(TAG, "}");
    }

    private int getConfigAttrib(EGLConfig config, int attribute) {
        int[] value = new int[1];

        // Returns 0 when the query fails, so a failed lookup reads the same as an attribute size
        // of 0.
        return mEGL.eglGetConfigAttrib(mEGLDisplay, config, attribute, value) ? value[0] : 0;
    }

    private void convertToBitmap() {
        // One int per pixel holds the four RGBA bytes read back from GL.
        IntBuffer ib1 = IntBuffer.allocate(mWidth * mHeight);
        IntBuffer ib2 = IntBuffer.allocate(mWidth * mHeight);
        mGL.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib1);

        // Flip the rows vertically
        for (int i = 0; i < mHeight; i++) {
            for (int j = 0; j < mWidth; j++) {
                // GL rows start at the bottom and bitmap rows at the top, so row i moves to row
                // height-1-i; with a height of 3, row 0 becomes row 2 and row 2 becomes row 0.
                ib2.put((mHeight - i - 1) * mWidth + j, ib1.get(i * mWidth + j));
            }
        }

        // Absolute puts leave ib2's position at 0, so the copy reads the buffer from its start.
        mBitmap.copyPixelsFromBuffer(ib2);
    }
}
