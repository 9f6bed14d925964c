/*
 * Shows up to four social account icons for a user. The constructor inflates the layout, binds the
 * four image views and puts them in a fixed slot order. bindData first hides every slot, then
 * fills slots in order with the user's accounts, up to the number of slots. Each filled slot gets
 * a platform icon and a click action. For example, six accounts fill all four slots and the last
 * two are not shown. Two accounts show slots 1 and 2, while slots 3 and 4 stay hidden.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.util.LinkWithSnsUtility;

import java.util.ArrayList;
import java.util.List;

public class UserSnsAccountsView extends FrameLayout {

    @BindView(R.id.user_sns_account_icon_1)
    public ImageView userSnsAccountIcon1;
    @BindView(R.id.user_sns_account_icon_2)
    public ImageView userSnsAccountIcon2;
    @BindView(R.id.user_sns_account_icon_3)
    public ImageView userSnsAccountIcon3;
    @BindView(R.id.user_sns_account_icon_4)
    public ImageView userSnsAccountIcon4;

    /**
     * The list order decides which account goes in which slot: the first account uses icon 1, and
     * so on.
     */
    public ArrayList<ImageView> userSnsAccountsIconList;

    public UserSnsAccountsView(Context context) {
        this(context, null);
    }

    public UserSnsAccountsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSnsAccountsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_sns_accounts, this, true);
        ButterKnife.bind(this);

        initUserSnsAccountsIconList();
    }

    /**
     * This must run after ButterKnife.bind, because before that the four icon fields are still
     * null.
     */
    private void initUserSnsAccountsIconList() {
        userSnsAccountsIconList = new ArrayList<ImageView>();
        userSnsAccountsIconList.add(userSnsAccountIcon1);
        userSnsAccountsIconList.add(userSnsAccountIcon2);
        userSnsAccountsIconList.add(userSnsAccountIcon3);
        userSnsAccountsIconList.add(userSnsAccountIcon4);
    }

    /**
     * Hiding every slot first ensures that binding a user with fewer accounts leaves no icons from
     * the previous user visible.
     */
    private void initUserSnsAccountsIconView() {
        for (final ImageView view : userSnsAccountsIconList) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Facebook and Twitter open the account, while WhatsApp and LINE copy the id through
     * LinkWithSnsUtility. A platform outside these four leaves the slot's image and listener
     * unchanged, even though bindData has made it visible.
     */
    private void renderView(final UserSnsAccount userSnsAccount, final ImageView imageView) {
        switch (userSnsAccount.getPlatform()) {
            case FACEBOOK:
                imageView.setImageResource(R.drawable.ic_facebook_24dp);
                imageView.setOnClickListener(v -> LinkWithSnsUtility.openFacebook(getContext(), userSnsAccount.getUid()));
                break;
            case WHATSAPP:
                imageView.setImageResource(R.drawable.ic_whatsapp_24dp);
                imageView.setOnClickListener(v -> LinkWithSnsUtility.copyWhatsappId(getContext(), userSnsAccount.getUid()));
                break;
            case LINE:
                imageView.setImageResource(R.drawable.ic_line_24dp);
                imageView.setOnClickListener(v -> LinkWithSnsUtility.copyLineId(getContext(), userSnsAccount.getUid()));
                break;
            case TWITTER:
                imageView.setImageResource(R.drawable.ic_twitter_24dp);
                imageView.setOnClickListener(v -> LinkWithSnsUtility.openTwitter(getContext(), userSnsAccount.getUid()));
                break;
        }
    }

    public void bindData(final User mUser) {
        initUserSnsAccountsIconView();

        final List<UserSnsAccount> userSnsAccounts = mUser.getUserSnsAccounts();

        // Limiting count to the shorter of the two lists prevents indexing past either list. For
        // example, with 4 slots and 1 account, count is 1.
        final int count = Math.min(userSnsAccountsIconList.size(), userSnsAccounts.size());
        for (int i = 0; i < count; i++) {
            final UserSnsAccount userSnsAccount = userSnsAccounts.get(i);
            final ImageView imageView = userSnsAccountsIconList.get(i);

            imageView.setVisibility(View.VISIBLE);
            renderView(userSnsAccount, imageView);
        }
    }
}
