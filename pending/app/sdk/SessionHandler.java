/*
 * A BaseHandler that only passes its thread factory to the superclass.
 */
package app.sdk;

public final class SessionHandler extends BaseHandler {
    public SessionHandler(NamedThreadFactory namedThreadFactory) {
        super(namedThreadFactory);
    }
}
