/*
 * Value object holding a chat event's user data, transcript and event name, with equality, hashing
 * and text form over all three fields, any of which may be null.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ChatEvent {
   public final String chatterTranscript;
   public final String eventName;
   public final JSONObject userData;

   public ChatEvent(JSONObject userData, String chatterTranscript, String eventName) {
      this.userData = userData;
      this.chatterTranscript = chatterTranscript;
      this.eventName = eventName;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise all three fields must match via
      // Intrinsics.areEqual.
      if(this != other) {
         if(!(other instanceof ChatEvent)) {
            return false;
         } else {
            ChatEvent event = (ChatEvent)other;
            if(!Intrinsics.areEqual(this.userData, event.userData) || !Intrinsics.areEqual(this.chatterTranscript, event.chatterTranscript) || !Intrinsics.areEqual(this.eventName, event.eventName)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      JSONObject userData = this.userData;
      // Each step multiplies by 31 before adding the next field's hash, with nulls counting as 0;
      // e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      int hash = (userData != null ? userData.hashCode() : 0) * 31;
      String chatterTranscript = this.chatterTranscript;
      hash = (hash + (chatterTranscript != null ? chatterTranscript.hashCode() : 0)) * 31;
      String eventName = this.eventName;
      return hash + (eventName != null ? eventName.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Event(userData=").append(this.userData).append(", chatterTranscript=").append(this.chatterTranscript).append(", eventName=");
      return HashCombiner2.appendTail(builder, this.eventName, ")");
   }
}
