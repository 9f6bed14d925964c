/*
 * Profile card that lists a user's planned and visited travel places in two containers, adding one
 * ProfilePlaceItemView per place through addPlaces. Plans are always shown in full. Visited places
 * start with DEFAULT_DISPLAY_COUNT items and an others-show link, and the remaining places are
 * added only when the host calls expand(). The enabled state of txtOthersShow is the shared flag
 * that records whether the visited list is still cut short. Add, expand and remove taps go to
 * listeners, and a remove tap raises disableView until the host calls complete().
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.UserTravelPlace;
import com.soltalio.util.TimeUtility;

import java.util.List;

/**
 * [profile_edit] profile_info ui (travel place)
 */

public class ProfileTravelPlaceView extends CardView {
  @BindView(R.id.container_visited)
  public LinearLayout containerVisited;
  @BindView(R.id.container_plans)
  public LinearLayout containerPlans;

  @BindView(R.id.txt_others_show)
  public TextView txtOthersShow;
  @BindView(R.id.txt_add_plan)
  public TextView txtAddPlan;
  @BindView(R.id.txt_add_visited)
  public TextView txtAddVisited;

  @BindView(R.id.disable_view)
  public View disableView;

  /**
   * This count is static and not final, so changing it changes how many visited places every later
   * bind shows at first.
   */
  public static int DEFAULT_DISPLAY_COUNT = 3;
  /**
   * Controls both the add buttons and whether items get remove handlers.
   */
  public boolean editable;

  /**
   * onClickRemove receives the item's zero-based index in the list last bound, read from the item
   * view's tag.
   */
  public interface OnClickPlacesListener {
    void onClickAdd();

    void onClickRemove(int rowId);
  }

  public interface OnClickVisitedPlacesListener extends OnClickPlacesListener {
    void onClickExpand();
  }

  public OnClickPlacesListener onClickPlanPlacesListener;
  public OnClickVisitedPlacesListener onClickVisitedPlacesListener;

