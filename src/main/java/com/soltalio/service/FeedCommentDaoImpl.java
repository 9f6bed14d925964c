/*
 * Deletes a timeline comment through the shared API client, running the request on the io
 * scheduler and delivering callbacks on the Android main thread.
 */
package com.soltalio.service;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.soltalio.MainApplication;
import com.soltalio.data.TimelineComment;

public class FeedCommentDaoImpl implements FeedCommentDao {
    public final static String TAG = FeedCommentDaoImpl.class.getSimpleName();

    public final DeleteFeedCommentDaoCallable callable;

    public FeedCommentDaoImpl(DeleteFeedCommentDaoCallable callable, Context context){
        this.callable = callable;
    }

    public void deleteComment(final TimelineComment feedComment, CompositeDisposable compositeDisposable){
        // The subscription goes into the caller's CompositeDisposable, so disposing it cancels the
        // request and suppresses every callback.
        compositeDisposable.add(MainApplication.API.timelineCommentDelete(feedComment.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // The original comment, not the response, is handed back; complete always follows
                // either success or fail.
                callable.deleteFeedCommentCallbackSuccess(feedComment);
                callable.deleteFeedCommentCallbackComplete();
            }, e -> {
                callable.deleteFeedCommentCallbackFail();
                callable.deleteFeedCommentCallbackComplete();
            }));
    }

}
