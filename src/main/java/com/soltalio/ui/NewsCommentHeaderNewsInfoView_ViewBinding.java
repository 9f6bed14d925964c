/*
 * Binds the news info header: the clickable header container, the country, title, separator and
 * date texts and the image are stored in the target, and the container gets a debounced listener
 * that calls onClickLayoutHeaderContainer. Unbinding is one-shot: it removes that listener, nulls
 * every field and forgets the target, so a second call throws.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

public class NewsCommentHeaderNewsInfoView_ViewBinding implements Unbinder {
  private NewsCommentHeaderNewsInfoView target;

  public NewsCommentHeaderNewsInfoView_ViewBinding(final NewsCommentHeaderNewsInfoView target, View source) {
    this.target = target;
    // findRequiredViewAsType checks the type and throws naming the field if the id is absent or
    // holds another view type.
    target.mLayoutHeaderContainer = Utils.findRequiredViewAsType(source, R.id.layoutNewsHeaderContainer, "field 'mLayoutHeaderContainer' and method 'onClickLayoutHeaderContainer'", RelativeLayout.class);
    // The listener is attached through the field just set, so the container doubles as field and
    // click target.
    target.mLayoutHeaderContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutHeaderContainer();
      }
    });
    target.mNewsHeaderCountry = Utils.findRequiredViewAsType(source, R.id.txtNewsHeaderCountry, "field 'mNewsHeaderCountry'", CountryTextView.class);
    target.mNewsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txtNewsHeaderTitle, "field 'mNewsHeaderTitle'", TextView.class);
    target.mNewsHeaderSeparator = Utils.findRequiredViewAsType(source, R.id.txtNewsHeaderSeparator, "field 'mNewsHeaderSeparator'", TextView.class);
    target.mNewsHeaderDate = Utils.findRequiredViewAsType(source, R.id.txtNewsHeaderDate, "field 'mNewsHeaderDate'", TextView.class);
    target.mNewsHeaderImage = Utils.findRequiredViewAsType(source, R.id.imgNewsHeaderImage, "field 'mNewsHeaderImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable after this.target is nulled, so the fields can still
    // be cleared below.
    NewsCommentHeaderNewsInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Must run before the container field is nulled, because the field is the only way this code
    // reaches that view.
    target.mLayoutHeaderContainer.setOnClickListener(null);
    target.mLayoutHeaderContainer = null;
    target.mNewsHeaderCountry = null;
    target.mNewsHeaderTitle = null;
    target.mNewsHeaderSeparator = null;
    target.mNewsHeaderDate = null;
    target.mNewsHeaderImage = null;
  }
}
