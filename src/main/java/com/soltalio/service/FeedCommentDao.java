/*
 * Declares comment deletion that registers its work in a caller-owned CompositeDisposable and
 * reports the outcome through the nested callback interface.
 */
package com.soltalio.service;

import io.reactivex.disposables.CompositeDisposable;

import com.soltalio.data.TimelineComment;

public interface FeedCommentDao {
    void deleteComment(TimelineComment feedComment, CompositeDisposable compositeDisposable);

    interface DeleteFeedCommentDaoCallable {

        void deleteFeedCommentCallbackSuccess(TimelineComment feedComment);

        void deleteFeedCommentCallbackFail();

        void deleteFeedCommentCallbackComplete();
    }
}
