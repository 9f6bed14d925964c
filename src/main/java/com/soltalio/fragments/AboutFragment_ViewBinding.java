/*
 * Binds an AboutFragment's two text fields and four buttons to views found by id in a source view,
 * and undoes that binding later. The constructor looks up each required view and stores each
 * button in a field so unbind can detach its listener. It also wraps each fragment method in a
 * debouncing click listener. unbind clears its own target before anything else, so it can run once
 * per binding; a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class AboutFragment_ViewBinding implements Unbinder {
  public AboutFragment target;

  public View viewAbout;

  public View viewFacebook;

  public View viewLicense;

  public View viewTwitter;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType needs the id to exist in source with a matching view type; otherwise
    // binding fails with a message naming the field.
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'txtUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'openFacebook'");
    // Kept so unbind can remove the listener; the other three buttons follow the same pattern.
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_twitter, "method 'openTwitter'");
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_about, "method 'openAboutMore'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openAboutMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lisense, "method 'openSoltalioLicense'");
    viewLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSoltalioLicense();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what lets the check above catch a repeated call.
    this.target = null;

    target.txtVersion = null;
    target.txtUserId = null;

    // Each anonymous listener captures the fragment, so setting it to null keeps the views from
    // holding the fragment.
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLicense.setOnClickListener(null);
    viewLicense = null;
  }
}
