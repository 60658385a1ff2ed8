/*
 * Implementers expose a single String label through getLabel.
 */
package app.sdk;

public interface NamedItem {
    String getLabel();
}
