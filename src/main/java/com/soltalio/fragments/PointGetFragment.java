/*
 * Shows the point-buying screen: a list of point packages, an optional one-time product, and a
 * subscription area whose contents depend on the user's subscription state. Once the view exists,
 * a PointUtility is built with bindProductItems as its callback, so product rows are filled only
 * when that helper invokes it. bindProductItems filters one-time SKUs, drops ids stored in a
 * preference list, asks the server API which remain available, and then bindData adds one
 * PointPurchaseView per non-null package. Taps on items and the premium button go to the host
 * activity through two listener interfaces cast in onAttach, and subscription purchases arrive as
 * EventBus events that refresh the subscription area.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.annimon.stream.Stream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.ui.PointOneTimePurchaseView;
import com.soltalio.ui.PointPurchaseView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.billing.IabException;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import java.util.List;

public class PointGetFragment extends BaseFragment {
    public static final String TAG = PointGetFragment.class.getSimpleName();

    @BindView(R.id.container_root)
    public LinearLayout containerRoot;

    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;

    @BindView(R.id.txt_point_unavailable)
    public TextView txtPointUnavailable;

    @BindView(R.id.container_purchase_views)
    public LinearLayout containerPurchaseViews;

    @BindView(R.id.container_subscription)
    public RelativeLayout containerSubscription;

    @BindView(R.id.btn_subscription_regist)
    public TextView btnSubscriptionRegist;

    @BindView(R.id.txt_subscription_registered)
    public TextView txtSubscriptionRegistered;

    @BindView(R.id.loading_subscription)
    public View loadingSubscription;

    @BindView(R.id.txt_subscription_unavailable)
    public TextView txtSubscriptionUnavailable;

    @BindView(R.id.txt_purchase_title)
    public TextView txtPurchaseTitle;

    @BindView(R.id.one_time_purchase_view)
    public PointOneTimePurchaseView oneTimePurchaseView;

    /**
     * Both listeners are the host activity itself, set in onAttach; the first receives the SKU
     * string of a tapped product, the second receives taps on the register button.
     */
    public OnClickPointItemListener onClickPointItemListener;
    public OnClickPremiumListener onClickPremiumListener;

    /**
     * Created in onViewCreated and disposed in onDestroy; it supplies SKU details and calls back
     * into bindProductItems.
     */
    public PointUtility pointUtility;

    /**
     * Implemented by the host activity; the string it receives is a SKU id taken from
     * SkuDetails.getSku, not a point amount.
     */
    public static interface OnClickPointItemListener {
        public void onClickPointItem(String point);
    }

    public static interface OnClickPremiumListener {
        public void onClickPremium();
    }

    public PointGetFragment() {}

    /**
     * The host context must implement both listener interfaces, otherwise attaching throws a
     * ClassCastException whose message names the host class and the missing interface.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            onClickPointItemListener = (OnClickPointItemListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.getClass().getSimpleName() + " must implement " + OnClickPointItemListener.class.getSimpleName());
        }

        try {
            onClickPremiumListener = (OnClickPremiumListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.getClass().getSimpleName() + " must implement " + OnClickPremiumListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets SubscriptionPurchasedEvent reach onEvent; the matching unregister
        // is in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_point_get, container, false);
        // Fills every @BindView field from the inflated view and wires the @OnClick handlers; the
        // returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here rather than in onCreate because its callback bindProductItems touches bound
        // views; it is handed the inherited compositeDisposable, the same container
        // bindAvaialbleOneTimeProductIds adds its request to.
        pointUtility = new PointUtility(
                (AppCompatActivity) getActivity(), () -> bindProductItems(), compositeDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pointUtility.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The free-message text and the show-more text both open PremiumFeatureActivity directly,
     * while the register button goes through the host listener instead.
     */
    @OnClick(R.id.txt_free_message)
    public void onClickTxtFreeMessage() {
        PremiumFeatureActivity.start(getContext());
    }

    @OnClick(R.id.btn_subscription_regist)
    public void onClickBtnSubscriptionRegist() {
        if (onClickPremiumListener != null) {
            onClickPremiumListener.onClickPremium();
        }
    }

    @OnClick(R.id.txt_subscription_show_more)
    public void onClickTxtSubscriptionShowMore() {
        PremiumFeatureActivity.start(getContext());
    }

    /**
     * Only re-evaluates which subscription views are visible; the button text set in
     * bindSubscriptionData is left as it is.
     */
    @Subscribe
    public void onEvent(SubscriptionPurchasedEvent event) {
        switchSubscriptionVisibility();
    }

    /**
     * Run by PointUtility once its data is ready. One-time items are handled first, and an
     * IabException there is only logged, so the point packages in bindData are still shown.
     */
    private void bindProductItems() {

        // 單點商品
        try {
            // Keeps only SKUs that PointUtility classifies as one-time purchase items and turns
            // their details into plain id strings for the server query.
            List<String> inAppIds = Stream.of(pointUtility.getAvailableOneTimePurchaseSkuDetails(null))
                    .map(SkuDetails::getSku)
                    .filter(s -> pointUtility.isOneTimePurchaseItem(s))
                    .toList();

            bindAvaialbleOneTimeProductIds(inAppIds);
        } catch (IabException e) {
            Log.e(TAG, "" + e.getMessage());
        }

        // 點數套餐
        bindData();
    }

    /**
     * An empty list, a list of only nulls, or an IabException all show the unavailable text
     * instead of rows, and the loading overlay is hidden on every path. Existing children of
     * containerPurchaseViews are not removed first, so a second call adds a second set of rows.
     */
    private void bindData() {
        try {
            List<SkuDetails> purchaseSkuDetailsList = pointUtility.getAvailableSkuDetailsList();

            // Example: a list [null, null] is non-empty, but its non-null count is 0, so it takes
            // the unavailable branch just like an empty list.
            if (purchaseSkuDetailsList.isEmpty() ||
                    Stream.of(purchaseSkuDetailsList).filter(e -> e != null).count() == 0) {
                txtPointUnavailable.setVisibility(View.VISIBLE);
            } else {
                txtPointUnavailable.setVisibility(View.GONE);
                containerPurchaseViews.setVisibility(View.VISIBLE);

                Stream.of(purchaseSkuDetailsList)
                        .forEach(skuDetails -> {
                            // Null entries are skipped here too, so a list such as [details, null]
                            // yields exactly one row.
                            if (skuDetails != null) {
                                PointPurchaseView pointPurchaseView =
                                        new PointPurchaseView(getContext());
                                // Tapping the row forwards this row's SKU to the host through
                                // launchPurchaseFlow.
                                pointPurchaseView.bindData(skuDetails, it -> {
                                    launchPurchaseFlow(skuDetails);
                                }, false);
                                containerPurchaseViews.addView(
                                        pointPurchaseView, new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                        });
            }

            containerLoading.setVisibility(View.GONE);
        } catch (IabException e) {
            Log.e(TAG, "" + e.getMessage());
            txtPointUnavailable.setVisibility(View.VISIBLE);
            containerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The ids are first trimmed by extractAvailableProducts, which edits productIds in place, so
     * the network request and the later SKU lookup both use the trimmed list; if nothing remains,
     * no request is made.
     */
    private void bindAvaialbleOneTimeProductIds(List<String> productIds) {
        if (extractAvailableProducts(productIds).isEmpty()) {
            return;
        }

        // The request runs on an IO thread and the result handler runs on the main thread, where
        // it may touch oneTimePurchaseView; a failed request is only logged.
        Disposable disposable = MainApplication.API.availableOneTimeProductIds(productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An empty response leaves oneTimePurchaseView's visibility untouched; a
                    // non-empty one triggers the local SKU lookup, and only the first SkuDetails
                    // is bound even when several come back.
                    if (!s.isEmpty()) {
                        try {
                            List<SkuDetails> skuDetailsList = pointUtility.getAvailableOneTimePurchaseSkuDetails(productIds);
                            if (!skuDetailsList.isEmpty()) {
                                oneTimePurchaseView.setVisibility(View.VISIBLE);
                                oneTimePurchaseView.bindData(skuDetailsList.get(0), v -> launchPurchaseFlow(skuDetailsList.get(0)));
                            }
                        } catch (IabException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    }
                }, e -> Log.e(TAG, "" + e.getMessage()));

        // Kept in the shared container so this subscription can be disposed together with
        // PointUtility's.
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the given list minus any id in the stored preference list; the removal mutates and
     * returns the same list object, and a null stored list returns it unchanged. Example: given
     * [a, b, c] with stored [b, x], the result is [a, c], and x is ignored because it is not
     * present. List.remove(Object) removes only the first occurrence, so a duplicated id keeps one
     * copy.
     */
    private List<String> extractAvailableProducts(List<String> oneTimeProductIds) {
        List<String> purchasedProducts = PrefUtility.getList("pref_one_time_product_ids");

        if (purchasedProducts == null) {
            return oneTimeProductIds;
        }

        for (String id : purchasedProducts) {
            if (oneTimeProductIds.contains(id)) {
                oneTimeProductIds.remove(id);
            }
        }

        return oneTimeProductIds;
    }

    /**
     * Used by both the package rows and the one-time view; only the SKU id leaves this fragment,
     * and the purchase itself is left to the host.
     */
    private void launchPurchaseFlow(SkuDetails skuDetails) {
        if (onClickPointItemListener != null) {
            onClickPointItemListener.onClickPointItem(skuDetails.getSku());
        }
    }

    /**
     * Returns early when loadingSubscription is null, which is the case before binding and after
     * unbind. With null skuDetails the register controls are hidden and the unavailable text is
     * shown.
     */
    public void bindSubscriptionData(Purchase subscriptionPurchase, SkuDetails skuDetails) {
        if (loadingSubscription == null) {
            return;
        }

        loadingSubscription.setVisibility(View.GONE);

        if (skuDetails != null) {
            String buttonText;

            // 判断用户是否已经权限，如果已经权限则显示金额，反之显示免费试用信息
            if (AppUtility.getUser().hasSubscriptionPurchased()) {
                buttonText = getString(R.string.subscription_price_button, skuDetails.getPrice());
            } else {
                buttonText = getString(R.string.subscription_free_try_now);
            }
            btnSubscriptionRegist.setText(buttonText);

            // Visibility is decided in a separate method so the same logic can run again from
            // onEvent.
            switchSubscriptionVisibility();
        } else {
            btnSubscriptionRegist.setVisibility(View.GONE);
            containerSubscription.setVisibility(View.GONE);
            txtSubscriptionRegistered.setVisibility(View.GONE);
            txtSubscriptionUnavailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While SubscriptionUtility reports an active subscription, the register button and the
     * container are hidden and a registered message built from the user's subscription is shown.
     * Otherwise the button is shown and the message hidden, and the container is shown only to
     * users who have never bought a subscription.
     */
    private void switchSubscriptionVisibility() {
        // GooglePlay 自动更新状态判断
        if (SubscriptionUtility.isSubscribingStatus()) {
            btnSubscriptionRegist.setVisibility(View.GONE);
            containerSubscription.setVisibility(View.GONE);
            String registeredText = SubscriptionUtility.getRegisteredText(
                    getActivity(), AppUtility.getUser().getGooglePlaySubscription());
            txtSubscriptionRegistered.setText(registeredText);
            txtSubscriptionRegistered.setVisibility(View.VISIBLE);
        } else {
            containerSubscription.setVisibility(AppUtility.getUser().hasSubscriptionPurchased() ? View.GONE : View.VISIBLE);
            btnSubscriptionRegist.setVisibility(View.VISIBLE);
            txtSubscriptionRegistered.setVisibility(View.GONE);
        }
    }

    /**
     * Null-checked because the fragment's view may already be unbound, and unbind sets this field
     * to null.
     */
    public void hideOneTimePurchaseView() {
        if (oneTimePurchaseView != null) {
            oneTimePurchaseView.setVisibility(View.GONE);
        }
    }
}
