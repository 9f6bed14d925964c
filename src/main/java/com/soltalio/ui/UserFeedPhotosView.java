/*
 * Shows a row of up to a configured number of thread thumbnails for a user's feed, each optionally
 * opening that thread's comment screen. The constructor inflates the photo slots, starts hidden,
 * and reads the slot count, spacing and clickability from XML attributes. bindData then shows or
 * hides the whole row and each slot from the thread list, loading each first photo with Glide. The
 * code treats each slot as a RelativeLayout whose first child is the image and whose second child
 * is a tap target.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GlideApp;

import java.util.List;

public class UserFeedPhotosView extends LinearLayout {

    /**
     * Used when the XML gives no slot count; bindData assumes the inflated layout has at least
     * this many slot children.
     */
    public static final int DEFAULT_DISP_NUMBER_OF_PICTURES = 4;
    public static final int DEFAULT_MARGIN_PHOTOS = 4;
    public int dispPhotoCount;
    /**
     * Stored in dp, not pixels: it is converted back to pixels whenever a margin is applied.
     */
    public float marginPhotos;
    public boolean clickable;

    public UserFeedPhotosView(Context context) {
        this(context, null);
    }

    public UserFeedPhotosView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserFeedPhotosView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ui_user_feed_photos, this, true);
        ButterKnife.bind(this);

        // Kept hidden until bindData has data to show.
        setVisibility(GONE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserFeedPhotosView);
        try {
            dispPhotoCount = a.getInt(1, DEFAULT_DISP_NUMBER_OF_PICTURES);
            float density = context.getResources().getDisplayMetrics().density;
            // The dimension comes back in pixels and is divided by density to store dp. With a
            // density of 2 and no attribute, 4 dp becomes 8 pixels, and 8 / 2 gives 4 dp again.
            marginPhotos = a.getDimension(2, DEFAULT_MARGIN_PHOTOS * density) / density;
            clickable = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
    }

    /**
     * An empty list with clickable on hides the row but still runs the loop, marking every slot
     * invisible. With clickable off the row becomes INVISIBLE, so it keeps its space, and the
     * method returns early.
     */
    public void bindData(List<TimelineThread> threads) {
        int size = threads.size();
        if(size == 0 ) {
            if(clickable) {
                setVisibility(GONE);
            } else {
                setVisibility(INVISIBLE);
                return;
            }
        } else {
            setVisibility(VISIBLE);
        }
        // Threads beyond dispPhotoCount are ignored, and slots beyond the list size are made
        // invisible. For example 2 threads and 4 slots fill slots 0 and 1 and hide slots 2 and 3.
        for(int i = 0; i < dispPhotoCount; i++) {
            RelativeLayout photoContainer = (RelativeLayout) getChildAt(i);
            if(threads.size() > i) {
                // Only slots after the first get a left gap, so the row starts flush with its
                // edge.
                if ( i > 0 ) setMarginLeft(photoContainer);
                bindThread(threads.get(i), photoContainer);
            } else {
                photoContainer.setVisibility(INVISIBLE);
            }
        }
    }

    private void setMarginLeft(RelativeLayout photoContainer) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoContainer.getLayoutParams();
        // Converts the stored dp spacing to whole pixels for the left margin only; the other three
        // margins are zeroed.
        params.setMargins((int) AppUtility.dipToPixels(getContext(), marginPhotos), 0, 0, 0);
        photoContainer.setLayoutParams(params);
    }

    private void bindThread(TimelineThread thread, RelativeLayout photoContainer) {
        // A slot hidden by an earlier bind with fewer threads is shown again here.
        photoContainer.setVisibility(VISIBLE);
        ImageView photoView = (ImageView) photoContainer.getChildAt(0);
        View associatedThread = photoContainer.getChildAt(1);

        GlideApp.with(getContext())
                .load(thread.getSmallFirstPhotoUrl())
                .placeholder(R.color.grey300)
                .into(photoView);
        // When clicks are off, the tap target is removed rather than left without a listener, so
        // taps fall through to whatever is below.
        if ( clickable ) {
            associatedThread.setOnClickListener(v -> {
                FeedCommentActivity.start(thread.id, getContext(), null, false);
            });
        } else {
            associatedThread.setVisibility(GONE);
        }
    }
}
