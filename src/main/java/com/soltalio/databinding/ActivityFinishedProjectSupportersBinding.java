/*
 * Declares the view fields of the finished-project supporters layout: three ProjectSupporter
 * subviews, a CfProjectFinishedPostView, loading and scroll containers, a border view and several
 * text views. It also provides inflate and bind factories for
 * R.layout.activity_finished_project_supporters. The CfProjectFinishedSupportersActivity variable
 * is stored by a subclass through setFinishedProjectSupporter and read back with
 * getFinishedProjectSupporter. Each factory calls ViewDataBinding and casts the result to this
 * type, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.CfProjectFinishedSupportersActivity;
import com.soltalio.ui.CfProjectFinishedPostView;
import com.soltalio.ui.ProjectSupporter;

public abstract class ActivityFinishedProjectSupportersBinding extends ViewDataBinding {

    public final FrameLayout containerLoading;

    public final CfProjectFinishedPostView containerUpdatePost;

    public final ProgressBar progressBar;

    public final ProjectSupporter projectSupporterSubViewFirst;

    public final ProjectSupporter projectSupporterSubViewSecond;

    public final ProjectSupporter projectSupporterSubViewThird;

    public final ScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView txtLoadMorePeople;

    public final TextView txtPaymentAmount;

    public final TextView txtPaymentAmountLocalCurrency;

    public final TextView txtSupportAmountTitle;

    public final TextView txtThankYouFeedback;

    public final TextView txtTitle;

    public final View viewBorder;

    /**
     * Stays null until a subclass setter stores an activity; the getter returns it as is, with no
     * check.
     */
    public CfProjectFinishedSupportersActivity mFinishedProjectSupporter;

    /**
     * Only copies each view argument into its final field; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ActivityFinishedProjectSupportersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLoading
        , CfProjectFinishedPostView containerUpdatePost
        , ProgressBar progressBar
        , ProjectSupporter projectSupporterSubViewFirst
        , ProjectSupporter projectSupporterSubViewSecond
        , ProjectSupporter projectSupporterSubViewThird
        , ScrollView scrollView
        , Toolbar toolbar
        , TextView txtLoadMorePeople
        , TextView txtPaymentAmount
        , TextView txtPaymentAmountLocalCurrency
        , TextView txtSupportAmountTitle
        , TextView txtThankYouFeedback
        , TextView txtTitle
        , View viewBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLoading = containerLoading;
        this.containerUpdatePost = containerUpdatePost;
        this.progressBar = progressBar;
        this.projectSupporterSubViewFirst = projectSupporterSubViewFirst;
        this.projectSupporterSubViewSecond = projectSupporterSubViewSecond;
        this.projectSupporterSubViewThird = projectSupporterSubViewThird;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.txtLoadMorePeople = txtLoadMorePeople;
        this.txtPaymentAmount = txtPaymentAmount;
        this.txtPaymentAmountLocalCurrency = txtPaymentAmountLocalCurrency;
        this.txtSupportAmountTitle = txtSupportAmountTitle;
        this.txtThankYouFeedback = txtThankYouFeedback;
        this.txtTitle = txtTitle;
        this.viewBorder = viewBorder;
    }

    /**
     * Subclasses decide how storing the activity updates the binding.
     */
    public abstract void setFinishedProjectSupporter(CfProjectFinishedSupportersActivity FinishedProjectSupporter);

    public CfProjectFinishedSupportersActivity getFinishedProjectSupporter() {
        return mFinishedProjectSupporter;
    }

    /**
     * Forwards to the four-argument overload with the default binding component.
     */
    public static ActivityFinishedProjectSupportersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishedProjectSupportersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters, as LayoutInflater does.
        return (ActivityFinishedProjectSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finished_project_supporters, root, attachToRoot, bindingComponent);
    }

    public static ActivityFinishedProjectSupportersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishedProjectSupportersBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivityFinishedProjectSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finished_project_supporters, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from activity_finished_project_supporters.
     */
    public static ActivityFinishedProjectSupportersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishedProjectSupportersBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding found for this layout is of this type.
        return (ActivityFinishedProjectSupportersBinding)bind(bindingComponent, view, R.layout.activity_finished_project_supporters);
    }
}
