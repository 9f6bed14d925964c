/*
 * Invitation screen that shows a point description, the current user's invitation count and one
 * share entry per channel. initView fills the static texts, starts an API request for the count,
 * and creates the FacebookUtility, in that order. The count comes back asynchronously through the
 * nested observer, which calls bindInvitationCounts on the main thread. Each share click builds
 * the invitation URL from the logged-in user's id and hands it to ShareUtility for that channel.
 * Facebook results return through onActivityResult, which depends on initView having already
 * created facebookUtility.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;
import android.util.Log; import com.soltalio.data.Count; import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

public class InvitationActivity extends BaseActivity {
    Toolbar toolbar;
    TextView txtPointDescription;
    TextView txtInvitationCount;
    TextView txtFacebook;
    TextView txtTwitter;
    TextView txtWhatsapp;
    TextView txtSms;
    TextView txtOther;
    private FacebookUtility facebookUtility;

    /**
     * Also used as the log tag by the nested InvitationCountObserver.
     */
    static final String TAG = InvitationActivity.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, InvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the ButterKnife.bind call made in onCreate.
        InvitationActivity_ViewBinding.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen becomes visible, so returning from a share app
        // sends this screen view again.
        AnalyticsUtility.sendScreenView("91_Invitation", InvitationActivity.this);
    }

    @Override
    public void initView() {
        //init header
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.nameInvitation);

        initTexts();
        loadInvitationCount();
        initFacebook();
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    private void initTexts() {
        // Fills the two numeric placeholders of the point description with 10 and 200.
        txtPointDescription.setText(getString(R.string.msgInvitationPointDescription, 10, 200));
        // All five share labels use the same format string, with only the channel name
        // substituted.
        txtFacebook.setText(getString(R.string.msgInvitationShareTo, getString(R.string.appFacebook)));
        txtTwitter.setText(getString(R.string.msgInvitationShareTo, getString(R.string.appTwitter)));
        txtWhatsapp.setText(getString(R.string.msgInvitationShareTo, getString(R.string.appWhatsapp)));
        txtSms.setText(getString(R.string.msgInvitationShareTo, getString(R.string.appSMS)));
        txtOther.setText(getString(R.string.msgInvitationShareTo, getString(R.string.appOtherShare)));
    }

    private void loadInvitationCount() {
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the observer can update views directly.
        MainApplication.API.currentUserInvitationsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvitationCountObserver(this));
    }

    /**
     * Builds the description, a space, then the singular or plural phrase. For example, a count of
     * 1 picks msgInvitationCountSingular, while 0 or 3 picks the plural form. The null check skips
     * the update when the view reference is missing.
     */
    final void bindInvitationCounts(int count) {
        StringBuilder builder = new StringBuilder();

        builder.append(getString(R.string.msgInvitationCountDescription)).append(" ");
        if(count == 1) {
            builder.append(getString(R.string.msgInvitationCountSingular, count));
        } else {
            builder.append(getString(R.string.msgInvitationCountPlural, count));
        }

        if(txtInvitationCount != null) {
            txtInvitationCount.setText(builder.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Facebook dialog opened by onClickTxtFacebook can finish.
        // facebookUtility is only set in initView.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
    }

    void onClickTxtFacebook() {
        // The app name and share suffix are joined with no separator to form the post title. The
        // last argument passed to the dialog is null.
        String name = getString(R.string.appName) + getString(R.string.msgShareAfterCreate);
        String message = getString(R.string.msgInvitationMessage);
        // The link is derived from the logged-in user's id; the other share handlers repeat this
        // same step.
        String link = ShareUtility.getInvitationUrl(AppUtility.getUser().id);
        ShareUtility.showFacebookShareDialog(this, facebookUtility, link, name, message, null);
    }

    void onClickTxtTwitter() {
        String message = getString(R.string.msgInvitationMessage);
        String link = ShareUtility.getInvitationUrl(AppUtility.getUser().id);
        ShareUtility.shareTwitter(this, link, message);
    }

    void onClickTxtWhatsapp() {
        String message = getString(R.string.msgInvitationMessage);
        String link = ShareUtility.getInvitationUrl(AppUtility.getUser().id);
        ShareUtility.shareWhatsapp(this, link, message);
    }

    void onClickTxtSms() {
        String message = getString(R.string.msgInvitationMessage);
        String link = ShareUtility.getInvitationUrl(AppUtility.getUser().id);
        ShareUtility.shareSms(this, link, message);
    }

    void onClickTxtOther() {
        String message = getString(R.string.msgInvitationMessage);
        String link = ShareUtility.getInvitationUrl(AppUtility.getUser().id);
        ShareUtility.shareOther(this, link, message);
    }

/**
 * Static nested class that reaches the activity only through its explicit field. onError only
 * logs, which leaves the count text unchanged. Appending "" turns a null message into the string
 * "null" before it is logged.
 */
static class InvitationCountObserver extends DisposableObserver<Count> {
    private final InvitationActivity activity;

    InvitationCountObserver(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Count count) {
        activity.bindInvitationCounts(count.getCount());
    }

    @Override
    public void onError(Throwable error) {
        Log.e(InvitationActivity.TAG, error.getMessage() + "");
    }

    @Override public void onComplete() {}
}
}
