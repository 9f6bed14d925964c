/*
 * Assigns AbstractCommentActivity's toolbar and balloon list from the inflated view, and clears
 * them again on unbind.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.BalloonListView;

public class AbstractCommentActivity_ViewBinding implements Unbinder
{
  private final AbstractCommentActivity target;
    /**
     * Sets both view fields. The toolbar uses the same id as in CountryChooserMapActivity's
     * injector.
     */
    public AbstractCommentActivity_ViewBinding(AbstractCommentActivity activity, View source)
    {
        this.target = activity;
        // findRequiredView fails when the id is missing, and the description string names the
        // field that broke.
        activity.toolbar = ((Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        activity.mBalloonList = ((BalloonListView)Utils.findRequiredView(source, R.id.balloon_list, "field 'mBalloonList'"));
    }

    /**
     * Static, so it needs no binding instance; afterwards both fields are null and must not be
     * used.
     */
    public static void reset(AbstractCommentActivity activity)
    {
        activity.toolbar = null;
        activity.mBalloonList = null;
    }
  @Override public void unbind() { reset(target); }
}
