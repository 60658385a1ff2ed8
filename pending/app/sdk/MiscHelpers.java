/*
 * Static helpers for several jobs. One moves the WorkManager database files into the no-backup
 * directory. Others check for a hyphen in text and run a callback over each map entry. Others
 * write a long as hex bytes and read a big-endian long. Two parse JSON objects into a view id and
 * a synthetics result, and each turns a state, number or null-pointer failure into a
 * JsonParseException.
 */
package app.sdk;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MiscHelpers {
    public static ImageVectorHolder cachedInstance;

    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File workDatabase = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(workDatabase, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // Nothing happens unless the old database file exists.
        if (workDatabase.exists()) {
            SharedHelper sharedHelper = SharedHelper.getInstance();
            String[] unusedSuffixes = WorkDbPathHelper.databaseSuffixes;
            sharedHelper.getClass();
            File databasePath = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
            // The target directory comes from NoBackupDirs, and the file keeps the same database
            // name.
            File file = new File(NoBackupDirs.INSTANCE.noBackupDir(context), "androidx.work.workdb");
            String[] suffixes = WorkDbPathHelper.databaseSuffixes;
            int length = suffixes.length;
            // The map capacity never goes below 16.
            int capacity = BoundsChecker.mapCapacity(length);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (int i = 0; i < length; i++) {
                // Pairs each suffixed companion file of the old database with the same suffix on
                // the target path.
                linkedHashMap.put(new File(databasePath.getPath() + suffixes[i]), new File(file.getPath() + suffixes[i]));
            }
            // The loop visits each entry of the map that BoundsChecker.plus returns when given the
            // suffix pairs and the main database pair.
            for (Map.Entry entry : (Set<Map.Entry>) BoundsChecker.plus(linkedHashMap, new NamedIndex(databasePath, file)).entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Source files that are absent are skipped.
                if (source.exists()) {
                    if (target.exists()) {
                        SharedHelper existingLogger = SharedHelper.getInstance();
                        String[] existingSuffixes = WorkDbPathHelper.databaseSuffixes;
                        target.toString();
                        existingLogger.getClass();
                    }
                    // The rename result only picks a branch. Both branches do the same work, so a
                    // failed rename leaves the source in place without any error.
                    if (source.renameTo(target)) {
                        source.toString();
                        target.toString();
                    } else {
                        source.toString();
                        target.toString();
                    }
                    SharedHelper resultLogger = SharedHelper.getInstance();
                    String[] resultSuffixes = WorkDbPathHelper.databaseSuffixes;
                    resultLogger.getClass();
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException, naming the character it found, when the character at index
     * is not a hyphen.
     */
    public static final void validateHyphen(int index, String text) {
        if (text.charAt(index) != '-') {
            StringBuilder sb = new StringBuilder("Expected '-' (hyphen) at index 8, but was ");
            sb.append(text.charAt(index));
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    /**
     * Calls function2 once with each entry's key as a String and its value as a List.
     */
    public static void forEachEntry(ValueSource valueSource, SuspendFunction2 function2) {
        for (Map.Entry entry : (Set<Map.Entry>) valueSource.entries()) {
            function2.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Writes byteCount bytes of value as 2 * byteCount characters into sink, starting at offset,
     * with the most significant byte first. The low byte of value is written first into the last
     * pair of slots.
     */
    public static final void writeLongAsHex(long value, byte[] sink, int offset, int byteCount) {
        int position = byteCount * 2 + offset;
        for (int i = 0; i < byteCount; i++) {
            // each table entry holds two hex characters: high char in the upper byte, low char in the lower byte
            int hexPair = HexTable.values[(int) (255L & value)];
            // With offset 0 and byteCount 2, the first pass fills slots 2 and 3 from the low byte
            // and the second pass fills slots 0 and 1 from the next byte.
            sink[position - 1] = (byte) hexPair;
            position -= 2;
            sink[position] = (byte) (hexPair >> 8);
            value >>= 8;
        }
    }

    /**
     * Reads eight bytes from index i as a big-endian long, so i + 7 must be inside the array. The
     * bytes 0,0,0,0,0,0,1,2 give 258.
     */
    public static final long readLongBigEndian(int i, byte[] bArr) {
        return ((bArr[i] & 255L) << 56) | ((bArr[i + 1] & 255L) << 48) | ((bArr[i + 2] & 255L) << 40) | ((bArr[i + 3] & 255L) << 32) | ((bArr[i + 4] & 255L) << 24) | ((bArr[i + 5] & 255L) << 16) | ((bArr[i + 6] & 255L) << 8) | (bArr[i + 7] & 255L);
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    public static ViewId parseViewId(JsonObjectWrapper jsonObjectWrapper) {
        try {
            String id = jsonObjectWrapper.get("id").asString();
            Intrinsics.checkNotNullExpressionValue(id, "id");
            return new ViewId(id);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type View", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type View", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type View", e3);
        }
    }

    /**
     * test_id and result_id are required. injected is optional and stays null when the key is
     * absent.
     */
    public static SyntheticsResult parseSyntheticsResult(JsonObjectWrapper jsonObjectWrapper) {
        try {
            String testId = jsonObjectWrapper.get("test_id").asString();
            String resultId = jsonObjectWrapper.get("result_id").asString();
            JsonElement injectedElement = jsonObjectWrapper.get("injected");
            Boolean injected = injectedElement != null ? Boolean.valueOf(injectedElement.asBoolean()) : null;
            Intrinsics.checkNotNullExpressionValue(testId, "testId");
            Intrinsics.checkNotNullExpressionValue(resultId, "resultId");
            return new SyntheticsResult(testId, resultId, injected);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e3);
        }
    }
}
