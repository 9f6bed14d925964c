package com.soltalio.util;

import android.app.PendingIntent;
import android.os.Build;
import android.support.v7.d6;
import android.support.v7.g6;
import android.support.v7.ui;

import com.soltalio.R;

import java.util.List;

public class NotificationGroupingCompat {

    public static boolean isNotificationGroupingAvailable() {
        // VERSION_CODES.N is API 24. Lower levels take the notifyV16 path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static void notify(d6.d builder, NotificationParam param) {
        if (isNotificationGroupingAvailable()) {
            notifyV24(builder, param);
        } else {
            notifyV16(builder, param);
        }
    }

    /**
     * Only the pre-N path keeps its own stored list, so on N and above there is nothing to clear
     * here.
     */
    public static void delete(String tag) {
        if(!isNotificationGroupingAvailable()) {
            NotificationGroupV16.getInstance().delete(tag);
        }
    }

    public static void notifyV24(d6.d builder, NotificationParam param) {
        g6 notificationManagerCompat = g6.c(param.getContext());
        // Tags whose group parent id is 0 are not grouped and post under the tag with id 0.
        if (shouldCreateGroup(param.getTag())) {
            // Builder for the group summary on the tag's channel
            String channel = NotificationUtility.getAirtrippNotificationChannelFromTag(param.getTag()).getId();
            // The summary is built on the channel derived from the tag.
            d6.d dummyBuilder = new d6.d(param.getContext(), channel);

            // Create group parent notification
            NotificationParam parentParam = new NotificationParam(
                    NotificationUtility.getGroupParentNotificationId(param.getTag()), null, null,
                    null, param.getContext());
            PendingIntent parentIntent = NotificationUtility.createContentIntent(parentParam);
            dummyBuilder.F(R.drawable.ic_small);
            dummyBuilder.p(parentIntent);
            dummyBuilder.j(true);
            dummyBuilder.n(builder.d());
            dummyBuilder.w(true);
            dummyBuilder.v(param.getTag());
            notificationManagerCompat.f(parentParam.getTag(), parentParam.getId(), dummyBuilder.c());

            builder.w(false);
            builder.v(param.getTag());
            // The child is keyed by its id as text plus its model id, unlike the summary, which
            // uses the tag and the parent id.
            notificationManagerCompat.f(String.valueOf(param.getId()), param.getModelIntId(), builder.c());
        } else {
            notificationManagerCompat.f(param.getTag(), 0, builder.c());
        }
    }

    public static void notifyV16(d6.d builder, NotificationParam param) {
        g6 notificationManagerCompat = g6.c(param.getContext());
        if (shouldCreateGroup(param.getTag())) {
            NotificationGroupV16 groupV16 = NotificationGroupV16.getInstance();
            List<NotificationParam> params = groupV16.addParam(param);
            ui.X(params).M(p -> notificationManagerCompat.b(p.getTag(), p.getId()));
            // With two or more stored params, one notification lists every stored message under a
            // count built from the list size, for example 3. A single param posts alone under its
            // own id.
            if(params.size() > 1) {
                // Create group parent notification
                String summaryMessage = param.getContext().getString(NotificationUtility.getSummarizingTitleResId(param.getTag()), TextUtility.getFormattedNumber(params.size()));
                d6.e inboxStyle = new d6.e();
                inboxStyle.l(summaryMessage);
                ui.X(params).M(p -> inboxStyle.k(p.getMessage()));
                builder.H(inboxStyle);
                NotificationParam parentParam = new NotificationParam(
                        NotificationUtility.getGroupParentNotificationId(param.getTag()), null, null,
                        summaryMessage, param.getContext());
                PendingIntent parentIntent = NotificationUtility.createContentIntent(parentParam);
                builder.p(parentIntent);

                // Posted under the tag with the group parent id.
                notificationManagerCompat.f(parentParam.getTag(), NotificationUtility.getGroupParentNotificationId(parentParam.getTag()), builder.c());
            } else {
                notificationManagerCompat.f(param.getTag(), param.getId(), builder.c());
            }
        } else {
            notificationManagerCompat.f(param.getTag(), 0, builder.c());
        }
    }

    /**
     * A group parent id of 0 means the tag is never grouped.
     */
    public static boolean shouldCreateGroup(String tag) {
        return NotificationUtility.getGroupParentNotificationId(tag) != 0;
    }
}
