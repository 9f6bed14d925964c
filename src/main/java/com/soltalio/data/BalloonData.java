/*
 * Contract for comment data: its content, author, parent item, stored translations, and an
 * asynchronous translate call that reports through OnTranslateListener.
 */
package com.soltalio.data;

import java.io.Serializable;
import java.util.Date;

import retrofit.RetrofitError;

public interface BalloonData {
    int getId();
    String getLanguageId();
    String getText();
    Image getImage();
    Date getCreatedAt();
    User getUser();
    Sticker getSticker();
    boolean isSticker();
    int getParentDataId();
    BalloonData getParentData();
    void addTranslation(BalloonTranslationData balloonTranslationData);
    Serializable getSerializable();
    void translate(OnTranslateListener listener);
    String getTranslatedText();

    /**
     * GtComment calls before with the original text first, then success or failure.
     */
    interface OnTranslateListener {
        void before(String originalText);

        void success(String translatedText);

        void failure(RetrofitError error);
    }
}
