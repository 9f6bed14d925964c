package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife$Finder;

import com.soltalio.ui.BalloonListView;

public class AbstractCommentActivity$$ViewInjector
{
    /**
     * Sets both view fields. The toolbar uses the same id as in CountryChooserMapActivity's
     * injector.
     */
    public static void inject(ButterKnife$Finder finder, AbstractCommentActivity activity, Object source)
    {
        activity.toolbar = ((Toolbar)finder.a(source, 2131689617, "field 'toolbar'"));
        activity.mBalloonList = ((BalloonListView)finder.a(source, 2131689670, "field 'mBalloonList'"));
    }

    public static void reset(AbstractCommentActivity activity)
    {
        activity.toolbar = null;
        activity.mBalloonList = null;
    }
}
