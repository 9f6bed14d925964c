/*
 * Holds one photo attached to a timeline comment, filled by Gson or by the constructor.
 * getTmpTimelineComment builds local ones with ids 0 and a file URL image.
 */
package com.soltalio.data;

import java.util.Date;

public class TimelineCommentPhoto extends Data {

    public static final long serialVersionUID = 1L;

	public int id;
	public int timeline_comment_id;
	public Image image;
	public Date created_at;
	public Date updated_at;

    public TimelineCommentPhoto() {
        // Use GSON
    }

	public TimelineCommentPhoto(int id, int timeline_comment_id, Image image, Date created_at, Date updated_at) {
		this.id = id;
		this.timeline_comment_id = timeline_comment_id;
		this.image = image;
		this.created_at = created_at;
		this.updated_at = updated_at;
	}
	
}
