/*
 * Shows one page of a three-page tutorial, chosen by an int page number. Companion.create stores
 * the number in the arguments Bundle, onCreate reads it back, and onCreateView fills the inflated
 * layout for that page and tags the root view with the number. Pages 1 to 3 set different text,
 * images and visibilities. Any other number leaves the layout as inflated.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.databinding.FragmentFundingTutorialBinding;

public final class FundingTutorialFragment extends BaseFragment {
   public static final String ARG_PAGE = "arg_page";
   public static final FundingTutorialFragment.Companion Companion = new FundingTutorialFragment.Companion((DefaultConstructorMarker)null);
   public FragmentFundingTutorialBinding binding;
   /**
    * Starts at 1 and keeps that value only when the fragment has no arguments Bundle.
    */
   public int page = 1;

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle it = this.getArguments();
      if (it != null) {
         // Bundle.getInt returns 0 when the key is missing, so a Bundle without ARG_PAGE yields
         // page 0, which falls to the default case.
         this.page = Integer.valueOf(it.getInt(ARG_PAGE)).intValue();
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_funding_tutorial, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026r,\n                false)");
      FragmentFundingTutorialBinding binding = (FragmentFundingTutorialBinding)inflated;
      this.binding = binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // The binding root is not yet attached when inflated with attachToRoot false, so getRootView
      // returns the root itself. The tag lets the page number be read back from the view.
      View rootView = root.getRootView();
      Intrinsics.checkNotNullExpressionValue(rootView, "binding.root.rootView");
      rootView.setTag(this.page);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Page 1 hides the title and the centre group. Page 2 sets a title and hides the centre
      // group. Page 3 shows the centre group with its user icon and greeting.
      switch(this.page) {
      case 1:
         binding.imgTutorial.setImageResource(R.drawable.img_funding_tutorial_vol1);
         binding.txtTutorialDesc.setText(R.string.funding_tutorial_description_vol1);
         TextView txtTutorialTitle = binding.txtTutorialTitle;
         Intrinsics.checkNotNullExpressionValue(txtTutorialTitle, "txtTutorialTitle");
         txtTutorialTitle.setVisibility(View.GONE);
         View centerLayoutGroup = binding.centerLayoutGroup;
         Intrinsics.checkNotNullExpressionValue(centerLayoutGroup, "centerLayoutGroup");
         centerLayoutGroup.setVisibility(View.GONE);
         break;
      case 2:
         binding.txtTutorialTitle.setText(R.string.funding_tutorial_title_vol2);
         binding.imgTutorial.setImageResource(R.drawable.img_funding_tutorial_vol2);
         binding.txtTutorialDesc.setText(R.string.funding_tutorial_description_vol2);
         centerLayoutGroup = binding.centerLayoutGroup;
         Intrinsics.checkNotNullExpressionValue(centerLayoutGroup, "centerLayoutGroup");
         centerLayoutGroup.setVisibility(View.GONE);
         break;
      case 3:
         binding.txtTutorialTitle.setText(R.string.funding_tutorial_title_vol3);
         binding.imgTutorial.setImageResource(R.drawable.img_funding_tutorial_vol3);
         binding.txtTutorialDesc.setText(R.string.funding_tutorial_description_vol3);
         binding.iconUser.setImageResource(R.drawable.ic_user_funding_tutorial_vol3_64dp);
         binding.txtGreeting.setText(R.string.funding_tutorial_greeting_vol3);
         centerLayoutGroup = binding.centerLayoutGroup;
         Intrinsics.checkNotNullExpressionValue(centerLayoutGroup, "centerLayoutGroup");
         centerLayoutGroup.setVisibility(View.VISIBLE);
         break;
      // Any other page keeps the layout's own defaults for image, texts and visibilities.
      default:
         break;
      }

      ViewDataBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return currentBinding.getRoot();
   }

   public void onDestroyView() {
      FragmentFundingTutorialBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Clears the ImageView's drawable so the destroyed view no longer holds the tutorial image,
      // before the base class tears down the view.
      binding.imgTutorial.setImageDrawable(null);
      super.onDestroyView();
   }

   public static final FundingTutorialFragment create(int page) {
      return Companion.create(page);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final FundingTutorialFragment create(int page) {
         // The literal "arg_page" matches ARG_PAGE, which onCreate reads.
         FundingTutorialFragment fragment = new FundingTutorialFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("arg_page", page);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
