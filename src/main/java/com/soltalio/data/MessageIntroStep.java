/*
 * Gson model of one step in a message intro template; it follows the same MessageStep contract as
 * answer steps but carries no user answer.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class MessageIntroStep extends Data implements MessageStep {
    public enum IntroStepType {
        TEXT, PHOTO, PHOTO_EXPLANATION;

        @Override
        public String toString() {
            // Lowercased name, e.g. "photo", matched case-sensitively against stepType; a null
            // stepType matches nothing.
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("id")
    public int id;

    @SerializedName("example_text")
    public String exampleText;

    @SerializedName("position")
    public int position;

    @SerializedName("step_type")
    public String stepType;

    @SerializedName("title")
    public String title;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getExampleText() {
        return exampleText;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isTypePhoto() {
        return IntroStepType.PHOTO.toString().equals(stepType);
    }

    @Override
    public boolean isTypePhotoExplanation() {
        return IntroStepType.PHOTO_EXPLANATION.toString().equals(stepType);
    }

    @Override
    public boolean isFirstPosition() {
        // The step at position 0 is treated as the first.
        return this.position == 0;
    }

    @Override
    public UserMessageAnswerStep getUserMessageAnswerStep() {
        // Always null, since intro steps store no user answer.
        return null;
    }
}
