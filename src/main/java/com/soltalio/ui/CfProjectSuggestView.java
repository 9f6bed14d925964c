/*
 * A card that suggests a single crowdfunding project. bindData fills the eyecatch and the
 * supporter count from a CfProject and, depending on the suggestion type, shows either a text link
 * or a button link. Taps on the whole card, the link and the button all open the project's web
 * page through AppUtility, and the help text opens an FAQ page. bindData must run before any tap
 * on the links, since the click handlers read the project.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.CfProject;
import com.soltalio.util.AppUtility;

public class CfProjectSuggestView extends FrameLayout {

  @BindView(R.id.root)
  public LinearLayout root;
  @BindView(R.id.txt_help)
  public TextView txtHelp;
  @BindView(R.id.eyecatch_view)
  public CfEyecatchView eyecatchView;
  @BindView(R.id.txt_total_support)
  public TextView txtTotalSupport;
  @BindView(R.id.txt_show_detail_link)
  public TextView txtShowDetailLink;
  @BindView(R.id.btn_show_detail_link)
  public TextView btnShowDetailLink;

  /**
   * Set by bindData: SUGGESTION_TIMELINE_THREAD for FEED_DETAIL and OTHERS for any other type.
   */
  public CfProjectDetailActivity.StartOriginType startOrigin;

  public CfProject project;
  public CfProjectSuggestView(Context context) {
    this(context, null);
  }

  public CfProjectSuggestView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CfProjectSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ui_cf_project_suggest, this, true);
    ButterKnife.bind(this);
  }

  public void bindData(CfProject project, SuggestType suggestType) {
    this.project = project;
    eyecatchView.bindData(project, CfProject.DisplayType.SUGGEST);
    // The count line shows only when there is at least one payment, so 12 payments fill the
    // cf_leading_support_counts format with 12. Zero payments hide the line and free its space.
    if (project.getPaymentCount() > 0) {
      txtTotalSupport.setVisibility(VISIBLE);
      txtTotalSupport
          .setText(getContext().getString(R.string.cf_leading_support_counts, project.getPaymentCount()));
    } else {
      txtTotalSupport.setVisibility(GONE);
    }

    // FEED_DETAIL shows the button form and hides the text link, and any other type does the
    // reverse, so exactly one of the two links is visible.
    switch (suggestType) {
      case FEED_DETAIL:
        txtShowDetailLink.setVisibility(GONE);
        btnShowDetailLink.setVisibility(VISIBLE);
        startOrigin = CfProjectDetailActivity.StartOriginType.SUGGESTION_TIMELINE_THREAD;
        break;

      default:
        txtShowDetailLink.setVisibility(VISIBLE);
        btnShowDetailLink.setVisibility(GONE);
        startOrigin = CfProjectDetailActivity.StartOriginType.OTHERS;
        break;
    }

    // These listeners replace the debounced ones that ButterKnife set on the two links, so after
    // bindData a tap on either link goes straight to the web page. Each lambda uses the project
    // passed to this bind.
    txtShowDetailLink.setOnClickListener(v -> {
      AppUtility.openCfProjectWeb(getContext(), project.getId());
    });

    btnShowDetailLink.setOnClickListener(v -> {
      AppUtility.openCfProjectWeb(getContext(), project.getId());
    });

    // The whole card is tappable as well and leads to the same web page.
    root.setOnClickListener(v -> {
      AppUtility.openCfProjectWeb(getContext(), project.getId());
    });
  }

  @OnClick(R.id.txt_help)
  public void onClickHelp() {
    StaticPageActivity.start(getContext(), StaticPageConstants.getFaqWhatIsAirtrippFunding(), R.string.drawer_help);
  }

  @OnClick({R.id.txt_show_detail_link, R.id.btn_show_detail_link})
  public void onClickShowDetail() {
    // Reads the project field, so it relies on bindData having run.
    AppUtility.openCfProjectWeb(getContext(), project.getId());
  }

  /**
   * FEED_DETAIL is the only constant; the default branch in bindData handles any other value.
   */
  public enum SuggestType {
    FEED_DETAIL,
  }
}
