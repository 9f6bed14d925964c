/*
 * Overlays the feed with a gift picker placed above a tapped gift button and sends the chosen gift
 * as a comment on a timeline thread. showGiftPicker stores the thread and listener, resets both
 * flags, positions the picker and expands it. When the picker collapses with a gift, sendGift
 * checks the user's points and either posts the gift comment or loads the gift bank wallet to show
 * a points dialog. A successful post notifies the listener and may show the gift-sent view, and
 * every request shares one CompositeDisposable cleared on detach.
 */
package com.soltalio.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.api.ServerException;
import com.soltalio.data.ErrorResponse;
import com.soltalio.data.Gift;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.data.UserPoint;
import com.soltalio.databinding.UiFeedSendGiftBinding;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;

import java.util.List;

public class FeedSendGiftView extends FrameLayout {
    public static final String TAG = FeedSendGiftView.class.getSimpleName();

    /**
     * Holds every request this view starts so they can be cleared together when the view is
     * detached.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public UiFeedSendGiftBinding binding;
    /**
     * Set when a gift button in the picker is pressed, and cleared on touches of the overlay and
     * on each new show; a late project result is only displayed while it is still true.
     */
    public boolean hasSentGift = false;
    /**
     * Only becomes true when the picker collapses without a gift; while it is false, a touch on
     * the overlay collapses the picker instead of hiding the view.
     */
    public boolean isGiftPickerCollapsed = false;

    public TimelineThread timelineThread;
    public FeedAdapter.GiftListener giftListener;
    /**
     * The wallet, redeeming product and gem total are cached by loadGiftBankWallet for
     * showPurchaseOrRedeemingPointDialog.
     */
    public UserGiftBankWallet userGiftBankWallet;
    public UserGiftBankWallet.RedeemingProduct redeemingProduct;
    public int totalAppGemToday;

    public FeedSendGiftView(Context context) {
        this(context, null);
    }

