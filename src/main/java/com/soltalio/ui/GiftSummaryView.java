/*
 * Displays a ranked list of up to four gift givers in either a profile layout or a feed layout,
 * and the feed layout also shows the total points. bindData picks the layout and fills the four
 * GiftSummaryUserView slots in list order. When the list holds more than four entries and its last
 * one is the current user, the fourth slot shows that user below a border. setRenewalGiftSummary
 * adds a newly sent gift to the held summary, re-sorts it and rebinds, so bindData must have run
 * first.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.GiftReceivedListActivity;
import com.soltalio.data.Gift;
import com.soltalio.data.GiftSummary;
import com.soltalio.data.GiftSummaryUser;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftSummaryView extends FrameLayout {
  @BindView(R.id.gift_user_1) public GiftSummaryUserView giftUser1;
  @BindView(R.id.gift_user_2) public GiftSummaryUserView giftUser2;
  @BindView(R.id.gift_user_3) public GiftSummaryUserView giftUser3;
  @BindView(R.id.gift_user_4) public GiftSummaryUserView giftUser4;
  @BindView(R.id.border_outside_rank) public View borderOutsideRank;
  @BindView(R.id.container_gift_summary_for_profile) public RelativeLayout containerGiftSummaryForProfile;
  @BindView(R.id.txt_summary_point_for_feed) public TextView txtSummaryPointForFeed;
  @BindView(R.id.container_gift_summary_for_feed) public RelativeLayout containerGiftSummaryForFeed;
  @BindView(R.id.link_detail) public TextView linkDetail;

  /**
   * Chooses which of the two containers switchView shows.
   */
  public enum Type {
    PROFILE, FEED
  }

  /**
   * Slot views in fixed order; each list index matches a rank position in the summary list.
   */
  public List<GiftSummaryUserView> giftSummaryUserViewList;
  public GiftSummary giftSummary;
  public User user;

  public GiftSummaryView(Context context) {
    this(context, null);
  }

  public GiftSummaryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.ui_gift_summary, this);
    ButterKnife.bind(this);
    // Must come after ButterKnife.bind, because the list holds the bound giftUser fields, which
    // are null before binding.
    initGiftSummaryUserViewList();
  }

  /**
   * Stores the summary and user even when the list is empty, so a later setRenewalGiftSummary can
   * still add to it; with an empty list nothing on screen changes. Passing true for
   * isLinkDetailVisibility shows the detail link, and false leaves it as it was.
   */
  public void bindData(GiftSummary summary, User user, boolean isLinkDetailVisibility, Type type) {
    this.user = user;
    this.giftSummary = summary;
    if (summary.getGiftSummaryUsers().isEmpty()) {
      return;
    }
    if (isLinkDetailVisibility) {
      linkDetail.setVisibility(View.VISIBLE);
    }
    switchView(type);
    User currentUser = AppUtility.getUser();
    // With more than four entries only the last one is compared with the signed-in user; with six
    // entries, for example, index 5 is checked, and on a match the fourth slot shows it instead of
    // index 3.
    if (giftSummary.getGiftSummaryUsers().size() > 4) {
      GiftSummaryUser giftSummaryUser =
          giftSummary.getGiftSummaryUsers().get(giftSummary.getGiftSummaryUsers().size() - 1);
      if (giftSummaryUser.getUser().equals(currentUser)) {
        bindOutRankingData();
      } else {
        bindNormalData();
      }
    } else {
      bindNormalData();
    }
  }

  @OnClick(R.id.link_detail) public void onClickLinkGiftDetails() {
    GiftReceivedListActivity.start(getContext(), user);
  }

  /**
   * Sorts in place, highest points first; swapping the arguments to Integer.compare gives
   * descending order without the overflow risk of subtraction, and Collections.sort is stable, so
   * ties keep their order.
   */
  private void sortSummaryUserPoint(List<GiftSummaryUser> giftSummaryUsers) {
    Collections.sort(giftSummaryUsers,
                     (lhs, rhs) -> Integer.compare(rhs.getPoint(), lhs.getPoint()));
  }

  private void initGiftSummaryUserViewList() {
    giftSummaryUserViewList = new ArrayList<>();

    giftSummaryUserViewList.add(giftUser1);
    giftSummaryUserViewList.add(giftUser2);
    giftSummaryUserViewList.add(giftUser3);
    giftSummaryUserViewList.add(giftUser4);
  }

  /**
   * Fills slots 0 up to min(list size, 4) in rank order and makes them visible, so two givers fill
   * slots 0 and 1; slots past that are not touched here.
   */
  private void bindNormalData() {
    borderOutsideRank.setVisibility(View.GONE);
    int bindSize =
        Math.min(giftSummary.getGiftSummaryUsers().size(), giftSummaryUserViewList.size());
    for (int index = 0; index < bindSize; index++) {
      GiftSummaryUser giftSummaryUser = giftSummary.getGiftSummaryUsers().get(index);
      GiftSummaryUserView giftSummaryUserView = giftSummaryUserViewList.get(index);
      giftSummaryUserView.setVisibility(View.VISIBLE);
      giftSummaryUserView.bindData(giftSummaryUser);
    }
  }

  /**
   * Runs only when the list holds more than four entries, so indexes 0 to 2 exist; slot 3 takes
   * the last entry, and the border before it is shown.
   */
  private void bindOutRankingData() {
    for (int index = 0; index < giftSummaryUserViewList.size(); index++) {
      GiftSummaryUserView giftSummaryUserView = giftSummaryUserViewList.get(index);
      giftSummaryUserView.setVisibility(View.VISIBLE);
      if (index == 3) {
        borderOutsideRank.setVisibility(View.VISIBLE);
        giftSummaryUserView.bindData(giftSummary.getGiftSummaryUsers()
                                              .get(giftSummary.getGiftSummaryUsers().size() - 1));
      } else {
        giftSummaryUserView.bindData(giftSummary.getGiftSummaryUsers().get(index));
      }
    }
  }

  /**
   * Does nothing until bindData has stored a summary, or when the gift is worth zero points or
   * fewer. Otherwise it adds the points to the total and to the sender's entry, matched by
   * User.equals, or appends a new entry for a first-time sender. It then sorts and rebinds with
   * the user stored earlier. For example, a total of 300 and a 50-point gift from a sender at 120
   * give 350 and 170.
   */
  public void setRenewalGiftSummary(User fromUser, Gift gift, boolean isLinkDetailVisibility,
                                    Type type) {
    if (giftSummary == null) return;
    if (gift.getPoint() <= 0) return;
    int totalGiftPoint = giftSummary.getTotalGiftPoint() + gift.getPoint();
    giftSummary.setTotalGiftPoint(totalGiftPoint);
    boolean isGivenGift = false;
    List<GiftSummaryUser> giftSummaryUsers = giftSummary.getGiftSummaryUsers();
    int size = giftSummaryUsers.size();
    // Every matching entry is updated, not only the first.
    for (int index = 0; index < size; index++) {
      GiftSummaryUser giftSummaryUser = giftSummaryUsers.get(index);
      if (giftSummaryUser.getUser().equals(fromUser)) {
        isGivenGift = true;
        int newGiftPoint = giftSummaryUser.getPoint() + gift.getPoint();
        giftSummaryUser.setPoint(newGiftPoint);
      }
    }
    if (!isGivenGift) {
      GiftSummaryUser giftSummaryUser = new GiftSummaryUser(fromUser, gift.getPoint());
      giftSummary.addGiftSummaryUser(giftSummaryUser);
    }
    sortSummaryUserPoint(giftSummary.getGiftSummaryUsers());
    bindData(giftSummary, user, isLinkDetailVisibility, type);
  }


  /**
   * FEED also writes the total points text and hides the detail link, overriding what bindData
   * set; PROFILE leaves the link as bindData left it.
   */
  private void switchView(Type type) {
    switch (type) {
      case PROFILE:
        containerGiftSummaryForProfile.setVisibility(VISIBLE);
        containerGiftSummaryForFeed.setVisibility(GONE);
        break;
      case FEED:
        containerGiftSummaryForProfile.setVisibility(GONE);
        containerGiftSummaryForFeed.setVisibility(VISIBLE);
        txtSummaryPointForFeed.setText(
            TextUtility.getPointString(getContext(), giftSummary.getTotalGiftPoint()));
        linkDetail.setVisibility(GONE);
        break;
    }
  }
}
