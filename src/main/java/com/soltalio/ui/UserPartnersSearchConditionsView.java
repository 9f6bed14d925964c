/*
 * Summary card of partner search conditions (age range, gender and residence country) with an edit
 * link. bindData fills the texts; a click on the edit link goes to an optional listener set by the
 * caller.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.UserSearchPartnerConditionActivity;
import com.soltalio.util.AppUtility;

public class UserPartnersSearchConditionsView extends RelativeLayout {
    public interface OnClickEditButtonListener {
        void onClick();
    }

    /**
     * While null, taps on the edit link do nothing.
     */
    public OnClickEditButtonListener listener;

    @BindView(R.id.txt_years_range)
    public TextView txtYearsRange;
    @BindView(R.id.txt_gender_range)
    public TextView txtGenderRange;
    @BindView(R.id.txt_residence_country)
    public CountryTextView txtResidenceCountry;

    public UserPartnersSearchConditionsView(Context context) {
        this(context, null);
    }

    public UserPartnersSearchConditionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPartnersSearchConditionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ui_user_partners_search_conditions, this, true);
        ButterKnife.bind(this);
    }

    public void setOnClickEditButtonListener(OnClickEditButtonListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.txt_edit)
    public void onClickTxtEdit() {
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Years text is set only when both bounds are positive; otherwise the previous text stays, as
     * with bindData(0, 30, ...). Gender is always set, and the country only when countryId is
     * non-null.
     */
    public void bindData(int startYears, int endYears, int genderType, String countryId) {
        if (startYears > 0 && endYears > 0) {
            txtYearsRange.setText(UserSearchPartnerConditionActivity.getAgeRangeText(startYears, endYears, getContext()));
        }

        txtGenderRange.setText(AppUtility.getGenderString(getContext(), genderType));
        if (countryId != null) {
            txtResidenceCountry.setCountry(countryId);
        }
    }
}
