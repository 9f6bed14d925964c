/*
 * Holds one step of a message answer as read from JSON: its text and an image.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserMessageAnswerStep extends Data{

    @SerializedName("text") public String text;
    @SerializedName("image") public Image image;

    public Image getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
