/*
 * Shows users found by a same-language search, reusing the result screen from
 * AbstractUserSearchResultActivity and supplying only its title, its item type, its query and its
 * footer.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import io.reactivex.Observable;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.SearchedUser;
import com.soltalio.ui.OtherSearchSuggestView;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.CountryUtility;

import java.util.List;

public final class LanguageUserSearchResultActivity extends AbstractUserSearchResultActivity {
  public static final String TAG = LanguageUserSearchResultActivity.class.getSimpleName();

  public static final String TYPE_LANGUAGE = "language";

  /**
   * Starts the screen with no extras, because the search needs only the language type and the IDs
   * already shown.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, LanguageUserSearchResultActivity.class));
  }

  @Override
  public void getTitleString(CountryUtility.CountryNameListener listener) {
    listener.onCountryName(getString(R.string.search_panel_same_language));
  }

  @Override
  public UserSearchResultItemView.Type getType() {
    return UserSearchResultItemView.Type.LANGUAGE;
  }

  @Override
  public Observable<List<SearchedUser>> loadUsers() {
    return MainApplication.API.usersSearch(TYPE_LANGUAGE, prevUserIds, null, null, null, null);
  }

  @Override
  public void bindOtherSearchSuggestFooterView(OtherSearchSuggestView view) {
    // do nothing
  }
}
