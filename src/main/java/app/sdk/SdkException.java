/*
 * Checked exception with no fields or constructors of its own, so callers must catch or declare
 * it.
 */
package app.sdk;

public final class SdkException extends Exception {}
