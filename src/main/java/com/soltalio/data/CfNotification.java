/*
 * Represents a funding notification from the server and fulfils the NotificationItem contract used
 * when listing notifications. createFacebookAd makes a placeholder for an ad slot, marked by the
 * id FACEBOOK_AD_ID and an ad index, and isFacebookAd tests for that id. resourceType chooses the
 * label and icon, and the two image URLs are collected into a list that skips nulls. read sends a
 * mark-as-read request whose result is ignored apart from logging failures.
 */
package com.soltalio.data;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A data of notification from the server.
 */
public class CfNotification extends Data implements NotificationItem {
    public static final int FACEBOOK_AD_ID = -9995;

    public static final String TYPE_CF_PROJECT = "CfProject";
    public static final String TYPE_TIMELINE_THREAD = "TimelineThread";
    public static final String TYPE_CF_PAYMENT = "CfPayment";

    @SerializedName("id")
    public int id;

    @SerializedName("text")
    public String text;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("sub_image_url")
    public String subImageUrl;

    @SerializedName("resource_type")
    public String resourceType;

    @SerializedName("action_name")
    public String actionName;

    @SerializedName("resource_id")
    public int resourceId;

    @SerializedName("is_read")
    public boolean isRead;

    /**
     * A index for Facebook ad.
     */
    public int facebookAdIndex;

    /**
     * When it is for Facebook ad notification API.
     *
     * @return an notification object for Facebook ad notification.
     */
    public static CfNotification createFacebookAd(int index) {
        // Only id and the ad index are set; all other fields keep their defaults, so text, both
        // image URLs and resourceType are null, and getImages returns an empty list.
        CfNotification n = new CfNotification();
        n.id = FACEBOOK_AD_ID;
        n.facebookAdIndex = index;
        return n;
    }

    @Override
    public boolean isFacebookAd() {
        return id == FACEBOOK_AD_ID;
    }

    public int getId() {
        return this.id;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public String getText() {
        return this.text;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    @Override
    public boolean isRead() {
        return this.isRead;
    }

    @Override
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * @return always null; this notification has no related funding project.
     */
    @Override
    public CfProject getCfProject() {
        return null;
    }

    @Override
    public Map<String, String> getOptions() {
        // No options are supplied; callers get null, not an empty map.
        return null;
    }

    @Override
    public boolean isLeadingCfProject() {
        return false;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    /**
     * Mark as viewed via API call.
     */
    @Override
    public void read(int id) {
        // Sends the id argument, not this object's id, and observes on the main thread. Success
        // does nothing and errors go to AppUtility.logException, so the local isRead flag is not
        // changed here.
        MainApplication.API.cfNotificationsRead(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Intentionally blank
                }, AppUtility::logException);
    }

    @Override
    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        if (imageUrl != null) {
            images.add(imageUrl);
        }
        if (subImageUrl != null) {
            images.add(subImageUrl);
        }

        return images;
    }

    @Override
    public String getTypeText(Context context) {
        // A String switch throws NullPointerException on a null resourceType, so this needs a
        // server-set type; CfPayment and CfProject share one label.
        switch (getResourceType()) {
            case TYPE_CF_PAYMENT:
            case TYPE_CF_PROJECT:
                return context.getString(R.string.cf_project);
            case TYPE_TIMELINE_THREAD:
                return context.getString(R.string.cf_project_update_short);
            default:
                return context.getString(R.string.unsupported_notification_type);
        }
    }

    @Override
    public int getTypeIconResource() {
        switch (getResourceType()) {
            case TYPE_CF_PAYMENT:
            case TYPE_CF_PROJECT:
            case TYPE_TIMELINE_THREAD:
                return R.drawable.ic_airtripp_funding_grey600_12dp;
            default:
                // -1 marks an unknown type that has no icon; callers need to check for it before
                // using the value as a drawable.
                return -1;
        }
    }

    public int getFacebookAdIndex() {
        return facebookAdIndex;
    }
}
