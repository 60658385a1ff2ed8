/*
 * Visitable item that exposes a field writer as its source.
 */
package app.sdk;

public interface ValueSource3 extends Visitable {
    FieldWriter getSource();
}
