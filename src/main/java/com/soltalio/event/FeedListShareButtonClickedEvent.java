/*
 * Carries a share request from a feed list through the default EventBus, tagged DIALOG, FACEBOOK
 * or TWITTER and aimed at either a country or a user. Each public trigger method fixes the share
 * type and hands off to one of two private posters, which build the event with the matching
 * constructor and post it at once.
 */
package com.soltalio.event;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

public class FeedListShareButtonClickedEvent {

    private final ShareType shareType;
    /**
     * Each event sets only one of countryId and userId. The other keeps its default of null or 0,
     * which is what isCountryShare and isUserShare test.
     */
    private String countryId;
    private int userId;

    public FeedListShareButtonClickedEvent(ShareType shareType, String countryId){
        this.shareType=shareType;
        this.countryId=countryId;
    }
    public FeedListShareButtonClickedEvent(ShareType shareType, int userId){
        this.shareType=shareType;
        this.userId=userId;
    }
    private static void trigger(ShareType shareType, String countryId) {
        EventBus.getDefault().post(new FeedListShareButtonClickedEvent(shareType, countryId));
    }
    private static void trigger(ShareType shareType, int userId) {
        EventBus.getDefault().post(new FeedListShareButtonClickedEvent(shareType, userId));
    }
    public static void triggerDialog(String countryId) {
        trigger(ShareType.DIALOG, countryId);
    }
    public static void triggerFacebook(String countryId) {
        trigger(ShareType.FACEBOOK, countryId);
    }
    public static void triggerTwitter(String countryId) {
        trigger(ShareType.TWITTER, countryId);
    }
    public static void triggerDialog(int userId) {
        trigger(ShareType.DIALOG, userId);
    }
    public static void triggerFacebook(int userId) {
        trigger(ShareType.FACEBOOK, userId);
    }
    public static void triggerTwitter(int userId) {
        trigger(ShareType.TWITTER, userId);
    }
    public ShareType getShareType() {
        return shareType;
    }
    public String getCountryId(){
        return countryId;
    }
    public int getUserId(){
        return userId;
    }
    public boolean isCountryShare(){
        return !TextUtils.isEmpty(countryId);
    }
    /**
     * A userId of 0 or below counts as no user, so triggerDialog(0) posts an event for which both
     * checks return false.
     */
    public boolean isUserShare(){
        return userId>0;
    }

    public enum ShareType{
        DIALOG, FACEBOOK, TWITTER
    }


}
