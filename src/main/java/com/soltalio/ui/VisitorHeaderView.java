/*
 * Shows the visitors of a page as rows of three cards, with only the first row visible at first.
 * bindData cuts the list into rows and adds one VisitorUserRowItemView per row to
 * containerVisitedUser, then sets up the show-more label. Tapping that label reveals the hidden
 * rows, hides the label and notifies the optional listener. The label's click reaches
 * onClickTxtShowMore through the matching binding class. Calling bindData again adds more rows to
 * those already in the container.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.Visit;

import java.util.LinkedList;
import java.util.List;

/**
 * Display header of visitor page
 */
public class VisitorHeaderView extends RelativeLayout {

    /**
     * Number of cards per row. It is both the chunk size used by divideFriendsVisitor and the
     * number subtracted when computing the show-more count.
     */
    public static final int VISITOR_FRIENDS_COL_COUNT = 3;
    public static final int MAX_ROW_COUNT = 7;
    /**
     * 3 × 7 = 21 visitors at most get a card; any visitors beyond that get no row.
     */
    public static final int MAX_FRIENDS_COUNT = VISITOR_FRIENDS_COL_COUNT * MAX_ROW_COUNT;

    /**
     * Called after the hidden rows have been revealed.
     */
    public interface OnClickShowMoreListener {
        void onClick();
    }

    @BindView(R.id.txt_title) public TextView txtTitle;
    @BindView(R.id.container_visited_user) public LinearLayout containerVisitedUser;
    @BindView(R.id.txt_show_more) public TextView txtShowMore;

    public OnClickShowMoreListener onClickShowMoreListener;

    public VisitorHeaderView(Context context) {
        this(context, null);
    }

    public VisitorHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorHeaderView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this view before
        // ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.ui_visitor_header_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Splits the list into consecutive chunks of up to three; for example 7 visits give [0,3),
     * [3,6) and [6,7), and an empty list gives no chunks. Each chunk is a subList view backed by
     * visitList, not a copy, so later structural changes to visitList invalidate it.
     */
    private List<List<Visit>> divideFriendsVisitor(List<Visit> visitList) {
        List<List<Visit>> newFriendsList = new LinkedList<>();
        for (int index = 0; index < visitList.size(); index += VISITOR_FRIENDS_COL_COUNT) {
            // The Math.min clamps the last chunk to the items that remain, so the end index never
            // passes size().
            newFriendsList.add(
                    visitList.subList(
                            index,
                            index + Math.min(VISITOR_FRIENDS_COL_COUNT, visitList.size() - index)
                    )
            );
        }
        return newFriendsList;
    }

    private void switchShowMoreVisibility(List<Visit> visitors) {
        // The label is shown only when more than one row exists, which means more than three
        // visitors.
        int visibility = containerVisitedUser.getChildCount() > 1 ? VISIBLE : GONE;
        txtShowMore.setVisibility(visibility);
        // Counts every visitor after the first row. For example, 10 visitors give 7, and 30
        // visitors give 27, even though only 21 of them get cards.
        int moreCount = visitors.size() - VISITOR_FRIENDS_COL_COUNT;
        txtShowMore.setText(getContext().getString(R.string.visitor_show_more, moreCount));
    }

    /**
     * Expects a non-null list. Row views are added after any children the container already has.
     */
    public void bindData(List<Visit> visitors) {
        // Execution continues after hiding. With no chunks no rows are added, and the child count
        // of 0 hides the label.
        if (visitors.isEmpty()) {
            setVisibility(GONE);
        }

        List<List<Visit>> newFriendsList = divideFriendsVisitor(visitors);

        boolean isFirst = true;
        // Caps the number of rows built at MAX_ROW_COUNT.
        for (int rowCount = 0; rowCount < MAX_ROW_COUNT; rowCount++) {
            if (rowCount < newFriendsList.size()) {
                VisitorUserRowItemView view = new VisitorUserRowItemView(
                        getContext(),
                        newFriendsList.get(rowCount)
                );
                containerVisitedUser.addView(view);

                // Only the first row built stays visible; the rest wait for the show-more tap.
                if (!isFirst) {
                    view.setVisibility(GONE);
                }
                isFirst = false;
            }
        }

        switchShowMoreVisibility(visitors);
    }

    @OnClick(R.id.txt_show_more)
    public void onClickTxtShowMore() {
        // Starts at 1 because the first row is already visible. The cast assumes every child is a
        // row view added by bindData.
        for (int index = 1; index < containerVisitedUser.getChildCount(); index ++) {
            VisitorUserRowItemView itemView = (VisitorUserRowItemView)containerVisitedUser.getChildAt(index);

            // Each row loads its own animation instance before it is made visible.
            itemView.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.view_slide_down)
            );
            itemView.setVisibility(VISIBLE);
        }
        // Hiding the label stops it being tapped again once everything is shown.
        txtShowMore.setVisibility(GONE);

        if (onClickShowMoreListener != null) {
            onClickShowMoreListener.onClick();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notification.
     */
    public void setOnClickShowMoreListener(OnClickShowMoreListener onClickShowMoreListener) {
        this.onClickShowMoreListener = onClickShowMoreListener;
    }
}
