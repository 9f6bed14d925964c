/*
 * A panel that offers points for linking a Facebook account. initView picks the state: a stored
 * duplicated-link flag goes straight to the points-received view. Otherwise a cached user who is
 * already connected leads to a server check of whether the points were already claimed, and any
 * other user is first refreshed from the server. The link button shows loading and hands off to a
 * listener set by the host, while the claim button asks the server to add the points and posts
 * UserPointGotEvent. Detaching disposes pending status requests and unbinds the views, and
 * reattaching binds them again and reruns initView.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.BooleanResponse;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.event.UserPointGotEvent;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointGetFacebookLinkView extends RelativeLayout {

    /**
     * Shown as "+30" and also inserted into the link description text.
     */
    private static final int POINT_FACEBOOK_LINK = 30;

    @BindView(R.id.txt_point) TextView txtPoint;
    @BindView(R.id.container_link) RelativeLayout containerLink;
    @BindView(R.id.container_link_completed) RelativeLayout containerLinkCompleted;
    @BindView(R.id.txt_description_link_completed) TextView txtDescriptionLinkCompleted;
    @BindView(R.id.btn_point_get) TextView btnPointGet;
    @BindView(R.id.txt_description) TextView txtDescription;
    @BindView(R.id.btn_link) TextView btnLink;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.btn_retry) TextView btnRetry;

    private OnClickFacebookLinkListener onClickFacebookLinkListener;
    /**
     * Holds the two status requests so onDetachedFromWindow can dispose them in one call; clear,
     * unlike dispose, leaves the container usable after the view is reattached.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Non-null exactly while the views are bound, which lets onAttachedToWindow tell whether it
     * must bind again.
     */
    private Unbinder unbinder;
    public PointGetFacebookLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_point_get_facebook_link, this, true);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already bound the views, so the first attach does nothing; only a
        // reattach after a detach binds again and reloads the state.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
            initView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending requests are dropped before unbinding; unbinding sets the bound fields to null,
        // which is why the show methods and the status callback test for null.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        txtPoint.setText("+" + POINT_FACEBOOK_LINK);
        initPointGotDescriptionText();
        // Once setDuplicatedLinkError has stored this flag, every later initView shows the
        // points-received view without any network call.
        if (PrefUtility.getBoolean("duplicated_link_error", false)) {
            showPointGotView();
        } else {
            // Only a cached user who is not connected causes a refresh through currentUserShow;
            // the refreshed user replaces the cached one before the same test is made again.
            if (AppUtility.getUser().isFBConnected()) {
                checkIfUserGotPoint();
            } else {
                checkFacebookConnected();
            }
        }
    }

    /**
     * Only stores the flag and rewrites the completed-state text; it does not change which
     * container is visible.
     */
    public void setDuplicatedLinkError() {
        PrefUtility.put("duplicated_link_error", true);
        initPointGotDescriptionText();
    }

    void checkIfUserGotPoint() {
        // A true response means the points were already given, so the points-received view is
        // shown; false means the account is linked but the points are unclaimed, so the claim
        // button is offered.
        disposables.add(MainApplication.API.userPointHistoriesCheckFacebookLink().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<BooleanResponse>() {
            @Override
            public void onNext(BooleanResponse booleanResponse) {
                // A null field means the views were unbound after the request started, so the
                // response is ignored.
                if (loading == null) {
                    return;
                }
                if (booleanResponse.isTrue()) {
                    showPointGotView();
                } else {
                    showLinkCompletedView();
                }
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.error_unknown, getContext());
                // Any failure ends in the retry button, and a retry runs the whole initView
                // decision again.
                showRetryView();
            }
            @Override public void onComplete() {}
        }));
    }

    private void checkFacebookConnected() {
        disposables.add(MainApplication.API.currentUserShow().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<User>() {
            @Override
            public void onNext(User user) {
                AppUtility.setUser(user);
                if (user.isFBConnected()) {
                    checkIfUserGotPoint();
                } else {
                    showLinkView();
                }
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.error_unknown, getContext());
                showRetryView();
            }
            @Override public void onComplete() {}
        }));
    }

    private void initPointGotDescriptionText() {
        String description;
        // Uses the same stored flag as initView, so the completed view explains a duplicate link
        // whenever that flag is set.
        if (PrefUtility.getBoolean("duplicated_link_error", false)) {
            description = getContext().getString(R.string.message_point_facebook_duplicated_point_error);
        } else {
            description = getContext().getString(R.string.description_facebook_link, POINT_FACEBOOK_LINK);
        }
        txtDescriptionLinkCompleted.setText(description);
    }

    private void showLoadingView() {
        btnRetry.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
        txtDescription.setVisibility(GONE);
        btnLink.setVisibility(GONE);
        btnPointGet.setVisibility(GONE);
    }

    public void showLinkView() {
        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
            loading.setVisibility(GONE);
            txtDescription.setVisibility(VISIBLE);
            btnLink.setVisibility(VISIBLE);
            btnPointGet.setVisibility(GONE);
        }
    }

    public void showLinkCompletedView() {
        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
            loading.setVisibility(GONE);
            txtDescription.setVisibility(GONE);
            btnLink.setVisibility(GONE);
            btnPointGet.setVisibility(VISIBLE);
        }
    }

    void showRetryView() {
        // Shows containerLink again because the points-received view may have hidden it.
        if (containerLink != null) {
            containerLink.setVisibility(VISIBLE);
            btnRetry.setVisibility(VISIBLE);
            loading.setVisibility(GONE);
            txtDescription.setVisibility(GONE);
            btnLink.setVisibility(GONE);
            btnPointGet.setVisibility(GONE);
        }
    }

    /**
     * Hides the whole link container instead of toggling its children, so the later show methods
     * only change children of a hidden container until showRetryView shows it again.
     */
    public void showPointGotView() {
        if (btnRetry != null) {
            btnRetry.setVisibility(GONE);
            containerLink.setVisibility(GONE);
            containerLinkCompleted.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.btn_link)
    void onClickBtnFacebookLink() {
        // Loading is shown before the listener check; the public show methods let the host end it
        // once linking finishes.
        showLoadingView();
        if (onClickFacebookLinkListener != null) {
            AnalyticsUtility.sendEvent("25_FacebookLinkButton", "Clicked", getContext());
            onClickFacebookLinkListener.onClick();
        }
    }

    @OnClick(R.id.btn_retry)
    void onClickBtnRetry() {
        initView();
    }

    public void setOnClickFacebookLinkListener(OnClickFacebookLinkListener onClickFacebookLinkListener) {
        this.onClickFacebookLinkListener = onClickFacebookLinkListener;
    }

    @OnClick(R.id.btn_point_get)
    void onClickBtnPointGet() {
        showLoadingView();
        // On success, the awarded points are posted as UserPointGotEvent before the
        // points-received view is shown; on failure, a toast appears and the claim button returns
        // for another try.
        MainApplication.API.userPointAddForFacebookLink().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserPoint>() {
            @Override
            public void onNext(UserPoint userPoint) {
                UserPointGotEvent.trigger(userPoint.getPoint());
                showPointGotView();
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.message_point_facebook_link_error, getContext());
                showLinkCompletedView();
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Set by the host through setOnClickFacebookLinkListener and called when the link button is
     * tapped.
     */
    public interface OnClickFacebookLinkListener {
        void onClick();
    }
}
