package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife$Finder;

public class CountryChooserMapActivity$$ViewInjector
{
    /**
     * Only the toolbar is set, since the class declares no other view field.
     */
    public static void inject(ButterKnife$Finder finder, CountryChooserMapActivity activity, Object source)
    {
        activity.toolbar = ((Toolbar)finder.a(source, 2131689617, "field 'toolbar'"));
    }

    public static void reset(CountryChooserMapActivity activity)
    {
        activity.toolbar = null;
    }
}
