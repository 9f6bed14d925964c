/*
 * A suggestion card for the crowdfunding project list that picks a random illustration and texts
 * for each destination type and sends a tap to the matching screen or web page. bindData must be
 * called first. It stores the type, chooses the drawable and, for project creation, one of three
 * resource maps, then sets the image. onClickSeeProjects, bound to both the image and the button,
 * reads that stored state to pick the destination. For the creation variant, a tap also logs an
 * analytics event labelled by the chosen map's VARIANT number.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.CfSimpleProjectListActivity;
import com.soltalio.data.CfTabItemType;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FirebaseAnalyticsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CfProjectListSuggestView extends FrameLayout {

  /**
   * Three maps, one per creation variant, filled in the constructor; each holds a VARIANT number
   * from 1 to 3, a drawable id under IMAGE and a string id under TITLE.
   */
  public List<Map<CreateResKey, Integer>> createResources = new ArrayList<>();

  public List<Integer> findImageViews;

  public List<Integer> newImageViews;

  /**
   * Null until bindData runs; onClickSeeProjects returns early while it is null.
   */
  public DestinationType type;

  /**
   * The creation map picked by the last CREATE_PROJECT bind; sendCreateProjectEvent reads its
   * VARIANT.
   */
  public Map<CreateResKey, Integer> createResourceMap;

  /**
   * Stays 0 until bindData sets it; for CREATE_PROJECT, a map without IMAGE leaves the previous
   * value in place.
   */
  public int drawableResId;

  @BindView(R.id.img_suggest)
  public PhotoView imgSuggest;

  @BindView(R.id.txt_title)
  public TextView txtTitle;

  @BindView(R.id.txt_suggest)
  public TextView txtSuggest;

  @BindView(R.id.btn_see_projects)
  public TextView btnSeeProjects;

  public CfProjectListSuggestView(Context context) {
    this(context, null);
  }

  public CfProjectListSuggestView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CfProjectListSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ui_cf_project_list_suggest, this, true);
    ButterKnife.bind(this);
    // Each list holds three drawables, so nextInt(size) in bindData yields an index from 0 to 2.
    findImageViews = Arrays.asList(R.drawable.img_cf_find_a_project_1, R.drawable.img_cf_find_a_project_2, R.drawable.img_cf_find_a_project_3);
    newImageViews = Arrays.asList(R.drawable.img_cf_see_new_project_1, R.drawable.img_cf_see_new_project_2, R.drawable.img_cf_see_new_project_3);
    Map<CreateResKey, Integer> create1 = new HashMap<>();
    create1.put(CreateResKey.VARIANT, 1);
    create1.put(CreateResKey.IMAGE, R.drawable.img_cf_create_a_project_1);
    create1.put(CreateResKey.TITLE, R.string.cf_suggest_create_project_title_1);
    createResources.add(create1);
    Map<CreateResKey, Integer> create2 = new HashMap<>();
    create2.put(CreateResKey.VARIANT, 2);
    create2.put(CreateResKey.IMAGE, R.drawable.img_cf_create_a_project_2);
    create2.put(CreateResKey.TITLE, R.string.cf_suggest_create_project_title_2);
    createResources.add(create2);
    Map<CreateResKey, Integer> create3 = new HashMap<>();
    create3.put(CreateResKey.VARIANT, 3);
    create3.put(CreateResKey.IMAGE, R.drawable.img_cf_create_a_project_3);
    create3.put(CreateResKey.TITLE, R.string.cf_suggest_create_project_title_3);
    createResources.add(create3);
  }

  /**
   * Maps the VARIANT number to a label for the analytics call, so variant 2 gives "travel". A
   * number outside 1 to 3 sends an empty label, and a missing map or variant sends nothing.
   */
  private void sendCreateProjectEvent() {
    if (createResourceMap == null) {
      return;
    }
    Integer variant = createResourceMap.get(CreateResKey.VARIANT);
    if (variant == null) {
      return;
    }
    String variantName = "";
    switch (variant) {
      case 1:
        variantName = "general";
        break;
      case 2:
        variantName = "travel";
        break;
      case 3:
        variantName = "medical";
        break;
      default:
        break;
    }

    FirebaseAnalyticsUtil.logAirfundingHomeSuggestEvent(getContext(), variantName);
  }

  public void bindData(DestinationType type) {
    this.type = type;

    // A new Random on each call makes every bind pick on its own, so binding the same view twice
    // may show a different picture.
    Random random = new Random();

    switch (type) {
      case FIND:
        drawableResId = findImageViews.get(random.nextInt(findImageViews.size()));
        txtSuggest.setText(R.string.cf_suggest_see_feature_projects_desc);
        btnSeeProjects.setText(R.string.drawer_cf_find);
        break;
      case NEW:
        drawableResId = newImageViews.get(random.nextInt(newImageViews.size()));
        txtSuggest.setText(R.string.cf_suggest_see_new_projects_desc);
        btnSeeProjects.setText(R.string.cf_suggest_see_new_project);
        break;
      case CREATE_PROJECT:
        // Example: if nextInt(3) returns 1, the second map is chosen, the card shows
        // img_cf_create_a_project_2 with title 2, and a later tap logs "travel".
        createResourceMap = createResources.get(random.nextInt(createResources.size()));
        Integer image = createResourceMap.get(CreateResKey.IMAGE);
        Integer title = createResourceMap.get(CreateResKey.TITLE);
        if (image != null) {
          drawableResId = image;
        }
        if (title != null) {
          txtTitle.setText(title);
        }

        // Only this branch makes the title visible; FIND and NEW never change its visibility.
        txtTitle.setVisibility(View.VISIBLE);
        txtSuggest.setText(R.string.cf_suggest_create_project_desc);
        btnSeeProjects.setText(R.string.cf_suggest_create_project);
        break;
    }

    // Applied after the switch, so every type goes through one image update.
    imgSuggest.setImageResource(drawableResId);
  }

  @OnClick({R.id.img_suggest, R.id.btn_see_projects})
  public void onClickSeeProjects() {
    if (type == null) {
      return;
    }
    getResources().getResourceEntryName(drawableResId);
    switch (type) {
      case FIND:
        CfCategoryProjectsActivity.start(getContext(), null);
        break;
      case NEW:
        CfSimpleProjectListActivity.start(getContext(), CfTabItemType.NEW);
        break;
      case CREATE_PROJECT:
        // The web page opens only when there is a user with a project menu URL, but the analytics
        // event below is sent either way.
        User user = AppUtility.getUser();
        if (user != null && user.getProjectMenuUrl() != null) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getProjectMenuUrl()));
          getContext().startActivity(intent);
        }
        sendCreateProjectEvent();
        break;
      default:
        break;
    }
  }

  public enum DestinationType {
    FIND, NEW, CREATE_PROJECT,
  }

  public enum CreateResKey {
    VARIANT, IMAGE, TITLE,
  }
}
