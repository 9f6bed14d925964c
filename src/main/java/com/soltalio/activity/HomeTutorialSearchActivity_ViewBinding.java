/*
 * Binds HomeTutorialSearchActivity's logo, search bar, notification and message badges, user icon
 * row and two action buttons, and routes their clicks. Six views share one handler, onClickSearch,
 * and each passes the tapped view: the search bar, the four user icons and the search-now button.
 * The not-now button calls onClickNotNow with no argument. The badges and the icon container are
 * bound as fields but get no listener here. reset nulls the fields while the listeners stay on
 * their views.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.BadgeButton;
import com.soltalio.ui.UserIconView;

public class HomeTutorialSearchActivity_ViewBinding implements Unbinder {
  private final HomeTutorialSearchActivity target;
    public HomeTutorialSearchActivity_ViewBinding(final HomeTutorialSearchActivity target, View source) {
    this.target = target;
        target.imgLogo = ((ImageView) Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo'"));
        View view;
        // The search bar is cast to RelativeLayout, so a layout that puts another view type under
        // btn_search fails here with ClassCastException.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClickSearch'");
        target.btnSearch = ((RelativeLayout) view);
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSearch(p0);
                    }
                });
        // The badges are bound only as fields, with no listener from this class.
        target.btnNotification = ((BadgeButton) Utils.findRequiredView(source, R.id.btn_notification, "field 'btnNotification'"));
        target.btnMessage = ((BadgeButton) Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage'"));
        target.userIconContainer = ((LinearLayout) Utils.findRequiredView(source, R.id.user_icon_container, "field 'userIconContainer'"));
        // Each user icon gets its own listener instance, and each one calls onClickSearch with its
        // own icon as p0; a tap on the second icon, for example, reaches onClickSearch with
        // userIconView2.
        view = Utils.findRequiredView(source, R.id.user_icon_1, "field 'userIconView1' and method 'onClickSearch'");
        target.userIconView1 = ((UserIconView) view);
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSearch(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.user_icon_2, "field 'userIconView2' and method 'onClickSearch'");
        target.userIconView2 = ((UserIconView) view);
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSearch(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.user_icon_3, "field 'userIconView3' and method 'onClickSearch'");
        target.userIconView3 = ((UserIconView) view);
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSearch(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.user_icon_4, "field 'userIconView4' and method 'onClickSearch'");
        target.userIconView4 = ((UserIconView) view);
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSearch(p0);
                    }
                });
        // Bound for its click only, so search-now has no field and no reset entry; it too passes
        // the tapped view to onClickSearch.
        Utils.findRequiredView(source, R.id.btn_search_now, "method 'onClickSearch'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch(p0);
            }
        });
        // Not-now calls a handler without the view argument, and only this button reaches
        // onClickNotNow.
        Utils.findRequiredView(source, R.id.btn_not_now, "method 'onClickNotNow'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNotNow();
            }
        });
    }

    /**
     * Nulls nine fields, including the four user icons; the logo, badges and container, which have
     * no listener, are cleared the same way.
     */
    public static void reset(HomeTutorialSearchActivity target) {
        target.imgLogo = null;
        target.btnSearch = null;
        target.btnNotification = null;
        target.btnMessage = null;
        target.userIconContainer = null;
        target.userIconView1 = null;
        target.userIconView2 = null;
        target.userIconView3 = null;
        target.userIconView4 = null;
    }
  @Override public void unbind() { reset(target); }
}
