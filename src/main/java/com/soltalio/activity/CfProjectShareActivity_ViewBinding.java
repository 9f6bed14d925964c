/*
 * Binds the fields of CfProjectShareActivity to its layout with ButterKnife, and routes the post
 * and skip buttons to onClickBtnShare and onClickSkip. Both buttons are also held in fields of
 * their own so that unbind can detach their listeners after nulling the activity's fields. unbind
 * may run only once; a second call throws.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CommentFooterTextLimiterView;

public class CfProjectShareActivity_ViewBinding implements Unbinder {
  public CfProjectShareActivity target;

  /**
   * The post-share button view, kept so that unbind can remove its listener.
   */
  public View view7f0900e1;

  /**
   * The skip button view, kept so that unbind can remove its listener.
   */
  public View view7f090108;

  @UiThread
  public CfProjectShareActivity_ViewBinding(CfProjectShareActivity target) {
    // Views are searched from the window's decor view, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfProjectShareActivity_ViewBinding(final CfProjectShareActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eyecatchView = Utils.findRequiredViewAsType(source, R.id.eyecatch_view, "field 'eyecatchView'", CfEyecatchView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.limiter = Utils.findRequiredViewAsType(source, R.id.limiter, "field 'limiter'", CommentFooterTextLimiterView.class);
    // Each button is looked up as a plain view because it backs both a field and a click method; a
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_post_share, "field 'btnPostShare' and method 'onClickBtnShare'");
    target.btnPostShare = Utils.castView(view, R.id.btn_post_share, "field 'btnPostShare'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnShare();
      }
    });
    // Skip clicks go through the same kind of debouncing listener and end in onClickSkip, and so
    // in finish.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClickSkip'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CfProjectShareActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.eyecatchView = null;
    target.editComment = null;
    target.limiter = null;
    target.btnPostShare = null;
    target.btnSkip = null;

    // Listeners are removed through the kept views because the activity's button fields were
    // nulled just above.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
  }
}
