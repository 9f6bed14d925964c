/*
 * Finds each of PointPurchaseActivity's views by resource id and stores it on the activity, then
 * wires one text link to a debounced click handler. unbind runs reset, which nulls the stored
 * fields and leaves the listener in place.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class PointPurchaseActivity_ViewBinding implements Unbinder
{
  private final PointPurchaseActivity target;
    public PointPurchaseActivity_ViewBinding(final PointPurchaseActivity target, View source)
    {
    this.target = target;
        target.toolbar = ((Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        target.listView = ((ListView)Utils.findRequiredView(source, R.id.point_purchase_list, "field 'listView'"));
        target.txtUserPoint = ((TextView)Utils.findRequiredView(source, R.id.txt_user_point, "field 'txtUserPoint'"));
        // footer and loading are stored as plain Views with no cast, so the layout may use any
        // view type for these ids.
        target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.userIcon = ((UserIconView)Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'"));
        // The link view is not kept in a field; it is looked up only to attach the listener, and
        // debouncing drops repeat taps that arrive before the first is handled.
        Utils.findRequiredView(source, R.id.txt_low_link, "method 'onClickTxtLowLink'").setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickTxtLowLink();
            }
        });
    }

    @Override public void unbind() { reset(target); }

  public static void reset(PointPurchaseActivity target)
    {
        target.toolbar = null;
        target.listView = null;
        target.txtUserPoint = null;
        target.footer = null;
        target.loading = null;
        target.userIcon = null;
    }
}
