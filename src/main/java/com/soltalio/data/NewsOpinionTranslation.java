/*
 * Holds one server translation of an opinion's text, mapped from JSON by Gson.
 * NewsOpinion.addTranslation copies its text into the opinion's map under its language id.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class NewsOpinionTranslation extends Data {
	@SerializedName("id")
	int id;
	@SerializedName("news_opinion_id")
	int newsOpinionId;
	@SerializedName("language_id")
	String languageId;
	@SerializedName("text")
	String text;

	public NewsOpinionTranslation(int id, int newsOpinionId, String languageId,
			String text) {
		super();
		this.id = id;
		this.newsOpinionId = newsOpinionId;
		this.languageId = languageId;
		this.text = text;
	}

	public int getId() {
		return id;
	}

	public int getNewsOpinionId() {
		return newsOpinionId;
	}

	public String getLanguageId() {
		return languageId;
	}

	public String getText() {
		return text;
	}
}
