package com.soltalio.event;

import android.support.v7.d82;
import android.support.v7.mw1;

public final class DiscoverTabClickedEvent {
   /**
    * The trigger lives on the Companion, so Java callers use
    * DiscoverTabClickedEvent.Companion.trigger().
    */
   public static final DiscoverTabClickedEvent.Companion Companion = new DiscoverTabClickedEvent.Companion((mw1)null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(mw1 marker) {
         this();
      }

      public final void trigger() {
         d82.c().l(new DiscoverTabClickedEvent());
      }
   }
}
