/*
 * Asks subscribers of the default EventBus to switch HomeActivity to the HOME, DISCOVER or PROFILE
 * tab. The static trigger methods delegate to the shared Companion, which builds and posts the
 * event. Only the DISCOVER variant that takes an argument fills in discoverCategoryId, so every
 * other event carries null there. The constructor rejects a null tab.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.soltalio.activity.HomeActivity;

public final class HomeTabChangeEvent {
   /**
    * A single shared companion, created with a null marker that only selects the delegating
    * constructor.
    */
   public static final HomeTabChangeEvent.Companion Companion = new HomeTabChangeEvent.Companion((DefaultConstructorMarker)null);
   /**
    * Null unless setDiscoverCategoryId is called; triggerHome, triggerProfile and the no-argument
    * triggerDiscover all leave it null.
    */
   public Integer discoverCategoryId;
   public final HomeActivity.HomeTab tab;

   public HomeTabChangeEvent(HomeActivity.HomeTab tab) {
      // Throws when tab is null, so every event that is constructed carries a tab.
      Intrinsics.checkNotNullParameter(tab, "tab");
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
    * Static entry point for callers that don't reference Companion, with the same effect as
    * Companion.triggerDiscover().
    */
   public static final void triggerDiscover() {
      Companion.triggerDiscover();
   }

   /**
    * For example, triggerDiscover(null) posts the same kind of event as triggerDiscover(): tab
    * DISCOVER with a null id.
    */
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

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void triggerHome() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.HOME);
         EventBus.getDefault().post(event);
      }

      /**
       * Leaves discoverCategoryId null, unlike the overload below.
       */
      public final void triggerDiscover() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.DISCOVER);
         EventBus.getDefault().post(event);
      }

      /**
       * The id is set before the event reaches EventBus.getDefault().post, so this DISCOVER event never goes out
       * without it.
       */
      public final void triggerDiscover(Integer discoverCategoryId) {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.DISCOVER);
         event.setDiscoverCategoryId(discoverCategoryId);
         EventBus.getDefault().post(event);
      }

      public final void triggerProfile() {
         HomeTabChangeEvent event = new HomeTabChangeEvent(HomeActivity.HomeTab.PROFILE);
         EventBus.getDefault().post(event);
      }
   }
}
