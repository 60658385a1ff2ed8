/*
 * Allocator that refuses every class by throwing UnsupportedOperationException naming it.
 */
package app.sdk;

public final class UnallocatableFactory extends InstanceAllocator {
    @Override
    public final Object allocate(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
