/*
 * Posts an event with no fields on the default EventBus through the shared Companion's trigger;
 * subscribers act on its type alone.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscoverTabClickedEvent {
   /**
    * The only companion instance; the null marker just selects the constructor that delegates to
    * the no-argument one.
    */
   public static final DiscoverTabClickedEvent.Companion Companion = new DiscoverTabClickedEvent.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void trigger() {
         EventBus.getDefault().post(new DiscoverTabClickedEvent());
      }
   }
}
