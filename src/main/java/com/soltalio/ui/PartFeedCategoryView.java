/*
 * Tile for one feed category: bindData shows the category's name and icon, or a newbie label and
 * icon when given null, and stores the category id. The layout is inflated through a Kotlin lazy
 * delegate, but the constructor reads it at once and hands this view to the binding, so inflation
 * happens during construction. The click handler sends the stored id to the home tab change event.
 */
package com.soltalio.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bumptech.glide.RequestBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.FeedCategory;
import com.soltalio.databinding.PartFeedCategoryBinding;
import com.soltalio.event.HomeTabChangeEvent;

public final class PartFeedCategoryView extends FrameLayout {

    public final Lazy bindingDelegate;
    /**
     * Holds -1 until a non-null category is bound; binding null leaves it unchanged.
     */
    public int categoryId;

    public final void bindData(FeedCategory category) {
        if (category != null) {
            this.categoryId = category.getId();
            PartFeedCategoryBinding binding = this.getBinding();
            TextView txtCategoryName = binding.txtCategoryName;
            txtCategoryName.setText(category.getName());
            ((RequestBuilder) Glide.with(this.getContext()).load(category.getIconUrl()).placeholder(R.drawable.bg_grey600_circle)).into(binding.imgCategory);
        } else {
            PartFeedCategoryBinding binding = this.getBinding();
            binding.txtCategoryName.setText(R.string.discover_newbie);
            binding.imgCategory.setImageResource(R.drawable.ic_category_newbie_40dp);
        }
    }

    public final void onFeedCategoryClicked() {
        // Sends -1 if bindData never received a non-null category.
        HomeTabChangeEvent.Companion.triggerDiscover(this.categoryId);
    }

    private final PartFeedCategoryBinding getBinding() {
        return (PartFeedCategoryBinding) this.bindingDelegate.getValue();
    }

    public PartFeedCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate must be set before getBinding is called two lines below, or getValue would
        // run on a null field.
        this.bindingDelegate = LazyKt.lazy(new BindingFactory(context));
        this.categoryId = -1;
        this.getBinding().setFeedCategoryPartView(this);
    }

    // Lazily inflates the layout into this view
    final class BindingFactory extends Lambda<PartFeedCategoryBinding> implements Function0<PartFeedCategoryBinding> {
        private final Context context;

        @Override
        public final PartFeedCategoryBinding invoke() {
            // Inflates with this view as parent and attaches the result, so the layout becomes
            // this FrameLayout's child.
            return (PartFeedCategoryBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.part_feed_category, PartFeedCategoryView.this, true);
        }

        BindingFactory(Context context) {
            // The 0 passed to Lambda is its arity, matching Function0's lack of arguments.
            super(0);
            this.context = context;
        }
    }
}
