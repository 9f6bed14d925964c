/*
 * One user's slot in a multi selfie. It holds the layout position, the photo's placement (pixel
 * offsets, scale, rotation), the raw image and the completed image, plus the owner and an optional
 * parent. Parts arrive from the server through Gson, or are built by MultiSelfie.createTempRequest
 * and createTemp with id 0. createTemp also keeps the photo's bare file path in the transient
 * tempPath, which Gson neither reads nor writes. MultiSelfie.save sends the placement values, and
 * MultiSelfie.setTmpCompleteImageUrl swaps in a local completed image until the server's copy
 * arrives.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;
import com.soltalio.edit.info.LayoutDef;
import com.soltalio.util.AppUtility;

public class MultiSelfiePart extends Data {
    public static final String TAG = MultiSelfiePart.class.getSimpleName();

    @SerializedName("id")
    public final int id;

    @SerializedName("completed_image")
    public Image completedImage;

    /**
     * The raw photo, read from the JSON key "multi_selfie_image", as distinct from completedImage.
     */
    @SerializedName("multi_selfie_image")
    public Image image;

    /**
     * Offsets in pixels from the JSON keys "image_x_px" and "image_y_px", paired with scale and
     * rotation to place the photo in its slot.
     */
    @SerializedName("image_x_px")
    public float imageXpX;

    @SerializedName("image_y_px")
    public float imageYpX;

    @SerializedName("image_scale")
    public float imageScale;

    @SerializedName("image_rotate")
    public float imageRotate;

    @SerializedName("position")
    public int position;

    @SerializedName("user")
    public User user;

    /**
     * Back-reference to the parent, set only when the server JSON nests it. The constructor and
     * createTemp leave it null.
     */
    @SerializedName("multi_selfie")
    public MultiSelfie multiSelfie;

    public MultiSelfiePart(
            int id,
            User user,
            float imageXpX,
            float imageYpX,
            float imageScale,
            float imageRotate,
            int position,
            Image completedImage,
            Image image
    ) {
        this.id = id;
        this.completedImage = completedImage;
        this.imageXpX = imageXpX;
        this.imageYpX = imageYpX;
        this.imageScale = imageScale;
        this.imageRotate = imageRotate;
        this.position = position;
        this.user = user;
        this.image = image;
    }

    /**
     * Local file of a part made by createTemp; null for parts from the server.
     */
    private transient String tempPath;

    /**
     * A part not yet on the server (id 0) for the logged-in user, placed as the photo at index in
     * photos, with that photo's local file as its image.
     */
    public static MultiSelfiePart createTemp(LayoutDef.Layout.Photos photos, int index) {
        // index must be a valid position in the photos list, otherwise List.get throws. The same
        // index becomes the part's layout position.
        LayoutDef.Layout.Photo photo = photos.getPhotos().get(index);
        String url = "file://" + photo.getPath();
        // The completed image starts as null. Only the raw image is set from the local photo.
        MultiSelfiePart part = new MultiSelfiePart(0, AppUtility.getUser(), photo.getLoc_x(), photo.getLoc_y(),
                photo.getScale(), photo.getRotate(), index, null, new Image(url, url, url));
        part.tempPath = photo.getPath();
        return part;
    }

    public String getTempPath() {
        return tempPath;
    }

    public Image getCompletedImage() {
        return completedImage;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public float getImageRotate() {
        return imageRotate;
    }

    public float getImageScale() {
        return imageScale;
    }

    public float getImageXpX() {
        return imageXpX;
    }

    public float getImageYpX() {
        return imageYpX;
    }

    public MultiSelfie getMultiSelfie() {
        return multiSelfie;
    }

    public int getPosition() {
        return position;
    }

    public User getUser() {
        return user;
    }

    public void setCompletedImage(Image completedImage) {
        this.completedImage = completedImage;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
