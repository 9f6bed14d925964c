/*
 * Shows a self-introduction message as a series of template steps. start passes the step list as a
 * serializable extra, and onCreate reads it back into messageIntroSteps. initView creates one
 * template view per step, in list order. getStepSize reports the list's size, and getStepsType
 * marks the flow as INTRO for the base class.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltalio.data.MessageIntroStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Step-by-step self-introduction message from a template; the sibling of MessageAnswerStepsActivity.
 */
public class MessageIntroStepsActivity extends AbstractMessageStepsActivity {

    public static final String EXTRA_MESSAGE_INTRO_STEPS = "extra_message_intro_steps";

    public List<MessageIntroStep> messageIntroSteps;

    public static void start(Context context, ArrayList<MessageIntroStep> messageIntroSteps) {
        Intent intent = new Intent(context, MessageIntroStepsActivity.class);
        intent.putExtra(EXTRA_MESSAGE_INTRO_STEPS, messageIntroSteps);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the list is already set if the base onCreate reaches
        // initView or getStepSize. A missing extra leaves it null, and both of those would then
        // throw.
        messageIntroSteps = (List<MessageIntroStep>) getIntent().getSerializableExtra(EXTRA_MESSAGE_INTRO_STEPS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        for (MessageIntroStep messageIntroStep : messageIntroSteps) {
            createMessageTemplateView(messageIntroStep);
        }
    }

    @Override
    public AbstractMessageStepsActivity.StepsType getStepsType() {
        return AbstractMessageStepsActivity.StepsType.INTRO;
    }

    @Override
    public int getQuestionMessageId() { return -1; }

    @Override
    public int getStepSize() {
        return messageIntroSteps.size();
    }
}
