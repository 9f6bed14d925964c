/*
 * Holds one photo attached to a news opinion, with its ids and image, mapped from JSON by Gson;
 * NewsOpinion.createTemp builds one with both ids set to zero for a local image.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class NewsOpinionPhoto extends Data {
	@SerializedName("id")
	int id;
	@SerializedName("news_opinion_id")
	int newsOpinionId;
	@SerializedName("image")
	Image image;

	public NewsOpinionPhoto(int id, int newsOpinionId, Image image) {
		super();
		this.id = id;
		this.newsOpinionId = newsOpinionId;
		this.image = image;
	}

	public int getId() {
		return id;
	}

	public int getNewsOpinionId() {
		return newsOpinionId;
	}

	public Image getImage() {
		return image;
	}
}
