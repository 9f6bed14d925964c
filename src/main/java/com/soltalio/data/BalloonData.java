package com.soltalio.data;

import java.io.Serializable;
import java.util.Date;

/**
 * Common view of a comment shown as a balloon. getParentDataId returns the parent comment's id.
 */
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
    void translate(BalloonData$OnTranslateListener listener);
    String getTranslatedText();
}
