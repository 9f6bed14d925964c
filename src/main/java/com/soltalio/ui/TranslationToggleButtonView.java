/*
 * Small text button that shows the translation state of some content: the original language's
 * name, a translating message, a translated label, or retry after an error. Callers move it
 * between states with translating, translated, original, error and toggle, each accepting only
 * certain current states, and changeState applies the matching text, color and background. The
 * language given to setLanguageId decides whether the button can toggle at all; if it cannot, any
 * state change hides the view.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

public class TranslationToggleButtonView extends TextView {
    public int defaultColor;
    public String languageId;
    public TranslationToggleTextView.State state;
    public int translatingColor;

    public TranslationToggleButtonView(Context context, AttributeSet attrs) {
        // translationToggleButtonStyle is the default style attribute. defaultColor is read after
        // super so it reflects that style, and translatingColor falls back to it when index 0 of
        // the styleable is not set.
        super(context, attrs, R.attr.translationToggleButtonStyle);

        defaultColor = getCurrentTextColor();

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TranslationToggleButtonView);
        try {
            translatingColor = a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }

    private void attachButtonStyle() {
        int padding = (int)(AppUtility.dipToPixels(getContext(), 4));
        setBackgroundResource(R.drawable.btn_transparent_grey500_border_flat);
        setTextSize(12);
        setPadding(padding, padding, padding, padding);
        setTextColor(defaultColor);
    }

    private void changeState(TranslationToggleTextView.State newState) {
        state = newState;

        // The view is hidden but the new state's text is still applied. Only setLanguageId makes
        // it visible again.
        if (!isToggleable()) {
            setVisibility(GONE);
        }

        switch (state) {
            case TRANSLATING:
                // The translating state shows plain colored text with no button border; the other
                // states restore the bordered style and the default color.
                setBackgroundColor(Color.TRANSPARENT);
                setTextColor(translatingColor);
                setText(getResources().getString(R.string.news_translating));
                break;
            case TRANSLATED:
                attachButtonStyle();
                setText(getResources().getString(R.string.feed_translated));
                break;
            case ORIGINAL:
                attachButtonStyle();
                setText(LanguageUtility.getLanguageName(getContext(), languageId));
                break;
            case ERROR:
                attachButtonStyle();
                setText(getResources().getString(R.string.retry));
                break;
        }
    }

    public void error() {
        // An error is only recorded while a translation is in progress; in any other state the
        // call is ignored.
        if (state == TranslationToggleTextView.State.TRANSLATING) {
            changeState(TranslationToggleTextView.State.ERROR);
        }
    }

    public boolean isError() {
        return state == TranslationToggleTextView.State.ERROR;
    }

    public boolean isToggleable() {
        return LanguageUtility.isTranslatableLanguageId(languageId);
    }

    public void original() {
        if (state == TranslationToggleTextView.State.TRANSLATING || state == TranslationToggleTextView.State.TRANSLATED) {
            changeState(TranslationToggleTextView.State.ORIGINAL);
        }
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
        // New content shows the button again; callers that hide it (e.g. own posts) do so after.
        setVisibility(VISIBLE);
    }

    public void toggle() {
        // A language that cannot be translated always falls back to ORIGINAL, which also hides the
        // view. TRANSLATING, ERROR and the initial null state ignore toggle.
        if (!isToggleable()) {
            changeState(TranslationToggleTextView.State.ORIGINAL);
            return;
        }

        if (state == TranslationToggleTextView.State.ORIGINAL) {
            changeState(TranslationToggleTextView.State.TRANSLATED);
        } else if (state == TranslationToggleTextView.State.TRANSLATED) {
            changeState(TranslationToggleTextView.State.ORIGINAL);
        }
    }

    public void translated() {
        if (!isToggleable()) {
            changeState(TranslationToggleTextView.State.ORIGINAL);
            return;
        }

        // Allowed from ORIGINAL as well, so a cached translation can be shown without passing
        // through the translating state.
        if (state == TranslationToggleTextView.State.TRANSLATING || state == TranslationToggleTextView.State.ORIGINAL) {
            changeState(TranslationToggleTextView.State.TRANSLATED);
        }
    }

    public void translating() {
        // Accepts null, ERROR and TRANSLATING. Example: a fresh button with a null state becomes
        // TRANSLATING, and so does an errored button when retried.
        if (state != TranslationToggleTextView.State.TRANSLATED && state != TranslationToggleTextView.State.ORIGINAL) {
            changeState(TranslationToggleTextView.State.TRANSLATING);
        }
    }
}
