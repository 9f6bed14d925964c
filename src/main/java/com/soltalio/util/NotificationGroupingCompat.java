/*
 * Posts notifications built by the caller, grouping them by tag. On API 24 and later it uses
 * native group summaries; on older versions it builds its own inbox-style summary from the list
 * kept in NotificationGroupV16. Tags whose group parent id is 0 are not grouped and post under id
 * 0, so each new one replaces the previous one for that tag. delete clears the stored list, which
 * only the older path uses.
 */
package com.soltalio.util;

import android.app.PendingIntent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.annimon.stream.Stream;

import com.soltalio.R;

import java.util.List;

public class NotificationGroupingCompat {

    public static boolean isNotificationGroupingAvailable() {
        // VERSION_CODES.N is API level 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static void notify(NotificationCompat.Builder builder, NotificationParam param) {
        if (isNotificationGroupingAvailable()) {
            notifyV24(builder, param);
        } else {
            notifyV16(builder, param);
        }
    }

    /**
     * On API 24 and later nothing is stored per tag, so there is nothing to clear.
     */
    public static void delete(String tag) {
        if(!isNotificationGroupingAvailable()) {
            NotificationGroupV16.getInstance().delete(tag);
        }
    }

    /**
     * Posts the group summary again on each call, then the child notification in the same group.
     */
    public static void notifyV24(NotificationCompat.Builder builder, NotificationParam param) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(param.getContext());
        if (shouldCreateGroup(param.getTag())) {
            // Builder for the group summary on the tag's channel
            String channel = NotificationUtility.getAirtrippNotificationChannelFromTag(param.getTag()).getId();
            NotificationCompat.Builder dummyBuilder = new NotificationCompat.Builder(param.getContext(), channel);

            // Create group parent notification
            NotificationParam parentParam = new NotificationParam(
                    NotificationUtility.getGroupParentNotificationId(param.getTag()), null, null,
                    null, param.getContext());
            PendingIntent parentIntent = NotificationUtility.createContentIntent(parentParam);
            dummyBuilder.setSmallIcon(R.drawable.ic_small);
            dummyBuilder.setContentIntent(parentIntent);
            dummyBuilder.setAutoCancel(true);
            // The summary takes its color from the child's builder so both match.
            dummyBuilder.setColor(builder.getColor());
            dummyBuilder.setGroupSummary(true);
            dummyBuilder.setGroup(param.getTag());
            // The summary's tag comes from NotificationUtility.getTag applied to the parent id,
            // through the NotificationParam constructor.
            notificationManagerCompat.notify(parentParam.getTag(), parentParam.getId(), dummyBuilder.build());

            builder.setGroupSummary(false);
            builder.setGroup(param.getTag());
            // The child is keyed by its id as a string tag plus the model id. Another model under
            // the same id shows as a separate child, while the same model replaces its earlier
            // child.
            notificationManagerCompat.notify(String.valueOf(param.getId()), param.getModelIntId(), builder.build());
        } else {
            // Ungrouped tags always use id 0, so only the latest notification of each tag stays
            // visible.
            notificationManagerCompat.notify(param.getTag(), 0, builder.build());
        }
    }

    public static void notifyV16(NotificationCompat.Builder builder, NotificationParam param) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(param.getContext());
        if (shouldCreateGroup(param.getTag())) {
            NotificationGroupV16 groupV16 = NotificationGroupV16.getInstance();
            // Returns the stored list with the new param first and any earlier copy of it removed.
            List<NotificationParam> params = groupV16.addParam(param);
            // Cancels every single notification in the list, including any earlier one of the new
            // param, so at most one notification for the tag remains after this call.
            Stream.of(params).forEach(p -> notificationManagerCompat.cancel(p.getTag(), p.getId()));
            // With more than one entry, the summary and inbox show the count and one line per
            // entry. For example, 3 params give a title formatted with 3 and three message lines.
            if(params.size() > 1) {
                // Create group parent notification
                String summaryMessage = param.getContext().getString(NotificationUtility.getSummarizingTitleResId(param.getTag()), TextUtility.getFormattedNumber(params.size()));
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(summaryMessage);
                Stream.of(params).forEach(p -> inboxStyle.addLine(p.getMessage()));
                builder.setStyle(inboxStyle);
                NotificationParam parentParam = new NotificationParam(
                        NotificationUtility.getGroupParentNotificationId(param.getTag()), null, null,
                        summaryMessage, param.getContext());
                PendingIntent parentIntent = NotificationUtility.createContentIntent(parentParam);
                builder.setContentIntent(parentIntent);

                // Posted under the parent tag and group parent id, so each update replaces the
                // previous summary.
                notificationManagerCompat.notify(parentParam.getTag(), NotificationUtility.getGroupParentNotificationId(parentParam.getTag()), builder.build());
            } else {
                notificationManagerCompat.notify(param.getTag(), param.getId(), builder.build());
            }
        } else {
            notificationManagerCompat.notify(param.getTag(), 0, builder.build());
        }
    }

    /**
     * A group parent id of 0 marks a tag that is not grouped.
     */
    public static boolean shouldCreateGroup(String tag) {
        return NotificationUtility.getGroupParentNotificationId(tag) != 0;
    }
}
