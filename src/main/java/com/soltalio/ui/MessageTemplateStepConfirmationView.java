/*
 * Wraps the last, read-only step of a message template in a compound view that shows the composed
 * answer in a balloon with back and send buttons. The constructor inflates the layout and fills
 * the annotated fields through ButterKnife. After that, bindData passes the texts and optional
 * photo to the balloon and routes each button to the caller's listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

import java.io.File;
import java.util.List;

public class MessageTemplateStepConfirmationView extends RelativeLayout {

    public interface OnClickBtnListener {
        void onClickBackBtnListener();
        void onClickSendBtnListener();
    }

    @BindView(R.id.balloon_view)
    public MessageTemplateBalloonView messageTemplateBalloonView;
    @BindView(R.id.txt_back_btn)
    public TextView txtBackBtn;
    @BindView(R.id.txt_send_btn)
    public TextView txtSendBtn;

    public MessageTemplateStepConfirmationView(Context context) {
        this(context, null);
    }

    public MessageTemplateStepConfirmationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every creation path inflates the layout into this
     * view as its root and binds the fields.
     */
    public MessageTemplateStepConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_message_template_step_confirmation_view, this, true);
        // Binding must follow inflation, because the views it looks up only exist once the layout
        // is attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * Each call replaces both click handlers, so only the most recent listener is ever invoked.
     */
    public void bindData(List<String> textList, File photo, OnClickBtnListener listener) {
        messageTemplateBalloonView.bindData(R.drawable.bg_grey300_radius_16dp, R.drawable.bg_grey300_triangle, textList, photo);

        txtBackBtn.setOnClickListener(view -> {
            listener.onClickBackBtnListener();
        });

        txtSendBtn.setOnClickListener(view -> {
            listener.onClickSendBtnListener();
        });
    }
}
