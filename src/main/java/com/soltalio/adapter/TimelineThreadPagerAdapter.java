/*
 * Pages through one TimelineThread: page 0 shows the thread itself, and each later page shows wiki
 * information for one of its hashtags. The page count is fixed at construction, so later changes
 * to the hashtag list do not change it. Views are built on first request and kept in viewMap.
 * destroyItem only detaches a view from the container, and instantiateItem reattaches the cached
 * view.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.soltalio.data.TimelineThread;
import com.soltalio.ui.TimelineThreadPagerItemView;

import java.util.HashMap;
import java.util.Map;

public class TimelineThreadPagerAdapter extends PagerAdapter {
    public static final int POS_DEFAULT = 0;
    public Context context;
    public TimelineThread timelineThread;
    public int totalCount;

    public Map<Integer, TimelineThreadPagerItemView>
            viewMap = new HashMap<>();

    public TimelineThreadPagerAdapter(Context context, TimelineThread timelineThread) {
        this.context = context;
        this.timelineThread = timelineThread;
        // One page per hashtag plus the thread page, so two hashtags give 3 pages.
        this.totalCount = timelineThread.getWikiHashtags().size() + 1;
    }

    @Override
    public int getCount() {
        return totalCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TimelineThreadPagerItemView view = viewMap.get(position);

        if (view == null) {
            view = new TimelineThreadPagerItemView(this.context);

            if (position == POS_DEFAULT) {
                view.bindTimelineThread(timelineThread);
            } else {
                // Position n maps to hashtag n - 1. With two hashtags, position 2 loads the second
                // hashtag.
                view.loadAndBindWikiInfo(timelineThread.getWikiHashtags().get(position - 1));
            }

            viewMap.put(position, view);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((TimelineThreadPagerItemView) object);
    }
}
