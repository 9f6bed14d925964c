/*
 * Posts an event with no fields on the default EventBus through Companion.trigger; subscribers act
 * on the event type alone.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Trigger when the project owner shares the tutorial
 *
 */
public final class CfProjectOwnerTutorialSharedEvent {
   /**
    * Shared, stateless instance through which callers post the event.
    */
   public static final CfProjectOwnerTutorialSharedEvent.Companion Companion = new CfProjectOwnerTutorialSharedEvent.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void trigger() {
         EventBus.getDefault().post(new CfProjectOwnerTutorialSharedEvent());
      }
   }
}
