/*
 * Shows preview images loaded by URL with Glide, at most one per child view of the layout's
 * container. start drops null and empty URLs and opens nothing when none remain. onCreate binds
 * the views and loads each URL into the child at the same index.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.TranslucentFragmentActivity;
import com.soltalio.util.TextUtility;

import java.util.ArrayList;

public class ImagePreviewActivity extends TranslucentFragmentActivity {

  public static final String EXTRA_IMAGE_URLS = "extra_image_urls";

  @BindView(R.id.container_root)
  public LinearLayout mContainerRoot;

  public static void start(Context context, String... imageUrls) {
    Intent intent = new Intent(context, ImagePreviewActivity.class);

    ArrayList<String> imageList = new ArrayList<>(imageUrls.length);
    for (String url : imageUrls) {
      if (url != null && !TextUtility.isTextEmpty(url)) {
        imageList.add(url);
      }
    }

    // With no usable URL the activity is not started at all.
    if (imageList.isEmpty()) {
      return;
    }

    intent.putExtra(EXTRA_IMAGE_URLS, imageList);
    // Opens without a transition animation.
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // start passed the list as a Serializable ArrayList, so it is read back the same way.
    ArrayList<String> imageUrls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);

    setContentView(R.layout.activity_image_preview);
    // Views are bound here, after setContentView and before addImageView reads mContainerRoot.
    ButterKnife.bind(this);

    addImageView(imageUrls);
  }

  private void addImageView(ArrayList<String> imageUrls) {
    for (int i = 0; i < imageUrls.size(); i++) {
      // URLs beyond the container's child count are skipped; for example, three URLs and two
      // children load only the first two. Every child that is used must be an ImageView.
      if (mContainerRoot.getChildCount() > i) {
        ImageView imageView = (ImageView) mContainerRoot.getChildAt(i);

        Glide.with(this).load(imageUrls.get(i)).into(imageView);
      }

    }
  }
}
