/*
 * Holds one photo of a feed post along with its optional width and height options, and derives
 * ratios from those options, falling back to 1 (square) when they are missing.
 */
package com.soltalio.data;

import java.util.Date;
import java.util.Map;

public class TimelineThreadPhoto extends Data {
  public static final long serialVersionUID = 1L;
  public static final float SQUARE_RATIO = 1;
  public static final float DEFAULT_RATIO = 2;
  public int id;
  public int timeline_thread_id;
  public Image image;
  public Date created_at;
  public Date updated_at;
  public Map<String, Integer> options;

  public static final String KEY_OPTIONS_WIDTH = "width";
  public static final String KEY_OPTIONS_HEIGHT = "height";

  public TimelineThreadPhoto(int id, int timeline_thread_id, Image image, Date created_at, Date updated_at) {
    this.id = id;
    this.timeline_thread_id = timeline_thread_id;
    this.image = image;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  public float getAspectRatio() {
    return isFullSquareImage() ? SQUARE_RATIO : getOriginalImageRatio();
  }

  /**
   * Height over width; for example 1080 by 540 gives 0.5. Missing options give 1, and when options
   * are present both keys must be set.
   */
  public float getOriginalImageRatio() {
    if (options == null || options.isEmpty()) {
      return SQUARE_RATIO;
    }

    int width = options.get(KEY_OPTIONS_WIDTH);
    int height = options.get(KEY_OPTIONS_HEIGHT);
    return (float) height / width;
  }

  /**
   * Ratios below 0.5 give 2; square or taller images give 1; otherwise width over height is
   * returned, so 1000 by 800 (original 0.8) gives 1.25.
   */
  public float getDisplayImageRatio() {
    if (getOriginalImageRatio() < 0.5f) {
      return DEFAULT_RATIO;
    }
    if (options == null || options.isEmpty()) {
      return SQUARE_RATIO;
    }

    int width = options.get(KEY_OPTIONS_WIDTH);
    int height = options.get(KEY_OPTIONS_HEIGHT);

    if (isFullSquareImage()) {
      return SQUARE_RATIO;
    }

    return (float) width / height;
  }

  /**
   * Any image with height at least its width counts, so portrait photos are also treated as full
   * square.
   */
  public boolean isFullSquareImage() {
    return getOriginalImageRatio() >= SQUARE_RATIO;
  }
}
