/*
 * Gson model of an intro template: its id and its MessageIntroStep list, read from
 * message_intro_steps.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageIntroTemplate extends Data {
    @SerializedName("id")
    public int id;

    @SerializedName("message_intro_steps")
    public List<MessageIntroStep> messageIntroSteps;

    public int getId() {
        return id;
    }

    public List<MessageIntroStep> getMessageIntroSteps() {
        return messageIntroSteps;
    }
}
