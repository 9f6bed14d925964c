package com.soltalio.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.ui.UserIconView;

public class GtCommentPointsDialogFragment_ViewBinding implements Unbinder
{
    private GtCommentPointsDialogFragment target;

    public GtCommentPointsDialogFragment_ViewBinding()
    {
    }

    /**
     * Fills each view field of target from source and wires the ok and cancel views to onClickOk
     * and onClickCancel.
     */
    public GtCommentPointsDialogFragment_ViewBinding(final GtCommentPointsDialogFragment target, View source)
    {
        this.target = target;
        target.txtTitle = (TextView)Utils.findRequiredView(source, 0x7f0f015c, "field 'txtTitle'");
        target.imgUserIcon = (UserIconView)Utils.findRequiredView(source, 0x7f0f01c4, "field 'imgUserIcon'");
        target.txtPoints = (TextView)Utils.findRequiredView(source, 0x7f0f01c5, "field 'txtPoints'");
        target.txtNotEnoughPointsMessage = (TextView)Utils.findRequiredView(source, 0x7f0f01c3, "field 'txtNotEnoughPointsMessage'");
        View view = Utils.findRequiredView(source, 0x7f0f0196, "field 'txtOk' and method 'onClickOk'");
        target.txtOk = (TextView)view;
        // The debouncing listener keeps one quick double tap from calling onClickOk twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickOk();
            }
        });
        target.txtNoPoints = (TextView)Utils.findRequiredView(source, 0x7f0f01c7, "field 'txtNoPoints'");
        target.layoutNoPoints = (RelativeLayout)Utils.findRequiredView(source, 0x7f0f01c6, "field 'layoutNoPoints'");
        Utils.findRequiredView(source, 0x7f0f0195, "method 'onClickCancel'").setOnClickListener(new DebouncingOnClickListener() {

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
