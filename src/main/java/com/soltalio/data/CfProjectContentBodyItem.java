/*
 * One block of project body content, typed by its tag so a list can render it as a heading, a
 * paragraph or an image. It also carries a client-side flag that marks the last summary item.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class CfProjectContentBodyItem extends Data implements CfProjectItem {
	@SerializedName("tag") public String tag;
	@SerializedName("src") public String src;
	@SerializedName("width") public Integer width;
	@SerializedName("height") public Integer height;
	@SerializedName("content") public String content;
	public boolean isLastItem = false;

	public String getContent() {
		return content;
	}

	public Integer getHeight() {
		return height;
	}

	public float getImageRatio() {
		if (height != null && width != null) {
			// Width over height, so 1200 by 600 gives 2.0; if either value is missing the fixed
			// fallback 1.91 is used.
			return (float)width / (float)height;
		} else {
			return Float.valueOf("1.91");
		}
	}

	public String getImageUrl() {
		return src;
	}

	@Override
	public CfItemType getItemType() {
		// Any tag other than h3, p or img falls back to body text; a null tag makes this String
		// switch throw NullPointerException.
		switch (tag) {
			case "h3":
				return CfItemType.BODY_TITLE;
			case "p":
				return CfItemType.BODY_TEXT;
			case "img":
				return CfItemType.BODY_IMAGE;
			default:
				return CfItemType.BODY_TEXT;
		}
	}

	public Integer getWidth() {
		return width;
	}

	public boolean isLastSummaryItem() {
		return isLastItem;
	}

	public void setLastSummaryItem() {
		this.isLastItem = true;
	}

	public void unsetLastSummaryItem() {
		this.isLastItem = false;
	}
}
