/*
 * Tells subscribers of the default EventBus which post type the user chose: camera, video or
 * gallery. Callers post through the static Companion instance, whose three methods each build an
 * event with one fixed Type. Because the constructor rejects a null type, every event posted
 * through the companion carries one.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trigger when user picks a post type for a finished project
 *
 */
public final class CfProjectFinishedPostClickedEvent {
   /**
    * The single shared companion; the marker argument is always null here and only selects the
    * delegating constructor.
    */
   public static final CfProjectFinishedPostClickedEvent.Companion Companion = new CfProjectFinishedPostClickedEvent.Companion((DefaultConstructorMarker)null);
   public final CfProjectFinishedPostClickedEvent.Type type;

   public final CfProjectFinishedPostClickedEvent.Type getType() {
      return this.type;
   }

   public CfProjectFinishedPostClickedEvent(CfProjectFinishedPostClickedEvent.Type type) {
      // Throws when type is null instead of creating an event whose type subscribers could not
      // switch on.
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Each of the three companion methods differs only in the Type constant it posts.
       */
      public final void camera() {
         EventBus.getDefault().post(new CfProjectFinishedPostClickedEvent(CfProjectFinishedPostClickedEvent.Type.CAMERA));
      }

      public final void video() {
         EventBus.getDefault().post(new CfProjectFinishedPostClickedEvent(CfProjectFinishedPostClickedEvent.Type.VIDEO));
      }

      public final void gallery() {
         EventBus.getDefault().post(new CfProjectFinishedPostClickedEvent(CfProjectFinishedPostClickedEvent.Type.GALLERY));
      }
   }

   public static enum Type {
      CAMERA,
      VIDEO,
      GALLERY;
   }
}
