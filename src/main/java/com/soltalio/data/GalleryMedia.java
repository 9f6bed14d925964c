/*
 * Describes one photo or video from the device gallery, found by a content Uri and a capture time.
 * Instances cannot be changed after construction. compareTo orders items by capture time.
 * DiffCallback, also reachable through Companion, lets a RecyclerView list adapter match items by
 * id and detect changes by Uri.
 */
package com.soltalio.data;

import android.net.Uri;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class GalleryMedia implements Comparable<GalleryMedia> {
    public final long id;
    public final Uri contentUri;
    public final Date takenAt;
    public final boolean isVideo;
    public final long duration;

    public GalleryMedia(long id, Uri contentUri, Date takenAt, boolean isVideo, long duration) {
        // A null Uri or a null capture time throws here, so compareTo and the diff callback can
        // read these fields without checking for null.
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        Intrinsics.checkNotNullParameter(takenAt, "takenAt");
        this.id = id;
        this.contentUri = contentUri;
        this.takenAt = takenAt;
        this.isVideo = isVideo;
        this.duration = duration;
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final long getDuration() {
        return this.duration;
    }

    /**
     * Turns the duration in ms into whole seconds, then into minutes and seconds, each padded to
     * two digits. For example, 125000 ms is 125 s, which gives "02:05". Minutes do not roll over
     * into hours, so 3725 s gives "62:05". Any part of a second is dropped.
     */
    public final String getDurationString() {
        long totalSec = TimeUnit.MILLISECONDS.toSeconds(this.duration);
        StringCompanionObject obj = StringCompanionObject.INSTANCE;
        String durationString = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalSec / ((long) 60)), Long.valueOf(totalSec % ((long) 60))}, 2));
        Intrinsics.checkNotNullExpressionValue(durationString, "java.lang.String.format(format, *args)");
        return durationString;
    }

    public final long getId() {
        return this.id;
    }

    public final Date getTakenAt() {
        return this.takenAt;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    // Kotlin default-argument constructor: bits in mask select defaults for isVideo and duration
    public /* synthetic */ GalleryMedia(long id, Uri contentUri, Date takenAt, boolean isVideo, long duration, int mask, DefaultConstructorMarker marker) {
        // Bit 8 makes isVideo false and bit 16 makes duration 0. For example, a mask of 24 gives a
        // non-video item with a duration of 0, whatever values were passed.
        this(id, contentUri, takenAt, (mask & 8) != 0 ? false : isVideo, (mask & 16) != 0 ? 0 : duration);
    }

    @Override
    public int compareTo(GalleryMedia other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders items oldest first by capture time. Two items taken at the same instant compare
        // as 0 even when their ids differ.
        return this.takenAt.compareTo(other.takenAt) > 0 ? 1 : this.takenAt.compareTo(other.takenAt) < 0 ? -1 : 0;
    }

    /**
     * Gives access to the shared DiffCallback through the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final DiffUtil.ItemCallback<GalleryMedia> getDiffCallback() {
            return GalleryMedia.DiffCallback;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The id decides whether two items are the same entry, and Uri equality decides whether that
     * entry changed. A change only to the date, the video flag or the duration is therefore not
     * reported as a content change.
     */
    public static final DiffUtil.ItemCallback<GalleryMedia> DiffCallback = new DiffUtil.ItemCallback<GalleryMedia>() {
        @Override
        public boolean areItemsTheSame(GalleryMedia oldItem, GalleryMedia newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(GalleryMedia oldItem, GalleryMedia newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getContentUri(), newItem.getContentUri());
        }
    };
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
