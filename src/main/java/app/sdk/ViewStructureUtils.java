/*
 * Static helper that passes a list of view structures to a content capture session as views that
 * have appeared.
 */
package app.sdk;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ViewStructureUtils {
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> list) {
        session.notifyViewsAppeared(list);
    }
}
