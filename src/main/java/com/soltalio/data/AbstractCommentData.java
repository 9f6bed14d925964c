/*
 * Holds the Gson-mapped fields shared by comment records and implements most of BalloonData over
 * them. Subclasses supply the parent link and translate. The constructor calls setParentId and
 * then setParentComment, after every field is set. addTranslation fills the map that
 * getTranslatedText reads.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.LanguageUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCommentData extends Data implements BalloonData {
    @SerializedName("id")
    int id;
    @SerializedName("language_id")
    String languageId;
    @SerializedName("text")
    String text;
    @SerializedName("image")
    Image image;
    @SerializedName("created_at")
    Date createdAt;
    @SerializedName("user")
    User user;
    @SerializedName("parent_comment_id")
    int parentCommentId;
    @SerializedName("sticker")
    Sticker sticker;
    @SerializedName("translations")
    Map<String, String> translations;

    /**
     * user must be non-null, because the comment's language is taken from user.language_id rather
     * than from a parameter.
     */
    public AbstractCommentData(int id, int parentId, String text, Image image, Date createdAt, User user, int parentCommentId, BalloonData parentComment, Sticker sticker, Map<String, String> translations) {
        this.id = id;
        this.languageId = user.language_id;
        this.text = text;
        this.image = image;
        this.createdAt = createdAt;
        this.user = user;
        this.parentCommentId = parentCommentId;
        this.sticker = sticker;
        this.translations = translations;
        setParentId(parentId);
        setParentComment(parentComment);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLanguageId() {
        return languageId;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public Sticker getSticker() {
        return sticker;
    }

    @Override
    public boolean isSticker() {
        return sticker != null;
    }

    @Override
    public int getParentDataId() {
        return parentCommentId;
    }

    @Override
    public void addTranslation(BalloonTranslationData balloonTranslationData) {
        if (translations == null) {
            translations = new HashMap<>();
        }
        translations.put(balloonTranslationData.getLanguageId(), balloonTranslationData.getText());
    }

    @Override
    public Serializable getSerializable() {
        return this;
    }

    abstract protected void setParentId(int parentId);

    abstract protected void setParentComment(BalloonData parentComment);

    @Override
    public String getTranslatedText() {
        // Returns the original text when the comment is already in the user's language. Otherwise
        // it returns the stored translation for that language, or null when none was added. A
        // comment in "en" read by an "en" user returns text, while a "ja" user gets
        // translations.get("ja"). languageId must be non-null here.
        String text = null;
        if (languageId.equals(LanguageUtility.getUserLanguageId())) {
            text = this.text;
        } else {
            if (translations != null) {
                text = translations.get(LanguageUtility.getUserLanguageId());
            }
        }
        return text;
    }

    /**
     * The one URL is passed as all three Image arguments, and a null URL gives null.
     */
    protected static Image getTempImage(String imageUrl) {
        return imageUrl != null ? new Image(imageUrl, imageUrl, imageUrl) : null;
    }
}
