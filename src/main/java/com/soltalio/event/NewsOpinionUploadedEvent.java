/*
 * Pairs an uploaded NewsOpinion with an int position. Both are public fields set by the
 * constructor.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class NewsOpinionUploadedEvent {
    public NewsOpinion newsOpinion;
    public int pos;

    public NewsOpinionUploadedEvent(NewsOpinion newsOpinion,int pos){
        this.newsOpinion=newsOpinion;
        this.pos=pos;
    }

}
