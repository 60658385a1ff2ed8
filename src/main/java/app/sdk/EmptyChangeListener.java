/*
 * A BatchWriter whose flush and close both do nothing, so any batch passed to it is dropped.
 */
package app.sdk;

import java.util.ArrayList;

public final class EmptyChangeListener implements BatchWriter {
    @Override
    public final void flushBatch(ArrayList arrayList) {
    }

    @Override
    public final void close() {
    }
}
