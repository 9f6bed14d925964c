/*
 * Shows a one-time translucent tutorial overlay for viewing someone else's profile. The overlay's
 * container is positioned so its bottom edge sits at a screen position passed by the caller. start
 * decides whether it may appear at all and records that it has appeared. initView then places the
 * container after its first layout pass. Tapping the root closes it with a fade.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class ProfileTutorialActivity extends TranslucentActivity {
  public static final String EXTRA_TARGET_POSITION_TOP = "extra_target_position_top";
  @BindView(R.id.container)
  public View container;

  /**
   * Shows nothing when no one is logged in, when the profile belongs to the logged-in user, or
   * when the preference flag is already true. The flag is set right after launching, so the
   * overlay appears at most once.
   */
  public static void start(Context context, User user, int targetPositionTop) {
    if (!AppUtility.isLogin()) {
      return;
    }
    if (AppUtility.isLoginUser(user)) {
      return;
    }
    if (PrefUtility.getBoolean("tutorial_friend_instruction_activity", false)) {
      return;
    }
    Intent intent = new Intent(context, ProfileTutorialActivity.class);
    intent.putExtra(EXTRA_TARGET_POSITION_TOP, targetPositionTop);
    context.startActivity(intent);
    PrefUtility.put("tutorial_friend_instruction_activity", true);
  }

  @Override
  public void initView() {
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

    // The container's measured height is 0 before layout, so positioning waits for the first
    // global layout callback.
    container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Guards against the callback arriving after the binding has cleared the container field.
        if (container == null) {
          return;
        }

        // Place the container right above the target position.
        int height = container.getMeasuredHeight();
        int targetViewTop = (int) getIntent().getSerializableExtra(EXTRA_TARGET_POSITION_TOP);
        // For example, a target top of 800 and a container height of 300 give a translationY of
        // 500, which puts the container's bottom at 800.
        int position = targetViewTop - height;
        container.setTranslationY(position);

        // The listener removes itself so the placement runs only once. The API level check picks
        // the removal method name available on that platform version.
        ViewTreeObserver observer = container.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          observer.removeOnGlobalLayoutListener(this);
        } else {
          observer.removeGlobalOnLayoutListener(this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_tutorial);
  }

  /**
   * Applies the fade animation on exit as well as on entry.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
  }

  @OnClick(R.id.container_root)
  public void onClickContainerRoot() {
    finish();
  }
}
