/*
 * Mutable holder pairing a session configuration with a session token, both public fields set by
 * callers.
 */
package app.sdk;

public final class SessionState2 implements SessionComponent {
	public DispatchHolder sessionConfig;

	public SessionToken sessionToken;
}
