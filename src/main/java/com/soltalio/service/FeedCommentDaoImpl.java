package com.soltalio.service;

import android.content.Context;
import android.support.v7.dp1;
import android.support.v7.fp1;
import android.support.v7.ks1;

import com.soltalio.MainApplication;
import com.soltalio.data.TimelineComment;

public class FeedCommentDaoImpl implements FeedCommentDao {
    public final static String TAG = FeedCommentDaoImpl.class.getSimpleName();

    public final DeleteFeedCommentDaoCallable callable;

    public FeedCommentDaoImpl(DeleteFeedCommentDaoCallable callable, Context context){
        this.callable = callable;
    }

    public void deleteComment(final TimelineComment feedComment, fp1 compositeDisposable){
        compositeDisposable.c(MainApplication.API.timelineCommentDelete(feedComment.id)
            .C(ks1.b())
            .u(dp1.a())
            .z(result -> {
                // Success hands back the same feedComment that was passed in, not a server copy;
                // complete follows it.
                callable.deleteFeedCommentCallbackSuccess(feedComment);
                callable.deleteFeedCommentCallbackComplete();
            }, e -> {
                // On any error only fail and then complete run; the exception itself is not passed
                // on.
                callable.deleteFeedCommentCallbackFail();
                callable.deleteFeedCommentCallbackComplete();
            }));
    }

}
