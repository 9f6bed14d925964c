/*
 * Shows one row of up to three visitor cards. The visitors are passed to the constructor, which
 * inflates the row layout and binds them straight away; there is no public way to rebind. Visitor
 * n goes to the nth child of containerRow. Each card that receives a visit is made visible and
 * opens that user's profile when tapped.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Visit;

import java.util.List;

/**
 * Display row items
 */
public class VisitorUserRowItemView extends LinearLayout {

    @BindView(R.id.visitor_friend_1) public VisitorUserItemView visitorFriend1;
    @BindView(R.id.visitor_friend_2) public VisitorUserItemView visitorFriend2;
    @BindView(R.id.visitor_friend_3) public VisitorUserItemView visitorFriend3;
    @BindView(R.id.container_row) public LinearLayout containerRow;

    /**
     * Unlike standard view constructors, these take the visitor list and have no (Context,
     * AttributeSet) form, so a row can only be created from code, not inflated from XML.
     */
    public VisitorUserRowItemView(Context context, List<Visit> visitors) {
        this(context, visitors, null);
    }

    public VisitorUserRowItemView(Context context, List<Visit> visitors, AttributeSet attrs) {
        this(context, visitors, attrs, 0);
    }

    public VisitorUserRowItemView(Context context,
                                  List<Visit> visitors,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be attached and bound before bindData, which reads containerRow.
        LayoutInflater.from(getContext()).inflate(R.layout.ui_visitor_user_row_item, this, true);
        ButterKnife.bind(this);
        bindData(visitors);
    }

    /**
     * Visitors past the row's child count are skipped: with three card slots, a fourth visit is
     * ignored. The cast assumes every child of containerRow is a VisitorUserItemView.
     */
    private void bindData(List<Visit> visitors) {
        for (int count = 0; count < visitors.size(); count ++) {
            Visit visit = visitors.get(count);

            if (count < containerRow.getChildCount()) {
                VisitorUserItemView itemView = (VisitorUserItemView)containerRow.getChildAt(count);
                renderView(itemView, visit);
            }
        }
    }

    /**
     * The visit is captured by the click lambda, so each card opens the profile of its own user.
     */
    private void renderView(VisitorUserItemView itemView, final Visit visit) {
        itemView.setVisibility(VISIBLE);
        itemView.bindData(visit);

        itemView.clicker.setOnClickListener(view
                -> ProfileActivity.start(getContext(), visit.getUser()));
    }
}
