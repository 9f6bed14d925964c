/*
 * Edits a term as a start and end Calendar, shows each side as local text, and checks the pair in
 * validate. Setting one side while the other is empty and enabled fills the other with the same
 * value, so a single pick gives a term that starts and ends at once. A text view's enabled state
 * marks whether that side is in use: clearing, click forwarding, auto-fill and validation all skip
 * a disabled side. isRequred, from the ProfileEditTermView attributes, controls the label suffix
 * and whether the clear button shows. Taps reach OnClickListener, and the host answers with
 * setTermStart or setTermEnd.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.Date;

public class ProfileEditTermView extends FrameLayout {

    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.txt_term_start)
    public TextView txtTermStart;
    @BindView(R.id.txt_term_end)
    public TextView txtTermEnd;
    @BindView(R.id.txt_clear)
    public View clearView;

    public Calendar termStart;
    public Calendar termEnd;
    public boolean isRequred;
    /**
     * The nested OnClickListener declared below hides View's, so setOnClickListener here is an
     * overload taking that interface and does not replace View's click handling.
     */
    public OnClickListener onClickListener;

    public ProfileEditTermView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_edit_term, this, true);
        ButterKnife.bind(this);

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.ProfileEditTermView);
        try {
            // Index 0 of the attribute set; when absent the term is optional.
            isRequred = values.getBoolean(0, false);
        } finally {
            values.recycle();
        }

        // Must run after isRequred is read, because initView picks the label and clear-button
        // visibility from it.
        initView();
    }

    private void initView() {
        String label = getResources().getString(R.string.profile_edit_term_label);
        // A required term hides the clear button, so the user cannot empty both sides.
        if (isRequred) {
            clearView.setVisibility(GONE);
            txtLabel.setText(label);
        } else {
            clearView.setVisibility(VISIBLE);
            // An optional term gets the option text appended to the same label.
            txtLabel.setText(label + getResources().getString(R.string.profile_edit_option));
        }
    }

    public void clearTermEnd() {
        // A disabled side keeps its value, so onClickClear leaves that side untouched.
        if (!txtTermEnd.isEnabled()) return;

        termEnd = null;
        txtTermEnd.setText("");
    }

    public void clearTermStart() {
        if (!txtTermStart.isEnabled()) return;

        termStart = null;
        txtTermStart.setText("");
    }

    /**
     * Both getters return null for an empty side; the year getters below read the year in the
     * Calendar's default time zone.
     */
    public Date getTermEndDate() {
        if (termEnd != null) return termEnd.getTime();
        return null;
    }

    public Integer getTermEndYear() {
        if (termEnd != null) return termEnd.get(Calendar.YEAR);
        return null;
    }

    public Date getTermStartDate() {
        if (termStart != null) return termStart.getTime();
        return null;
    }

    public Integer getTermStartYear() {
        if (termStart != null) return termStart.get(Calendar.YEAR);
        return null;
    }

    @OnClick(R.id.txt_clear)
    public void onClickClear() {
        clearTermStart();
        clearTermEnd();
    }

    @OnClick(R.id.txt_term_end)
    public void onClickTermEnd() {
        // Taps on a disabled side are ignored, so the host is never asked to pick for it.
        if (onClickListener != null && txtTermEnd.isEnabled()) {
            onClickListener.onClickTermEnd();
        }
    }

    @OnClick(R.id.txt_term_start)
    public void onClickTermStart() {
        if (onClickListener != null && txtTermStart.isEnabled()) {
            onClickListener.onClickTermStart();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRequirable(boolean isRequred) {
        // initView runs again so a runtime change updates the label and clear button at once.
        this.isRequred = isRequred;
        initView();
    }

    /**
     * A year-only term is stored as 1 January of that year; 2019 becomes 2019-01-01, at the start
     * of the day.
     */
    public void setTermEnd(int year) {
        termEnd = Calendar.getInstance();
        termEnd.clear();
        termEnd.set(Calendar.YEAR, year);
        termEnd.set(Calendar.MONTH, 0);
        termEnd.set(Calendar.DAY_OF_MONTH, 1);

        txtTermEnd.setText(TimeUtility.formatYearToLocalFormat(termEnd.getTime()));

        // The mutual fill stops after one step: setTermEnd(2019) with no start calls
        // setTermStart(2019), which finds termEnd already set and does not call back.
        if (termStart == null && txtTermStart.isEnabled()) setTermStart(year);
    }

    public void setTermEndAvailability(boolean isAvailable) {
        // A disabled end is not required by validate, is not auto-filled from the start, and
        // cannot be cleared.
        txtTermEnd.setEnabled(isAvailable);
    }

    public void setTermEndNullText(String text) {
        // clearTermEnd returns early when the end is disabled, so termEnd may keep its value while
        // the text is replaced anyway.
        clearTermEnd();
        txtTermEnd.setText(text);
    }

    public void setTermStart(int year) {
        termStart = Calendar.getInstance();
        termStart.clear();
        termStart.set(Calendar.YEAR, year);
        termStart.set(Calendar.MONTH, 0);
        termStart.set(Calendar.DAY_OF_MONTH, 1);

        txtTermStart.setText(TimeUtility.formatYearToLocalFormat(termStart.getTime()));

        if (termEnd == null && txtTermEnd.isEnabled()) setTermEnd(year);
    }

    public boolean validate() {

        // check term is required
        if (isRequred && termStart == null && termEnd == null) {
            AppUtility.showToast(R.string.profile_edit_error_term_required, getContext());
            return false;
        }

        // check optional term end
        if (termStart != null && txtTermEnd.isEnabled() && termEnd == null) {
            AppUtility.showToast(R.string.profile_edit_error_term_end_required, getContext());
            return false;
        }

        // check optional term start
        if (termStart == null && txtTermStart.isEnabled() && termEnd != null) {
            AppUtility.showToast(R.string.profile_edit_error_term_start_required, getContext());
            return false;
        }

        // check ascending order
        if (termStart != null && termEnd != null) {
            // Equal values pass, so the auto-filled pair from one pick, such as 2019 to 2019, is
            // valid.
            if (termEnd.getTimeInMillis() < termStart.getTimeInMillis()) {
                AppUtility.showToast(R.string.profile_edit_error_term_upset, getContext());
                return false;
            }
        }

        return true;
    }

    public void setTermEnd(Date date, boolean includeDate) {
        termEnd = Calendar.getInstance();
        // date must not be null. Unlike the year setters, the full date and time are kept;
        // includeDate only picks the display format.
        termEnd.setTime(date);

        String termString;

        if (includeDate) {
            termString = TimeUtility.formatDateToLocalFormat(termEnd.getTime());
        } else {
            termString = TimeUtility.formatYearAndMonthToLocalFormat(termEnd.getTime(), getContext());
        }

        txtTermEnd.setText(termString);

        // The auto-filled start gets the same date and the same format choice.
        if (termStart == null && txtTermStart.isEnabled()) setTermStart(date, includeDate);
    }

    public void setTermStart(Date date, boolean includeDate) {
        termStart = Calendar.getInstance();
        termStart.setTime(date);

        String termString;

        if (includeDate) {
            termString = TimeUtility.formatDateToLocalFormat(termStart.getTime());
        } else {
            termString = TimeUtility.formatYearAndMonthToLocalFormat(termStart.getTime(), getContext());
        }

        txtTermStart.setText(termString);

        // As in the year setters, the fill stops after one step because termStart is already set
        // when setTermEnd checks it.
        if (termEnd == null && txtTermEnd.isEnabled()) setTermEnd(date, includeDate);
    }

    public interface OnClickListener {
        void onClickTermEnd();

        void onClickTermStart();
    }
}
