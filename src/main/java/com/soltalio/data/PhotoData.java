/*
 * Photo record with an image, an id and timestamps; without SerializedName, Gson matches the field
 * names as written.
 */
package com.soltalio.data;

import java.util.Date;

public class PhotoData extends Data {
    public static final long serialVersionUID = 1L;

    public String message_id;

    public Image image;

    public int id;

    public Date created_at;

    public String updated_at;

}
