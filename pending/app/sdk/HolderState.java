/*
 * Holds one mutable ResourceHolder reference that callers read and replace.
 */
package app.sdk;

public final class HolderState {
    public ResourceHolder state;
}
