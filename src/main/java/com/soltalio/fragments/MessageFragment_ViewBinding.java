/*
 * Binds a MessageFragment to its ad container, list, empty text, loading container and retry
 * button. The retry button's clicks go to onClickBtnRetry through a debounced listener. reset
 * nulls these five fields on unbind.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private final MessageFragment target;
  public MessageFragment_ViewBinding(final com.soltalio.fragments.MessageFragment target, View source) {
    this.target = target;
    // Each lookup throws when its id is missing, and these two casts throw on a type mismatch.
    target.adContainer = (FrameLayout) Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer'");
    target.listView = (ListView) Utils.findRequiredView(source, R.id.list_view, "field 'listView'");
    // txtEmpty and loadingContainer stay typed as View, so only the ad container and list casts
    // can fail.
    target.txtEmpty = Utils.findRequiredView(source, R.id.txt_message_empty, "field 'txtEmpty'");
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading, "field 'loadingContainer'");
    // One lookup gives the retry view for both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBtnRetry();
      }
    });
  }

  public static void reset(com.soltalio.fragments.MessageFragment target) {
    target.adContainer = null;
    target.listView = null;
    target.txtEmpty = null;
    target.loadingContainer = null;
    target.btnRetry = null;
  }
  @Override public void unbind() { reset(target); }
}
