/*
 * Shows one page of the premium feature presentation. newInstance stores a page number in the
 * arguments, and onCreate reads it back, using 0 when no arguments were set. onCreateView inflates
 * the layout, binds the three views and fills them for that page. Pages 1 and 2 each set an image
 * and a title; page 1 hides the description and page 2 shows it, while any other number leaves the
 * layout as inflated. onDestroyView releases the image drawable before the base class tears the
 * view down.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;

public class PremiumFeatureFragment extends BaseFragment {
  public static final String ARG_PAGE = "arg_page";
  @BindView(R.id.img_feature)
  public ImageView imgFeature;
  @BindView(R.id.txt_feature_title)
  public TextView txtFeatureTitle;
  @BindView(R.id.txt_feature_description)
  public TextView txtFeatureDescription;

  public int page;

  public static PremiumFeatureFragment newInstance(int page) {
    PremiumFeatureFragment fragment = new PremiumFeatureFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PAGE, page);
    fragment.setArguments(args);
    return fragment;
  }

  public PremiumFeatureFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Falls back to 0 when arguments are missing, and 0 matches no case in onCreateView, so the
    // layout keeps its inflated defaults.
    page = getArguments() != null ? getArguments().getInt(ARG_PAGE) : 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_premium_feature, null, false);
    // Stores the page number as the view's tag, so the page can be read from the view itself.
    view.setTag(page);
    // Binding has to come before the switch because every case writes through the bound fields;
    // the unbinder is kept in the inherited field.
    unbinder = ButterKnife.bind(this, view);
    switch (page) {
      case 1:
        imgFeature.setImageResource(R.drawable.img_premium_ad_block_a);
        txtFeatureTitle.setText(R.string.subscription_feature_no_ad);
        txtFeatureDescription.setVisibility(View.GONE);
        break;
      case 2:
        imgFeature.setImageResource(R.drawable.img_premium_visitors_unlock_a);
        txtFeatureTitle.setText(R.string.subscription_feature_visitors_unlock);
        txtFeatureDescription.setVisibility(View.VISIBLE);
        break;
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // imgFeature is null if onCreateView never bound it, so the drawable is cleared only when the
    // view exists.
    if (imgFeature != null) {
      imgFeature.setImageDrawable(null);
    }
    super.onDestroyView();
  }
}
