package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.ui.UserIconView;

public class PointPurchaseActivity_ViewBinding implements Unbinder
{
  private final PointPurchaseActivity target;
    public PointPurchaseActivity_ViewBinding(final PointPurchaseActivity target, View source)
    {
    this.target = target;
        target.toolbar = ((Toolbar)Utils.findRequiredView(source, 2131689617, "field 'toolbar'"));
        target.listView = ((ListView)Utils.findRequiredView(source, 2131689748, "field 'listView'"));
        target.txtUserPoint = ((TextView)Utils.findRequiredView(source, 2131690386, "field 'txtUserPoint'"));
        target.footer = Utils.findRequiredView(source, 2131689749, "field 'footer'");
        target.loading = Utils.findRequiredView(source, 2131689677, "field 'loading'");
        target.userIcon = ((UserIconView)Utils.findRequiredView(source, 2131689930, "field 'userIcon'"));
        Utils.findRequiredView(source, 2131689751, "method 'onClickTxtLowLink'").setOnClickListener(new DebouncingOnClickListener()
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
