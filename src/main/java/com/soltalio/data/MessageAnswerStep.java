/*
 * Gson model of one step in a message answer template, implementing MessageStep, with the user's
 * answer for this step attached.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class MessageAnswerStep extends Data implements MessageStep {
    public enum AnswerStepType {
        TEXT, PHOTO, PHOTO_EXPLANATION;

        @Override
        public String toString() {
            // Lowercases the constant name, so PHOTO_EXPLANATION becomes "photo_explanation", the
            // form compared with stepType.
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("id")
    public int id;

    @SerializedName("user_message_answer_step")
    public UserMessageAnswerStep userMessageAnswerStep;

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
    public UserMessageAnswerStep getUserMessageAnswerStep() {
        return userMessageAnswerStep;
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
        // The match is case-sensitive, and a null or unknown stepType makes both isType checks
        // false.
        return AnswerStepType.PHOTO.toString().equals(stepType);
    }

    @Override
    public boolean isTypePhotoExplanation() {
        return AnswerStepType.PHOTO_EXPLANATION.toString().equals(stepType);
    }

    @Override
    public boolean isFirstPosition() {
        // Positions are zero-based: position 0 is the first step.
        return this.position == 0;
    }
}
