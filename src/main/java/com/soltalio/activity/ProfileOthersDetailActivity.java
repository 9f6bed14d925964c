/*
 * Shows another user's profile in read-only form, filling a set of profile section views from a
 * User passed in the launching Intent. onCreate reads the User, inflates the layout and binds the
 * views, and initView then wires the section listeners, fills every section and optionally scrolls
 * to a section named by a second extra. The cached point count in userPoints is shared by two
 * paths: the refresh in onResume and the lazy request from the basic info view. Both store the
 * latest result.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.data.UserStatus;
import com.soltalio.data.UserTogoPlace;
import com.soltalio.ui.ProfileLanguagesView;
import com.soltalio.ui.ProfileLivingPlaceView;
import com.soltalio.ui.ProfileOthersBaseInfoView;
import com.soltalio.ui.ProfileSimpleView;
import com.soltalio.ui.ProfileTogoPlaceView;
import com.soltalio.ui.ProfileTravelPlaceView;
import com.soltalio.ui.ProfileUserSnsAccountsView;
import com.soltalio.util.LinkWithSnsUtility;
import com.soltalio.util.TimeUtility;

public class ProfileOthersDetailActivity extends BaseActivity {
  /**
   * Intent key for the Serializable User whose profile is shown; read once in onCreate.
   */
  public static final String EXTRA_USER = "extra_user";
  /**
   * Intent key for the view id name of the section to scroll to; scroll() resolves it at runtime.
   */
  public static final String EXTRA_SCROLL_TO = "extra_scroll_to";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.others_basic_info)
  public ProfileOthersBaseInfoView othersBasicInfo;
  @BindView(R.id.others_intro)
  public ProfileSimpleView othersIntro;
  @BindView(R.id.others_languages)
  public ProfileLanguagesView othersLanguages;
  @BindView(R.id.others_living_places)
  public ProfileLivingPlaceView othersLivingPlaces;
  @BindView(R.id.others_sns_accounts)
  public ProfileUserSnsAccountsView othersSnsAccounts;
  @BindView(R.id.others_togo_places)
  public ProfileTogoPlaceView othersTogoPlaces;
  @BindView(R.id.others_travel_places)
  public ProfileTravelPlaceView othersTravelPlaces;
  @BindView(R.id.txt_from_start)
  public TextView txtFromStart;
  @BindView(R.id.scroll_view)
  public ScrollView scrollView;

  /**
   * Profile being displayed, set in onCreate from EXTRA_USER before any view is filled.
   */
  public User user;
  /**
   * Last point count received from UserPoint.refreshUserPointsIfNeeded; null until the first
   * result arrives, and passed back into each later refresh call.
   */
  public Integer userPoints;

  public static void start(Activity activity, User user) {
    // Opens the profile with no scroll target, so scroll() returns immediately.
    start(activity, user, null);
  }

  public static void start(Activity activity, User user, String scrollTo) {
    Intent intent = new Intent(activity, ProfileOthersDetailActivity.class);
    intent.putExtra(EXTRA_USER, user);
    intent.putExtra(EXTRA_SCROLL_TO, scrollTo);
    activity.startActivity(intent);
  }

  /**
   * Uses the bound view fields, so it must run after ButterKnife.bind in onCreate. Listeners are
   * attached before the data is bound, and the scroll comes last so the target section already has
   * content.
   */
  @Override
  public void initView() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.profile_others_detail_title);
    initListeners();
    bindData(user);

    scroll();
  }

  private void bindData(User user) {
    // The basic info view receives a callback instead of a value. When it asks for points, the
    // refresh runs with the cached count and the result is stored before being forwarded to that
    // view's listener.
    othersBasicInfo.bindData(user, listener -> {
      UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
        this.userPoints = userPoints;
        listener.onUserPointsLoaded(userPoints);
      });
    });

    if (user.getUserStatus() != null) {
      UserStatus userStatus = user.getUserStatus();
      UserStatus.StatusText translatedStatusText = userStatus.translated;
      // Uses the translated status text when one exists; otherwise the original text is shown in
      // both slots.
      String translatedText = translatedStatusText != null ? translatedStatusText.text : userStatus.original.text;
      othersIntro.setTranslation(userStatus.original.text, translatedText, userStatus.original.languageId);
    }
    othersLanguages.bindData(user);
    othersLivingPlaces.bindData(user.birth_country_id, user.getUserLivingPlaces());
    othersTogoPlaces.bindData(user);
    othersTravelPlaces.bindData(user.getUserTravelPlacesFuture(), user.getUserTravelPlacesPast());
    othersSnsAccounts.bindData(user);

    // Whole days between the current UTC time and the account's created_at. For example, 12
    // becomes the string "12" inside the profile_start_from_when text.
    int diffDays = TimeUtility.getDiffDays(TimeUtility.getCurrentUTCTime(), user.created_at);
    txtFromStart.setText(getString(R.string.profile_start_from_when, String.valueOf(diffDays)));
  }

  /**
   * Only the expand callbacks and the SNS "link" callbacks act on this screen. Every add, remove,
   * search-suggest and delete callback has an empty body, so those taps do nothing.
   */
  private void initListeners() {
    othersLivingPlaces.setOnClickPlacesListener(new ProfileLivingPlaceView.OnClickPlacesListener() {
      @Override
      public void onClickAdd() {
      }

      @Override
      public void onClickCurrentAdd() {
      }

      @Override
      public void onClickExpand() {
        othersLivingPlaces.expand(user.getUserLivingPlaces());
      }

      @Override
      public void onClickRemove(int index) {
      }
    });
    othersTogoPlaces.setOnClickPlacesListener(new ProfileTogoPlaceView.OnClickPlacesListener() {
      @Override
      public void onClickAdd() {
      }

      @Override
      public void onClickRemove(int index) {
      }

      @Override
      public void onClickSearchSuggest(UserTogoPlace userTogoPlace) {
      }

      @Override
      public void onClickExpand() {
        othersTogoPlaces.expand(user.getUserToGoPlaces());
      }
    });
    othersTravelPlaces.setOnClickVisitedPlacesListener(new ProfileTravelPlaceView.OnClickVisitedPlacesListener() {
      @Override
      public void onClickAdd() {
      }

      @Override
      public void onClickRemove(int index) {
      }

      @Override
      public void onClickExpand() {
        othersTravelPlaces.expand(user.getUserTravelPlacesPast());
      }
    });
    othersSnsAccounts.setOnClickLinkWithFacebookListener(new ProfileUserSnsAccountsView.OnClickLinkWithFacebookListener() {
      @Override
      public void onClickLinkWithFacebook() {
        // Looks up the user's Facebook account by type and opens it by its uid. The Twitter
        // handler below follows the same pattern.
        String uid = user.getUserSnsAccountByType(UserSnsAccount.Type.FACEBOOK).getUid();
        LinkWithSnsUtility.openFacebook(ProfileOthersDetailActivity.this, uid);
      }

      @Override
      public void onClickDeleteFacebook() {
      }
    });
    othersSnsAccounts.setOnClickLinkWithTwitterListener(new ProfileUserSnsAccountsView.OnClickLinkWithTwitterListener() {
      @Override
      public void onClickLinkWithTwitter() {
        String uid = user.getUserSnsAccountByType(UserSnsAccount.Type.TWITTER).getUid();
        LinkWithSnsUtility.openTwitter(ProfileOthersDetailActivity.this, uid);
      }

      @Override
      public void onClickDeleteTwitter() {
      }
    });
    othersSnsAccounts.setOnClickLinkWithWhatsappListener(new ProfileUserSnsAccountsView.OnClickLinkWithWhatsappListener() {
      @Override
      public void onClickLinkWithWhatsapp() {
        // WhatsApp and LINE ids are copied through LinkWithSnsUtility instead of being opened.
        String uid = user.getUserSnsAccountByType(UserSnsAccount.Type.WHATSAPP).getUid();
        LinkWithSnsUtility.copyWhatsappId(ProfileOthersDetailActivity.this, uid);
      }

      @Override
      public void onClickDeleteWhatsapp() {
      }
    });
    othersSnsAccounts.setOnClickLinkWithLineListener(new ProfileUserSnsAccountsView.OnClickLinkWithLineListener() {
      @Override
      public void onClickLinkWithLine() {
        String uid = user.getUserSnsAccountByType(UserSnsAccount.Type.LINE).getUid();
        LinkWithSnsUtility.copyLineId(ProfileOthersDetailActivity.this, uid);
      }

      @Override
      public void onClickDeleteLine() {
      }
    });
  }

  /**
   * A missing extra, or a name that resolves to no view in this layout, leaves the scroll position
   * unchanged.
   */
  private void scroll() {
    final String scrollToId = getIntent().getStringExtra(EXTRA_SCROLL_TO);
    if (scrollToId == null) {
      return;
    }

    // The extra holds a view id name; resolve it to the view to scroll to.
    final View view = findViewById(getResources().getIdentifier(scrollToId, "id", getPackageName()));
    if (view == null) {
      return;
    }

    // Posting defers the scroll to the scroll view's message queue, so view.getTop() is read after
    // layout has given the target view its position.
    scrollView.post(() -> scrollView.scrollTo(0, view.getTop()));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The User is read before setContentView, so it is available once the views are bound and
    // initView fills them.
    user = (User) getIntent().getSerializableExtra(EXTRA_USER);
    setContentView(R.layout.activity_profile_others_detail);
    ButterKnife.bind(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the cached points on every resume. Only the field is updated here; the basic info
    // view gets points through its own callback in bindData.
    UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
      this.userPoints = userPoints;
    });
  }
}
