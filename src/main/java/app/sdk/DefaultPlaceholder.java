/*
 * Shared singleton PlaceholderBase with no added state or behavior.
 */
package app.sdk;

public final class DefaultPlaceholder extends PlaceholderBase {
   public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
