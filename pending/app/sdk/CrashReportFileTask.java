/*
 * Runs one of two crash-marker file checks on a Callable executor, chosen by kind. Kind 0 deletes
 * the crash marker file and reports whether the deletion succeeded. Any other kind reports whether
 * a previous crash left evidence, and deletes the controller's marker file when it finds one.
 */
package app.sdk;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashReportFileTask implements Callable {
   public final int kind;
   public final CrashCore owner;

   public CrashReportFileTask(CrashCore owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
         case 0:
            Boolean deleted;
            // Any exception while resolving or deleting the file yields false instead of escaping
            // from call.
            try {
               FileStore marker = this.owner.crashMarker;
               String fileName = (String) marker.name;
               FileStoreRoot markerRoot = (FileStoreRoot) marker.parent;
               deleted = new File((File) markerRoot.directory, fileName).delete();
            } catch (Exception e) {
               deleted = Boolean.FALSE;
            }

            return deleted;
         default:
            CrashController crashController = this.owner.controller;
            FileStore fileStore = crashController.markerFile;
            String name = (String) fileStore.name;
            FileStoreRoot root = (FileStoreRoot) fileStore.parent;
            boolean exists = new File((File) root.directory, name).exists();
            // found stays true when the marker file exists. Otherwise the result is whether the
            // native component has crash data for the current session, and a null session id gives
            // false.
            boolean found = true;
            if (!exists) {
               String sessionId = crashController.getCurrentSessionId();
               if (sessionId == null || !crashController.nativeComponent.hasCrashDataForSession(sessionId)) {
                  found = false;
               }
            } else {
               Log.isLoggable("FirebaseCrashlytics", 2);
               // The marker file is deleted once it has been seen.
               new File((File) root.directory, (String) fileStore.name).delete();
            }

            return found;
      }
   }
}
