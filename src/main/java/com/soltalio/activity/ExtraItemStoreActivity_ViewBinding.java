/*
 * Fills ExtraItemStoreActivity's toolbar, user icon, tab layout, point texts and pager fields from
 * a root view, and sets them all back to null in unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class ExtraItemStoreActivity_ViewBinding implements Unbinder
{
	public ExtraItemStoreActivity target;

	@UiThread
	public ExtraItemStoreActivity_ViewBinding(ExtraItemStoreActivity target)
	{
		// Uses the window's decor view as the root, so every id must be present in the activity's
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExtraItemStoreActivity_ViewBinding(ExtraItemStoreActivity target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type, so the screen
		// fails during binding rather than later.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.userIconView = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIconView'", UserIconView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.pointTextView = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'pointTextView'", TextView.class);
		target.pointPurchaseTextView = Utils.findRequiredViewAsType(source, R.id.txt_point_purchase, "field 'pointPurchaseTextView'", TextView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ExtraItemStoreActivity target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields stops later code from touching views of a destroyed activity.
		target.toolbar = null;
		target.userIconView = null;
		target.tabLayout = null;
		target.pointTextView = null;
		target.pointPurchaseTextView = null;
		target.viewPager = null;
	}
}
