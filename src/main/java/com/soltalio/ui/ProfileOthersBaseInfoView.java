/*
 * Card that shows another user's basic profile: an icon, a name, a friend-add button, and optional
 * birth date, gender and interest lines. The constructor inflates the layout into the card and
 * binds the child views, so bindData can be called at any time after construction. bindData fills
 * in the name and the button, then passes the optional lines to three private helpers. Each helper
 * leaves its TextView unchanged when the user's data is missing or not public.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.Date;

public class ProfileOthersBaseInfoView extends CardView {
    @BindView(R.id.icon_user)
    public UserIconView iconUser;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_gender)
    public TextView txtGender;
    @BindView(R.id.txt_love_interest)
    public TextView txtLoveInterest;
    @BindView(R.id.txt_birth_date)
    public TextView txtBirthDate;
    @BindView(R.id.btn_add)
    public FriendAddButton btnAdd;

    public ProfileOthersBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_profile_others_base_info, this, true);
        // Binding has to follow inflation so that the ids exist under this view.
        ButterKnife.bind(this);

        setUseCompatPadding(true);
    }

    public void bindData(User user, FriendAddButton.UserPointHoldable userPointHolder) {
        iconUser.setUser(user);
        txtName.setText(user.name);

        btnAdd.setUser(user);
        btnAdd.setUserPointHolder(userPointHolder);
        btnAdd.hideText();

        bindBirthDate(user);
        bindGender(user);
        bindInterested(user);
    }

    /**
     * Picks one of two formats. When a full birth date is known, it shows the date, then a middle
     * dot and the age string. Otherwise it shows the month and day, but only when the stored month
     * is above zero. When neither is available, the text is left as it was.
     */
    private void bindBirthDate(User user) {
        Date birthDate = user.getBirthDate();
        StringBuilder sb = new StringBuilder();
        if (birthDate != null) {
            sb.append(TimeUtility.getDisplayDate(birthDate, getContext()));
            int age = user.getUsersAge();
            // A negative age is skipped, which leaves only the date.
            if (age >= 0) {
                sb.append(getContext().getString(R.string.profile_middledot));
                sb.append(getContext().getString(R.string.profile_basic_info_age, age));
            }
            txtBirthDate.setText(sb.toString());
        } else {
            if (user.getBirthMonth() > 0) {
                Calendar cal = Calendar.getInstance();
                // Calendar months are 0-based, so a stored month of 3 becomes Calendar.MONTH 2
                // (March). The year is set to a leap year so that February 29 stays valid.
                cal.set(Calendar.YEAR, 2000);
                cal.set(Calendar.MONTH, user.getBirthMonth() - 1);
                cal.set(Calendar.DAY_OF_MONTH, user.getBirthDay());
                sb.append(TimeUtility.formatMonthAndDateToLocalFormat(cal.getTime(), getContext()));
                txtBirthDate.setText(sb.toString());
            }
        }
    }

    private void bindGender(User user) {
        // When gender is not public, txtGender keeps whatever text it already had.
        if (!user.isGenderPublic()) return;
        txtGender.setText(user.getGenderString(getContext()));
    }

    private void bindInterested(User user) {
        if (!user.isInterestedInPublic()) return;
        txtLoveInterest.setText(user.getInterestedInGenderString(getContext()));
    }
}
