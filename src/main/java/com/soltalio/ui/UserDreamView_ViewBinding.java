/*
 * Binds the views of UserDreamView's layout to its fields and wires its click handlers, and later
 * clears both again. The constructor looks up each view by id from a source view and stores it in
 * the target's field. Clickable views are also kept in the view-prefixed fields so that unbind can
 * remove their listeners. Some lookups are required and fail when the id is absent. Others are
 * optional and may leave a field or listener unset. unbind may be called only once per binding.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamView_ViewBinding implements Unbinder {
  public UserDreamView target;

  /**
   * Holds the view carrying the onClickRootLayout listener so unbind can detach it; the other
   * view-prefixed fields do the same for their own click targets.
   */
  public View view7f0904b3;

  public View view7f0900c0;

  public View view7f090736;

  public View view7f0901db;

  public View view7f0900a3;

  /**
   * Uses the target itself as the source, for a target whose child views live inside it.
   */
  public UserDreamView_ViewBinding(UserDreamView target) {
    this(target, target);
  }

  /**
   * Lookups run against source, while results and callbacks go to target; target is captured by
   * each listener, so clicks only reach it while these listeners stay attached.
   */
  public UserDreamView_ViewBinding(final UserDreamView target, View source) {
    this.target = target;

    View view;
    // A required lookup stops binding with an error naming the field and method when the id is
    // missing, so rootLayout is always non-null afterwards.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onClickRootLayout'");
    target.rootLayout = view;
    view7f0904b3 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so
    // onClickRootLayout is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootLayout();
      }
    });
    target.containerDreamExist = Utils.findRequiredView(source, R.id.container_dream_exist, "field 'containerDreamExist'");
    // The optional lookups (userIcon, txtTitle, txtRemaining, txtGem) leave the field null when
    // the layout lacks that id, so the target must handle null for them.
    target.userIcon = Utils.findOptionalViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTargetCountry = Utils.findRequiredViewAsType(source, R.id.txt_target_country, "field 'txtTargetCountry'", CountryTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtProgressPercent = Utils.findRequiredViewAsType(source, R.id.txt_progress_percent, "field 'txtProgressPercent'", TextView.class);
    // Plain findViewById keeps this field optional too: it is null when the id is absent.
    target.remainingContainer = source.findViewById(R.id.remaining_container);
    target.txtRemaining = Utils.findOptionalViewAsType(source, R.id.txt_remaining, "field 'txtRemaining'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_rewards, "field 'btnGetRewards' and method 'onClickBtnGetRewards'");
    target.btnGetRewards = Utils.castView(view, R.id.btn_get_rewards, "field 'btnGetRewards'", TextView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnGetRewards();
      }
    });
    view = source.findViewById(R.id.txt_see_detail);
    target.txtSeeDetail = Utils.castView(view, R.id.txt_see_detail, "field 'txtSeeDetail'", TextView.class);
    // The see-detail view is optional, so its listener and its stored reference are set only when
    // the view exists; unbind relies on that null check.
    if (view != null) {
      view7f090736 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTxtSeeDetail();
        }
      });
    }
    target.containerDreamNone = source.findViewById(R.id.container_dream_none);
    view = source.findViewById(R.id.container_gift_bank);
    target.containerGiftBank = view;
    if (view != null) {
      view7f0901db = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGiftBankContainer();
        }
      });
    }
    target.txtGem = Utils.findOptionalViewAsType(source, R.id.txt_gem, "field 'txtGem'", TextView.class);
    view = source.findViewById(R.id.btn_choose_dream_country);
    if (view != null) {
      view7f0900a3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtnChooseDreamCountry();
        }
      });
    }
  }

  @Override
  public void unbind() {
    UserDreamView target = this.target;
    // A second unbind, or one after the target is gone, is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.containerDreamExist = null;
    target.userIcon = null;
    target.txtTitle = null;
    target.txtTargetCountry = null;
    target.progressBar = null;
    target.txtProgressPercent = null;
    target.remainingContainer = null;
    target.txtRemaining = null;
    target.btnGetRewards = null;
    target.txtSeeDetail = null;
    target.containerDreamNone = null;
    target.containerGiftBank = null;
    target.txtGem = null;

    // These two views came from required lookups, so they are cleared without a null check.
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    // The remaining three click targets were optional and may never have been stored, hence the
    // guards.
    if (view7f090736 != null) {
      view7f090736.setOnClickListener(null);
      view7f090736 = null;
    }
    if (view7f0901db != null) {
      view7f0901db.setOnClickListener(null);
      view7f0901db = null;
    }
    if (view7f0900a3 != null) {
      view7f0900a3.setOnClickListener(null);
      view7f0900a3 = null;
    }
  }
}
