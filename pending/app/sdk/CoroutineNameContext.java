/*
 * Context element that carries a coroutine name under one shared static key. Two instances are
 * equal exactly when their names are equal, and toString renders as CoroutineName(name).
 */
package app.sdk;

public final class CoroutineNameContext extends ContextElement {
    public static final MultiServiceFactory key = new MultiServiceFactory(13);
    public final String name;

    public CoroutineNameContext(String str) {
        super(key);
        this.name = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoroutineNameContext)) {
            return false;
        }
        CoroutineNameContext coroutineNameContext = (CoroutineNameContext) o;
        return Intrinsics.areEqual(this.name, coroutineNameContext.name);
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null name, even though equals would tolerate null through areEqual.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
