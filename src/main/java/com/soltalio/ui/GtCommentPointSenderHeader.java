/*
 * Shows one GtComment: the poster's icon, name, country and languages, a caption that switches
 * between original and translated text, and a points summary. It also offers buttons that give 10,
 * 50 or 100 points. Construction binds all of this once and starts a translation right away. A
 * point button shows a loading dialog and fetches the user's point balance on an io thread. The
 * result is handled on the main thread, where it opens the points dialog.
 */
package com.soltalio.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.BalloonData;
import com.soltalio.data.GtComment;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.GtCommentPointsDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GtCommentPointSenderHeader extends RelativeLayout {
    public static final String TAG = GtCommentPointSenderHeader.class.getSimpleName();
    final GtComment comment;

    UserIconView userIcon;

    CountryTextView txtUserName;

    UserLanguagesView userLanguages;

    TranslationToggleTextView txtCaption;

    TranslationToggleButtonView btnToggleTranslation;

    TextView txtPointsSummary;

    LinearLayout pointLayout;

    public GtCommentPointSenderHeader(Context context, GtComment comment) {
        super(context);
        this.comment = comment;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.header_gt_comment_point_sender, this, true);
        ButterKnife.bind(this);

        bindGtCommentData(comment, context);
    }

    private void bindGtCommentData(GtComment gtComment, Context context) {
        User user = gtComment.getUser();

        userIcon.setUser(user);

        txtUserName.setCountry(user.residence_country_id, false);
        txtUserName.setText(user.name);

        userLanguages.setUser(user);

        bindStatus(gtComment, context);

        btnToggleTranslation.setLanguageId(gtComment.getLanguageId());
        // The translation toggle is hidden for comments written by the logged-in user.
        btnToggleTranslation.setVisibility(AppUtility.isLoginUser(gtComment.getUser()) ? GONE : VISIBLE);
        // When the toggle is used, the caption calls translate again through this callback.
        txtCaption.setButton(btnToggleTranslation, () -> translate());

        translate();
        setPointLayoutVisibility(gtComment);
    }

    private void setPointLayoutVisibility(GtComment gtComment) {
        // The two users are compared by id. The point buttons are hidden when the comment's author
        // is the logged-in user.
        if (gtComment.getUser().id == AppUtility.getUser().id) {
            pointLayout.setVisibility(GONE);
        } else {
            pointLayout.setVisibility(VISIBLE);
        }
    }

    private void bindStatus(GtComment gtComment, Context context) {
        // The summary string is filled with the number of point entries first and the point total
        // second.
        txtPointsSummary.setText(context.getString(R.string.gt_comment_points_summary, gtComment.getGtCommentPointsCount(), gtComment.getPoint()));
    }

    final void translate() {
        comment.translate(new BalloonData.OnTranslateListener() {
            @Override
            public void before(String text) {
                if (txtCaption != null) {
                    txtCaption.setOriginalText(text);
                }
            }

            @Override
            public void success(String text) {
                if (txtCaption != null) {
                    txtCaption.setTranslatedText(text);

                    // For languages that are translated manually, the translated text is stored
                    // but the caption switches back to showing the original.
                    if (LanguageUtility.isManualTranslatableLanguageId(comment.getLanguageId())) {
                        txtCaption.original();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (txtCaption != null) {
                    txtCaption.error();
                }
            }
        });
    }

    void onClickBtnPoints10() {
        // Each point button passes its own fixed amount together with this comment's id.
        showGtCommentPointsDialog(10, comment.getId());

    }

    void onClickBtnPoints50() {
        showGtCommentPointsDialog(50, comment.getId());
    }

    void onClickBtnPoints100() {
        showGtCommentPointsDialog(100, comment.getId());
    }

    private void showGtCommentPointsDialog(final int givingPoints, final int gtCommentId) {
        // The loading dialog is dismissed in both onNext and onError, so the user sees it only
        // while the balance request runs.
        final Dialog d = AppUtility.makeLoadingDialog(getContext());
        d.show();
        MainApplication.API.currentUserPoint().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserPoint>() {
            @Override
            public void onNext(UserPoint userPoint) {
                d.dismiss();
                // The context is cast to BaseActivity, so this header must be created with such an
                // activity as its context.
                GtCommentPointsDialogFragment.show(((BaseActivity) getContext()), AppUtility.getUser(), givingPoints, userPoint, gtCommentId);
            }

            @Override
            public void onError(Throwable error) {
                d.dismiss();
                AppUtility.showToast(R.string.gt_comment_points_load_failed, getContext());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Only the summary text is rebound, using the comment carried by the point result rather than
     * the one this header was built with.
     */
    public void updateStatus(GtCommentPoint gtCommentPoint) {
        bindStatus(gtCommentPoint.getGtComment(), this.getContext());
    }
}
