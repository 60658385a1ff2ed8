/*
 * Contract for objects that expose a text label through getLabel.
 */
package app.sdk;

public interface Labeled2 {
    public String getLabel();
}
