/*
 * Shows either an original or a translated text, greys it out while a translation is pending, and
 * passes every state change to an optional toggle button. setOriginalText stores decoded text and
 * asks for TRANSLATING, setTranslatedText stores decoded text and asks for TRANSLATED, error()
 * asks for ERROR, and toggle flips between ORIGINAL and TRANSLATED. Each request changes the
 * display only from certain states, but the button is told every time. setButton wires the button
 * so a click retries when the button reports an error and toggles otherwise.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.util.TextUtility;

public class TranslationToggleTextView extends TextView {
    public int defaultColor;
    public int translatingColor;
    public String originalText;
    public String translatedText;
    public TranslationToggleButtonView button;
    public enum State {
        TRANSLATING,
        ORIGINAL,
        TRANSLATED,
        ERROR
    }
    public interface RetryListener {
        void retry();
    }
    public State state;

    public TranslationToggleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured before any state change so that ORIGINAL, TRANSLATED and ERROR can restore the
        // color the view was inflated with.
        defaultColor = getCurrentTextColor();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TranslationToggleTextView);
        try {
            // Index 0 is the first attribute of the TranslationToggleTextView styleable; if it is
            // not set, grey200 is used.
            translatingColor = a.getColor(0, getResources().getColor(R.color.grey200));
        } finally {
            a.recycle();
        }
    }

    private void changeState(State newState) {
        this.state = newState;

        switch (state) {
            case TRANSLATING:
                setTextColor(translatingColor);
                setText(originalText);
                break;
            case ORIGINAL:
                setTextColor(defaultColor);
                setText(originalText);
                break;
            case TRANSLATED:
                setTextColor(defaultColor);
                setText(translatedText);
                break;
            case ERROR:
                setTextColor(defaultColor);
                setText(originalText);
                break;
        }
    }

    /**
     * The click handler is installed only when both the listener and the button are non-null, so
     * setButton with a null listener leaves the button without a handler from this view.
     */
    private void initListeners(final RetryListener listener) {
        if (listener == null) return;
        if (button == null) return;
        button.setOnClickListener(view -> {
            if (button.isError()) {
                listener.retry();
            } else {
                toggle();
            }
        });
    }

    private void translated() {
        // From null or ERROR the new translation is stored but not shown; after error() a later
        // setOriginalText must first move the state back to TRANSLATING.
        if (state == State.TRANSLATED || state == State.TRANSLATING || state == State.ORIGINAL) {
            changeState(State.TRANSLATED);
        }

        if (button != null) button.translated();
    }

    private void translating() {
        // From null, TRANSLATING or ERROR this enters TRANSLATING. Once ORIGINAL or TRANSLATED is
        // reached, a new original text is stored but the screen is not refreshed, e.g. in
        // TRANSLATED the translated text stays visible.
        if (state != State.TRANSLATED && state != State.ORIGINAL) {
            changeState(State.TRANSLATING);
        }

        if (button != null) button.translating();
    }

    public void error() {
        // Only a pending translation can fail, so an error in any other state leaves the text as
        // it is.
        if (state == State.TRANSLATING) {
            changeState(State.ERROR);
        }

        if (button != null) button.error();
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void original() {
        if (state == State.TRANSLATING || state == State.TRANSLATED) {
            changeState(State.ORIGINAL);
        }

        if (button != null) button.original();
    }

    public void setButton(TranslationToggleButtonView button, RetryListener listener) {
        this.button = button;
        initListeners(listener);
    }

    public void setOriginalText(String text) {
        this.originalText = TextUtility.decodeCharacters(text);
        translating();
    }

    public void setTranslatedText(String text) {
        this.translatedText = TextUtility.decodeCharacters(text);
        translated();
    }

    /**
     * In TRANSLATING, ERROR or before any text is set, nothing changes on screen, but
     * button.toggle() below is still called.
     */
    public void toggle() {
        if (state == State.ORIGINAL) {
            changeState(State.TRANSLATED);
        } else if (state == State.TRANSLATED) {
            changeState(State.ORIGINAL);
        }

        if (button != null) button.toggle();
    }
}
