/*
 * A share bar with five buttons. Each button sends an analytics event and then passes the stored
 * share data to one ShareUtility target: Facebook, Twitter, LINE, WhatsApp or a generic share.
 * Callers set the data through setUp and the analytics category through setAnalyticsEvent before
 * any tap. Each click handler first turns null or empty values into empty strings, then reports
 * the tap, then shares. LINE, WhatsApp and the generic share get the title and description joined
 * by a newline, while Twitter gets only the title.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

public class ShareControl extends FrameLayout {

    public String imageUrl, shareTitle, shareUrl, shareDescription;
    public Activity activity;
    public FacebookUtility facebookUtility;
    public String analyticsEvent;

    public interface Shareable {
        void passShareData(String imageUrl, String shareTitle, String shareText, String shareUrl, String shareHashtag,
                           Activity activity, FacebookUtility facebookUtility);
    }

    public ShareControl(Context context) {
        super(context);
        initializeLayout();
    }

    public ShareControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeLayout();
    }

    public ShareControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeLayout();
    }

    /**
     * shareTitle ends up as ShareUtility.shareGetTitle(title), because that assignment runs after
     * the setShareTitle call that is passed shareUrl.
     */
    public void setUp(String imageUrl, String shareDescription, String shareUrl, String title,
                      Activity activity, FacebookUtility facebookUtility) {
        this.imageUrl = imageUrl;
        this.shareDescription = shareDescription;
        setShareTitle(shareUrl);
        this.shareUrl = shareUrl;
        this.shareTitle = ShareUtility.shareGetTitle(title);
        this.activity = activity;
        this.facebookUtility = facebookUtility;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * The GA category under which each tap below is sent, with the tapped button as the action.
     */
    public void setAnalyticsEvent(String analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }

    private void initializeLayout() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.ui_share_control, this);
        // Attaches the five @OnClick handlers to the inflated buttons, so the layout has to be
        // inflated first or the lookups throw.
        ButterKnife.bind(this);
    }

    /**
     * The stored fields are rewritten in place, so after the first tap they hold empty strings
     * rather than null.
     */
    private void checkShareValues() {
        shareTitle = makeSafeValues(shareTitle);
        shareUrl = makeSafeValues(shareUrl);
        shareDescription = makeSafeValues(shareDescription);
        imageUrl = makeSafeValues(imageUrl);
    }

    private String makeSafeValues(String string) {
        // Null and zero-length strings both become ""; any other string, including one that is
        // only whitespace, is returned unchanged.
        if (string == null || string.length() < 1) {
            string = "";
        }
        return string;
    }


    @OnClick(R.id.btn_facebook_clicker)
    public void onClickBtnFacebook() {
        checkShareValues();
        // The event is sent before sharing starts, so the tap is counted even if the share call
        // then throws.
        AnalyticsUtility.sendEvent(analyticsEvent, AnalyticsUtility.ACTION_FACEBOOK_CLICKED, activity);
        ShareUtility.showFacebookShareDialog(activity, facebookUtility, shareUrl, shareTitle, shareDescription, imageUrl);
    }

    @OnClick(R.id.btn_twitter_clicker)
    public void onClickBtnTwitter() {
        checkShareValues();
        AnalyticsUtility.sendEvent(analyticsEvent, AnalyticsUtility.ACTION_TWITTER_CLICKED, activity);
        ShareUtility.shareTwitter(activity, shareUrl, shareTitle);
    }

    @OnClick(R.id.btn_line_clicker)
    public void onClickBtnLine() {
        checkShareValues();
        AnalyticsUtility.sendEvent(analyticsEvent, AnalyticsUtility.ACTION_LINE_CLICKED, activity);
        // Normalising first keeps a missing description from appearing as "null": with title "Hi"
        // and a null description the text is "Hi" followed by a newline, not "Hi", a newline and
        // "null".
        String title = shareTitle + "\n" + shareDescription;
        ShareUtility.shareLine(activity, shareUrl, title);
    }

    @OnClick(R.id.btn_whatsapp_clicker)
    public void onClickBtnWhatsapp() {
        checkShareValues();
        AnalyticsUtility.sendEvent(analyticsEvent, AnalyticsUtility.ACTION_WHATSAPP_CLICKED, activity);
        String title = shareTitle + "\n" + shareDescription;
        ShareUtility.shareWhatsapp(activity, shareUrl, title);
    }

    @OnClick(R.id.btn_share_clicker)
    public void onClickBtnShare(){
        checkShareValues();
        AnalyticsUtility.sendEvent(analyticsEvent, AnalyticsUtility.ACTION_OTHER_CLICKED, activity);
        String title = shareTitle + "\n" + shareDescription;
        ShareUtility.shareOther(activity, shareUrl, title);
    }
}
