/*
 * Card showing a user's gender, interested-in gender and birth date, each with an only-me label
 * shown when that item is not public. bindData runs the three binders in turn on one User. A tap
 * on the edit text is forwarded to an optional listener set by the caller. The widget fields are
 * filled by ButterKnife.bind in the constructor, so they are usable once construction ends.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.TimeUtility;

import java.util.Date;

/**
 * 通常のプロフィール情報（性別、恋愛対象、生年月日）を表示するビュー
 */
public class ProfileBaseInfoView extends CardView {

    @BindView(R.id.container_gender)
    public View containerGender;

    @BindView(R.id.txt_gender)
    public TextView txtGender;

    @BindView(R.id.container_love_interest)
    public View containerLoveInterest;

    @BindView(R.id.txt_love_interest)
    public TextView txtLoveInterest;

    @BindView(R.id.container_birth_date)
    public View containerBirthDate;

    @BindView(R.id.txt_birth_date)
    public TextView txtBirthDate;

    @BindView(R.id.txt_gender_only_me)
    public TextView txtGenderOnlyMe;

    @BindView(R.id.txt_love_interest_only_me)
    public TextView txtLoveInterestOnlyMe;

    @BindView(R.id.txt_birth_date_only_me)
    public TextView txtBirthDateOnlyMe;

    public OnClickEditListener onClickEditListener;

    /**
     * Only this two-argument constructor exists, so the view is built from layout XML or with
     * explicit attributes; compat padding makes the card reserve room for its shadow.
     */
    public ProfileBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_profile_base_info, this, true);
        ButterKnife.bind(this);

        setUseCompatPadding(true);
    }

    public void bindData(User user) {
        bindGender(user);
        bindInterested(user);
        bindBirthDate(user);
    }

    private void bindGender(User user) {
        boolean publicAccess = user.isGenderPublic();
        // Both branches set the same gender text; public access decides only whether the only-me
        // label is hidden.
        if (publicAccess) {
            txtGender.setText(user.getGenderString(getContext()));
            txtGenderOnlyMe.setVisibility(GONE);
        } else {
            txtGender.setText(user.getGenderString(getContext()));
            txtGenderOnlyMe.setVisibility(VISIBLE);
        }
    }

    private void bindInterested(User user) {
        boolean publicAccess = user.isInterestedInPublic();
        if (publicAccess) {
            txtLoveInterest.setText(user.getInterestedInGenderString(getContext()));
            txtLoveInterestOnlyMe.setVisibility(GONE);
        } else {
            txtLoveInterest.setText(user.getInterestedInGenderString(getContext()));
            txtLoveInterestOnlyMe.setVisibility(VISIBLE);
        }
    }

    private void bindBirthDate(User user) {
        // Because the label is hidden first, a user without a birth date ends with no label, and
        // the birth date text stays as it was before.
        txtBirthDateOnlyMe.setVisibility(GONE);
        Date birthDate = user.getBirthDate();
        if (birthDate != null) {
            StringBuilder sb = new StringBuilder();
            // Public age shows the full date, then a middle dot and the age when it is zero or
            // more; a negative age leaves only the date.
            if (user.isAgePublic()) {
                sb.append(TimeUtility.formatDateToLocalFormat(birthDate));
                int usersAge = user.getUsersAge();
                if (usersAge >= 0) {
                    sb.append(getContext().getString(com.soltalio.R.string.profile_middledot));
                    sb.append(getContext().getString(com.soltalio.R.string.profile_basic_info_age, usersAge));
                }
                txtBirthDate.setText(sb.toString());
                txtBirthDateOnlyMe.setVisibility(GONE);
            } else {
                // Private age shows only the month and day, plus the only-me label.
                sb.append(TimeUtility.formatMonthAndDateToLocalFormat(birthDate, getContext()));
                txtBirthDate.setText(sb.toString());
                txtBirthDateOnlyMe.setVisibility(VISIBLE);
            }
        }
    }

    public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
        this.onClickEditListener = onClickEditListener;
    }

    @OnClick(R.id.txt_edit)
    public void onClickTxtEdit() {
        // If no listener has been set, taps are ignored.
        if (onClickEditListener != null) {
            onClickEditListener.onClick();
        }
    }

    public interface OnClickEditListener {
        void onClick();
    }
}
