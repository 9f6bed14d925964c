/*
 * Shows up to eleven user icons next to a symbol image that depends on the search result type. The
 * constructor inflates the layout, binds the views and collects the icons into an ordered list.
 * bindData hides the view when the type has no drawable. Otherwise it sets that drawable on
 * imgSymbol, collapses every icon, and reveals one icon per user in list order. Unlike the
 * arranged variant, it has no row handling and no click listener.
 */
package com.soltalio.ui;

import android.content.Context;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;

import java.util.ArrayList;
import java.util.List;

public class UserSearchResultEyeCatchImageView extends RelativeLayout{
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
    @BindView(R.id.user_icon_11)
    public UserIconView userIcon11;
    @BindView(R.id.img_symbol)
    public ImageView imgSymbol;

    /**
     * Slot order follows the add order in initUserIconViewList and matches the index of each
     * searched user.
     */
    public List<UserIconView> userIconViewList;

    public UserSearchResultEyeCatchImageView(Context context) {
        this(context, null);
    }

    public UserSearchResultEyeCatchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSearchResultEyeCatchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_user_search_result_eye_catch_image, this);
        // Binding has to run before initUserIconViewList, because the list copies the bound field
        // values.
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
        userIconViewList.add(userIcon11);
    }

    /**
     * Only the four listed types give a non-zero id, and a null type makes the switch throw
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
        if (getImageDrawableResId(type)<=0) {
            setVisibility(GONE);
            return;
        }

        // The same lookup runs again to get the id for the symbol image, and the gate above
        // guarantees it is non-zero.
        imgSymbol.setImageResource(getImageDrawableResId(type));

        Stream.of(userIconViewList).forEach(userIconView -> {
            // GONE removes the slot from the layout, so unused icons take no space. With 4 users,
            // 4 icons show and the other 7 collapse.
            userIconView.setVisibility(GONE);
        });

        // At most 11 icons get filled. Any users past the eleventh are not shown.
        int maxLegnth = Math.min(searchedUserList.size(), userIconViewList.size());
        for (int i = 0; i < maxLegnth; i++) {
            User user = searchedUserList.get(i);
            UserIconView userIconView = userIconViewList.get(i);

            userIconView.setVisibility(VISIBLE);
            userIconView.setUser(user);
        }
    }
}
