/*
 * Shows and edits the comments of one GtItem by filling the hooks of AbstractCommentActivity. The
 * item arrives through setParentData, and initExtra builds a header from it above the balloon
 * list, so the item must be set before initExtra runs. load, send, delete and report call the gt
 * comment endpoints on an io thread and apply the results on the main thread, keeping each
 * subscription in compositeDisposable. A successful send or delete changes the item's comment
 * count and then redraws the header.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.AbstractBalloonListAdapter;
import com.soltalio.adapter.GtCommentAdapter;
import com.soltalio.api.ReportHelper;
import com.soltalio.data.BalloonData;
import com.soltalio.data.BalloonParentData;
import com.soltalio.data.GtComment;
import com.soltalio.data.GtItem;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.ui.GtCommentHeader;
import com.soltalio.util.AppUtility;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Comments of one gt item, under a header showing the item. Sent comments count up the item's
 * comment count, deleted ones count it down.
 */
public class GtCommentActivity extends AbstractCommentActivity {
    private GtItem gtItem;
    private GtCommentHeader header;

    /**
     * The item is stored as an intent extra under EXTRA_PARENT_DATA, so GtItem must be a type that
     * putExtra accepts.
     */
    public static void start(Activity activity, GtItem gtItem) {
        Intent intent = new Intent(activity, GtCommentActivity.class);
        intent.putExtra(EXTRA_PARENT_DATA, gtItem);
        activity.startActivity(intent);
    }

    @Override
    protected void initExtra() {
        // Reads gtItem, so setParentData must already have run; the header gets the same GtItem
        // object whose count send and delete later change before calling notifyDataChanged.
        header = new GtCommentHeader(this, gtItem);
        mBalloonList.addHeaderView(header);
    }

    @Override
    protected AbstractBalloonListAdapter getAdapterInstance() {
        // The adapter's callback hands over two ints, top and left, which go unchanged to the
        // give-points tutorial screen.
        return new GtCommentAdapter(this, (top, left) -> GtCommentGivePointsTutorialActivity.start(this, top, left));
    }

    @Override
    protected String getFooterHint() {
        return getString(R.string.gt_comment_footer_hint);
    }

    @Override
    protected BalloonParentData getParentData() {
        return gtItem;
    }

    @Override
    protected boolean getStickerEnable() {
        return true;
    }

    @Override
    protected Class getCommentClass() {
        return GtComment.class;
    }

    @Override
    protected boolean isOwn() {
        // Ownership is decided by whether the item's author is the logged-in user.
        return AppUtility.isLoginUser(gtItem.getUser());
    }

    @Override
    protected void setParentData(BalloonParentData parentData) {
        gtItem = (GtItem) parentData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gt_comment;
    }

    @Override
    protected int getTitleStringId() {
        return R.string.gt_comment_title;
    }

    @Override
    protected void load(int offset) {
        // The offset is passed straight to the index endpoint; loaded comments are appended with
        // addItems, and a failed request goes to failureToLoad.
        compositeDisposable.add(MainApplication.API.gtCommentsIndex(gtItem.getId(), offset)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(gtComments -> mBalloonList.addItems(gtComments), error -> mBalloonList.failureToLoad(error)));
    }

    @Override
    protected void delete(BalloonData data) {
        compositeDisposable.add(MainApplication.API.gtCommentDelete(data.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A response that arrives but is not a success counts as a failed delete with
                    // no throwable, so failureToDelete gets null and the list and count stay as
                    // they were.
                    if (!result.isSuccess()) {
                        mBalloonList.failureToDelete(null);
                        return;
                    }
                    mBalloonList.removeItem(data);
                    gtItem.decrementCommentsCount();
                    header.notifyDataChanged();
                }, error -> mBalloonList.failureToDelete(error)));
    }

    @Override
    protected void send(Integer parentCommentId, String text, File imageName, Integer stampId, final BalloonData gtComment) {
        MultipartBody.Part image = imageName == null ? null : MultipartBody.Part.createFormData("image",
                imageName.getName(), RequestBody.create(MediaType.parse("image/*"), imageName));
        compositeDisposable.add(MainApplication.API.gtCommentCreate(gtItem.getId(), parentCommentId, image, stampId, text)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                    // The caller's gtComment goes to the list together with the created comment on
                    // success, and together with the error on failure.
                    mBalloonList.addItem(created, gtComment);
                    gtItem.incrementCommentsCount();
                    header.notifyDataChanged();
                }, error -> mBalloonList.failureToSend(error, gtComment)));
    }

    @Override
    protected void report(BalloonData data) {
        // Nothing is sent until a type is picked in the dialog; the type goes to the server in its
        // string form.
        ReportTypeDialog.show(getSupportFragmentManager(), type -> compositeDisposable.add(
                ReportHelper.report(this, MainApplication.API.gtCommentReport(data.getId(), type.toString()))));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Points sent from the senders screen change the comment's points summary.
        if (requestCode == GtCommentPointSendersActivity.REQUEST_CODE_RETURN_POINTS
                && resultCode == GtCommentPointSendersActivity.RESULT_HAS_PURCHASED_POINTS) {
            mBalloonList.refreshAll();
        }
    }
}
