/*
 * Fills the version and user-id labels once the view is created, and turns four button taps into
 * outside links. Two taps open the app's social accounts through LinkWithSnsUtility. The other two
 * show pages in StaticPageActivity. The ButterKnife binding is kept in the inherited unbinder
 * field.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LinkWithSnsUtility;

/**
 * About page: the app version and the signed-in user's id, with links to the app's Facebook and
 * Twitter accounts, its web site and its terms of use.
 */
public class AboutFragment extends BaseFragment {

    /** The app's own account name on Facebook and on Twitter. */
    public static final String APP_SNS_ACCOUNT = "soltalio";

    @BindView(R.id.txt_version)
    public TextView txtVersion;

    @BindView(R.id.txt_user_id)
    public TextView txtUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before the label writes below, since txtVersion and txtUserId stay
        // null until ButterKnife sets them.
        unbinder = ButterKnife.bind(this, view);

        txtVersion.setText(AppUtility.getVersionName(getActivity()));
        User user = AppUtility.getUser();
        // With no signed-in user the id label is set to an empty string. Otherwise the numeric id
        // is shown as text, so an id of 42 shows "42".
        txtUserId.setText(user != null ? String.valueOf(user.id) : "");
        return view;
    }

    @OnClick(R.id.button_facebook)
    public void openFacebook() {
        LinkWithSnsUtility.openFacebook(getActivity(), APP_SNS_ACCOUNT);
    }

    @OnClick(R.id.button_twitter)
    public void openTwitter() {
        LinkWithSnsUtility.openTwitter(getActivity(), APP_SNS_ACCOUNT);
    }

    @OnClick(R.id.button_about)
    public void openAboutMore() {
        // This page uses the fixed web URL constant, while the terms page below takes its URL from
        // a getter call.
        StaticPageActivity.start(getActivity(), StaticPageConstants.WEB_URL, R.string.about_title);
    }

    @OnClick(R.id.btn_lisense)
    public void openSoltalioLicense() {
        StaticPageActivity.start(getActivity(), StaticPageConstants.getTermsOfUseUrl(), R.string.term_title);
    }
}
