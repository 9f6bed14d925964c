/*
 * Lays out hashtag chips in wrapping rows aligned to the start. For each hashtag, bindHashtags
 * inflates a chip, sets right and bottom margins on it, sets its text, and picks what a tap opens.
 * A wiki hashtag shows an icon and opens the detail screen by id, while any other passes the whole
 * hashtag. Chips are appended, so a second call adds its list after the first.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.AlignContent; import com.google.android.flexbox.AlignItems; import com.google.android.flexbox.FlexWrap;
import com.soltalio.R;
import com.soltalio.activity.HashtagDetailActivity;
import com.soltalio.data.Hashtag;
import com.soltalio.util.AppUtility;

import java.util.List;

public class HashtagsContainerView extends FlexboxLayout {

    public HashtagsContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HashtagsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setFlexWrap(FlexWrap.WRAP);
        setAlignContent(AlignContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
    }

    public void bindHashtags(List<Hashtag> hashtags) {
        for (final Hashtag hashtag : hashtags) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout's root params are not applied; the params set
            // below take their place.
            View hashtagView = inflater.inflate(R.layout.part_hashtag, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int margin = (int) AppUtility.dipToPixels(getContext(), 8f);
            // Margins go only on the right and bottom, spacing each chip from the next chip and
            // the next row.
            layoutParams.setMargins(0, 0, margin, margin);
            hashtagView.setLayoutParams(layoutParams);
            TextView txtHashtag = (TextView) hashtagView.findViewById(R.id.txt_hashtag);
            ImageView icWiki = (ImageView) hashtagView.findViewById(R.id.ic_wiki);

            txtHashtag.setText(hashtag.getNameWithHash());

            if (hashtag.isWikiType()) {
                icWiki.setVisibility(View.VISIBLE);
                // The lambda captures the final loop variable, so each chip opens its own hashtag.
                txtHashtag.setOnClickListener(v -> HashtagDetailActivity.start(getContext(), hashtag.getId()));
            } else {
                icWiki.setVisibility(View.GONE);
                txtHashtag.setOnClickListener(v -> HashtagDetailActivity.start(getContext(), hashtag));
            }

            addView(hashtagView);
        }
    }
}
