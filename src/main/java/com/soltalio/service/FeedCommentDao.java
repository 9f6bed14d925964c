package com.soltalio.service;

import android.support.v7.fp1;

import com.soltalio.data.TimelineComment;

public interface FeedCommentDao {
    void deleteComment(TimelineComment feedComment, fp1 compositeDisposable);

    /**
     * In FeedCommentDaoImpl, complete is always called after either success or fail, never alone.
     */
    interface DeleteFeedCommentDaoCallable {

        void deleteFeedCommentCallbackSuccess(TimelineComment feedComment);

        void deleteFeedCommentCallbackFail();

        void deleteFeedCommentCallbackComplete();
    }
}
