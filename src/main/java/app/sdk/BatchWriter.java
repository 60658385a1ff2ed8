/*
 * Closeable sink that receives items in batches, each given to flushBatch as an ArrayList.
 */
package app.sdk;

import java.io.Closeable;
import java.util.ArrayList;

public interface BatchWriter extends Closeable {
    void flushBatch(ArrayList arrayList);
}
