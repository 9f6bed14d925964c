package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that nests in scrolling parents and holds scrolling children: it takes a drag only
 * when it goes along its own scroll axis, so drags across it stay with the nested lists.
 */
public class NestingFriendlyRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float startX;
    private float startY;

    public NestingFriendlyRecyclerView(Context context) {
        this(context, null);
    }

    public NestingFriendlyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestingFriendlyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - startX);
            float dy = Math.abs(e.getY() - startY);
            boolean vertical = getLayoutManager().canScrollVertically();
            // A drag across this list's axis belongs to a child scrolling that way.
            if (vertical ? dx > touchSlop && dx > dy : dy > touchSlop && dy > dx) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
