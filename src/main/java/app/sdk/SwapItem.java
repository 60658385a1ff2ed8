/*
 * Marker interface that declares no members of its own and extends Marker21.
 */
package app.sdk;

public interface SwapItem extends Marker21 {
}
