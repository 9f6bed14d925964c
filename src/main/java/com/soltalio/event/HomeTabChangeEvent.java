package com.soltalio.event;

import android.support.v7.d82;
import android.support.v7.mw1;
import android.support.v7.pw1;

import com.soltalio.activity.HomeActivity;

public final class HomeTabChangeEvent {
   /**
    * Built through the marker constructor, which only forwards to the no-argument one.
    */
   public static final HomeTabChangeEvent.Companion Companion = new HomeTabChangeEvent.Companion((mw1)null);
   /**
    * Null unless set. The HOME, PROFILE and id-less DISCOVER triggers leave it null.
    */
   public Integer discoverCategoryId;
   public final HomeActivity.HomeTab tab;

   public HomeTabChangeEvent(HomeActivity.HomeTab tab) {
      pw1.c(tab, "tab");
      this.tab = tab;
   }

   public final HomeActivity.HomeTab getTab() {
      return this.tab;
   }

   public final Integer getDiscoverCategoryId() {
      return this.discoverCategoryId;
   }

   public final void setDiscoverCategoryId(Integer discoverCategoryId) {
      this.discoverCategoryId = discoverCategoryId;
   }

   /**
    * These static forwarders let Java callers skip the Companion. Each one only delegates.
    */
   public static final void triggerDiscover() {
      Companion.triggerDiscover();
   }

   public static final void triggerDiscover(Integer discoverCategoryId) {
      Companion.triggerDiscover(discoverCategoryId);
   }

   public static final void triggerHome() {
      Companion.triggerHome();
   }

   public static final void triggerProfile() {
      Companion.triggerProfile();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(mw1 marker) {
         this();
      }

      public final void triggerHome() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.HOME);
         d82.c().l(event);
      }

      public final void triggerDiscover() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.DISCOVER);
         d82.c().l(event);
      }

      /**
       * The id is set before the event reaches d82.c().l, so this DISCOVER event never goes out
       * without it.
       */
      public final void triggerDiscover(Integer discoverCategoryId) {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.DISCOVER);
         event.setDiscoverCategoryId(discoverCategoryId);
         d82.c().l(event);
      }

      public final void triggerProfile() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.PROFILE);
         d82.c().l(event);
      }
   }
}