  public ProfileTravelPlaceView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.ui_profile_travel_place, this, true);
    ButterKnife.bind(this);

    setUseCompatPadding(true);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileTravelPlaceView);
    try {
      // Index 0 is the first attribute of the ProfileTravelPlaceView styleable; when the attribute
      // is missing, the view stays editable.
      editable = a.getBoolean(0, true);

      if (!editable) {
        // disable action button
        txtAddPlan.setVisibility(View.GONE);
        txtAddVisited.setVisibility(View.GONE);
      }
    } finally {
      a.recycle();
    }

    // Starts in the cut-short state, so the first bindVisitedData limits visited places to
    // DEFAULT_DISPLAY_COUNT; nothing else here enables it again.
    txtOthersShow.setEnabled(true);
  }

  public void setOnClickPlanPlacesListener(OnClickPlacesListener onClickPlanPlacesListener) {
    this.onClickPlanPlacesListener = onClickPlanPlacesListener;
  }

  public void setOnClickVisitedPlacesListener(
      OnClickVisitedPlacesListener onClickVisitedPlacesListener) {
    this.onClickVisitedPlacesListener = onClickVisitedPlacesListener;
  }

  /**
   * append profile place items internally
   * @param startIndex place index to start
   * @param endIndex place index to complete
   * @param travelPlaces places source
   * @param containerPlaces container to be added
   * @param isPlan if plan of travel place or not
   */
  private void addPlaces(int startIndex, int endIndex, List<UserTravelPlace> travelPlaces,
      LinearLayout containerPlaces, boolean isPlan) {
    // Indices are one-based and inclusive. A start past the end adds nothing and leaves the
    // others-show state as it was; for example, an empty list gives start 1 against size 0.
    if (startIndex > travelPlaces.size()) {
      postInvalidate();
      return;
    }

    int maxIndex = endIndex;
    // Clamping to the size means the last place is reached. For visited places the link is then
    // hidden and disabled, and later binds show every place.
    if (maxIndex >= travelPlaces.size()) {
      maxIndex = travelPlaces.size();
      if (!isPlan) {
        // hide others show
        txtOthersShow.setVisibility(GONE);
        txtOthersShow.setEnabled(false);
      }
    }

    if (maxIndex < startIndex) {
      postInvalidate();
      return;
    }

    // Example with five visited places and a count of 3: the first pass adds indices 0 to 2 and
    // sets the link to show 2. Expand then starts at 4, clamps the end to 5, and adds indices 3
    // and 4.
    for(int i = startIndex; i <= maxIndex; i++) {
      int travelPlacesIndex = i - 1;
      UserTravelPlace travelPlace = travelPlaces.get(travelPlacesIndex);
      ProfilePlaceItemView profilePlaceItemView = new ProfilePlaceItemView(getContext());
      if (editable) {
        // The zero-based index is kept as the tag so the remove handler can report which place was
        // tapped.
        profilePlaceItemView.setTag(travelPlacesIndex);
        // listener triggered on remove clicked
        final OnClickPlacesListener listener = isPlan ? onClickPlanPlacesListener
            : onClickVisitedPlacesListener;

        profilePlaceItemView.setOnClickRemoveListener(v -> {
          if (listener == null) {
            return;
          }
          if (v.getTag() instanceof Integer) {
            // The overlay blocks further input until the host calls complete().
            disableView.setVisibility(VISIBLE);

            listener.onClickRemove((Integer) v.getTag());
          }
        });
      }

      profilePlaceItemView.bindData(travelPlace.getCountryId(), travelPlace.getName(),
          getDisplayTermTxt(travelPlace, isPlan));

      // set item margin
      LinearLayout.LayoutParams itemLayoutParams =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      itemLayoutParams.setMargins(0, (int) getContext().getResources()
          .getDimension(R.dimen.spacing_16dp), 0, 0);

      containerPlaces.addView(profilePlaceItemView, itemLayoutParams);
    }

    // change text - others show
    if (!isPlan && txtOthersShow.isEnabled()) {
      txtOthersShow.setVisibility(VISIBLE);

      txtOthersShow
          .setText(
              getResources().getString(R.string.profile_others_show,
                  travelPlaces.size() - maxIndex));
    }

    // Each path that returns from this method posts an invalidate first, so the card redraws after
    // its container changes.
    postInvalidate();
  }

  /**
   * get term String to be shown
   * plans - [date divider month date]
   * visited - [year month]
   */
  private String getDisplayTermTxt(UserTravelPlace travelPlace, boolean isPlan) {
    StringBuffer termBuffer = new StringBuffer();
    // With no start date, both kinds of place give an empty string. For a plan, the text is the
    // start date, a divider, then the end month and day.
    if (travelPlace.getStartOn() != null) {
      if (isPlan) {
        termBuffer.append(TimeUtility.formatDateToLocalFormat(travelPlace.getStartOn()));
        termBuffer.append(getResources().getString(R.string.profile_term_divider));
      } else {
        termBuffer.append(TimeUtility
            .formatYearAndMonthToLocalFormat(travelPlace.getStartOn(), getContext()));
      }
      if (isPlan) {
        termBuffer.append(TimeUtility
            .formatMonthAndDateToLocalFormat(travelPlace.getEndOn(), getContext()));
      }
    }

    return termBuffer.toString();
  }

  /**
   * bind plan and visited places
   */
  public void bindData(@NonNull List<UserTravelPlace> travelPlansPlaces,
      @NonNull List<UserTravelPlace> travelVisitedPlaces) {
    // plans
    bindPlanData(travelPlansPlaces);

    // visited
    bindVisitedData(travelVisitedPlaces);
  }

  /**
   * attach places, limited by DEFAULT_DISPLAY_COUNT while others show is enabled
   */
  public void bindVisitedData(@NonNull List<UserTravelPlace> travelVisitedPlaces) {
    // Old items are removed first so a rebind does not duplicate rows. Whether the list is cut
    // short depends on the flag left by earlier binds.
    containerVisited.removeAllViews();

    if (txtOthersShow.isEnabled()) {
      addPlaces(1, DEFAULT_DISPLAY_COUNT, travelVisitedPlaces, containerVisited, false);
    } else {
      addPlaces(1, travelVisitedPlaces.size(), travelVisitedPlaces, containerVisited, false);
    }
  }

  /**
   * attach places, all of them will be shown
   */
  public void bindPlanData(@NonNull List<UserTravelPlace> travelPlacesPlans) {
    containerPlans.removeAllViews();

    // Plans are passed their full size as the end, so every plan is added.
    addPlaces(1, travelPlacesPlans.size(), travelPlacesPlans, containerPlans, true);
  }

  /**
   * enable action on ui
   */
  public void complete() {
    disableView.setVisibility(GONE);
  }

  /**
   * expand visited items on the basis of containerVisited items count
   */
  public void expand(@NonNull List<UserTravelPlace> travelVisitedPlaces) {
    // Does nothing once every visited place is shown. Otherwise it continues after the items
    // already in the container, so the list must be the same one last bound.
    if (!txtOthersShow.isEnabled()) {
      return;
    }

    addPlaces(containerVisited.getChildCount() + 1, travelVisitedPlaces.size(),
        travelVisitedPlaces, containerVisited, false);
  }

  @OnClick(R.id.txt_add_plan)
  public void onClickTxtAddPlan() {
    // A tap is ignored while no listener is set.
    if (onClickPlanPlacesListener != null) {
      onClickPlanPlacesListener.onClickAdd();
    }
  }

  @OnClick(R.id.txt_add_visited)
  public void onClickTxtAddVisited() {
    if (onClickVisitedPlacesListener != null) {
      onClickVisitedPlacesListener.onClickAdd();
    }
  }

  @OnClick(R.id.txt_others_show)
  public void onClickTxtOthersShow() {
    // The view adds no items here; they appear only when expand() is called.
    if (onClickVisitedPlacesListener != null) {
      onClickVisitedPlacesListener.onClickExpand();
    }
  }
}
