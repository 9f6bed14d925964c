/*
 * Subclasses Glide's RequestManager so that every builder call returns the project's typed
 * GlideRequest or GlideRequests instead of the base types, letting option methods chain without
 * casts. The as method creates each GlideRequest, and the asX, download and load methods call the
 * superclass and downcast what it returns. setRequestOptions makes sure the options the manager
 * stores are GlideOptions. The default-option and listener methods return this same manager typed
 * as GlideRequests.
 */
package com.soltalio.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

/**
 * A Glide extension that provides typesafe access to Requests Options
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTracker,
                         Context context) {
        // All four arguments go straight to RequestManager, which keeps them; this class adds no
        // state of its own.
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already GlideOptions are stored as given. Any other RequestOptions are
        // applied onto a fresh GlideOptions, so the stored options always have the GlideOptions
        // type.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The superclass returns the same manager, so the cast to GlideRequests holds and the call
        // can be chained.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // Merges the given options into the manager's defaults. It is synchronized as in the
        // superclass, and the cast holds because RequestManager returns itself.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The downcasts in the as... and typed load methods below succeed only when the superclass
        // builds its requests through this method. Otherwise they throw ClassCastException.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        // Builds a File request for the given model, so the result is the downloaded file rather
        // than a displayable Drawable.
        return (GlideRequest<File>) super.download(model);
    }
    @Override
    public GlideRequest<File> downloadOnly() {
        // The request has no model yet; the caller sets one with load on the returned request.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Replaces the defaults, where applyDefaultRequestOptions above merges into them.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Each load overload forwards to its typed counterpart (loadBitmap, loadUri and so on), which
     * casts the superclass result to GlideRequest<Drawable>.
     */
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return loadUri(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return loadFile(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return loadModel(model);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return loadString(string);
    }

    /**
     * Kept deprecated to match the overridden method, as is loadUrl.
     */
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return loadUrl(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return loadBytes(model);
    }

    public GlideRequest<Drawable> loadBitmap(Bitmap bitmap) {
        // Each typed method gives GlideRequest<Drawable> because the superclass load methods start
        // from asDrawable.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    public GlideRequest<Drawable> loadDrawable(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    public GlideRequest<Drawable> loadString(String string) {
        // Distinct names let a caller pick the model type directly. For example, loadString(null)
        // compiles, while load(null) is ambiguous between the overloads.
        return (GlideRequest<Drawable>) super.load(string);
    }

    public GlideRequest<Drawable> loadUri(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    public GlideRequest<Drawable> loadFile(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated
    public GlideRequest<Drawable> loadUrl(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    public GlideRequest<Drawable> loadBytes(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    public GlideRequest<Drawable> loadModel(Object model) {
        // Accepts any model type; Glide's registry decides at load time which loader handles it.
        return (GlideRequest<Drawable>) super.load(model);
    }
}
