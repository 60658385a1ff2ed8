/*
 * Interface that extends ResultTransformer and adds no members.
 */
package app.sdk;

public interface UiAction extends ResultTransformer {
}
