/*
 * Supplies one FeedCommentPageFragment per TimelineThread to a ViewPager, and the page count is
 * the size of the thread list. getItem creates fragments lazily and caches them by position in a
 * SparseArray, so asking again for the same position returns the same instance until killFragments
 * clears the cache. Every page receives the comment id and scroll flag passed to the constructor,
 * unchanged.
 */
package com.soltalio.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.soltalio.data.TimelineThread;
import com.soltalio.fragments.FeedCommentPageFragment;

import java.util.List;

public class TimelineCommentPagerAdapter extends FragmentStatePagerAdapter {
    public List<TimelineThread> threads;
    public int timelineCommentId;
    public boolean shouldScrollToBottom;
    /**
     * Keyed by page position. Only getItem fills it, and only killFragments empties it.
     */
    public SparseArray<FeedCommentPageFragment> fragments = new SparseArray<>();

    public TimelineCommentPagerAdapter(FragmentManager fm, List<TimelineThread> threads, int timelineCommentId, boolean shouldScrollToBottom) {
        super(fm);
        this.threads = threads;
        this.timelineCommentId = timelineCommentId;
        this.shouldScrollToBottom = shouldScrollToBottom;
    }

    @Override
    public int getCount() {
        return threads.size();
    }

    @Override
    public Fragment getItem(int position) {
        FeedCommentPageFragment fragment;

        if (fragments.get(position) != null) {
            fragment = fragments.get(position);
        } else {
            fragment = FeedCommentPageFragment.newInstance(threads.get(position), timelineCommentId, shouldScrollToBottom);
            fragments.put(position, fragment);
        }

        return fragment;
    }

    public void killFragments() {
        // After clearing, the next getItem call for any position builds a fresh fragment from the
        // current threads list.
        fragments.clear();
    }
}
