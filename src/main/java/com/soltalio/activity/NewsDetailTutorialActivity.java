/*
 * One-time tutorial overlay for the news detail screen, launched only for logged-in users who have
 * not completed it. The completion flag is written to preferences as soon as the overlay is
 * created, so later start calls return early even if the user dismisses it right away. Tapping
 * anywhere closes it, while tapping the comment image opens opinion creation for the passed news
 * item and then closes it.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.NewsItem;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class NewsDetailTutorialActivity extends FragmentActivity {

    private static final String PREF_KEY_TUTORIAL_NEWS_DETAIL_DONE = "tutorial_news_detail_done";
    private NewsItem newsItem;

    public static void start(Context context, NewsItem newsItem) {
        // Callers need not check either condition; start returns without launching anything.
        if (!AppUtility.isLogin() || isTutorialFinished()) return;
        Intent intent = new Intent(context, NewsDetailTutorialActivity.class);
        // The key is the class's simple name, and onCreate reads the extra back with the same
        // expression.
        intent.putExtra(NewsItem.class.getSimpleName(), newsItem);
        // Suppresses the transition animation so the overlay appears directly over the current
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    private static boolean isTutorialFinished() {
        return PrefUtility.getBoolean(PREF_KEY_TUTORIAL_NEWS_DETAIL_DONE, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail_tutorial);
        ButterKnife.bind(this);

        newsItem = (NewsItem)getIntent().getSerializableExtra(NewsItem.class.getSimpleName());
        PrefUtility.put(PREF_KEY_TUTORIAL_NEWS_DETAIL_DONE, true);
    }

    @OnClick(R.id.container_root)
    void onClickContainerRoot() {
        finish();
    }

    @OnClick(R.id.img_news_comment)
    void onClickImgNewsComment() {
        // The opinion screen is started before finish, so the tutorial does not stay in the back
        // stack.
        NewsOpinionCreateActivity.start(newsItem, this);
        finish();
    }
}
