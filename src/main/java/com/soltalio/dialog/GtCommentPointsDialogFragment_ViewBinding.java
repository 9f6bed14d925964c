/*
 * Binds the comment-points dialog's layout to its fragment. The two-argument constructor looks up
 * each view by resource id and stores it in a fragment field. It also attaches debounced listeners
 * that call onClickOk and onClickCancel. unbind then passes the stored target to reset, which
 * nulls those fields.
 */
package com.soltalio.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class GtCommentPointsDialogFragment_ViewBinding implements Unbinder
{
    private GtCommentPointsDialogFragment target;

    /**
     * This constructor binds nothing and leaves target null. Only the two-argument constructor
     * gives unbind a fragment whose fields reset can clear.
     */
    public GtCommentPointsDialogFragment_ViewBinding()
    {
    }

    /**
     * Fills each view field of target from source and wires the ok and cancel views to onClickOk
     * and onClickCancel.
     */
    public GtCommentPointsDialogFragment_ViewBinding(final GtCommentPointsDialogFragment target, View source)
    {
        // The target is kept so that unbind clears the same fragment this constructor filled.
        this.target = target;
        target.txtTitle = (TextView)Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.imgUserIcon = (UserIconView)Utils.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
        target.txtPoints = (TextView)Utils.findRequiredView(source, R.id.txt_points, "field 'txtPoints'");
        target.txtNotEnoughPointsMessage = (TextView)Utils.findRequiredView(source, R.id.txt_not_enough_points_message, "field 'txtNotEnoughPointsMessage'");
        // findRequiredView throws if source has no view with this id. The description string names
        // the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClickOk'");
        target.txtOk = (TextView)view;
        // The debouncing listener keeps one quick double tap from calling onClickOk twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickOk();
            }
        });
        target.txtNoPoints = (TextView)Utils.findRequiredView(source, R.id.txt_no_points, "field 'txtNoPoints'");
        target.layoutNoPoints = (RelativeLayout)Utils.findRequiredView(source, R.id.layout_no_points, "field 'layoutNoPoints'");
        // The cancel view is looked up only to attach its listener. No field keeps it, so reset
        // has nothing to clear for it.
        Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickCancel'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickCancel();
            }
        });
    }

    @Override public void unbind() { reset(target); }
    /**
     * Clears every field set by inject; the click listeners stay attached to the views.
     */
    public static void reset(GtCommentPointsDialogFragment target)
    {
        target.txtTitle = null;
        target.imgUserIcon = null;
        target.txtPoints = null;
        target.txtNotEnoughPointsMessage = null;
        target.txtOk = null;
        target.txtNoPoints = null;
        target.layoutNoPoints = null;
    }
}
