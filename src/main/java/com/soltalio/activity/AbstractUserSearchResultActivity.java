/*
 * Base screen for a list of user search results: subclasses supply the title, the result type and
 * an Observable of users, and this class shows them, prefetches a further batch and offers other
 * searches. initView starts a full load, which fills the list. The full load then starts a footer
 * prefetch, whose result waits in tmpSearchedUsers until the footer's reload callback shows it.
 * Failures, empty results and prefetches with nothing new switch to the retry view, the empty text
 * or a suggestion footer.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.facebook.FacebookCallback;
import com.annimon.stream.Collectors;
import io.reactivex.Observable;
import com.annimon.stream.Stream;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.soltalio.R;
import com.soltalio.adapter.UserSearchResultAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.SearchedUser;
import com.soltalio.dialog.SearchMenuDialogFragment;
import com.soltalio.event.CountrySelectedEvent;
import com.soltalio.event.InterstitialAdLoadRequestEvent;
import com.soltalio.event.InterstitialAdShowRequestEvent;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.OtherSearchSuggestView;
import com.soltalio.ui.UserSearchResultFoundFooterView;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ViewUtility;
import com.soltalio.util.ads.InterstitialAdManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractUserSearchResultActivity extends BaseActivity
    implements SearchMenuDialogFragment.OnMenuSelectedListener {

  public static final String TAG = AbstractUserSearchResultActivity.class.getSimpleName();
  public static final String EVENT_NAME_CLICKED = "ClickedSearch";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.toolbar_title)
  public TextView toolbarTitle;

  @BindView(R.id.list_view)
  public ListView listView;

  @BindView(R.id.loading_container)
  public FrameLayout loadingView;

  @BindView(R.id.txt_empty)
  public TextView txtEmpty;

  @BindView(R.id.container_other_search_suggest)
  public View containerOtherSearchSuggestView;

  @BindView(R.id.other_search_suggest)
  public OtherSearchSuggestView otherSearchSuggestView;

  @BindView(R.id.network_error_view)
  public NetworkErrorRetryView networkErrorRetryView;

  /**
   * Footer added in initListView that shows the found count and a loading state during the
   * prefetch; it is given reloadData as its callback.
   */
  public UserSearchResultFoundFooterView userSearchResultFoundFooter;

  public UserSearchResultAdapter adapter;

  /**
   * Result of the last prefetch, held until reloadData shows it. Null means nothing is waiting, so
   * the next reload does a full load.
   */
  public List<SearchedUser> tmpSearchedUsers;

  public List<Integer> prevUserIds;

  public FacebookUtility facebookUtility;

  /**
   * Runs the delayed render in reloadData. Its callbacks are removed in onDestroy so that none
   * fire after the screen is gone.
   */
  private final Handler reloadHandler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered here and unregistered in onDestroy. While registered, any CountrySelectedEvent
    // closes this screen.
    EventBus.getDefault().register(this);

    initFacebook();

    // Asks for the after-search interstitial to load now, so that it can be requested for display
    // when the user leaves by back or home.
    InterstitialAdLoadRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_SEARCH);

    prevUserIds = new ArrayList<>();

    setContentView(R.layout.activity_user_search_result);
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbar);

    // With the spinner, the back bar gets an empty title and the name goes into toolbarTitle,
    // which opens the search menu when tapped. Without it, the name becomes the action bar title
    // and toolbarTitle is hidden.
    if (shouldShowTitleSpinner()) {
      initBackActionBar("");
      getTitleString(title -> toolbarTitle.setText(title));
      toolbarTitle.setOnClickListener(v -> SearchMenuDialogFragment.show(this));
    } else {
      getTitleString(this::initBackActionBar);
      toolbarTitle.setVisibility(View.GONE);
    }

    initListView();

    // Retrying from the error view repeats a full load and scrolls to the top.
    networkErrorRetryView.setOnRetryListener(() -> loadSearchedUsers(true, true));

    loadSearchedUsers(true, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    reloadHandler.removeCallbacksAndMessages(null);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(CountrySelectedEvent event) {
    finish();
  }

  private void initListView() {
    userSearchResultFoundFooter = new UserSearchResultFoundFooterView(this);
    userSearchResultFoundFooter.getContent().init(getType(), this::reloadData);

    listView.addFooterView(userSearchResultFoundFooter);
    adapter = new UserSearchResultAdapter(this, getType());
    listView.setAdapter(adapter);
  }

  private void reloadData() {

    // If a prefetch is waiting, the loading overlay shows for 1000 ms before those users replace
    // the list and tmpSearchedUsers is cleared. Otherwise a full load runs with scrolling. Both
    // paths end in renderView, which starts the next prefetch.
    if (tmpSearchedUsers != null) {
      ViewUtility.fadeIn(loadingView);

      // Show the already loaded users after a short delay
      reloadHandler
          .postDelayed(
              () -> {
                ViewUtility.fadeOut(loadingView);
                renderView(true, tmpSearchedUsers);
                tmpSearchedUsers = null;
              },
              1000);
    } else {
      loadSearchedUsers(true, true);
    }
  }

  public void loadSearchedUsers(boolean full, boolean scroll) {
    // A subclass can return preset users from getDefaultSearchedUsers. A non-empty list is
    // rendered for a full load with no request, but renderView then calls back here with full
    // false, which skips this branch and does fetch through loadUsers.
    if (full && getDefaultSearchedUsers() != null && !getDefaultSearchedUsers().isEmpty()) {
      renderView(false, getDefaultSearchedUsers());
      return;
    }

    if (full && !networkErrorRetryView.checkNetwork()) {
      return;
    }

    // A prefetch only puts the footer into its loading state; a full load covers the list with the
    // loading overlay.
    if (!full) {
      userSearchResultFoundFooter.showLoading();
    } else {
      ViewUtility.fadeIn(loadingView);
    }

    Disposable disposable =
        loadUsers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (searchedUsers) -> {
                  if (full) {
                    renderView(scroll, searchedUsers);
                  } else {
                    this.tmpSearchedUsers = searchedUsers;
                    renderFooterView(searchedUsers);
                  }
                },
                (err) -> {
                  Log.e(TAG, "" + err.getMessage());

                  AppUtility.showToast(R.string.failure_to_load, this);

                  // Only a failed full load switches to the error view; a failed prefetch shows
                  // the toast and puts the footer back from its loading state.
                  if (full) {
                    networkErrorRetryView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                  } else {
                    userSearchResultFoundFooter.hideLoading();
                    userSearchResultFoundFooter.showContent();
                  }
                });
    compositeDisposable.add(disposable);
  }

  public abstract void bindOtherSearchSuggestFooterView(OtherSearchSuggestView otherView);

  public List<SearchedUser> getDefaultSearchedUsers() {
    return null;
  }

  public abstract void getTitleString(CountryUtility.CountryNameListener listener);

  public abstract Observable<List<SearchedUser>> loadUsers();

  /**
   * Default true: the title is shown in the tappable toolbarTitle. Subclasses that return false
   * get a plain action bar title.
   */
  public boolean shouldShowTitleSpinner() {
    return true;
  }

  public abstract UserSearchResultItemView.Type getType();

  private void renderFooterView(List<SearchedUser> users) {
    List<SearchedUser> adapterItems = adapter.getItems();

    // The prefetch counts as finding nothing new when it is empty or when the adapter's items
    // contain all of its users. For example, a list of users 1, 2, 3 and a prefetch of 2, 3 hides
    // the found footer and appends a new suggestion footer that the subclass binds.
    if (users.isEmpty() || adapterItems.containsAll(users)) {
      userSearchResultFoundFooter.setVisibility(View.GONE);

      OtherSearchSuggestView otherView = new OtherSearchSuggestView(this, true);
      bindOtherSearchSuggestFooterView(otherView);
      listView.addFooterView(otherView);
    } else {
      userSearchResultFoundFooter.hideLoading();
      userSearchResultFoundFooter.getContent().bindData(users);
      showFooter(users);
    }
  }

  private void renderView(boolean scroll, List<SearchedUser> searchedUsers) {
    if (searchedUsers == null) return;

    prevUserIds = Stream.of(searchedUsers).map(user -> user.id).collect(Collectors.toList());

    ViewUtility.fadeOut(loadingView);

    // An empty result shows the empty text, hides the list and returns before any prefetch starts.
    if (searchedUsers.isEmpty()) {
      showEmptyMessage();
      if (listView != null) {
        listView.setVisibility(View.GONE);
      }
      return;
    } else {
      if (otherSearchSuggestView != null) {
        otherSearchSuggestView.setVisibility(View.GONE);
      }
      if (listView != null) {
        listView.setVisibility(View.VISIBLE);
      }
    }

    // Only a non-empty result replaces the adapter contents and then starts the footer prefetch,
    // so each non-empty list shown triggers one prefetch.
    bindListView(searchedUsers);
    if (scroll && listView != null) {
      listView.smoothScrollToPosition(0);
    }
    loadSearchedUsers(false, false);
  }

  private void bindListView(List<SearchedUser> searchedUsers) {
    adapter.clear();
    adapter.addAll(searchedUsers);
    adapter.notifyDataSetChanged();

    userSearchResultFoundFooter.bindFoundCount(searchedUsers.size());
  }

  public void showEmptyMessage() {
    ViewUtility.fadeOut(loadingView);
    txtEmpty.setText(R.string.user_search_not_found);
    txtEmpty.setVisibility(View.VISIBLE);
  }

  private void showFooter(List<SearchedUser> searchedUsers) {
    if (searchedUsers.isEmpty()) {
      return;
    }

    userSearchResultFoundFooter.showContent();
    adapter.notifyDataSetChanged();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home finishes the screen and requests the after-search interstitial. Every item, home
    // included, is then passed to the base handler.
    if (item.getItemId() == android.R.id.home) {
      finish();
      showInterstitialAd();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    showInterstitialAd();
  }

  private void initFacebook() {
    facebookUtility = new FacebookUtility();
    facebookUtility.init();
    // A successful login hands this activity and compositeDisposable to facebookUtility. Cancel
    // does nothing, and an error shows the load-failure toast.
    facebookUtility.registerLoginCallback(
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            facebookUtility.loadFacebookFriendsActivityAndConnectAccountIfNeeded(
                AbstractUserSearchResultActivity.this, compositeDisposable);
          }

          @Override
          public void onCancel() {
            // do nothing
          }

          @Override
          public void onError(FacebookException exception) {
            AppUtility.showToast(R.string.failure_to_load, AbstractUserSearchResultActivity.this);
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (facebookUtility != null) {
      facebookUtility.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onMenuSelected(View v) {
    switch (v.getId()) {
      case R.id.item_from_countries:
        SearchMainActivity.start(this, 0);
        break;
      case R.id.item_same_language:
        // Switching to the language or country search happens only from a different result type.
        // The new screen fades in and this one finishes, so the two do not stack.
        if (!(this instanceof LanguageUserSearchResultActivity)) {
          LanguageUserSearchResultActivity.start(this);
          overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
          finish();
        }
        break;
      case R.id.item_like_country:
        if (!(this instanceof CountryUserSearchResultActivity)) {
          CountryUserSearchResultActivity.start(this, compositeDisposable);
          overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
          finish();
        }
        break;
      case R.id.item_from_names:
        SearchMainActivity.start(this, 1);
        break;
      case R.id.item_from_facebook:
        if (facebookUtility != null) {
          facebookUtility.loginWithReadPermissions(this);
        }
        break;
      case R.id.item_partner:
        UserSearchPartnerConditionActivity.start(this, 1);
        break;
    }
  }

  private void showInterstitialAd() {
    InterstitialAdShowRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_SEARCH);
  }
}
