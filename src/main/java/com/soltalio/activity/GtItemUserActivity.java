/*
 * Shows the item list of one user, who arrives as an intent extra, by placing a GtItemListFragment
 * for that user in the content container. start packs the user into the intent, and onCreate reads
 * it back before building the fragment. The header gets a back-style action bar. A post button,
 * shown only when AppUtility reports that this user is the logged-in one, leads to
 * GtItemCreateActivity.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.fragments.GtItemListFragment;
import com.soltalio.util.AppUtility;

public class GtItemUserActivity extends BaseActivity {

    /**
     * Key shared by start, which writes the User, and onCreate, which reads it with
     * getSerializableExtra; both sides must use this same key.
     */
    public static final String EXTRA_USER = "user";
    private User user;
    Toolbar toolbar;
    View postButton;

    public static void start(Context context, User user) {
        Intent intent = new Intent(context, GtItemUserActivity.class);
        intent.putExtra(EXTRA_USER, user);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init variables
        user = (User) getIntent().getSerializableExtra(EXTRA_USER);

        setContentView(R.layout.activity_catch_user);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace, not add, so that when onCreate runs again after recreation, any fragment
        // already in R.id.content is swapped out rather than a second list being stacked on top.
        ft.replace(R.id.content, GtItemListFragment.create(user), GtItemListFragment.class.getSimpleName());
        ft.commit();
    }

    @Override
    public void initView() {
        //init header
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.nameCatch));

        //show the post button only for the logged-in user
        postButton.setVisibility(AppUtility.isLoginUser(user) ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the create screen without passing the viewed user along.
     */
    void onClickBtnAnimationPost() {
        GtItemCreateActivity.start(this);
    }
}
