/*
 * Holds an image's main URL together with thumbnail and square variants. Each variant is wrapped
 * in an inner object that holds only a url.
 */
package com.soltalio.data;

import com.soltalio.util.ImageUtility;

public class Image extends Data {
    public static final long serialVersionUID = 1L;

    public String url;
    public Thumb thumb;
    public Square square;
    

    /**
     * Both wrappers are always created, even when the URL passed for them is null.
     */
    public Image(String urlMain, String urlThumb, String urlSquare) {
        url = urlMain;
        thumb = new Thumb(urlThumb);
        square = new Square(urlSquare);
    }

    public String getSquareImageUrl() {
        // Uses the square URL only when the square wrapper exists and ImageUtility.isImageUrl
        // accepts its url. Otherwise it falls back to the main URL.
        return (null != square && ImageUtility.isImageUrl(square.url)) ? square.url : url;
    }
    
    public String getSquareUrl() {
        // This returns the main url field, not square.url.
        return url;
    }

    public class Thumb extends Data {
        public static final long serialVersionUID = 1L;

        public String url;

        public Thumb(String url) {
            this.url = url;
        }
    }

    public class Square extends Data {
        public static final long serialVersionUID = 1L;

        public String url;

        public Square(String url) {
            this.url = url;
        }
    }
}
