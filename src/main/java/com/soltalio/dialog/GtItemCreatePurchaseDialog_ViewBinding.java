/*
 * Binds the purchase confirmation dialog's user icon, its three points texts and the OK button,
 * and wires the OK and cancel views to the dialog's onClickOk and onClickCancel. unbind nulls the
 * five view fields, and the click listeners stay on their views.
 */
package com.soltalio.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.ui.UserIconView;

public class GtItemCreatePurchaseDialog_ViewBinding implements Unbinder
{
    private GtItemCreatePurchaseDialog target;

    /**
     * Leaves target unset and binds nothing.
     */
    public GtItemCreatePurchaseDialog_ViewBinding()
    {
    }

    public GtItemCreatePurchaseDialog_ViewBinding(final GtItemCreatePurchaseDialog target, View source)
    {
        this.target = target;
        // Views are found by literal id values rather than R fields, so each value has to match an
        // id in the dialog's layout.
        target.userIcon = (UserIconView)Utils.findRequiredView(source, 0x7f0f01ca, "field 'userIcon'");
        target.textNecessaryPointsNumber = (TextView)Utils.findRequiredView(source, 0x7f0f01c9, "field 'textNecessaryPointsNumber'");
        target.textActualPointsNumber = (TextView)Utils.findRequiredView(source, 0x7f0f01cc, "field 'textActualPointsNumber'");
        target.textInsufficientPoints = (TextView)Utils.findRequiredView(source, 0x7f0f01cd, "field 'textInsufficientPoints'");
        View view = Utils.findRequiredView(source, 0x7f0f0196, "field 'txtOk' and method 'onClickOk'");
        target.txtOk = (TextView)view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // click's handling has been released on the main thread, so a fast double tap calls
        // onClickOk once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickOk();
            }
        });
        // The cancel view is not kept in a field, so reset has nothing of it to clear.
        Utils.findRequiredView(source, 0x7f0f0195, "method 'onClickCancel'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onClickCancel();
            }
        });
    }

    @Override public void unbind() { reset(target); }
    public static void reset(GtItemCreatePurchaseDialog target)
    {
        target.userIcon = null;
        target.textNecessaryPointsNumber = null;
        target.textActualPointsNumber = null;
        target.textInsufficientPoints = null;
        target.txtOk = null;
    }
}
