/*
 * Card that shows a labeled block of profile text with either an edit link or a translate button.
 * The constructor reads the ProfileSimpleView styleable by index: index 1 gives the label, index 0
 * toggles the edit link, and index 2 toggles the content line. It sets visibility from these
 * values. Later, setTranslation wires the content view to the translate button, and setContentText
 * either fills the content or hides the whole card.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.util.LanguageUtility;

public class ProfileSimpleView extends CardView {
    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.txt_content)
    public TranslationToggleTextView txtContent;
    @BindView(R.id.txt_edit)
    public TextView txtEdit;

    @BindView(R.id.btn_translate)
    public TranslationToggleButtonView btnTranslate;

    public OnClickEditListener onClickEditListener;

    public ProfileSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_profile_simple, this, true);
        ButterKnife.bind(this);

        setUseCompatPadding(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileSimpleView);
        try {
            String label = a.getString(1);
            txtLabel.setText(label);

            // Edit and translate start out exclusive. With index 0 true, the card shows the edit
            // link and hides the translate button. With index 0 false, it hides the edit link and
            // leaves the translate button as the layout set it.
            if (!a.getBoolean(0, true)) {
                txtEdit.setVisibility(GONE);
            } else {
                txtEdit.setVisibility(VISIBLE);
                btnTranslate.setVisibility(GONE);
            }

            boolean showContent = a.getBoolean(2, true);
            txtContent.setVisibility(showContent ? VISIBLE : GONE);

        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
    }

    public void setTranslation(String originalText, String translatedText, String languageId) {
        btnTranslate.setVisibility(VISIBLE);
        btnTranslate.setLanguageId(languageId);

        txtContent.setButton(btnTranslate, null);
        txtContent.setOriginalText(originalText);

        // A language that is not translatable gets the original text as its translated text too,
        // so toggling shows the same words. A manually translatable language starts on the
        // original text.
        if (LanguageUtility.isTranslatableLanguageId(languageId)) {
            txtContent.setTranslatedText(translatedText);
            if (LanguageUtility.isManualTranslatableLanguageId(languageId)) {
                txtContent.original();
            }
        } else {
            txtContent.setTranslatedText(originalText);
        }

        btnTranslate.setOnClickListener(v -> txtContent.toggle());
    }

    @OnClick(R.id.txt_edit)
    public void onClickTxtEdit() {
        if (onClickEditListener != null) {
            onClickEditListener.onClick();
        }
    }

    public void setContentText(String contentText) {
        if (contentText != null) {
            txtContent.setText(contentText);
        } else {
            // A null text hides the whole card, not just the content line.
            setVisibility(GONE);
        }
    }

    public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
        this.onClickEditListener = onClickEditListener;
    }

    public interface OnClickEditListener {
        void onClick();
    }
}
