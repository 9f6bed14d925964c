/*
 * Hosts the news fragment inside the shared fragment-container activity by passing a new fragment
 * and its tag to the superclass, and gives it a back-enabled action bar titled for news.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.fragments.NewsFragment;

public class NewsActivity extends FragmentContainerActivity {

    public NewsActivity() {
        super(new NewsFragment(), NewsFragment.TAG);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initActionBar() {
        initBackActionBar(getString(R.string.title_news));
    }
}
