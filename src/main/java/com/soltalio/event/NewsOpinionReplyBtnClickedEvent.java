/*
 * Exposes one NewsOpinion through a public field. It has no trigger method.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class NewsOpinionReplyBtnClickedEvent {
    public NewsOpinion newsOpinion;

    public NewsOpinionReplyBtnClickedEvent(NewsOpinion newsOpinion){
        this.newsOpinion=newsOpinion;
    }
}
