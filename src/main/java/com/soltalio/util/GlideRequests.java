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
    /**
     * Every argument is handed to the superclass unchanged.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTracker,
                         Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options that are not already GlideOptions are applied onto a fresh GlideOptions, so the
        // superclass only ever receives a GlideOptions instance.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // This and the other overrides only narrow the return type to GlideRequests, so chained
        // calls keep the typed API.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The downcasts in the as... and load_N methods below succeed only when the superclass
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
        return (GlideRequest<File>) super.download(model);
    }
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Each load overload returns Object and forwards to its typed load_N counterpart. Callers who
     * need GlideRequest<Drawable> without a cast should call load_N directly.
     */
    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return load_2(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return load_3(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return load_5(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return load_6(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return load_7(resourceId);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return load_10(model);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return load_4(string);
    }

    /**
     * Kept deprecated to match the overridden method, as is load_8.
     */
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return load_8(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return load_9(model);
    }

    public GlideRequest<Drawable> load_2(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    public GlideRequest<Drawable> load_3(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    public GlideRequest<Drawable> load_4(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    public GlideRequest<Drawable> load_5(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    public GlideRequest<Drawable> load_6(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    public GlideRequest<Drawable> load_7(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated
    public GlideRequest<Drawable> load_8(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    public GlideRequest<Drawable> load_9(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    public GlideRequest<Drawable> load_10(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
