/*
 * Card row with an icon, a label, country-aware content text and a date, built in code with a
 * login-user flag. The constructor inflates the card layout, binds the widget fields and picks the
 * icon, and the setters fill the texts. Click listeners go to the inner card rather than to this
 * frame.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.Date;

public class ProfileCardView extends FrameLayout {

    @BindView(R.id.card_view)
    public CardView cardView;

    @BindView(R.id.img_icon)
    public ImageView imgIcon;

    @BindView(R.id.txt_label)
    public TextView txtLabel;

    @BindView(R.id.txt_content)
    public CountryTextView txtContent;

    @BindView(R.id.txt_date)
    public TextView txtDate;

    public boolean isLoginUser;

    public ProfileCardView(Context context, boolean isLoginUser) {
        super(context);
        this.isLoginUser = isLoginUser;
        LayoutInflater.from(getContext()).inflate(R.layout.ui_profile_card, this, true);
        ButterKnife.bind(this);
        initIconView();
    }

    private void initIconView() {
        // The login user's own card shows an edit icon and anyone else's shows an unfold icon;
        // isLoginUser is set before this runs.
        int id = isLoginUser ? R.drawable.ic_edit_grey600_16dp : R.drawable.ic_unfold_more_grey600_16dp;
        imgIcon.setImageDrawable(getResources().getDrawable(id));
    }

    public void setLabel(CharSequence label) {
        txtLabel.setText(label);
    }

    public void setLabel(int resId) {
        setLabel(getResources().getString(resId));
    }

    public void setContent(String country, CharSequence content) {
        txtContent.setCountry(country, false);
        txtContent.setText(content);
    }

    public void setDate(Date date) {
        txtDate.setText(TimeUtility.formatMonthAndDateToLocalFormat(date, getContext()));
    }

    public void setDate(int year) {
        // Only the year matters: the current date gets its year replaced and only the year is
        // formatted, so 1990 shows as that year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        txtDate.setText(TimeUtility.formatYearToLocalFormat(calendar.getTime()));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        cardView.setOnClickListener(l);
    }
}
