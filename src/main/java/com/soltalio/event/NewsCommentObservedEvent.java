/*
 * Captures a NewsOpinion, a number, and up to two recent comments without stickers, read from a
 * NewsCommentsAdapter when the event is built.
 */
package com.soltalio.event;

import com.soltalio.adapter.NewsCommentsAdapter;
import com.soltalio.data.NewsComment;
import com.soltalio.data.NewsOpinion;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentObservedEvent {
    private NewsOpinion newsOpinion;
    private int num;
    private final List<NewsComment> comments = new ArrayList<>();

    public NewsCommentObservedEvent(NewsOpinion newsOpinion, NewsCommentsAdapter adapter, int num) {
        this.newsOpinion = newsOpinion;
        this.num = num;
        if (!adapter.isEmpty()) {
            // Walks the adapter backwards from the last item and keeps comments whose sticker is
            // null, stopping at two. With five items where the last has a sticker, positions 3 and
            // then 2 are kept.
            for (int index = 1; comments.size() < 2 && index <= adapter.getCount(); index++) {
                final NewsComment comment = adapter.getItem(adapter.getCount() - index);
                if (comment.getSticker() == null) {
                    comments.add(comment);
                }
            }
        }
    }

    public List<NewsComment> getComments() {
        return comments;
    }

    public int getNum() {
        return num;
    }

    public NewsOpinion getNewsOpinion() {
        return newsOpinion;
    }
}
