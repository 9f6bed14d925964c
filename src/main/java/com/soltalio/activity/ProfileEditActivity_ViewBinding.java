/*
 * Binds views from ProfileEditActivity's layout into the activity's fields and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each id in the source view and
 * assigns the typed view to the target. It keeps the three clickable views in its own fields so
 * unbind can detach their listeners. unbind may run once: it drops the target reference, nulls
 * every bound field and removes the listeners.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.ProfileBaseInfoView;
import com.soltalio.ui.ProfileCurrentPlaceView;
import com.soltalio.ui.ProfileLanguagesView;
import com.soltalio.ui.ProfileLivingPlaceView;
import com.soltalio.ui.ProfileSimpleView;
import com.soltalio.ui.ProfileTogoPlaceView;
import com.soltalio.ui.ProfileTravelPlaceView;
import com.soltalio.ui.ProfileUserSnsAccountsView;
import com.soltalio.ui.UserIconView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  private View clickerIconUser;

  private View txtEditUserIcon;

  private View btnDeleteUser;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", UserIconView.class);
    target.editExtraItems = Utils.findRequiredViewAsType(source, R.id.edit_extra_items, "field 'editExtraItems'", ProfileSimpleView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ProfileSimpleView.class);
    target.editIntro = Utils.findRequiredViewAsType(source, R.id.edit_intro, "field 'editIntro'", ProfileSimpleView.class);
    target.editBasicInfo = Utils.findRequiredViewAsType(source, R.id.edit_basic_info, "field 'editBasicInfo'", ProfileBaseInfoView.class);
    target.editLanguages = Utils.findRequiredViewAsType(source, R.id.edit_languages, "field 'editLanguages'", ProfileLanguagesView.class);
    target.editLivingPlaces = Utils.findRequiredViewAsType(source, R.id.edit_living_places, "field 'editLivingPlaces'", ProfileLivingPlaceView.class);
    target.editTogoPlaces = Utils.findRequiredViewAsType(source, R.id.edit_togo_places, "field 'editTogoPlaces'", ProfileTogoPlaceView.class);
    target.editTravelPlaces = Utils.findRequiredViewAsType(source, R.id.edit_travel_places, "field 'editTravelPlaces'", ProfileTravelPlaceView.class);
    target.editCurrentPlace = Utils.findRequiredViewAsType(source, R.id.edit_current_place, "field 'editCurrentPlace'", ProfileCurrentPlaceView.class);
    target.txtFromStart = Utils.findRequiredViewAsType(source, R.id.txt_from_start, "field 'txtFromStart'", TextView.class);
    target.editUserSnsAccounts = Utils.findRequiredViewAsType(source, R.id.edit_user_sns_accounts, "field 'editUserSnsAccounts'", ProfileUserSnsAccountsView.class);
    // Click targets only need setOnClickListener, so the untyped lookup is enough for them.
    view = Utils.findRequiredView(source, R.id.clicker_icon_user, "method 'onClickEditUserIcon'");
    clickerIconUser = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClickEditUserIcon();
      }
    });
    // Both the icon clicker and this text route to the same onClickEditUserIcon handler.
    view = Utils.findRequiredView(source, R.id.txt_edit_user_icon, "method 'onClickEditUserIcon'");
    txtEditUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClickEditUserIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_user, "method 'onClickDeleteUser'");
    btnDeleteUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClickDeleteUser();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second unbind call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.toolbar = null;
    target.scrollView = null;
    target.iconUser = null;
    target.editExtraItems = null;
    target.editName = null;
    target.editIntro = null;
    target.editBasicInfo = null;
    target.editLanguages = null;
    target.editLivingPlaces = null;
    target.editTogoPlaces = null;
    target.editTravelPlaces = null;
    target.editCurrentPlace = null;
    target.txtFromStart = null;
    target.editUserSnsAccounts = null;

    // Removing each listener breaks the reference from the view back to the target through the
    // anonymous listener.
    clickerIconUser.setOnClickListener(null);
    clickerIconUser = null;
    txtEditUserIcon.setOnClickListener(null);
    txtEditUserIcon = null;
    btnDeleteUser.setOnClickListener(null);
    btnDeleteUser = null;
  }
}
