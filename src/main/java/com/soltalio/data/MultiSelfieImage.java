/*
 * Gson-mapped wrapper holding a single Image under the JSON key "image", set once by the
 * constructor.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class MultiSelfieImage extends Data {
    @SerializedName("image")
    public final Image image;

    public MultiSelfieImage(Image img) {
        this.image = img;
    }

    public Image getImage() {
        return image;
    }
}
