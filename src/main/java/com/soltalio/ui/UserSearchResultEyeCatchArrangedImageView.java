/*
 * Fills a ten-slot grid of user icons, laid out in two rows, from a search result list. The
 * constructor inflates the layout, binds the icon and row views through ButterKnife, and then
 * collects the icons into an ordered list. bindData hides the whole view unless the result type
 * maps to a drawable. Otherwise it shows the second row only when there are more than five users,
 * resets every icon, and then assigns users to icons by position. A tap on any icon is forwarded
 * to the single listener registered through the setter.
 */
package com.soltalio.ui;

import android.content.Context;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;

import java.util.ArrayList;
import java.util.List;

public class UserSearchResultEyeCatchArrangedImageView extends RelativeLayout{
    /**
     * Users per row: a list of 5 keeps the second row GONE, while a list of 6 shows it.
     */
    public static final int MAX_SHOW_PEOPLE_SEARCH_ROW=5;
    @BindView(R.id.user_icon_1)
    public UserIconView userIcon1;
    @BindView(R.id.user_icon_2)
    public UserIconView userIcon2;
    @BindView(R.id.user_icon_3)
    public UserIconView userIcon3;
    @BindView(R.id.user_icon_4)
    public UserIconView userIcon4;
    @BindView(R.id.user_icon_5)
    public UserIconView userIcon5;
    @BindView(R.id.user_icon_6)
    public UserIconView userIcon6;
    @BindView(R.id.user_icon_7)
    public UserIconView userIcon7;
    @BindView(R.id.user_icon_8)
    public UserIconView userIcon8;
    @BindView(R.id.user_icon_9)
    public UserIconView userIcon9;
    @BindView(R.id.user_icon_10)
    public UserIconView userIcon10;

    @BindView(R.id.container_search_row_1)
    public LinearLayout containerSearchRow1;
    @BindView(R.id.container_search_row_2)
    public LinearLayout containerSearchRow2;

    /**
     * Index i of this list receives index i of the searched user list, so the add order in
     * initUserIconViewList sets the on-screen order.
     */
    public List<UserIconView> userIconViewList;
    /**
     * This can stay null; the icon click handlers check it each time they are tapped.
     */
    public OnClickEyeCatchViewListener onClickEyeCatchViewListener;

    public UserSearchResultEyeCatchArrangedImageView(Context context) {
        this(context, null);
    }

    public UserSearchResultEyeCatchArrangedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSearchResultEyeCatchArrangedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_user_search_result_eye_catch_arranged_image, this);
        // Binding has to come after inflation and before initUserIconViewList, or the list would
        // be filled with null views.
        ButterKnife.bind(this);

        initUserIconViewList();
    }

    private void initUserIconViewList() {
        userIconViewList =new ArrayList<>();

        userIconViewList.add(userIcon1);
        userIconViewList.add(userIcon2);
        userIconViewList.add(userIcon3);
        userIconViewList.add(userIcon4);
        userIconViewList.add(userIcon5);
        userIconViewList.add(userIcon6);
        userIconViewList.add(userIcon7);
        userIconViewList.add(userIcon8);
        userIconViewList.add(userIcon9);
        userIconViewList.add(userIcon10);
    }

    /**
     * Only NEAR_BY, LANGUAGE, COUNTRY and PARTNER give a non-zero id, and any other constant gives
     * 0. bindData uses the result only as a show/hide gate. Switching on a null type throws
     * NullPointerException.
     */
    private int getImageDrawableResId(UserSearchResultItemView.Type type){
        switch (type){
            case NEAR_BY:
                return R.drawable.ic_search_place_56dp;
            case LANGUAGE:
                return R.drawable.ic_search_language_56dp;
            case COUNTRY:
                return R.drawable.ic_search_like_56dp;
            case PARTNER:
                return R.drawable.ic_search_partner_56dp;
        }
        return 0;
    }

    public void bindData(List<SearchedUser> searchedUserList, UserSearchResultItemView.Type type){
        // A result of 0 means the type has no symbol, so the whole view is hidden and no icons are
        // touched.
        if (getImageDrawableResId(type)<=0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (searchedUserList.size()<=MAX_SHOW_PEOPLE_SEARCH_ROW){
            containerSearchRow2.setVisibility(GONE);
        } else{
            containerSearchRow2.setVisibility(VISIBLE);
        }

        // Every icon is reset on each call, so slots left over from a longer earlier list do not
        // stay visible. INVISIBLE keeps each slot's space in its row. Each icon's listener reads
        // the field when clicked, so a later setOnClickEyeCatchViewListener also applies.
        Stream.of(userIconViewList).forEach(userIconView -> {
            userIconView.setVisibility(INVISIBLE);
            userIconView.setOnClickListener(v -> {
                if (onClickEyeCatchViewListener!=null){
                    onClickEyeCatchViewListener.onClick();
                }
            });
        });

        // The loop is capped at the number of slots. With 12 users, 10 icons are filled. With 3
        // users, icons 1 to 3 are shown and 4 to 10 stay invisible.
        int maxLegnth = Math.min(searchedUserList.size(), userIconViewList.size());
        for (int i = 0; i < maxLegnth; i++) {
            // SearchedUser is stored as a User here, so it has to be assignable to User.
            User user = searchedUserList.get(i);
            UserIconView userIconView = userIconViewList.get(i);

            userIconView.setVisibility(VISIBLE);
            userIconView.setUser(user);
        }
    }

    public void setOnClickEyeCatchViewListener(OnClickEyeCatchViewListener onClickEyeCatchViewListener) {
        this.onClickEyeCatchViewListener = onClickEyeCatchViewListener;
    }

    public interface OnClickEyeCatchViewListener{
        void onClick();
    }
}
