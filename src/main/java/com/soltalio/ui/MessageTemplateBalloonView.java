/*
 * Builds a speech-balloon preview from a list of text lines and an optional photo file. The
 * constructor inflates and binds the layout, so bindData can be called as soon as the view exists.
 * bindData decides which container gets the balloon background, loads a resized copy of the photo
 * with rounded corners, adds one TextView per line, and sets the triangle's background.
 */
package com.soltalio.ui;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GlideApp;
import com.soltalio.util.ImageUtility;

import java.io.File;
import java.util.List;

public class MessageTemplateBalloonView extends FrameLayout {
    /**
     * Size passed to Glide's override, so the photo is decoded at 240 by 160 pixels.
     */
    public static final int PHOTO_WIDTH = 240;
    public static final int PHOTO_HEIGHT = 160;

    @BindView(R.id.img_triangle)
    public View imgTriangle;
    @BindView(R.id.contents)
    public LinearLayout contents;
    @BindView(R.id.photo_view)
    public ImageView photoView;
    @BindView(R.id.container_view)
    public RelativeLayout containerView;

    public MessageTemplateBalloonView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so every path inflates and
        // binds the layout.
        this(context, null);
    }

    public MessageTemplateBalloonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTemplateBalloonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_message_template_balloon_view, this, true);
        ButterKnife.bind(this);
    }


    /**
     * contents is never cleared here, so each call adds its lines after any already present.
     * contentList must be non-null.
     */
    public void bindData(int bgResId, int triBgResId, List<String> contentList, File photo) {
        // With a photo, the background goes on containerView and the photo view is made visible.
        // Without one, the background goes on contents and photoView's visibility is left as it
        // was.
        if (photo != null) {
            photoView.setVisibility(View.VISIBLE);
            containerView.setBackgroundResource(bgResId);
            String photoUrl = "file://" + Uri.fromFile(
                    ImageUtility.resizeByPixel(photo.getAbsolutePath(), false)).getPath();

            // The corners are rounded with a radius of 16 and a margin of 0.
            GlideApp.with(getContext())
                    .load(photoUrl)
                    .override(PHOTO_WIDTH, PHOTO_HEIGHT)
                    .transform(new RoundedCornersTransformation(16, 0))
                    .into(photoView);
        } else {
            contents.setBackgroundResource(bgResId);
        }

        for (String content : contentList) {
            TextView tv = new TextView(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Each line is indented by 8dp on the left, converted to pixels.
            tv.setPadding((int) AppUtility.dipToPixels(getContext(), 8F), 0, 0, 0);
            tv.setLayoutParams(lp);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_14sp));
            tv.setText(content);

            contents.addView(tv);
        }

        imgTriangle.setBackgroundResource(triBgResId);
    }
}
