/*
 * Gson model of a predefined choice message, a question or a greeting, with its enabled flag, text
 * and per-language translations.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

public class MessageChoice extends Data {
    public enum MessageChoiceType {
        QUESTION, GREETING;

        @Override
        public String toString() {
            // Gives the lowercase form, such as "greeting", that isGreeting compares with
            // choiceType.
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("id")
    public int id;

    @SerializedName("is_enabled")
    public boolean isEnabled;

    @SerializedName("choice_type")
    public String choiceType;

    @SerializedName("text")
    public String text;

    @SerializedName("translations")
    public Map<String, String> translations;

    /**
     * Sets only id and leaves the other fields empty, as in the placeholders Message.createTmpData
     * builds for an answered choice.
     */
    public MessageChoice(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getText() {
        return text;
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    public String getTranslatedText(String languageId) {
        // Reads the Gson-filled translations map, returning null for a language it lacks.
        return translations.get(languageId);
    }

    public boolean isGreeting() {
        return MessageChoiceType.GREETING.toString().equals(choiceType);
    }

    public String getChoiceType() {
        return choiceType;
    }
}
