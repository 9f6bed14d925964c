/*
 * Header for a hashtag detail screen that inflates its layout, binds its single WikiInfoView child
 * and passes each hashtag to it. After each bind, the wiki view's root click is turned off through
 * disabledClickRootView.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Hashtag;

public class HashtagDetailHeaderView extends FrameLayout {
  /**
   * Filled by the constructor's ButterKnife.bind call and null before it.
   */
  @BindView(R.id.wiki_info)
  public WikiInfoView wikiInfoView;

  public HashtagDetailHeaderView(Context context) {
    this(context, null);
  }

  public HashtagDetailHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HashtagDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.header_hashtag_detail, this, true);
    ButterKnife.bind(this);
  }

  public void bindData(Hashtag hashtag) {
    wikiInfoView.bindData(hashtag);
    wikiInfoView.disabledClickRootView();
  }
}
