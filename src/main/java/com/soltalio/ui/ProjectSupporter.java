/*
 * Shows one supporter of a project: the user icon, an optional country flag, the user's name and
 * the amount that user contributed. The layout is inflated through data binding the first time the
 * lazy binding is read. The constructor reads it at once, so inflation happens during construction
 * and the binding is handed this view. bindData can then be called again and again, and each call
 * overwrites every shown value.
 */
package com.soltalio.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.CfPayment;
import com.soltalio.databinding.UiProjectSupporterBinding;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;

public final class ProjectSupporter extends FrameLayout {

    /**
     * Produces the binding on first access; getBinding returns that same instance on every later
     * call.
     */
    public final Lazy bindingDelegate;

    private final UiProjectSupporterBinding getBinding() {
        return (UiProjectSupporterBinding) this.bindingDelegate.getValue();
    }

    /**
     * When residence_country_id is null, the flag is hidden so no state from an earlier bindData
     * call remains visible.
     */
    public final void bindData(CfPayment payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.getBinding().userIcon.setUser(payment.getUser());
        // The country id, name and amount all come from the payment's user, so bindData expects
        // getUser to return a user.
        String countryId = payment.getUser().residence_country_id;
        if (countryId != null) {
            ImageView imgCountryFlag = this.getBinding().imgCountryFlag;
            Intrinsics.checkNotNullExpressionValue(imgCountryFlag, "binding.imgCountryFlag");
            imgCountryFlag.setVisibility(View.VISIBLE);
            ImageView flagView = this.getBinding().imgCountryFlag;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // CountryUtility turns the id into a drawable resource id with the help of the
            // context.
            flagView.setImageResource(CountryUtility.getFlagResourceId(countryId, context));
        } else {
            this.getBinding().imgCountryFlag.setVisibility(View.GONE);
        }

        TextView textView = this.getBinding().txtUserName;
        textView.setText(payment.getUser().name);
        textView = this.getBinding().txtUserSupportAmount;
        // The total is formatted with the base currency number format obtained from the context.
        textView.setText(payment.getUserTotalInputAmount(CfProjectUtility.getBaseCurrencyNumberFormat(this.getContext())));
    }

    public ProjectSupporter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The factory is created after super, so the layout it inflates can be attached to this
        // view.
        this.bindingDelegate = LazyKt.lazy(new BindingFactory(context));
        // Reading the binding here forces inflation right away and then passes this view to the
        // layout's binding variable.
        this.getBinding().setProjectSupporterView(this);
    }

    // Lazily inflates the layout and attaches it to this view.
    final class BindingFactory extends Lambda<UiProjectSupporterBinding> implements Function0<UiProjectSupporterBinding> {
        private final Context context;

        BindingFactory(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final UiProjectSupporterBinding invoke() {
            // Passing true attaches the inflated layout as a child of the enclosing
            // ProjectSupporter, which the factory reaches through its outer-instance reference.
            return (UiProjectSupporterBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.ui_project_supporter, ProjectSupporter.this, true);
        }
    }
}
