/*
 * Gives each tracker a fixed session id made from a generated UUID. It also holds a current
 * session, which must be assigned before requireSession is called.
 */
package app.sdk;

import java.util.Locale;
import java.util.UUID;

public final class SessionTracker {
   public final String sessionId;
   public TrackingSession currentSession;
   public int eventIndex;
   public final FlagType source;
   public final Function0 uuidGenerator;

   public SessionTracker() {
      FlagType source = FlagType.KIND_SEVEN;
      RandomUuidFunction uuidFunction = RandomUuidFunction.INSTANCE;
      this.source = source;
      this.uuidGenerator = uuidFunction;
      this.sessionId = this.generateSessionId();
      this.eventIndex = -1;
   }

   public final String generateSessionId() {
      String uuid = ((UUID)this.uuidGenerator.invoke()).toString();
      Intrinsics.checkNotNullExpressionValue(uuid, "uuidGenerator().toString()");
      // Removing the dashes turns the 36-character UUID text into 32 characters, and Locale.ROOT
      // keeps the lowercasing independent of the device language.
      String id = StringHelpers.replace(uuid, "-", "").toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(id, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return id;
   }

   public final TrackingSession requireSession() {
      TrackingSession session = this.currentSession;
      if (session == null) {
         // Reading the session before it is set throws UninitializedPropertyAccessException, so
         // the throw null after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("currentSession");
         throw null;
      }
      return session;
   }
}
