/*
 * Copies the toolbar from the inflated layout into CountryChooserMapActivity's field and clears it
 * again on unbind, so the activity can use toolbar only between construction of this binding and
 * unbind.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class CountryChooserMapActivity_ViewBinding implements Unbinder
{
  private final CountryChooserMapActivity target;
    /**
     * Only the toolbar is set, since the class declares no other view field.
     */
    public CountryChooserMapActivity_ViewBinding(CountryChooserMapActivity activity, View source)
    {
        this.target = activity;
        activity.toolbar = ((Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    }

    /**
     * Writes null into the single bound field; unbind passes the target saved by the constructor,
     * and a second call only writes null again.
     */
    public static void reset(CountryChooserMapActivity activity)
    {
        activity.toolbar = null;
    }
  @Override public void unbind() { reset(target); }
}