    public FeedSendGiftView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedSendGiftView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_feed_send_gift, this, true);

        // Hidden through post rather than directly, so the change runs on a later pass of the main
        // thread's message queue after construction returns.
        post(() -> setVisibility(GONE));

        initListeners();
    }

    /**
     * Converts the button's own drawing rect into the container's coordinates and returns its top
     * minus a 90dp gap; for example, a top of 400px at density 2.0 gives 400 - 180 = 220.
     */
    private int calculateGiftButtonOffset(ViewGroup giftLayoutContainer, ImageButton giftImageButton) {
        Rect rectRecyclerView = new Rect();
        giftImageButton.getDrawingRect(rectRecyclerView);
        giftLayoutContainer.offsetDescendantRectToMyCoords(giftImageButton, rectRecyclerView);

        // dip to px
        int gap = (int) AppUtility.dipToPixels(getContext(), 90F);
        return rectRecyclerView.top - gap;
    }

    private void fetchProjectAndShowGiftSentView(final User timelineUser, Gift gift) {
        Disposable disposable = MainApplication.API.cfProjectFind(timelineUser.id,
                CfProjectUtility.getUserCurrencyCode(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                    // hasSentGift is checked again because a touch on the overlay while the
                    // request was running resets it, and then the sent view is not shown.
                    if (project != null && project.getId() > 0 && hasSentGift) {
                        binding.viewGiftSent.show(timelineUser, gift, project);
                    }
                }, error -> {
                    Log.e(TAG, "Fail to load project.", error);
                    // ignore, don't show the sent gift view
                });
        compositeDisposable.add(disposable);
    }

    private void handlePostCommentError(final ServerException error) {
        ErrorResponse errorResponse = error.getErrorResponse();
        if (errorResponse != null && errorResponse.getErrorMessage() != null) {
            AppUtility.showToast(getContext(), errorResponse.getErrorMessage());
        } else {
            AppUtility.showToast(R.string.error_sending_comment, getContext());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // The first touch while the picker is open only collapses it and consumes the event; once
        // it has collapsed empty, the next touch hides the overlay and lets the event pass.
        setOnTouchListener((v, event) -> {
            hasSentGift = false;
            binding.viewGiftSent.hide();
            if (!isGiftPickerCollapsed) {
                // collapse the gift picker on the top
                binding.viewFeedGiftPicker.collapse(null);
                return true;
            }

            setVisibility(GONE);
            return false;
        });
        binding.viewFeedGiftPicker.setGiftPickerListener(new FeedGiftPickerView.GiftPickerListener() {
            @Override
            public void onGiftPickerCollapsed(final Gift gift) {
                // A picked gift goes straight to sendGift without setting isGiftPickerCollapsed.
                if (gift != null) {
                    sendGift(gift);
                } else {
                    // the user has not picked any gift
                    isGiftPickerCollapsed = true;
                    // If a gift button was pressed, the overlay stays visible here.
                    if (!hasSentGift) {
                        // the user has not tapped any gift button
                        binding.viewGiftSent.hide();
                        setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onGiftButtonPressed() {
                hasSentGift = true;
            }
        });
    }

    /**
     * Shows a loading dialog, which doFinally dismisses whether the wallet load succeeds, fails or
     * is cleared. On failure the points dialog is still shown if a gift was given, and the cached
     * wallet fields keep their earlier values.
     */
    private void loadGiftBankWallet(final Gift gift, final int userPoints) {
        final Dialog dialog = AppUtility.makeLoadingDialog(getContext());
        dialog.show();
        Disposable disposable = UserGiftBankWallet.giftBankWalletObs()
                .doFinally(() -> AppUtility.safelyDismissDialog(dialog))
                .subscribe(giftBankWallet -> {
                            userGiftBankWallet = giftBankWallet.getUserGiftBankWallet();
                            totalAppGemToday = giftBankWallet.getTotalAppGemToday();
                            redeemingProduct = giftBankWallet.getRedeemingProduct();

                            showPurchaseOrRedeemingPointDialog(gift, userPoints);
                        },
                        throwable -> {
                            if (gift != null) {
                                GiftPointDialogFragment.show((FragmentActivity) getContext(), userPoints, gift.getPoint());
                            }
                            Log.e(TAG, "Fail to load user Gift Bank wallet", throwable);
                        });
        compositeDisposable.add(disposable);
    }

    private void positionGiftPicker(ViewGroup giftButtonContainer, ImageButton giftImageButton, int horizontalOffset) {
        // The cast requires the picker to sit in a RelativeLayout. The top margin is the button
        // offset minus horizontalOffset, so 220 with an offset of 20 places the picker 200px down.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding.viewFeedGiftPicker.getLayoutParams();
        rlp.setMargins(0, calculateGiftButtonOffset(giftButtonContainer, giftImageButton) - horizontalOffset, 0, 0);
        binding.viewFeedGiftPicker.setLayoutParams(rlp);
    }

    private void postGiftComment(final Gift gift) {
        // With no thread to comment on, the picker is only reset and nothing is sent.
        if (timelineThread == null) {
            // reset the gift picker
            binding.viewFeedGiftPicker.collapse(null);
            return;
        }

        // The comment is posted with an empty text body, the gift id and the gift count, and the
        // other arguments are left as -1 or null.
        Disposable disposable = MainApplication.API.timelineCommentCreate(timelineThread.id,
                TextUtility.buildStringBody(""), -1, null, null, gift.getId(), null, gift.getCount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineComment -> {
                    if (giftListener != null) {
                        giftListener.onGiftSent(timelineComment.getGift().getPoint());
                    }

                    // The thread field is read again here, after the request, and the sent view is
                    // only fetched while the overlay is still shown.
                    if (getVisibility() == View.VISIBLE && timelineThread != null && timelineThread.user != null) {
                        fetchProjectAndShowGiftSentView(timelineThread.user, gift);
                    }
                }, error -> {
                    // reset the gift picker
                    binding.viewFeedGiftPicker.collapse(null);
                    if (error instanceof ServerException) {
                        handlePostCommentError((ServerException) error);
                    } else {
                        AppUtility.showToast(R.string.error_sending_comment, getContext());
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void sendGift(final Gift gift) {
        // Points arrive through a callback and may be null, in which case the picker is only
        // reset.
        UserPoint.getUserPoints(compositeDisposable, userPoints -> {
            if (userPoints == null) {
                // reset the gift picker
                binding.viewFeedGiftPicker.collapse(null);
                return;
            }

            // When the gift costs more than the user holds, for example 50 against 30, the wallet
            // is loaded to show the points dialog instead of sending.
            if (gift.getPoint() > userPoints) {
                loadGiftBankWallet(gift, userPoints);

                // reset the gift picker
                binding.viewFeedGiftPicker.collapse(null);
                return;
            }

            postGiftComment(gift);

            // last sent gift time
            PrefUtility.put("pref_key_last_sent_gift", System.currentTimeMillis());
        });
    }

    /**
     * Reads the purchase history list from preferences and the wallet fields cached by
     * loadGiftBankWallet, so it is called only after they are set; each branch ends in
     * GiftPointDialogFragment.show with the current points and the gift's cost.
     */
    private void showPurchaseOrRedeemingPointDialog(Gift gift, int userPoints) {
        List products = PrefUtility.getList("pref_point_purchase_history");
        if (products == null || products.isEmpty()) {
            if (userGiftBankWallet != null) {
                if (redeemingProduct == null
                        || (userGiftBankWallet.getSavingGems() <= 0
                        || totalAppGemToday >= redeemingProduct.getAutoApprovedThreshold())) {

                    GiftPointDialogFragment.show((FragmentActivity) getContext(), userPoints, gift.getPoint());
                    return;
                }
            } else {
                // Gift Bank wallet info is not loaded
                GiftPointDialogFragment.show((FragmentActivity) getContext(), userPoints, gift.getPoint());
                return;
            }
        }
        GiftPointDialogFragment.show((FragmentActivity) getContext(), userPoints, gift.getPoint());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear rather than dispose leaves the container usable, so requests started after the
        // view is attached again are still tracked.
        compositeDisposable.clear();
    }

    public void prepareAndShowGiftPicker(TimelineThread timelineThread,
                                         ViewGroup giftButtonContainer,
                                         ImageButton giftImageButton,
                                         final FeedAdapter.GiftListener giftListener,
                                         int horizontalOffset) {
        // Resets both flags and hides any earlier sent view before positioning, so state from a
        // previous gift does not carry over.
        this.timelineThread = timelineThread;
        this.giftListener = giftListener;
        hasSentGift = false;
        isGiftPickerCollapsed = false;

        binding.viewGiftSent.hide();
        positionGiftPicker(giftButtonContainer, giftImageButton, horizontalOffset);
        setVisibility(View.VISIBLE);
        binding.viewFeedGiftPicker.expand();
    }

    public void showGiftPicker(TimelineThread timelineThread, ViewGroup giftButtonContainer,
                               ImageButton giftImageButton, final FeedAdapter.GiftListener giftListener) {
        // Passes 0, leaving the picker's top margin at the computed button offset.
        prepareAndShowGiftPicker(timelineThread, giftButtonContainer, giftImageButton, giftListener, 0);
    }

    public void showGiftPicker(TimelineThread timelineThread, ViewGroup giftButtonContainer,
                               ImageButton giftImageButton, final FeedAdapter.GiftListener giftListener,
                               int horizontalOffset) {
        prepareAndShowGiftPicker(timelineThread, giftButtonContainer, giftImageButton, giftListener, horizontalOffset);
    }
}
