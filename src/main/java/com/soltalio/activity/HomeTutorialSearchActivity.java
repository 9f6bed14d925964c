/*
 * Shows a translucent overlay that copies the home header with the search button highlighted and
 * previews up to four searched users. start passes the user list as a serializable extra, onCreate
 * reads it back, and initView hides the logo and badge buttons and fills the user icons. Tapping
 * the search button, the search-now button or any user icon opens CountryUserSearchResultActivity
 * with the same list and closes this screen, while the not-now button only closes it.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.data.SearchedUser;
import com.soltalio.ui.BadgeButton;
import com.soltalio.ui.UserIconView;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;
import io.reactivex.disposables.CompositeDisposable;

public class HomeTutorialSearchActivity extends TranslucentActivity {
    private static final String TAG = HomeTutorialSearchActivity.class.getSimpleName();
    private static final String EXTRA_SEARCHED_USERS = "extra_searched_users";

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.btn_search)
    RelativeLayout btnSearch;
    @BindView(R.id.btn_notification)
    BadgeButton btnNotification;
    @BindView(R.id.btn_message)
    BadgeButton btnMessage;
    @BindView(R.id.user_icon_container)
    LinearLayout userIconContainer;
    @BindView(R.id.user_icon_1)
    UserIconView userIconView1;
    @BindView(R.id.user_icon_2)
    UserIconView userIconView2;
    @BindView(R.id.user_icon_3)
    UserIconView userIconView3;
    @BindView(R.id.user_icon_4)
    UserIconView userIconView4;

    private List<SearchedUser> searchedUsers;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Only an ArrayList is put into the intent. A null list or any other List type leaves the
     * extra out, so searchedUsers later reads as null, which bindLikeCountrySearch treats the same
     * as an empty list.
     */
    public static void start(Context context, List<SearchedUser> users) {
        Intent intent = new Intent(context, HomeTutorialSearchActivity.class);
        if (users != null && users instanceof ArrayList) {
            intent.putExtra(EXTRA_SEARCHED_USERS, (ArrayList<SearchedUser>) users);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast matches what start stores, namely an ArrayList of SearchedUser or no
        // extra at all.
        searchedUsers = (List<SearchedUser>) getIntent().getSerializableExtra(EXTRA_SEARCHED_USERS);
        setContentView(R.layout.activity_home_tutorial_search);
    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        // INVISIBLE rather than GONE keeps these views' space in the layout, so the search
        // button's position does not shift.
        imgLogo.setVisibility(View.INVISIBLE);
        btnNotification.setVisibility(View.INVISIBLE);
        btnMessage.setVisibility(View.INVISIBLE);
        ViewCompat.setBackground(btnSearch, ContextCompat.getDrawable(this, R.drawable.clickable_white));

        bindLikeCountrySearch();
    }

    /**
     * All four icons are hidden first so that slots beyond the list size stay hidden; with two
     * users, for example, only icons 1 and 2 become visible. A null or empty list hides the whole
     * container.
     */
    private void bindLikeCountrySearch() {
        userIconView1.setVisibility(View.GONE);
        userIconView2.setVisibility(View.GONE);
        userIconView3.setVisibility(View.GONE);
        userIconView4.setVisibility(View.GONE);

        if (searchedUsers == null || searchedUsers.isEmpty()) {
            userIconContainer.setVisibility(View.GONE);
        } else {
            userIconContainer.setVisibility(View.VISIBLE);

            // limit(4) matches the four icon views, so a fifth or later user is never shown, and
            // the index picks which view receives each user.
            Stream.of(searchedUsers).limit(4).forEachIndexed((i, user) -> {
                if (i == 0) {
                    userIconView1.setUser(user);
                    userIconView1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    userIconView2.setUser(user);
                    userIconView2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    userIconView3.setUser(user);
                    userIconView3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    userIconView4.setUser(user);
                    userIconView4.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @OnClick({R.id.btn_search, R.id.btn_search_now, R.id.user_icon_1, R.id.user_icon_2, R.id.user_icon_3, R.id.user_icon_4})
    public void onClickSearch(View v) {
        // Passes the same list this screen received from start, which is null when no extra was
        // sent.
        CountryUserSearchResultActivity.start(this, new CompositeDisposable(), (ArrayList<SearchedUser>) searchedUsers, true);
        finish();
    }

    @OnClick(R.id.btn_not_now)
    public void onClickNotNow() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.unsubscribe();
    }
}
