package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.ui.UserIconView;

/**
 * Adds the point buttons and the point-sender summary to the base balloon holder; fields are set
 * by GtCommentAdapter$GtViewHolder$$ViewInjector.
 */
public class GtCommentAdapter$GtViewHolder extends AbstractBalloonListAdapter$ViewHolder {
    RelativeLayout btnPoints10;

    RelativeLayout btnPoints50;

    RelativeLayout btnPoints100;

    UserIconView userPointGifter;

    ImageView userCountry;

    TextView txtPeopleGavePoints;

    TextView txtUserPointsGiven;

    RelativeLayout layoutPointsSummary;

    LinearLayout pointLayout;

    RelativeLayout userPointSenderClicker;

    public GtCommentAdapter$GtViewHolder(View root) {
        // The base constructor runs first, so the base fields exist before this class's own
        // binding.
        super(root);
        ButterKnife.a(this, root);
    }
}
