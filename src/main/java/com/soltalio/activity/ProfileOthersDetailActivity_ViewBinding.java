/*
 * Connects ProfileOthersDetailActivity's view fields to views in its inflated layout. The
 * constructor looks up each id in a source view, checks the type and assigns the result to the
 * matching field. unbind clears every one of those fields. Ten fields are bound, and none of them
 * gets a click listener.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.ProfileLanguagesView;
import com.soltalio.ui.ProfileLivingPlaceView;
import com.soltalio.ui.ProfileOthersBaseInfoView;
import com.soltalio.ui.ProfileSimpleView;
import com.soltalio.ui.ProfileTogoPlaceView;
import com.soltalio.ui.ProfileTravelPlaceView;
import com.soltalio.ui.ProfileUserSnsAccountsView;

public class ProfileOthersDetailActivity_ViewBinding implements Unbinder {
  public ProfileOthersDetailActivity target;

  public ProfileOthersDetailActivity_ViewBinding(ProfileOthersDetailActivity target) {
    // Uses the activity window's decor view as the root for all lookups, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType with a "field '...'" description, which
   * names the field if the view is absent or of another type.
   */
  public ProfileOthersDetailActivity_ViewBinding(ProfileOthersDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.othersIntro = Utils.findRequiredViewAsType(source, R.id.others_intro, "field 'othersIntro'", ProfileSimpleView.class);
    target.othersLanguages = Utils.findRequiredViewAsType(source, R.id.others_languages, "field 'othersLanguages'", ProfileLanguagesView.class);
    target.othersLivingPlaces = Utils.findRequiredViewAsType(source, R.id.others_living_places, "field 'othersLivingPlaces'", ProfileLivingPlaceView.class);
    target.othersTogoPlaces = Utils.findRequiredViewAsType(source, R.id.others_togo_places, "field 'othersTogoPlaces'", ProfileTogoPlaceView.class);
    target.othersTravelPlaces = Utils.findRequiredViewAsType(source, R.id.others_travel_places, "field 'othersTravelPlaces'", ProfileTravelPlaceView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.othersBasicInfo = Utils.findRequiredViewAsType(source, R.id.others_basic_info, "field 'othersBasicInfo'", ProfileOthersBaseInfoView.class);
    target.txtFromStart = Utils.findRequiredViewAsType(source, R.id.txt_from_start, "field 'txtFromStart'", TextView.class);
    target.othersSnsAccounts = Utils.findRequiredViewAsType(source, R.id.others_sns_accounts, "field 'othersSnsAccounts'", ProfileUserSnsAccountsView.class);
  }

  /**
   * Can run only once per binding: target is cleared first, so a second call throws
   * IllegalStateException instead of touching the activity again.
   */
  @Override
  public void unbind() {
    ProfileOthersDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor so the activity no longer holds those views.
    target.toolbar = null;
    target.othersIntro = null;
    target.othersLanguages = null;
    target.othersLivingPlaces = null;
    target.othersTogoPlaces = null;
    target.othersTravelPlaces = null;
    target.scrollView = null;
    target.othersBasicInfo = null;
    target.txtFromStart = null;
    target.othersSnsAccounts = null;
  }
}
