/*
 * Marker interface: a Capability subtype that declares no members of its own.
 */
package app.sdk;

public interface ExtendedCapability extends Capability {
}
