package app.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import java.io.File;

/** Device readings for error reports: memory and external storage. */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** The system's memory figures, or null when the activity service is unavailable. */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // No activity service means no reading at all, not an empty MemoryInfo.
        if (manager == null) return null;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    /**
     * Stats of the removable external storage: the first external files dir that is not the
     * primary one (internalDir); null when there is none.
     */
    public static StatFs getExternalStorageStat(Context context, File internalDir) {
        // The primary storage comes first in this array, and an entry is null for a volume that is
        // not mounted.
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs == null) return null;
        String internalPath = internalDir == null ? null : internalDir.getAbsolutePath();
        for (File dir : dirs) {
            // Matched by absolute path; with a null internalDir only null entries are skipped.
            if (dir == null || dir.getAbsolutePath().equals(internalPath)) continue;
            try {
                // Only the first eligible dir is read; if StatFs fails on it, null is returned
                // without trying later ones.
                return new StatFs(dir.getPath());
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return null;
    }
}
