/*
 * A post bar for crowdfunding project updates that shows the icon of the user from
 * AppUtility.getUser and turns taps on its camera, gallery and video areas into the matching
 * CfProjectUpdatePostClickedEvent calls. bindData runs from the constructor, so the user is read
 * when the view is built; with no user, the whole bar is hidden.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.event.CfProjectUpdatePostClickedEvent;
import com.soltalio.util.AppUtility;

public class CfProjectUpdatePostView extends FrameLayout {
  @BindView(R.id.user_icon)
  public UserIconView userIcon;

  public CfProjectUpdatePostView(Context context) {
    this(context, null);
  }

  public CfProjectUpdatePostView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CfProjectUpdatePostView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ui_cf_project_update_post_view, this, true);
    ButterKnife.bind(this);
    bindData();
  }

  /**
   * Can be called again to refresh the icon; a null user sets the view GONE, and nothing in this
   * class makes it visible again.
   */
  public void bindData() {
    User user = AppUtility.getUser();
    if (user != null) {
      userIcon.setUser(user);
    } else {
      setVisibility(GONE);
    }
  }

  @OnClick({R.id.camera_clicker, R.id.gallery_clicker, R.id.video_clicker})
  public void onClick(View view) {
    // One handler serves all three clickers and picks the event by view id; any other id does
    // nothing.
    switch (view.getId()) {
      case R.id.camera_clicker:
        CfProjectUpdatePostClickedEvent.camera();
        break;
      case R.id.gallery_clicker:
        CfProjectUpdatePostClickedEvent.gallery();
        break;
      case R.id.video_clicker:
        CfProjectUpdatePostClickedEvent.video();
        break;
    }
  }
}
