/*
 * Shows a project's eyecatch in share mode with three share buttons. onCreate reads the project
 * from the intent and creates and initialises facebookUtility before setting the layout.
 * onViewClicked picks the share method by button id. All three methods get the same project and
 * OriginType.PROJECT_DETAIL.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

public class CfProjectAppShareActivity extends BaseActivity {
    public static final String EXTRA_CF_PROJECT = "extra_cf_project";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.eyecatch_view)
    public CfEyecatchView eyecatchView;
    /**
     * Read from the intent in onCreate; used both for the eyecatch and for every share action.
     */
    public CfProject project;
    /**
     * Initialised once in onCreate and handed to the share call of btn_facebook_share.
     */
    public FacebookUtility facebookUtility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        project = (CfProject) getIntent().getSerializableExtra(EXTRA_CF_PROJECT);
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        setContentView(R.layout.activity_cf_project_app_share);
    }

    public static void start(Context context, CfProject project) {
        Intent intent = new Intent(context, CfProjectAppShareActivity.class);
        intent.putExtra(EXTRA_CF_PROJECT, project);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initCloseActionBar(R.string.share);
        // DisplayType.SHARE selects the share-screen layout of the eyecatch.
        eyecatchView.bindData(project, CfProject.DisplayType.SHARE);
    }

    @OnClick({R.id.btn_twitter_share, R.id.btn_facebook_share, R.id.btn_other_share})
    public void onViewClicked(View view) {
        // Dispatch by the clicked view's id; an id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.btn_twitter_share:
                ShareUtility.shareProjectOnTwitter(this, project, ShareUtility.OriginType.PROJECT_DETAIL);
                break;
            case R.id.btn_facebook_share:
                ShareUtility.shareProjectOnFacebook(this, facebookUtility, project, ShareUtility.OriginType.PROJECT_DETAIL);
                break;
            case R.id.btn_other_share:
                ShareUtility.shareProjectOnOther(this, project, ShareUtility.OriginType.PROJECT_DETAIL);
                break;
        }
    }
}
