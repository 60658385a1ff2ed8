/*
 * Sink whose implementers supply only delegate(); each default method calls delegate() again, so a
 * delegate() that returns a different sink redirects every later call.
 */
package app.sdk;

import java.util.Set;

// forwards every Sink call to the sink returned by delegate()
public interface WrapperDelegate extends Sink {

    /**
     * Must not return null, since every default method calls straight into the returned sink.
     */
    Sink delegate();

    @Override
    default Set getModes(Key key) {
        return this.delegate().getModes(key);
    }

    @Override
    default Set keys() {
        return this.delegate().keys();
    }

    @Override
    default Object get(Key key) {
        return this.delegate().get(key);
    }

    @Override
    default Object getWithMode(Key key, OverrideMode mode) {
        return this.delegate().getWithMode(key, mode);
    }

    @Override
    default OverrideMode getMode(Key key) {
        return this.delegate().getMode(key);
    }

    @Override
    default boolean contains(Key key) {
        return this.delegate().contains(key);
    }

    @Override
    default Object getOrDefault(Key key, Object value) {
        return this.delegate().getOrDefault(key, value);
    }

    @Override
    default void visit(Visitor visitor) {
        this.delegate().visit(visitor);
    }
}
