package com.soltalio.event;

import android.support.v7.d82;
import android.support.v7.mw1;

/**
 * Trigger when the project owner shares the tutorial
 *
 */
public final class CfProjectOwnerTutorialSharedEvent {
   /**
    * The only trigger lives on the Companion. The event itself has no fields, and the marker
    * argument is unused.
    */
   public static final CfProjectOwnerTutorialSharedEvent.Companion Companion = new CfProjectOwnerTutorialSharedEvent.Companion((mw1)null);

   public static final class Companion {
      public Companion() {
      }

      public Companion(mw1 marker) {
         this();
      }

      public final void trigger() {
         d82.c().l(new CfProjectOwnerTutorialSharedEvent());
      }
   }
}
