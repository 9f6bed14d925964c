/*
 * Lists the users who sent points to a comment and lets the current user send points through the
 * dialog listener callbacks. A caller opens it with a comment id, which first fetches the comment,
 * or directly with a comment model. onCreate reads the model from the extras, builds the header
 * and list adapter, and then loads page 1 of senders. A successful send updates the adapter and
 * header and records the returned point and comment id. assignReturnValues later hands these back
 * as the activity result and finishes.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.GtCommentPointSendersAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.GtComment;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.dialog.GtCommentPointsDialogFragment;
import com.soltalio.ui.GtCommentPointSenderHeader;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;

public class GtCommentPointSendersActivity extends BaseActivity
        implements GtCommentPointsDialogFragment.OnGtCommentPointsDialogButtonClickListener {

    public static final String EXTRA_RETURN_POINTS = "returnPoints";

    public static final String EXTRA_RETURN_GT_COMMENT_ID = "returnGtCommentId";

    public static final String ARG_MODEL = "arg_model";

    public static final int REQUEST_CODE_RETURN_POINTS = 1;

    public static final int RESULT_HAS_PURCHASED_POINTS = 2;

    GtCommentPointSendersAdapter adapter;

    GtCommentPointSenderHeader header;

    Toolbar toolbar;

    ListView listView;

    TextView txtEmpty;

    View loading;

    GtCommentPoint returnValue;

    int returnCommentId;

    public static void start(final Context context, int commentId) {
        // The comment is fetched on the io scheduler and delivered on the main thread, which then
        // opens the screen. On failure only a generic toast is shown and nothing opens.
        MainApplication.API.gtCommentShow(commentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GtComment>() {
            @Override
            public void onNext(GtComment gtComment) {
                GtCommentPointSendersActivity.start(gtComment, context);
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.error_generic, context);
            }
            @Override public void onComplete() {}
        });
    }

    public static void start(GtComment model, Context context) {
        Intent intent = new Intent(context, GtCommentPointSendersActivity.class);
        intent.putExtra(ARG_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * A caller that starts it this way receives RESULT_HAS_PURCHASED_POINTS under
     * REQUEST_CODE_RETURN_POINTS, but only after a point send has succeeded.
     */
    public static void startForResult(GtComment model, BaseActivity activity) {
        Intent intent = new Intent(activity, GtCommentPointSendersActivity.class);
        intent.putExtra(ARG_MODEL, model);
        activity.startActivityForResult(intent, REQUEST_CODE_RETURN_POINTS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gt_comment_point_senders);
        ButterKnife.bind(this);

        // The model must arrive as a Serializable extra under ARG_MODEL, which every start method
        // supplies.
        GtComment model = (GtComment) getIntent().getExtras().getSerializable(ARG_MODEL);

        initList(model);

        // Only page 1 is requested; nothing here loads later pages.
        loadData(model.getId(), 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item first tries to return the sent points. If a send succeeded, the
        // activity finishes with that result before the superclass handles the item.
        assignReturnValues();
        return super.onOptionsItemSelected(item);
    }

    // BaseActivity.initBackActionBar() is final: this no longer overrides it
    protected void initBackActionBarAndReturn() {
        assignReturnValues();
        super.initBackActionBar();
    }

    private void assignReturnValues() {
        // When returnValue is null, no send has succeeded, so no result is set and the activity
        // stays open.
        if (returnValue != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RETURN_POINTS, returnValue);
            intent.putExtra(EXTRA_RETURN_GT_COMMENT_ID, returnCommentId);
            // The result is set just before finishing so that it travels back with the closing
            // activity.
            setResult(RESULT_HAS_PURCHASED_POINTS, intent);
            finish();
        }
    }

    private void initList(GtComment model) {
        adapter = new GtCommentPointSendersAdapter(this,
                R.layout.fragment_gt_comment_point_senders_item, new ArrayList<GtCommentPoint>());

        header = new GtCommentPointSenderHeader(this, model);
        // The header is added before setAdapter and marked not selectable, so taps on it do not
        // reach the item click listener.
        listView.addHeaderView(header, null, false);

        listView.setAdapter(adapter);
        // Tapping a row opens that sender's profile.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GtCommentPoint sender = adapter.getItem(position);
            ProfileActivity.start(this, sender.getUser());
        });
    }

    private void loadData(final int gtCommentId, final int page) {
        MainApplication.API.gtCommentsGtCommentPointsIndex(gtCommentId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DisposableObserver<List<GtCommentPoint>>() {
                    @Override
                    public void onNext(List<GtCommentPoint> gtCommentPoints) {
                        // The empty message appears only when the first page returns no rows.
                        // Views are null-checked before use.
                        if (page == 1 && gtCommentPoints.isEmpty() && txtEmpty != null) {
                            txtEmpty.setVisibility(View.VISIBLE);
                        }

                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                        // Rows are appended to whatever the adapter already holds.
                        adapter.addAll(gtCommentPoints);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the spinner is only hidden, leaving an empty list with no
                        // message.
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                    }
                    @Override public void onComplete() {}
                });
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.gt_comment_point_sender_title);
    }

    @Override
    public void onPointSendConfirmed(int points, final int gtCommentId, int type) {
        // A sending dialog stays visible until the post either succeeds or fails.
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        MainApplication.API.gtCommentsGtCommentPointsPost(gtCommentId, points).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DisposableObserver<GtCommentPoint>() {

                    @Override
                    public void onNext(GtCommentPoint gtCommentPoint) {
                        // The return values are recorded only when the adapter exists, so
                        // returnValue stays null otherwise and no result is sent back.
                        if (adapter != null) {
                            adapter.updateItem(gtCommentPoint);
                            returnValue = gtCommentPoint;
                            returnCommentId = gtCommentId;
                        }

                        if (header != null) {
                            header.updateStatus(gtCommentPoint);
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Failures show a literal "Error" toast instead of a string resource.
                        AppUtility.showToast(GtCommentPointSendersActivity.this, "Error");
                    }
                    @Override public void onComplete() {}
                });
    }

    @Override
    public void onOpenPurchasePoint() {
        PointMenuActivity.startPointGetTab(this);
    }
}
