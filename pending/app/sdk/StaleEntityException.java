/*
 * Carries an entity whose update at a given version failed; the entity is kept as a field, while
 * the version survives only in the message.
 */
package app.sdk;

public final class StaleEntityException extends IllegalSizeException {
    public final Object entity;

    public StaleEntityException(Object entity, Object version) {
        super("Couldn't update (" + entity + ") with version " + version + " entity may have been modified or deleted");
        this.entity = entity;
    }
}
