/*
 * Fills four category slots from a feed category list, leaves one random slot empty, and hides the
 * header when too few categories are given. The data-binding layout sits behind a kotlin Lazy, but
 * the constructor forces inflation at once and hands the binding this view. bindData can be called
 * again; each call reshuffles the slots and makes the header visible again when enough categories
 * arrive.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.data.FeedCategory;
import com.soltalio.databinding.FeedCategoryHeaderViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class FeedCategoryHeaderView extends ConstraintLayout {

    /**
     * Holds the lazily inflated binding; getBinding is its only reader.
     */
    public final Lazy<FeedCategoryHeaderViewBinding> bindingDelegate;

    private FeedCategoryHeaderViewBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    public final void bindData(List<? extends FeedCategory> categoryList) {
        FeedCategoryHeaderViewBinding binding = this.getBinding();
        ArrayList<PartFeedCategoryView> itemViews = CollectionsKt.arrayListOf(
                binding.containerItem1, binding.containerItem2, binding.containerItem3, binding.containerItem4);
        // One slot is always left empty, so one category fewer than the item views is needed
        int categoryCount = itemViews.size() - 1;
        // With fewer than three categories the whole header is hidden.
        if (categoryList.size() < categoryCount) {
            ViewGroup containerRoot = binding.containerRoot;
            containerRoot.setVisibility(View.GONE);
            return;
        }

        // Categories past the third are dropped, and null marks the empty slot; shuffling then
        // places it at random, so A, B, C plus null may become C, null, A, B.
        List<FeedCategory> list = SequencesKt.toMutableList(
                SequencesKt.take(CollectionsKt.asSequence(categoryList), categoryCount));
        list.add(null);
        Collections.shuffle(list);
        Iterator<PartFeedCategoryView> iterator = itemViews.iterator();

        // The list has exactly as many entries as there are item views, so index i stays in range;
        // the null entry goes to one slot's bindData.
        for (int i = 0; iterator.hasNext(); ++i) {
            PartFeedCategoryView partFeedCategoryView = iterator.next();
            partFeedCategoryView.bindData(list.get(i));
        }

        ViewGroup containerRoot = binding.containerRoot;
        // Shown again, undoing an earlier hide when the view is rebound.
        containerRoot.setVisibility(View.VISIBLE);
    }

    public FeedCategoryHeaderView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindingDelegate = LazyKt.lazy(new Function0<FeedCategoryHeaderViewBinding>() {

            @Override
            public FeedCategoryHeaderViewBinding invoke() {
                return DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.feed_category_header_view, FeedCategoryHeaderView.this, true);
            }

        });
        // Calling getBinding here triggers inflation, which attaches the layout to this view
        // during construction.
        this.getBinding().setFeedCategoryHeaderView(this);
    }
}
