package com.soltalio.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.ui.UserIconView;

public class GtCommentPointsDialogFragment$$ViewInjector
{

    public GtCommentPointsDialogFragment$$ViewInjector()
    {
    }

    /**
     * Fills each view field of target from source and wires the ok and cancel views to onClickOk
     * and onClickCancel.
     */
    public static void inject(ButterKnife.Finder finder, final GtCommentPointsDialogFragment target, Object source)
    {
        target.txtTitle = (TextView)finder.a(source, 0x7f0f015c, "field 'txtTitle'");
        target.imgUserIcon = (UserIconView)finder.a(source, 0x7f0f01c4, "field 'imgUserIcon'");
        target.txtPoints = (TextView)finder.a(source, 0x7f0f01c5, "field 'txtPoints'");
        target.txtNotEnoughPointsMessage = (TextView)finder.a(source, 0x7f0f01c3, "field 'txtNotEnoughPointsMessage'");
        View view = finder.a(source, 0x7f0f0196, "field 'txtOk' and method 'onClickOk'");
        target.txtOk = (TextView)view;
        // The debouncing listener keeps one quick double tap from calling onClickOk twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickOk();
            }
        });
        target.txtNoPoints = (TextView)finder.a(source, 0x7f0f01c7, "field 'txtNoPoints'");
        target.layoutNoPoints = (RelativeLayout)finder.a(source, 0x7f0f01c6, "field 'layoutNoPoints'");
        finder.a(source, 0x7f0f0195, "method 'onClickCancel'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickCancel();
            }
        });
    }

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
