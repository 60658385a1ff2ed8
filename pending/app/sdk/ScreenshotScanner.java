package app.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;

/**
 * Gathers the names of media entries that look like screenshots into shared static lists.
 * timestamps and names stay index-aligned.
 */
public abstract class ScreenshotScanner {
   public static ScannerHandle scanner;
   public static final ArrayList timestamps;
   public static final ArrayList names;

   static {
      timestamps = new ArrayList();
      names = new ArrayList();
   }

   /**
    * Matching ignores case. The display name is checked first, and the path only when the name
    * does not match. Duplicates are skipped by the stored value.
    */
   public static void collectScreenshots(Context context, Uri uri) {
      String[] projection = new String[]{"_display_name", "relative_path"};
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
      int nameIndex = cursor.getColumnIndex("_display_name");
      int pathIndex = cursor.getColumnIndex("relative_path");

      while (cursor.moveToNext()) {
         String name = cursor.getString(nameIndex);
         String path = cursor.getString(pathIndex);
         if (name.toLowerCase().contains("screenshot")) {
            if (!names.contains(name)) {
               // Records when the scan saw the entry, not when the file was created.
               timestamps.add(new Date().getTime());
               names.add(name);
            }
         } else if (path.toLowerCase().contains("screenshot") && !names.contains(path)) {
            timestamps.add(new Date().getTime());
            names.add(path);
         }
      }
   }

   /**
    * Same as collectScreenshots, but matches on the single _data column.
    */
   public static void collectScreenshotsByData(Context context, Uri uri) {
      Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
      int dataIndex = cursor.getColumnIndex("_data");

      while (cursor.moveToNext()) {
         String data = cursor.getString(dataIndex);
         if (data.toLowerCase().contains("screenshot") && !names.contains(data)) {
            timestamps.add(new Date().getTime());
            names.add(data);
         }
      }
   }
}
