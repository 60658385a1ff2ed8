/*
 * Wraps another CacheContract and passes its width, height, size function and entries through
 * unchanged in every mode. flush records index on the shared CacheOwner, flushes the next contract
 * in the chain, then prunes owner state. Mode 0 sets lookaheadIndex and removes
 * owner.entriesToIndices entries through a filter bound to the owner. Any other mode sets
 * ordinalIndex and resets ordinals from it.
 */
package app.sdk;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CacheView implements CacheContract {
    public final CacheContract next;
    public final CacheOwner owner;
    public final int index;
    public final int mode;
    public final CacheContract source;

    @Override
    public int getWidth() { switch (mode) { case 0: return source.getWidth(); default: return source.getWidth(); } }
    @Override
    public int getHeight() { switch (mode) { case 0: return source.getHeight(); default: return source.getHeight(); } }
    @Override
    public Function1<Object, Integer> getSizeFunction() { switch (mode) { case 0: return source.getSizeFunction(); default: return source.getSizeFunction(); } }
    @Override
    public Map<Object, Integer> getEntries() { switch (mode) { case 0: return source.getEntries(); default: return source.getEntries(); } }
    @Override
    public void flush() {
        switch (mode) {
            case 0:
                owner.lookaheadIndex = index;
                next.flush();
                Iterable iterableEntriesToIndices = owner.entriesToIndices.entrySet();
                DateTokenConverter entriesToFlush = new DateTokenConverter(owner, 8);
                CollectionUtils.removeIf(iterableEntriesToIndices, entriesToFlush, true);
                return;
            default:
                owner.ordinalIndex = index;
                this.next.flush();
                // Reads ordinalIndex back after next.flush() instead of using index, so any change
                // the chained flush made to the owner's ordinalIndex is what gets reset.
                owner.resetOrdinals(owner.ordinalIndex);
                return;
        }
    }

    /**
     * counter becomes the owner, validUntil the index recorded on flush, and checkpoint the next
     * contract flushed.
     */
    public CacheView(CacheContract source, CacheOwner counter, int validUntil, CacheContract checkpoint, int mode) {
        this.mode = mode;
        this.owner = counter;
        this.index = validUntil;
        this.next = checkpoint;
        this.source = source;
    }
}
