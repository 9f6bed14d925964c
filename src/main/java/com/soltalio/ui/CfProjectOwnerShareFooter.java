/*
 * Footer of share buttons for a crowdfunding project owner. The host calls setProject, and each
 * button tap then passes the stored project and a fixed string argument to the matching
 * ShareUtility method. One FacebookUtility is created and initialized per view and is handed only
 * to the Facebook and Messenger share paths.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

public class CfProjectOwnerShareFooter extends FrameLayout {
    /**
     * Null until setProject is called, and taps are ignored until then.
     */
    private CfProject project;
    private FacebookUtility facebookUtility;

    public CfProjectOwnerShareFooter(@NonNull Context context) {
        this(context, null);
    }

    public CfProjectOwnerShareFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectOwnerShareFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_cf_project_owner_share_footer, this, true);
        ButterKnife.bind(this);

        // Created and initialized in the constructor so it is ready before any tap can reach the
        // two Facebook-based branches.
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    public void setProject(@NonNull CfProject project) {
        this.project = project;
    }

    /**
     * One handler serves all nine buttons. ButterKnife.bind in the constructor wires these ids, so
     * each id listed here must exist in the inflated footer layout.
     */
    @OnClick({R.id.btn_copy, R.id.btn_facebook, R.id.btn_fb_messenger, R.id.btn_line, R.id.btn_mail, R.id.btn_others, R.id.btn_sms, R.id.btn_twitter, R.id.btn_whatsapp})
    public void onViewClicked(View view) {
        // A tap before setProject does nothing rather than passing null to the share helpers.
        if(project == null) return;

        switch (view.getId()) {
            case R.id.btn_whatsapp: ShareUtility.shareProjectOnWhatsapp(getContext(), project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_sms: ShareUtility.shareProjectOnSms(getContext(), project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_mail: ShareUtility.shareProjectOnMail(getContext(), project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_line: ShareUtility.shareProjectOnLine(getContext(), project, "203_CrowdfundingShareOwner"); break;
            // The Messenger and Facebook branches cast the context to BaseActivity, so the footer
            // must sit directly in a BaseActivity for these two buttons. The other branches accept
            // any Context.
            case R.id.btn_fb_messenger: ShareUtility.shareProjectOnFacebookMessenger((BaseActivity) getContext(), facebookUtility, project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_copy: ShareUtility.shareProjectOnCopyLink(getContext(), project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_facebook: ShareUtility.shareProjectOnFacebook((BaseActivity) getContext(), facebookUtility, project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_twitter: ShareUtility.shareProjectOnTwitter(getContext(), project, "203_CrowdfundingShareOwner"); break;
            case R.id.btn_others: ShareUtility.shareProjectOnOther(getContext(), project, "203_CrowdfundingShareOwner"); break;
        }
    }
}
