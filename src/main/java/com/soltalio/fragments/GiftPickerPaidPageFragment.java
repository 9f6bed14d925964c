/*
 * Shows the paid gifts as one page of the gift picker. It loads the gift list from GiftDao into a
 * grid with a header and selects the first gift. Static event helpers tell the parent picker when
 * the send button is available and when the free-gift button should show. selectedGift holds the
 * current choice; tapping it again raises its count unless it is the cheapest gift. The parent
 * reads getSelectedGift when sending and calls hideTextForFree after an ad is left early.
 */
package com.soltalio.fragments;

import android.os.Build;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.adapter.GiftItemAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.dao.GiftDao;
import com.soltalio.data.Gift;
import com.soltalio.event.GiftPickerSelectedPaidGiftItemEvent;
import com.soltalio.event.GiftPickerSendButtonAvailabilityEvent;
import com.soltalio.ui.GiftItemView;
import com.soltalio.ui.GiftPickerPageHeaderView;
import com.soltalio.ui.HeaderGridView;

import java.util.List;

public class GiftPickerPaidPageFragment extends BaseFragment {

    public static final String TAG = GiftPickerPaidPageFragment.class.getSimpleName();
    /**
     * The grid position whose tap can show the free-gift button, and only when the gift there is
     * also the cheapest.
     */
    public static final int DEFAULT_GIFT_POS = 5;

    @BindView(R.id.grid_view)  public HeaderGridView gridView;
    @BindView(R.id.container_loading) public FrameLayout containerLoading;
    @BindView(R.id.container_load_error) public RelativeLayout containerLoadError;

    public GiftItemAdapter adapter;
    /**
     * Null until a load succeeds or the user taps a gift; the parent's send path handles the null
     * case.
     */
    public Gift selectedGift;

    public static GiftPickerPaidPageFragment create() {
        return new GiftPickerPaidPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift_picker_paid_page, container, false);
        ButterKnife.bind(this, rootView);
        initGridView();
        return rootView;
    }

    @OnClick(R.id.btn_reload)
    public void onClick() {
        // The reload button sits in the error container that onFailLoading shows.
        load();
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }

    /*
     * Initializers
     */

    private void initGridView() {
        GiftPickerPageHeaderView headerView = new GiftPickerPageHeaderView(getContext());
        headerView.showPaidText();
        gridView.addHeaderView(headerView);

        adapter = new GiftItemAdapter(getContext(), true);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener((parent, view, i, id) -> {
            // A null item makes the click hide the free button, and onSelectGift then ignores it.
            Gift g = (Gift) gridView.getItemAtPosition(i);

            // Show button for free if cheapest gift and default position is clicked
            if (i == DEFAULT_GIFT_POS && g != null && g.isCheapestPoint()) {
                GiftPickerSelectedPaidGiftItemEvent.showFreeGiftButton();
            } else {
                GiftPickerSelectedPaidGiftItemEvent.hideFreeGiftButton();
            }

            onSelectGift(g);
        });

        load();
    }

    private void load() {
        // The send button stays disabled until onSuccessLoading gets a non-empty list, so a failed
        // or empty load leaves it off.
        GiftPickerSendButtonAvailabilityEvent.disabled();
        containerLoadError.setVisibility(View.GONE);

        // The spinner shows when the request is subscribed and hides on either success or error.
        // No schedulers are set here, so the threads are whatever GiftDao's observable uses.
        Disposable disposable = GiftDao.getInstance().getAllObservable()
            .doOnSubscribe(subscription -> containerLoading.setVisibility(View.VISIBLE))
            .doOnTerminate(() -> containerLoading.setVisibility(View.GONE))
            .subscribe(
                    this::onSuccessLoading,
                    e -> onFailLoading(e)
            );

        compositeDisposable.add(disposable);
    }

    /*
     * Helpers
     */

    private void onSelectGift(Gift item) {
        if(item == null) return;

        // equals decides whether this is a repeat tap. Example: tapping a non-cheapest gift twice
        // gives a count of 1 and then 2, while the cheapest gift stays at 1.
        if(item.equals(selectedGift)) {
            // increase count
            if (!item.isCheapestPoint()) {
                selectedGift.setCount(selectedGift.getCount() + 1);
            }
        } else {
            // Earlier selection flags are cleared before the new gift is marked, and its count
            // restarts at 1.
            adapter.unSelectAll();
            selectedGift = item;
            selectedGift.setSelected(true);
            selectedGift.setCount(1);
        }
        adapter.notifyDataSetChanged();
    }

    private void onSuccessLoading(List<Gift> gifts) {
        // An empty list adds nothing and selects nothing, so the send button stays disabled.
        if (!gifts.isEmpty()) {
            adapter.addAll(gifts);

            Gift selectedGift = gifts.get(0);
            onSelectGift(selectedGift);
            GiftPickerSendButtonAvailabilityEvent.enabled();

            triggerCompletedDrawingEvent();

            // A cheapest first gift turns on the free button, just as a tap on it would.
            if(selectedGift != null && selectedGift.isCheapestPoint()) {
                GiftPickerSelectedPaidGiftItemEvent.showFreeGiftButton();
            }
        }
    }

    private void triggerCompletedDrawingEvent() {
        if (gridView == null) return;

        // Registers a one-time layout listener that removes itself on the first layout pass. On
        // API 16 and up the newer removal method is used.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (gridView == null) return;

                ViewTreeObserver vto = gridView.getViewTreeObserver();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    vto.removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    vto.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void onFailLoading(Throwable t) {
        // Shows the error container with its reload button; the spinner was already hidden by
        // doOnTerminate.
        Log.e(TAG, "Failed to load gifts", t);
        containerLoadError.setVisibility(View.VISIBLE);
    }

    public void hideTextForFree() {
        if (gridView == null) {
            return;
        }

        // getChildAt counts the child views currently on screen, not adapter positions, so this is
        // the sixth visible child.
        GiftItemView view = (GiftItemView) gridView.getChildAt(5);

        if (view != null) {
            view.hideTextForFree();
        }
    }
}
