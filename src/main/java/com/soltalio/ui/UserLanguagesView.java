/*
 * Builds a horizontal row of language chips for a user, comparing that user's languages with the
 * login user's languages from LanguageUtility. setLanguages adds the languages both share as
 * highlighted chips; when displayAll is set, it also appends the user's other languages as plain
 * chips. setUser adds one plain chip for the user's main language when nothing else was shown.
 * Each chip is an inner UserLanguageTextView styled by its primary flag and isDeepColor. Every
 * populating method clears existing children first, and detaching from the window clears them as
 * well.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import com.annimon.stream.Stream;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.Language;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

import java.util.List;

public class UserLanguagesView extends LinearLayout {
    /**
     * When true, languages the login user does not speak are also shown, unhighlighted.
     */
    public boolean displayAll = false;
    /**
     * Only suppresses the fallback chip in setUser; shared languages appear either way.
     */
    public boolean displayOnlyDuplicated = false;
    /**
     * Picks the accent background with white text over the amber background with accent text for
     * highlighted chips.
     */
    public boolean isDeepColor;

    public UserLanguagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.UserLanguagesView);

        try {
            // Styleable indices: 0 is isDeepColor, 1 is displayAll, 2 is displayOnlyDuplicated;
            // each defaults to false.
            displayAll = styled.getBoolean(1, false);
            displayOnlyDuplicated = styled.getBoolean(2, false);
            isDeepColor = styled.getBoolean(0, false);
        } finally {
            styled.recycle();
        }

    }

    /**
     * Returns true at the first login-user language id found in languageIds; an empty list gives
     * false.
     */
    public boolean existSameLanguage(List<String> languageIds) {
        for (String id : LanguageUtility.getUserAllLanguageIds()) {
            if (languageIds.contains(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Chips are cleared on detach, so a view reattached without a new set call shows no
        // languages.
        removeAllViews();
    }

    private void addLanguageView(String id, boolean primary) {

        UserLanguageTextView v = new UserLanguageTextView(getContext(), id, primary, isDeepColor);
        addView(v);
    }

    /**
     * Shows each of the login user's own languages as a plain chip, in LanguageUtility's order.
     */
    public void setLoginUser() {
        removeAllViews();
        List<String> languages = LanguageUtility.getUserAllLanguageIds();
        Stream.of(languages).forEach(id -> addLanguageView(id, false));
    }

    public void setUser(User user) {

        setLanguages(user.getAllLanguageIds());

        // Fallback when both flags are false and no chip was added. Example: the login user speaks
        // en, the user speaks fr and de with language_id fr; no language is shared, so one grey fr
        // chip is added.
        if (!displayAll && getChildCount() == 0 && !displayOnlyDuplicated) {
            addLanguageView(user.language_id, false);
        }
    }

    public void setLanguages(List<String> languageIds) {
        removeAllViews();

        List<String> userLanguageIds = LanguageUtility.getUserAllLanguageIds();
        // Iterating the login user's list means shared chips follow that list's order, not the
        // order of languageIds.
        Stream.of(userLanguageIds)
                .filter(languageIds::contains)
                .forEach(id -> addLanguageView(id, true));

        // Example: the login user speaks [en, ja] and languageIds is [ja, fr]; the row becomes ja
        // highlighted, then fr plain.
        if (displayAll) {
            Stream.of(languageIds)
                    .filter(id -> !userLanguageIds.contains(id))
                    .forEach(id -> addLanguageView(id, false));
        }
    }

    /**
     * Chip that wraps its content, has a 4dp right margin, stays on one line ellipsized at the
     * end, and shows the display name for the language id.
     */
    public class UserLanguageTextView extends TextView {
        public static final int DEF_MARGIN_DP = 4;
        public static final int DEF_PADDING_DP = 2;
        public static final float DEF_TEXT_SIZE_SP = 12.0f;

        public UserLanguageTextView(Context context, String id, Boolean isLoginUserSpeakingLanguage, boolean isDeepColor) {
            super(context);

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, (int)AppUtility.dipToPixels(getContext(), DEF_MARGIN_DP), 0);
            setLayoutParams(params);

            setLayout(isLoginUserSpeakingLanguage, isDeepColor);
            setSingleLine();
            setLines(1);
            setEllipsize(TextUtils.TruncateAt.END);
            setText(new Language(id, null).getName(getContext()));
        }

        /**
         * isSelected picks the highlighted look; otherwise the chip gets a transparent background
         * and grey text.
         */
        private void setLayout(boolean isSelected, boolean isDeepColor) {
            int textColor;

            if (isSelected) {
                int backgroundColor = isDeepColor ? R.drawable.bg_accent500_radius_2dp : R.drawable.bg_amber100_radius_2dp;
                Drawable drawable = getResources().getDrawable(backgroundColor);
                AppUtility.setBackgroundDrawable(drawable, this);
                textColor = isDeepColor ? getResources().getColor(R.color.white) : getResources().getColor(R.color.accent500);
            } else {
                setBackgroundResource(android.R.color.transparent);
                textColor = getResources().getColor(R.color.grey600);
            }

            setTextColor(textColor);
            setTextSize(DEF_TEXT_SIZE_SP);

            // The 2dp padding is converted to pixels and applied on all four sides.
            int padding = (int)AppUtility.dipToPixels(getContext(), DEF_PADDING_DP);
            setPadding(padding, padding, padding, padding);
        }
    }
}
