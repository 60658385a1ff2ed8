/*
 * Creates a TimedFlowProvider only when the source's peeked first bytes match one of the two GIF
 * signatures in ImageFormatSignatures, and otherwise returns null.
 */
package app.sdk;

public final class HttpUpgradeFactory implements UpgradeHandlerFactory {

    public final boolean enabled;

    public HttpUpgradeFactory() {
        this.enabled = true;
    }

    @Override
    public final GuardedCall create(CacheKey key, LockGuard lockGuard) {
        PeekSource peeked = key.source.peek();
        if (!peeked.startsWith(0L, ImageFormatSignatures.gif89Signature)
                && !peeked.startsWith(0L, ImageFormatSignatures.gif87Signature)) {
            return null;
        }
        return new TimedFlowProvider(key.source, lockGuard, this.enabled);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance is equal and hashes by class, since enabled is always true.
        return other instanceof HttpUpgradeFactory;
    }

    @Override
    public int hashCode() {
        return HttpUpgradeFactory.class.hashCode();
    }
}
