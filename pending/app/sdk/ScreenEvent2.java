/*
 * Interface that joins DataType and Labeled2 and adds no members.
 */
package app.sdk;

public interface ScreenEvent2
extends DataType,
Labeled2 {
}
