package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltalio.data.MessageAnswerStep;

import java.util.ArrayList;
import java.util.List;

public class MessageAnswerStepsActivity extends AbstractMessageStepsActivity {

    public static final String EXTRA_MESSAGE_ANSWER_STEPS = "extra_message_answer_steps";
    public static final String EXTRA_QUESTION_MESSAGE_ID = "extra_question_message_id";

    public List<MessageAnswerStep> messageAnswerSteps;

    public int questionMessageId;

    /**
     * The steps are passed as a serializable ArrayList, and onCreate casts them back to a List.
     */
    public static void start(Context context, ArrayList<MessageAnswerStep> messageAnswerSteps, int questionMessageId) {
        Intent intent = new Intent(context, MessageAnswerStepsActivity.class);
        intent.putExtra(EXTRA_MESSAGE_ANSWER_STEPS, messageAnswerSteps);
        intent.putExtra(EXTRA_QUESTION_MESSAGE_ID, questionMessageId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set if the base
        // class calls initView, getStepSize or getQuestionMessageId while creating.
        messageAnswerSteps = (List<MessageAnswerStep>) getIntent().getSerializableExtra(EXTRA_MESSAGE_ANSWER_STEPS);
        // The id is -1 when the extra is absent.
        questionMessageId = getIntent().getIntExtra(EXTRA_QUESTION_MESSAGE_ID, -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // One template view is created per step, in list order. If the extra was absent, the list
        // is null here.
        for (MessageAnswerStep messageAnswerStep : messageAnswerSteps) {
            createMessageTemplateView(messageAnswerStep);
        }
    }

    @Override
    public AbstractMessageStepsActivity.StepsType getStepsType() {
        return AbstractMessageStepsActivity.StepsType.ANSWER;
    }

    @Override
    public int getQuestionMessageId() { return questionMessageId; }

    @Override
    public int getStepSize() {
        return messageAnswerSteps.size();
    }
}
