/*
 * Fills ExtraItemManageActivity's toolbar, tab layout and pager fields from a root view and clears
 * them again in unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;

public class ExtraItemManageActivity_ViewBinding implements Unbinder
{
	public ExtraItemManageActivity target;

	@UiThread
	public ExtraItemManageActivity_ViewBinding(ExtraItemManageActivity target)
	{
		// The window's decor view serves as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExtraItemManageActivity_ViewBinding(ExtraItemManageActivity target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws when the id is missing or the view has another type, so
		// layout changes surface here.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ExtraItemManageActivity target = this.target;
		// Unbinding twice throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tabLayout = null;
		target.viewPager = null;
	}
}
