/*
 * A shared singleton BaseFaqAction that adds no fields or behavior of its own.
 */
package app.sdk;

public final class EmptyState extends BaseFaqAction {
    public static final EmptyState INSTANCE = new EmptyState();
}
