package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.ui.UserIconView;

public class PointPurchaseActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final PointPurchaseActivity target, Object source)
    {
        target.toolbar = ((Toolbar)finder.a(source, 2131689617, "field 'toolbar'"));
        target.listView = ((ListView)finder.a(source, 2131689748, "field 'listView'"));
        target.txtUserPoint = ((TextView)finder.a(source, 2131690386, "field 'txtUserPoint'"));
        target.footer = finder.a(source, 2131689749, "field 'footer'");
        target.loading = finder.a(source, 2131689677, "field 'loading'");
        target.userIcon = ((UserIconView)finder.a(source, 2131689930, "field 'userIcon'"));
        finder.a(source, 2131689751, "method 'onClickTxtLowLink'").setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickTxtLowLink();
            }
        });
    }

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
