/*
 * Implements the Unbinder that ButterKnife.bind returns for BasePointConfirmDialogFragment. The
 * constructor looks up each annotated view in the inflated source, casts it and writes it into the
 * fragment's fields. It also attaches click listeners that call onClickOk and onClickCancel. It
 * keeps the target and both clicked views so that unbind can null the fields and detach the
 * listeners.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class BasePointConfirmDialogFragment_ViewBinding implements Unbinder {
  public BasePointConfirmDialogFragment target;

  public View view7f0906bd;

  public View view7f0905cb;

  public BasePointConfirmDialogFragment_ViewBinding(final BasePointConfirmDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", UserIconView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'txtPoints'", TextView.class);
    target.txtNotEnoughPointsMessage = Utils.findRequiredViewAsType(source, R.id.txt_not_enough_points_message, "field 'txtNotEnoughPointsMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClickOk'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    // Kept so that unbind can remove this listener later.
    view7f0906bd = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not run onClickOk
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    target.txtNoPoints = Utils.findRequiredViewAsType(source, R.id.txt_no_points, "field 'txtNoPoints'", TextView.class);
    target.layoutNoPoints = Utils.findRequiredViewAsType(source, R.id.layout_no_points, "field 'layoutNoPoints'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickCancel'");
    // Kept only so that unbind can detach the cancel listener, because no field receives this
    // view.
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    BasePointConfirmDialogFragment target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgUserIcon = null;
    target.txtPoints = null;
    target.txtNotEnoughPointsMessage = null;
    target.txtOk = null;
    target.txtNoPoints = null;
    target.layoutNoPoints = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
