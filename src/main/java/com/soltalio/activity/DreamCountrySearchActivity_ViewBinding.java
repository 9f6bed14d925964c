/*
 * Binds DreamCountrySearchActivity's gem view and routes list item clicks to onClickListViewItem,
 * on top of what CountrySearchActivity_ViewBinding binds. unbind undoes both steps and then calls
 * the parent unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;

import com.soltalio.R;
import com.soltalio.ui.CurrentGemView;

public class DreamCountrySearchActivity_ViewBinding extends CountrySearchActivity_ViewBinding
{
	public DreamCountrySearchActivity target;

	/**
	 * Keeps the list view so unbind can remove its item click listener.
	 */
	public View view7f0903fd;

	@UiThread
	public DreamCountrySearchActivity_ViewBinding(DreamCountrySearchActivity target)
	{
		// Uses the window's decor view as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DreamCountrySearchActivity_ViewBinding(final DreamCountrySearchActivity target, View source)
	{
		super(target, source);

		this.target = target;

		target.currentGemView = Utils.findRequiredViewAsType(source, R.id.current_gem_view, "field 'currentGemView'", CurrentGemView.class);
		View view;
		// findRequiredView throws if the layout has no view with this id.
		view = Utils.findRequiredView(source, R.id.list_view, "method 'onClickListViewItem'");
		view7f0903fd = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3)
			{
				target.onClickListViewItem(p0, p1, p2, p3);
			}
		});
	}

	@Override
	public void unbind()
	{
		DreamCountrySearchActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.currentGemView = null;

		((AdapterView<?>) view7f0903fd).setOnItemClickListener(null);
		view7f0903fd = null;

		// This class's own bindings are cleared first, then the parent clears its fields.
		super.unbind();
	}
}
