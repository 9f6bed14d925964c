/*
 * Reads the editor's photo layouts from a JSON asset with Gson and looks them up one at a time.
 * load opens the asset as UTF-8 and lets Gson fill the layouts list, where each Layout holds its
 * Photo slots, and getLayout checks the bounds before reading. Photo and Photos implement
 * Parcelable so slots can be passed between Android components, and each parcel constructor reads
 * fields in the order its writeToParcel writes them. The file field is transient, so Gson ignores
 * it, yet it still travels through the parcel.
 */
package com.soltalio.edit.info;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo layouts of the selfie editor, read from assets. Positions and frames are fractions of the
 * canvas (0..1); a layout's id is its index in the list.
 */
public class LayoutDef {

    private static final String LAYOUT_DEF_FILE = "photo_editor/layout_def.json";

    /**
     * Gson builds LayoutDef through its implicit no-arg constructor, so this empty list stays when
     * the JSON has no layouts key, and getLayout then returns null for every id.
     */
    private List<Layout> layouts = new ArrayList<>();

    public static LayoutDef load(Context context) {
        // try-with-resources closes the reader, and with it the asset stream, even when parsing
        // throws.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(LAYOUT_DEF_FILE), "UTF-8")) {
            // Malformed JSON surfaces as Gson's unchecked exception, which is not caught here
            // because the catch below handles only IOException.
            return new Gson().fromJson(reader, LayoutDef.class);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception whose message is the
            // asset path, so callers of load need not handle IOException.
            throw new IllegalStateException(LAYOUT_DEF_FILE, e);
        }
    }

    /**
     * Null when there is no layout with this id.
     */
    public Layout getLayout(int layoutId) {
        // Example: with three layouts, ids 0, 1 and 2 return entries, while -1 or 3 return null
        // instead of throwing IndexOutOfBoundsException.
        return 0 <= layoutId && layoutId < layouts.size() ? layouts.get(layoutId) : null;
    }

    public static class Layout {

        private List<Photo> photos = new ArrayList<>();

        public List<Photo> getPhotos() {
            return photos;
        }

        /**
         * One photo slot: where the photo sits (loc, scale, rotate), the frame it is clipped to
         * (frame_* or the four quad corners) and an optional mask image under photo_editor/.
         */
        public static class Photo implements Parcelable {
            private float loc_x;
            private float loc_y;
            /**
             * Defaults to 1 so a slot whose JSON omits scale is drawn at full size rather than
             * collapsed to 0. Gson keeps this default because Photo has a no-arg constructor.
             */
            private float scale = 1;
            private float rotate;
            /**
             * Null when the JSON gives no quad. writeTypedList and createTypedArrayList carry a
             * null list through the parcel as null.
             */
            private List<PointF> quad;
            private boolean near_center_hit_mode;
            private float frame_left;
            private float frame_top;
            private float frame_right;
            private float frame_bottom;
            private String mask;
            private String path;
            /**
             * transient makes Gson skip it, so it is only set at runtime through setFile. It is
             * still parceled, as a Serializable.
             */
            private transient File file;

            public Photo() {
            }

            /**
             * Must read in exactly the order writeToParcel writes. Moving or adding a field on
             * only one side shifts every later value.
             */
            protected Photo(Parcel in) {
                loc_x = in.readFloat();
                loc_y = in.readFloat();
                scale = in.readFloat();
                rotate = in.readFloat();
                quad = in.createTypedArrayList(PointF.CREATOR);
                near_center_hit_mode = in.readByte() != 0;
                frame_left = in.readFloat();
                frame_top = in.readFloat();
                frame_right = in.readFloat();
                frame_bottom = in.readFloat();
                mask = in.readString();
                path = in.readString();
                // readSerializable restores the File written by writeSerializable, and a null
                // written there comes back as null.
                file = (File) in.readSerializable();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(loc_x);
                dest.writeFloat(loc_y);
                dest.writeFloat(scale);
                dest.writeFloat(rotate);
                dest.writeTypedList(quad);
                dest.writeByte((byte) (near_center_hit_mode ? 1 : 0));
                dest.writeFloat(frame_left);
                dest.writeFloat(frame_top);
                dest.writeFloat(frame_right);
                dest.writeFloat(frame_bottom);
                dest.writeString(mask);
                dest.writeString(path);
                dest.writeSerializable(file);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Photo> CREATOR = new Creator<Photo>() {
                @Override
                public Photo createFromParcel(Parcel in) {
                    return new Photo(in);
                }

                @Override
                public Photo[] newArray(int size) {
                    return new Photo[size];
                }
            };

            public float getLoc_x() {
                return loc_x;
            }

            public void setLoc_x(float loc_x) {
                this.loc_x = loc_x;
            }

            public float getLoc_y() {
                return loc_y;
            }

            public void setLoc_y(float loc_y) {
                this.loc_y = loc_y;
            }

            public float getScale() {
                return scale;
            }

            public void setScale(float scale) {
                this.scale = scale;
            }

            public float getRotate() {
                return rotate;
            }

            public void setRotate(float rotate) {
                this.rotate = rotate;
            }

            /**
             * Returns the stored list itself, so changes a caller makes to it alter this slot.
             */
            public List<PointF> getQuad() {
                return quad;
            }

            public boolean isNear_center_hit_mode() {
                return near_center_hit_mode;
            }

            public float getFrame_left() {
                return frame_left;
            }

            public float getFrame_top() {
                return frame_top;
            }

            public float getFrame_right() {
                return frame_right;
            }

            public float getFrame_bottom() {
                return frame_bottom;
            }

            public String getMask() {
                return mask;
            }

            public String getPath() {
                return path;
            }

            public File getFile() {
                return file;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setFile(File file) {
                this.file = file;
            }
        }

        /**
         * The photo slots of an edited picture, in layer order (handed back to the caller).
         */
        public static class Photos implements Parcelable {
            private final List<Photo> photos;

            public Photos() {
                photos = new ArrayList<>();
            }

            protected Photos(Parcel in) {
                photos = in.createTypedArrayList(Photo.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(photos);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Photos> CREATOR = new Creator<Photos>() {
                @Override
                public Photos createFromParcel(Parcel in) {
                    return new Photos(in);
                }

                @Override
                public Photos[] newArray(int size) {
                    return new Photos[size];
                }
            };

            public void add(Photo photo) {
                photos.add(photo);
            }

            /**
             * Returns the backing list, so callers can also reorder or remove slots in place.
             */
            public List<Photo> getPhotos() {
                return photos;
            }
        }
    }
}
